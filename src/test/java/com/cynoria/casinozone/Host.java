/*
 * Prepares each Robolectric test. start resets the static ad fields to fixed starting values, runs
 * the startup provider and sets the network, and must run before a test opens its first screen.
 * idle moves the main looper's clock so delayed posts run. follow turns the intent a screen last
 * started into a built, resumed activity of the class it names.
 */
package com.cynoria.casinozone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.startup.InitializationProvider;

import java.time.Duration;

import ads.AdActivityBase;
import ads.AdManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * What the host does around the app under Robolectric: the network (up, or none at all), the manifest's startup
 * provider (which Robolectric 4.18.1 does not create by itself), the looper, and following a started screen. Also clears the
 * app's static ad state, which Robolectric keeps from one test to the next.
 */
final class Host {
    private Host() {
    }

    static void start(boolean online) {
        AdActivityBase.adPending = AdActivityBase.adLoading = AdActivityBase.nativeAdShown = false;
        AdActivityBase.bannerShown = AdActivityBase.interstitialPending = false;
        AdActivityBase.adDisplayed = AdActivityBase.adClosing = false;
        AdActivityBase.nativeAd = AdActivityBase.smallNativeAd = null;
        // These are the starting values the tests count from: adCounter rises from 0, and
        // linkIndex 1 makes the link rotation begin at the first slot.
        AdActivityBase.adCounter = 0;
        AdActivityBase.adFrequency = 3;
        AdActivityBase.linkIndex = 1;
        AdActivityBase.urlA = AdActivityBase.urlB = AdActivityBase.urlC = null;
        AdActivityBase.fallbackUrlA = AdActivityBase.fallbackUrlB = AdActivityBase.fallbackUrlC = null;
        AdManager.instance = null;
        // Registers the provider under this authority and runs its onCreate, which builds the
        // initializers listed in the manifest metadata.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.cynoria.casinozone.androidx-startup");
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (online) {
            // Online means Wi-Fi capabilities attached to the active network, so a capability
            // check sees a connection.
            NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
        } else {
            // Offline means no active network info at all, not even a disconnected one.
            shadowOf(cm).setActiveNetworkInfo(null);
        }
    }

    /**
     * Moves the main looper's clock forward and runs every post due by then. For example, idle(3)
     * runs a post delayed 2000 ms but not one delayed 4000 ms.
     */
    static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Builds the screen that {@code from} started last, or returns null when it started none. */
    @SuppressWarnings("unchecked")
    static Activity follow(Activity from) {
        // Removes the intent from the started queue, so calling again yields the next entry. A
        // link intent that names no component gives null.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || next.getComponent() == null) {
            return null;
        }
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            // setup takes the activity through create, start and resume with the started intent.
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
