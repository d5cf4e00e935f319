package com.fenlator.pjpkguidecs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import adconfig.AdConfigServer;

/** Starts the app from its launcher activity with a config served by the stand-in in stubs/. */
class AppRun {
    static String config(String network) throws Exception {
        // Matches the exact text "admob_or_face": "face"; if the file's spacing differs, nothing
        // is replaced and face stays selected.
        return AdConfigServer.readConfigFile().replace("\"admob_or_face\": \"face\"", "\"admob_or_face\": \"" + network + "\"");
    }

    /** Serves json, starts Splashscreen and waits until it opens a screen, shows a toast or 3 s pass. */
    static Splashscreen start(String json) throws Exception {
        AdConfigServer server = new AdConfigServer(json);
        try {
            return startAt(server.url());
        } finally {
            // Stops even when the 3 s ran out first, so a late request finds no server.
            server.stop();
        }
    }

    /** Lets the app fetch json, then takes the splash's intent for Home, so a test sees only the screens it opens. */
    static void fetchConfig(String json) throws Exception {
        next(start(json));
    }

    static Splashscreen startAt(String url) throws Exception {
        // Set before Splashscreen is built, so its config request goes to this url.
        System.setProperty("ads.config.url", url);
        Splashscreen splash = Robolectric.setupActivity(Splashscreen.class);
        long deadline = System.currentTimeMillis() + 3000;
        while (shadowOf(splash).peekNextStartedActivity() == null && ShadowToast.getLatestToast() == null
                && System.currentTimeMillis() < deadline) {
            // Runs posted callbacks; the sleep gives the request thread time between rounds.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return splash;
    }

    /** Opens a screen as the one before it does, with its "Type" extra. */
    static <T extends Activity> T open(Class<T> screen, String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("Type", type);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The menu's n-th entry, as its "Type" extra. */
    static String tips(int n) {
        // Entry 0 pads the table so that n is the 1-based menu position, 1 to 8.
        return RuntimeEnvironment.getApplication().getString(new int[]{0, R.string.strGudiTips1,
                R.string.strGudiTips2, R.string.strGudiTips3, R.string.strGudiTips4, R.string.strGudiTips5,
                R.string.strGudiTips6, R.string.strGudiTips7, R.string.strGudiTips8}[n]);
    }

    static Intent next(Activity activity) {
        // Takes the intent off the queue, so a second call gives the next one or null.
        return shadowOf(activity).getNextStartedActivity();
    }
}
