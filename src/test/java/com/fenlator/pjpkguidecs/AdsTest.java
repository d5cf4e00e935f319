/*
 * Runs every test once per ad network, with the served config's admob_or_face set to "face" or
 * "admob". It checks that each screen's banner and native containers hold the chosen network's
 * unit id, and that clicks still lead to the next screen. The @Before step fetches the config
 * through Splashscreen, so MyApplication holds the ids before any screen opens.
 */
package com.fenlator.pjpkguidecs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.google.android.gms.ads.BaseAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/** Both ad networks, as the served config's admob_or_face picks them. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class AdsTest {
    @Parameters(name = "{0}")
    public static Collection<Object[]> networks() {
        // Each row is the single constructor argument, and the "{0}" name labels the two runs face
        // and admob.
        return Arrays.asList(new Object[][]{{"face"}, {"admob"}});
    }

    private final String network;

    public AdsTest(String network) {
        this.network = network;
    }

    @Before
    public void fetchConfig() throws Exception {
        // AppRun.config rewrites only the admob_or_face entry, so for "face" the file is served as
        // it is.
        AppRun.fetchConfig(AppRun.config(network));
    }

    /** The unit id of the ad view in the container, from either network's stand-in. */
    private static String unitId(Activity screen, int container) {
        // The ad view is expected as the container's first child. An empty container gives null,
        // which fails instanceof Ad and then throws NullPointerException on getAdUnitId.
        View ad = ((ViewGroup) screen.findViewById(container)).getChildAt(0);
        return ad instanceof Ad ? "face:" + ((Ad) ad).getPlacementId() : "admob:" + ((BaseAdView) ad).getAdUnitId();
    }

    @Test
    public void everyScreenShowsItsBannerAndMenusTheirNativeAd() {
        // With "face" the banner reads face:face-banner-1002, taken from the view's placement id;
        // with "admob" it reads admob:admob-banner-2001, taken from its ad unit id.
        String banner = network.equals("face") ? "face:face-banner-1002" : "admob:admob-banner-2001";
        String nativeAd = network.equals("face") ? "face:face-native-1001" : "admob:admob-native-2002";
        Activity[] withNative = {Robolectric.setupActivity(Home.class), Robolectric.setupActivity(home2.class),
                Robolectric.setupActivity(GuidMainActivity.class)};
        for (Activity screen : withNative) {
            assertEquals(banner, unitId(screen, R.id.banner_container));
            assertEquals(nativeAd, unitId(screen, R.id.fl_adplaceholder));
        }
        // These pages get Type "x", and only their banners are checked.
        Activity[] pages = {AppRun.open(TestDescription.class, "x"), AppRun.open(WebViewOfflineActivity.class, "x"),
                AppRun.open(OnlineWebView.class, "x")};
        for (Activity screen : pages) {
            assertEquals(banner, unitId(screen, R.id.banner_container));
        }
    }

    @Test
    public void interstitialsLeadOnAndTheMenuShowsAtMostTwo() {
        Home home = Robolectric.setupActivity(Home.class);
        home.findViewById(R.id.cardStart).performClick();
        assertEquals(home2.class.getName(), AppRun.next(home).getComponent().getClassName());

        home2 second = Robolectric.setupActivity(home2.class);
        ArrayList<View> buttons = new ArrayList<>();
        second.getWindow().getDecorView().findViewsWithText(buttons, "Let's Go", View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();
        assertEquals(GuidMainActivity.class.getName(), AppRun.next(second).getComponent().getClassName());

        GuidMainActivity menu = Robolectric.setupActivity(GuidMainActivity.class);
        // Three clicks on entry 3 make the counter read 1, then 2, then stay at 2, and each click
        // still opens that entry's screen with tips(3) as its Type.
        int[] adsShown = {1, 2, 2};
        for (int shown : adsShown) {
            menu.findViewById(R.id.layGuidTest3).performClick();
            assertEquals(shown, menu.adsCounter);
            assertEquals(AppRun.tips(3), AppRun.next(menu).getStringExtra("Type"));
        }
    }
}
