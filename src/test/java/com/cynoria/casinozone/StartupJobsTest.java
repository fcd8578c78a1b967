/*
 * Robolectric tests of application start-up and the splash screen: SDK set-up, tracking of the
 * current activity, the app-open ad cycle, and splash routing offline and online. Online runs read
 * remote settings from a temporary JSON file named by the "remoteconfig.file" system property,
 * which serve() sets and afterEach clears. The tests check the values stored in "new_rbx", the
 * static fields of AdActivityBase and AdManager, and the activity the splash starts.
 * Host.start(true) starts online, as serve()'s doc says; Host.idle and single looper tasks advance
 * the posted work.
 */
package com.cynoria.casinozone;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;


import ads.AdActivityBase;
import ads.AdManager;
import ads.AppOpenAdManager;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartupJobsTest {
    /**
     * The cast lets the tests read MyApplication's fields appOpenAdManager and currentActivity.
     */
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    private SharedPreferences prefs() {
        return app.getSharedPreferences("new_rbx", Context.MODE_PRIVATE);
    }

    @After
    public void afterEach() {
        // Clearing the property stops a later test from reading an earlier test's file; with it
        // unset, online runs fall back to XML defaults.
        System.clearProperty("remoteconfig.file");
    }

    @Test
    public void appStartSetsUpSdksAndTracksTheCurrentScreen() {
        Host.start(false);
        assertSame(app, FacebookSdk.getApplicationContext());
        assertSame(app, com.facebook.appevents.AppEventsLoggerImpl.application);
        // The stub's loggingBehaviors set is read directly; APP_EVENTS must have been added during
        // start-up.
        assertTrue(FacebookSdk.loggingBehaviors.contains(LoggingBehavior.APP_EVENTS));
        assertNotNull(app.appOpenAdManager);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // currentActivity follows the activity that has just been resumed.
        assertSame(main, app.currentActivity);
    }

    @Test
    public void appOpenAdLoadsOnFirstForegroundAndShowsOnReturn() {
        // An app-open unit id must be stored before start, or nothing loads, as the empty-id test
        // shows.
        prefs().edit().putString("g_open", "open-id").commit();
        Host.start(true);
        AppOpenAdManager manager = app.appOpenAdManager;
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        Host.idle(1);
        AppOpenAd first = manager.appOpenAd;
        assertNotNull(first);
        // Sending the screen to the background and back is what triggers showing the loaded ad.
        screen.pause().stop();
        Host.idle(1);
        screen.restart().start().resume();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // The loop stops at the first task that shows the ad, so the dismissal, which comes in
        // later tasks, has not run yet; 20 tasks is only a bound.
        for (int i = 0; i < 20 && !manager.isShowing; i++) {
            looper.runOneTask();
        }
        assertTrue(manager.isShowing);
        Host.idle(1);
        assertFalse(manager.isShowing);
        assertNotNull(manager.appOpenAd);
        // After dismissal a new ad object is loaded, not the one that was just shown.
        assertNotSame(first, manager.appOpenAd);
    }

    @Test
    public void appOpenAdWithEmptyIdLoadsNothing() {
        Host.start(true);
        Robolectric.buildActivity(MainActivity.class).setup();
        Host.idle(1);
        assertNull(app.appOpenAdManager.appOpenAd);
        // With no id stored, the manager must not stay marked as loading.
        assertFalse(app.appOpenAdManager.isLoading);
    }

    @Test
    public void splashOfflineToastsThenRoutesAfterThreeSeconds() {
        Host.start(false);
        // By default an offline splash goes to MainActivity and shows the no-connection toast.
        assertEquals(MainActivity.class.getName(), routeOffline());
        assertEquals("No Internet Connection !\n Please try again...", ShadowToast.getTextOfLatestToast());
        prefs().edit().putBoolean("isPre", true).commit();
        // With isPre set and FirstTime unset, it goes to the intro screens instead; once FirstTime
        // is set it returns to MainActivity.
        assertEquals(PreScreen1Activity.class.getName(), routeOffline());
        prefs().edit().putBoolean("FirstTime", true).commit();
        assertEquals(MainActivity.class.getName(), routeOffline());
    }

    private String routeOffline() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Host.idle(2);
        // Nothing starts during the first Host.idle(2), so routing waits until the second.
        assertNull(shadowOf(splash).getNextStartedActivity());
        Host.idle(2);
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    /** Puts {@code settings} on the remote-config "server" as "new_rbx", then starts the host online. */
    private static void serve(JSONObject settings) throws Exception {
        File file = File.createTempFile("remote", ".json");
        file.deleteOnExit();
        // The file holds {"new_rbx": "<array as a string>"}; for settings {"a":1} it is
        // {"new_rbx":"[{\"a\":1}]"}, with the array text-encoded inside the outer object.
        Files.write(file.toPath(), new JSONObject().put("new_rbx", new JSONArray().put(settings).toString()).toString().getBytes());
        // The property must be set before Host.start, which comes next.
        System.setProperty("remoteconfig.file", file.getAbsolutePath());
        Host.start(true);
    }

    @Test
    public void splashOnlineStoresRemoteSettingsShowsItsAdAndRoutesOn() throws Exception {
        // The second entry's link2 is empty, which is why fallbackUrlB is expected to stay null
        // below; custom_link is served as a string, not as a JSON array.
        JSONArray links = new JSONArray().put(new JSONObject().put("link1", "a.com").put("link2", "a.org"))
                .put(new JSONObject().put("link1", "b.com").put("link2", ""))
                .put(new JSONObject().put("link1", "c.com").put("link2", "c.org"));
        JSONObject settings = new JSONObject().put("g_intertitial", "inter").put("g_native", "native")
                .put("g_open_splash", "splash").put("g_intercount", 5).put("isPre", true).put("custom_link", links.toString());
        serve(settings);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Host.idle(3);
        assertEquals("splash", prefs().getString("g_open_splash", null));
        assertTrue(prefs().getBoolean("isPre", false));
        assertEquals(5, AdActivityBase.adFrequency);
        assertEquals("a.com", AdActivityBase.urlA);
        assertEquals("c.org", AdActivityBase.fallbackUrlC);
        assertNull(AdActivityBase.fallbackUrlB);
        assertNotNull(AdManager.instance.adMobInterstitial);
        assertNotNull(AdManager.instance.nativeAd);
        // Routing waits for the splash ad, so nothing has started yet.
        assertNull(shadowOf(splash).getNextStartedActivity());
        boolean adShown = false;
        Intent next = null;
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 50 && next == null; i++) {
            looper.runOneTask();
            // adDisplayed is OR-ed in on every task, so a display that is later reset still
            // counts.
            adShown |= AdActivityBase.adDisplayed;
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertTrue(adShown);
        assertEquals(PreScreen1Activity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void splashOnlineRoutesOnWhenTheFetchFails() {
        // A path to a missing file makes the fetch fail; the splash still routes on, after the
        // same delay as when offline.
        System.setProperty("remoteconfig.file", new File("no-such-remote.json").getAbsolutePath());
        Host.start(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Host.idle(3);
        assertNull(shadowOf(splash).getNextStartedActivity());
        Host.idle(2);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashOnlineWithoutServerValuesUsesXmlDefaults() {
        Host.start(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Host.idle(10);
        // No file is served here, so the XML defaults are stored: custom_link "[]", isSlot true,
        // isPre false and an ad count of 3.
        assertEquals("[]", prefs().getString("custom_link", null));
        assertTrue(prefs().getBoolean("isSlot", false));
        assertFalse(prefs().getBoolean("isPre", true));
        assertEquals(3, prefs().getInt("g_intercount", 0));
        assertNull(AdActivityBase.urlA);
        assertFalse(AdActivityBase.adDisplayed);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashOnlineKeepsStoredValuesThatTheRemoteLeavesOut() throws Exception {
        prefs().edit().putString("g_banner", "kept").commit();
        serve(new JSONObject().put("g_intercount", 4).put("isQuiz", true));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Host.idle(10);
        assertEquals("kept", prefs().getString("g_banner", null));
        // When a setting list is served, keys it leaves out are neither written nor given their
        // XML default, and stored values such as g_banner remain.
        assertFalse(prefs().contains("custom_link"));
        assertEquals(4, prefs().getInt("g_intercount", 0));
        assertTrue(prefs().getBoolean("isQuiz", false));
        assertEquals(4, AdActivityBase.adFrequency);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
