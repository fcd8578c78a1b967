/*
 * Runs one start of the app the way a device would and reports where it ends. The remote config
 * file defaults to a path under the working directory unless a property already names one. The
 * loop then follows each screen the current one starts, idling between hops, and prints the last
 * screen's visible texts.
 */
package com.cynoria.casinozone;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (run on its own, see README): runs the app as the host does (MyApplication, then SplashActivity)
 * with the network up, lets the main looper run past the splash delays, and prints the screen it reached and
 * its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        // Only a missing property gets the default, so a value given with -D wins.
        if (System.getProperty("remoteconfig.file") == null) {
            System.setProperty("remoteconfig.file", new File("stubs/remote-config.json").getAbsolutePath());
        }
        Host.start(true);
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // follow gives the screen the current one started, or null. The loop stops on null,
        // leaving screen as the last screen reached.
        for (Activity next = screen; next != null; next = Host.follow(screen)) {
            screen = next;
            Host.idle(10);
        }
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        printTexts(screen.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        // An invisible view hides its whole subtree, children included.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Non-empty text is printed; a view without text falls back to its content description in
        // brackets, if it has one.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view.getContentDescription() != null) {
            System.out.println("  [" + view.getContentDescription() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
