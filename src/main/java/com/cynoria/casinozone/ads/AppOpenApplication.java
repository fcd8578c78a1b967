/*
 * Sets up the process on start: it initializes the Facebook SDK with its auto-init and
 * auto-log-app-events settings switched on, starts that SDK's lifecycle tracking, makes sure a
 * single ServiceLocator exists, initializes Mobile Ads, and registers itself both for per-activity
 * callbacks and as a process-lifecycle observer. onActivityStarted records the latest started
 * activity. onMoveToForeground then uses that activity either to show the cached app-open ad or to
 * load a new one. Both callbacks read appOpenAdManager, which onCreate creates as its last step.
 */
package com.cynoria.casinozone.ads;

import common.RemoteConfig;

import services.LazyValue;
import services.LockedState;
import services.ServiceLocator;

import hooks.AppHooks;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.StrictMode;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.facebook.FacebookSdk;
import com.facebook.UserSetting;
import com.facebook.UserSettingsManager;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;

import tracking.LifecycleTracker;

import shield.CrashGuard;

import java.util.Date;
import java.util.HashSet;

import admanager.AdState;
import admanager.AdsInitListener;
import ads.AppOpenAdManager;
import ads.FullScreenCallback;

public class AppOpenApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Holds the cached app-open ad, its load time and the isShowing flag that both lifecycle
     * callbacks check.
     */
    public AppOpenAdManager appOpenAdManager;
    public static final int DEFAULT_MODE = 0;
    /**
     * The most recently started activity, recorded only while no ad is showing; it stays null
     * until the first activity starts.
     */
    public Activity currentActivity;
    public RemoteConfig remoteConfig;

    @Override
    public void onCreate() {
        super.onCreate();
        // The SDK is initialized first because the calls below read its application context,
        // application id and logging set.
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppHooks.attach(this, null);
        // switch the first setting on, then store it or initialize the settings
        if (!CrashGuard.isBlocked(UserSettingsManager.class)) {
            // Any Throwable from this block goes to CrashGuard instead of aborting application
            // start-up; once CrashGuard blocks UserSettingsManager, the block is skipped.
            try {
                // The in-memory setting is changed before either branch runs. The cache is written
                // directly only once isInitialized is set; before that, the manager is asked to
                // initialize instead.
                UserSetting setting = UserSettingsManager.autoInitEnabled;
                setting.value = Boolean.TRUE;
                setting.lastTS = System.currentTimeMillis();
                if (UserSettingsManager.isInitialized.get()) {
                    UserSettingsManager.INSTANCE.writeSettingToCache(setting);
                } else {
                    UserSettingsManager.INSTANCE.initializeIfNotInitialized();
                }
            } catch (Throwable e) {
                CrashGuard.handle(UserSettingsManager.class, e);
            }
        }
        FacebookSdk.isFullyInitialized = true;
        // same for the second setting
        if (!CrashGuard.isBlocked(UserSettingsManager.class)) {
            try {
                // Same guarded pattern as above, applied to the auto-log-app-events setting.
                UserSetting setting = UserSettingsManager.autoLogAppEventsEnabled;
                setting.value = Boolean.TRUE;
                setting.lastTS = System.currentTimeMillis();
                if (UserSettingsManager.isInitialized.get()) {
                    UserSettingsManager.INSTANCE.writeSettingToCache(setting);
                } else {
                    UserSettingsManager.INSTANCE.initializeIfNotInitialized();
                }
            } catch (Throwable e) {
                CrashGuard.handle(UserSettingsManager.class, e);
            }
        }
        // The cast requires the SDK's context to be an Application; any other context type throws
        // ClassCastException here.
        Application application = (Application) FacebookSdk.getApplicationContext();
        LifecycleTracker.startTracking(application, FacebookSdk.getApplicationId());
        HashSet behaviors = FacebookSdk.loggingBehaviors;
        // The shared logging set is changed only under its own lock. APP_EVENTS is always added,
        // and the warning level is added only when GRAPH_API_DEBUG_INFO is already on.
        synchronized (behaviors) {
            behaviors.add(LoggingBehavior.APP_EVENTS);
            if (behaviors.contains(LoggingBehavior.GRAPH_API_DEBUG_INFO)) {
                LoggingBehavior warning = LoggingBehavior.GRAPH_API_DEBUG_WARNING;
                if (!behaviors.contains(warning)) {
                    behaviors.add(warning);
                }
            }
        }
        AppEventsLoggerImpl logger = new AppEventsLoggerImpl(this, null);
        if (!CrashGuard.isBlocked(logger)) {
            try {
                String loggerValue = logger.accessTokenAppId.applicationId;
            } catch (Throwable e) {
                CrashGuard.handle(logger, e);
            }
        }
        ServiceLocator appManager;
        // Lazy singleton: the class lock makes sure only one ServiceLocator is ever created, built
        // from the application context, and every later call reuses it.
        synchronized (ServiceLocator.class) {
            if (ServiceLocator.instance == null) {
                Application applicationContext = (Application) getApplicationContext();
                ServiceLocator.instance = new ServiceLocator(applicationContext);
            }
            appManager = ServiceLocator.instance;
        }
        LazyValue provider = appManager.provider;
        LockedState state = (LockedState) provider.get();
        synchronized (state.lock) {

        }
        MobileAds.initialize(this, new AdsInitListener());
        // Registers this object for every activity's lifecycle so that onActivityStarted can keep
        // currentActivity up to date.
        registerActivityLifecycleCallbacks(this);
        // The builder has no detections set, so this installs a VM policy with no active checks,
        // replacing any previous VM policy.
        StrictMode.setVmPolicy(
                new StrictMode.VmPolicy.Builder()
                        .build()
        );
        // ProcessLifecycleOwner fires ON_START when the app as a whole comes to the foreground,
        // not for each activity, so the handler below runs once per return to the app.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        appOpenAdManager = new AppOpenAdManager(this);

    }

    /**
     * Does nothing while an ad is showing. 14,400,000 ms is 4 × 60 × 60 × 1000. For example, an ad
     * loaded 5 hours ago (18,000,000 ms) fails the age check, so loadAd is called and the stale ad
     * is never shown.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        AppOpenAdManager manager = this.appOpenAdManager;
        Activity activity = currentActivity;
        AppHooks hooks = new AppHooks();
        if (!manager.isShowing) {
            // a loaded ad is only shown while it is less than four hours old
            if (manager.appOpenAd != null && new Date().getTime() - manager.loadTime < 14400000L) {
                AppOpenAd ad = manager.appOpenAd;
                FullScreenCallback callback = new FullScreenCallback(manager, hooks, activity);
                ad.setFullScreenContentCallback(callback);
                // skipNextAd suppresses the show, but the callback is still attached. The flag is
                // cleared afterwards unless keepSkip is set, in which case the suppression carries
                // over to later foregrounds.
                if (!AdState.skipNextAd) {
                    manager.appOpenAd.show(activity);
                }
                if (!AdState.keepSkip) {
                    AdState.skipNextAd = false;
                }
            } else {
                // Reached when there is no ad or the ad is too old. The current activity is passed
                // along and may still be null if no activity has started yet.
                manager.loadAd(activity);
            }
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // An activity started while an ad is on screen is not recorded, so currentActivity keeps
        // pointing at the app's own screen.
        if (!appOpenAdManager.isShowing) {
            currentActivity = activity;
        }
    }

    /**
     * The remaining callbacks are empty; they exist only because the ActivityLifecycleCallbacks
     * interface requires them.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {

    }

    /**
     * ActivityLifecycleCallback methods.
     */
    @Override
    public final void onActivityDestroyed(Activity activity) {}

    @Override
    public final void onActivityResumed(Activity activity) {}

    @Override
    public final void onActivityPaused(Activity activity) {}

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

}
