package com.fenlator.pjpkguidecs;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import adconfig.AdConfigServer;

/** The start command: launches the app from its launcher activity and prints the screen it reached. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Splashscreen splash = AppRun.start(AdConfigServer.readConfigFile());
        Intent next = AppRun.next(splash);
        // Prints rather than asserts, so it passes on any screen, and a failed fetch reports
        // Splashscreen.
        System.out.println(next == null ? "Stayed on Splashscreen" : "Reached " + next.getComponent().getClassName());
    }
}
