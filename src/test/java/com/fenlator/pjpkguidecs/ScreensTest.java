/*
 * Opens screens after the served config is fetched and checks where their clicks lead and what
 * they load. It covers Home's rate, privacy and more-apps cards, the eight menu entries, the
 * offline html pages and their chain, the text pages and the online page. Expected Type extras
 * come from the string resources through AppRun.tips, and assertOpens compares each started
 * intent's class and Type.
 */
package com.fenlator.pjpkguidecs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.Html;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import adconfig.AdConfigServer;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void fetchConfig() throws Exception {
        // The file is served unchanged, so the face network is chosen, and fetching also drains
        // the splash's intent for Home.
        AppRun.fetchConfig(AdConfigServer.readConfigFile());
    }

    /**
     * A null intent, meaning the click started no screen, fails here with NullPointerException.
     */
    private static void assertOpens(Class<?> screen, String type, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(type, intent.getStringExtra("Type"));
    }

    /**
     * Registers an activity under a made-up package whose ACTION_VIEW filter with CATEGORY_DEFAULT
     * matches the scheme, so implicit view intents with that scheme resolve.
     */
    private void installViewer(String scheme) {
        ComponentName viewer = new ComponentName("org.example." + scheme, "org.example." + scheme + ".Viewer");
        ShadowPackageManager packageManager = shadowOf(app.getPackageManager());
        packageManager.addActivityIfNotPresent(viewer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        packageManager.addIntentFilterForActivity(viewer, filter);
    }

    @Test
    public void rateUsOpensStoreAppElseWebPage() throws Exception {
        // With checkActivities on, starting an intent that no activity resolves throws
        // ActivityNotFoundException. With only an http viewer the market intent fails, and Home is
        // expected to fall back to the store web page.
        shadowOf(app).checkActivities(true);
        installViewer("http");
        Home home = Robolectric.setupActivity(Home.class);

        home.findViewById(R.id.cardRateUs).performClick();
        assertEquals("http://play.google.com/store/apps/details?id=com.fenlator.pjpkguidecs",
                AppRun.next(home).getDataString());

        // Now the market intent resolves, so it is the one recorded.
        installViewer("market");
        home.findViewById(R.id.cardRateUs).performClick();
        assertEquals("market://details?id=com.fenlator.pjpkguidecs", AppRun.next(home).getDataString());
    }

    @Test
    public void privacyAndMoreAppsOpenTheirAddresses() {
        Home home = Robolectric.setupActivity(Home.class);

        home.findViewById(R.id.cardPrivacy).performClick();
        assertEquals(app.getString(R.string.privacyPolicy), AppRun.next(home).getDataString());
        home.findViewById(R.id.cardMoreApp).performClick();
        assertEquals(app.getString(R.string.moreApps), AppRun.next(home).getDataString());
    }

    @Test
    public void menuEntriesOpenTheirScreens() {
        GuidMainActivity menu = Robolectric.setupActivity(GuidMainActivity.class);
        // Lists entries 1 to 8 in order; screens[i] is the screen that entry i+1 opens, and its
        // Type is tips(i+1).
        int[] entries = {R.id.layGuidTest1, R.id.layGuidTest2, R.id.layGuidTest3, R.id.layGuidTest4,
                R.id.layGuidTest5, R.id.layGuidTest6, R.id.layGuidTest7, R.id.layGuidTest8};
        Class<?>[] screens = {WebViewOfflineActivity.class, OnlineWebView.class, TestDescription.class,
                WebViewOfflineActivity.class, WebViewOfflineActivity.class, TestDescription.class,
                TestDescription.class, TestDescription.class};

        for (int i = 0; i < 8; i++) {
            menu.findViewById(entries[i]).performClick();
            assertOpens(screens[i], AppRun.tips(i + 1), AppRun.next(menu));
        }
    }

    @Test
    public void offlinePagesLoadAssetsAndWalkOn() throws Exception {
        // Offline pages 1, 4 and 5 load test1.html, test4.html and test5.html. Next leads from 1
        // to 4, from 4 to 5, and from 5 to text page 6.
        int[] pages = {1, 4, 5};
        Class<?>[] nextScreens = {WebViewOfflineActivity.class, WebViewOfflineActivity.class, TestDescription.class};
        int[] nextPages = {4, 5, 6};
        for (int i = 0; i < 3; i++) {
            WebViewOfflineActivity page = AppRun.open(WebViewOfflineActivity.class, AppRun.tips(pages[i]));
            String asset = "test" + pages[i] + ".html";
            assertEquals("file:///android_asset/" + asset,
                    shadowOf((WebView) page.findViewById(R.id.webViewTest)).getLastLoadedUrl());
            // Opening the asset proves the file exists, since a missing one throws IOException and
            // fails the test.
            app.getAssets().open(asset).close();

            page.findViewById(R.id.layNextPage).performClick();
            assertOpens(nextScreens[i], AppRun.tips(nextPages[i]), AppRun.next(page));
            // Each page finishes itself once it has started the next one.
            assertTrue(page.isFinishing());
        }
    }

    @Test
    public void offlinePageDropsItsBannerFromNativeCounterTwo() {
        // nativeCounter is static and read by every screen that opens. At 2 the offline page is
        // expected to add no banner, and the finally block puts it back to 0 so later tests start
        // from 0.
        ConstantData.nativeCounter = 2;
        try {
            WebViewOfflineActivity page = AppRun.open(WebViewOfflineActivity.class, AppRun.tips(1));
            assertEquals(0, ((ViewGroup) page.findViewById(R.id.banner_container)).getChildCount());
        } finally {
            ConstantData.nativeCounter = 0;
        }
    }

    @Test
    public void textPagesShowTheirGuideAndWalkToTheEnd() {
        // guides[i] is the text for pages[i]: str_TestGuid3 for page 3, 4 for 6, 5 for 7 and 6 for
        // 8. The details view is compared as plain text after Html.fromHtml.
        String[] guides = {ConstantData.str_TestGuid3, ConstantData.str_TestGuid4, ConstantData.str_TestGuid5,
                ConstantData.str_TestGuid6};
        int[] pages = {3, 6, 7, 8};
        for (int i = 0; i < 4; i++) {
            TestDescription page = AppRun.open(TestDescription.class, AppRun.tips(pages[i]));
            assertEquals(AppRun.tips(pages[i]), ((TextView) page.findViewById(R.id.tvTestTitle)).getText().toString());
            assertEquals(Html.fromHtml(guides[i]).toString(),
                    ((TextView) page.findViewById(R.id.tvTestDetails)).getText().toString());
            // Only pages 6 and 7 are walked here; page 8, the end of the chain, is checked below.
            if (pages[i] == 6 || pages[i] == 7) {
                page.findViewById(R.id.layNextPage).performClick();
                assertOpens(TestDescription.class, AppRun.tips(pages[i] + 1), AppRun.next(page));
                assertTrue(page.isFinishing());
            }
        }

        TestDescription last = AppRun.open(TestDescription.class, AppRun.tips(8));
        last.findViewById(R.id.layNextPage).performClick();
        // The last page shows a toast instead of opening a screen, then finishes.
        assertEquals("Now You Complet Your Demo", ShadowToast.getTextOfLatestToast());
        assertNull(AppRun.next(last));
        assertTrue(last.isFinishing());
    }

    @Test
    public void unmatchedTypeKeepsLayoutText() {
        // A Type that matches no menu entry leaves the details text from the layout.
        Activity page = AppRun.open(TestDescription.class, "Some other guide");
        assertEquals("This guide has no text yet.",
                ((TextView) page.findViewById(R.id.tvTestDetails)).getText().toString());
    }

    @Test
    public void onlinePageLoadsItsAddress() {
        OnlineWebView page = AppRun.open(OnlineWebView.class, AppRun.tips(2));
        assertEquals("https://www.google.com/", shadowOf(page.webViewTest).getLastLoadedUrl());
    }
}
