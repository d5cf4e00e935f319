/*
 * Launches the app through Splashscreen under three server outcomes and checks where it goes. With
 * the config file served, it opens Home and finishes, and MyApplication holds the six unit ids and
 * the network choice. With no server it shows a toast and stays, and with an empty ADS_STATION
 * list it stays without a toast. A last test opens screens with no config fetched, as after
 * process death.
 */
package com.fenlator.pjpkguidecs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import adconfig.AdConfigServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void configServedOpensHomeAndStoresIds() throws Exception {
        // start serves the file and waits up to 3 s for the splash to open a screen or show a
        // toast.
        Splashscreen splash = AppRun.start(AdConfigServer.readConfigFile());

        Intent next = AppRun.next(splash);
        assertEquals(Home.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // The config file is expected to hold these ids and "face" as the network.
        assertEquals("face-native-1001", app.getFace_ad_native());
        assertEquals("face-banner-1002", app.getFace_ad_banner());
        assertEquals("face-interstitial-1003", app.getFace_ad_interstital());
        assertEquals("admob-banner-2001", app.getAdmob_ad_banner());
        assertEquals("admob-native-2002", app.getAdmob_native_ads());
        assertEquals("admob-interstitial-2003", app.getAdmob_ad_interstital());
        assertEquals("face", app.getCheck_ADMOB_FACE());
    }

    @Test
    public void serverDownShowsToastAndSplashStays() throws Exception {
        // Stopping the server right after taking its url leaves a port with nothing listening, so
        // the config request fails.
        AdConfigServer server = new AdConfigServer("");
        String url = server.url();
        server.stop();

        Splashscreen splash = AppRun.startAt(url);

        assertEquals("please check the internet", ShadowToast.getTextOfLatestToast());
        assertNull(AppRun.next(splash));
        assertFalse(splash.isFinishing());
    }

    @Test
    public void emptyAdsStationKeepsSplash() throws Exception {
        // No screen or toast appears, so startAt returns only at its 3 s deadline.
        Splashscreen splash = AppRun.start("{\"ADS_STATION\": []}");

        assertNull(AppRun.next(splash));
        assertFalse(splash.isFinishing());
        assertNull(ShadowToast.getLatestToast());
    }

    /** After process death Android restores a screen before any config request has run. */
    @Test
    public void screensRestoredBeforeTheConfigStillWork() {
        // No @Before fetches a config in this class, so these clicks run before any config has
        // been fetched and are expected not to throw.
        Robolectric.setupActivity(Home.class).findViewById(R.id.cardStart).performClick();
        // home1 takes a View and is called here directly with null.
        Robolectric.setupActivity(home2.class).home1(null);
        Robolectric.setupActivity(GuidMainActivity.class).findViewById(R.id.layGuidTest1).performClick();
        AppRun.open(WebViewOfflineActivity.class, AppRun.tips(1)).findViewById(R.id.layNextPage).performClick();

        OnlineWebView online = AppRun.open(OnlineWebView.class, AppRun.tips(2));
        assertEquals("https://www.google.com/", shadowOf(online.webViewTest).getLastLoadedUrl());
        TestDescription text = AppRun.open(TestDescription.class, AppRun.tips(8));
        assertEquals(AppRun.tips(8), ((TextView) text.findViewById(R.id.tvTestTitle)).getText().toString());
    }
}
