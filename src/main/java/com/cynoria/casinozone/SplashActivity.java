/*
 * Startup screen that prepares ads and remote settings. Without a connection it shows a toast and
 * posts a TaskCallable, wrapped in DelayedTask, to run after 3000 ms. With a connection it starts
 * each ad loader whose unit id is set and whose static AdActivityBase flag is still false. It also
 * loads remote config defaults from R.xml.remote_config_defaults, sets a zero minimum fetch
 * interval, and starts fetchAndActivate with SplashConfigCallback listening on the main thread.
 * loadSplashAd loads an app open ad when "g_open_splash" is set, and otherwise runs SplashRouter
 * at once.
 */
package com.cynoria.casinozone;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import ads.AdActivityBase;
import ads.SplashAdLoadCallback;
import app.listeners.TaskCallable;

import remoteconfig.ConfigSettingsTask;
import remoteconfig.RemoteConfigClient;

import tasks.CompletionListenerEntry;
import tasks.ResultTask;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SplashActivity extends CoinBaseActivity {

    public static final int NO_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, windowInsets) -> {
        @SuppressLint("WrongConstant") Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Top padding is forced to zero so the layout runs under the status bar. Returning
        // CONSUMED stops the insets from reaching child views.
        v.setPadding(insets.left, Insets.NONE.top, insets.right, insets.bottom);
        return WindowInsetsCompat.CONSUMED;
        });
        com.onesignal.OneSignal.initWithContext(this);

        // OneSignal Initialization
        com.onesignal.OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");

        if (!hasInternet()) {
            Toast.makeText(this,"No Internet Connection !\n Please try again...", Toast.LENGTH_SHORT).show();
            TaskCallable task = new TaskCallable(this, 28);
            // new Handler() binds to the current thread's looper, which here is the main thread,
            // so the wrapped task runs there after 3 seconds.
            new Handler().postDelayed(new DelayedTask(task, 12), 3000);
        } else {
            // Until the local remoteConfig declared further down, this name refers to the
            // inherited field. The interstitial check reads "g_intertitial" from its preferences,
            // and a missing preferences object counts as an empty id.
            SharedPreferences preferences = remoteConfig.preferences;
            // Each loader starts only when its id is non-empty and its static flag is false. The
            // flag is set before the call, so a later create in the same process skips that loader
            // even while loading is still under way.
            if(!(preferences != null ? preferences.getString("g_intertitial", "") : "").isEmpty() && !AdActivityBase.interstitialPending){
                AdActivityBase.interstitialPending = true;
                AdActivityBase.adManager.loadAdMobInterstitial(this);
            }
            if(!remoteConfig.nativeAdId().isEmpty() && !AdActivityBase.nativeAdShown){
                AdActivityBase.nativeAdShown = true;
                AdActivityBase.adManager.loadNativeAd(this);
            }
            if(!remoteConfig.smallNativeAdId().isEmpty() && !AdActivityBase.bannerShown){
                AdActivityBase.bannerShown = true;
                AdActivityBase.adManager.loadSmallNativeAd(this);
            }
            if(!remoteConfig.facebookInterstitialId().isEmpty() && !AdActivityBase.adLoading){
                AdActivityBase.adLoading = true;
                AdActivityBase.adManager.loadFacebookInterstitial(this);
            }

            // Start time of the fetch, handed to SplashConfigCallback when the fetch completes.
            long startTime = System.currentTimeMillis();
            HashMap<String, Object> defaults = new HashMap<>();
            // From here on, this local variable hides the inherited remoteConfig field; it holds
            // the default client obtained through FirebaseApp.
            RemoteConfigClient remoteConfig = FirebaseApp.getInstance().get(RemoteConfigComponent.class).getDefault();
            Context context = remoteConfig.context;
            HashMap<String, String> xmlDefaults = new HashMap<>();
            // Read the remote config defaults from the XML resource
            try {
                Resources resources = context.getResources();
                if (resources == null) {
                    Log.e("FirebaseRemoteConfig",
                            "Could not find the resources of the current context while trying to set defaults from an XML.");
                } else {
                    // Worked example: <entry><key>a</key><value>b</value></entry> yields the pair
                    // a -> b. START_TAG records the tag name, TEXT under key or value stores the
                    // text, and the closing entry tag commits the pair.
                    XmlPullParser xml = resources.getXml(R.xml.remote_config_defaults);
                    int eventType = xml.getEventType();
                    String tagName = null;
                    String entryKey = null;
                    String entryValue = null;
                    for (; eventType != XmlPullParser.END_DOCUMENT; eventType = xml.next()) {
                        if (eventType == XmlPullParser.START_TAG) {
                            tagName = xml.getName();
                        } else if (eventType == XmlPullParser.END_TAG) {
                            if (xml.getName().equals("entry")) {
                                // An entry missing its key or its value is logged and dropped.
                                // Both halves are then reset so they cannot carry over into the
                                // next entry.
                                if (entryKey != null && entryValue != null) {
                                    xmlDefaults.put(entryKey, entryValue);
                                } else {
                                    Log.w("FirebaseRemoteConfig",
                                            "An entry in the defaults XML has an invalid key and/or value tag.");
                                }
                                entryKey = null;
                                entryValue = null;
                            }
                            // tagName is cleared on every end tag, so text such as whitespace
                            // between tags never reaches the switch.
                            tagName = null;
                        } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                            switch (tagName) {
                                case "key":
                                    entryKey = xml.getText();
                                    break;
                                case "value":
                                    entryValue = xml.getText();
                                    break;
                                default:
                                    Log.w("FirebaseRemoteConfig",
                                            "Encountered an unexpected tag while parsing the defaults XML.");
                                    break;
                            }
                        }
                    }
                }
            } catch (XmlPullParserException | IOException e) {
                // A parse error is logged, and the pairs read before it are still applied as
                // defaults below.
                Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
            }
            remoteConfig.setDefaults(xmlDefaults);

            FirebaseRemoteConfigSettings settingsBuilder = new FirebaseRemoteConfigSettings();
            // The interval of 0 seconds is copied into the settings passed to ConfigSettingsTask,
            // which Tasks.call runs on the client's own executor.
            settingsBuilder.minimumFetchIntervalInSeconds = 0L;
            FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings();
            settings.minimumFetchIntervalInSeconds = settingsBuilder.minimumFetchIntervalInSeconds;
            ConfigSettingsTask settingsTask = new ConfigSettingsTask(remoteConfig, settings);
            Tasks.call(remoteConfig.executor, settingsTask);

            HashMap<String, String> stringDefaults = new HashMap<>();
            for (Map.Entry<String, Object> entry : defaults.entrySet()) {
                Object value = entry.getValue();
                // Byte-array values are decoded with the platform charset, and every other value
                // goes through toString().
                if (value instanceof byte[]) {
                    stringDefaults.put(entry.getKey(), new String((byte[]) value));
                    continue;
                }
                stringDefaults.put(entry.getKey(), value.toString());
            }
            remoteConfig.setDefaults(stringDefaults);

            ResultTask fetchTask = remoteConfig.fetchAndActivate();
            // The callback receives the client and the startTime taken before the defaults and
            // settings work began.
            SplashConfigCallback completeListener = new SplashConfigCallback(this, remoteConfig, startTime);
            Executor mainExecutor = TaskExecutors.MAIN_THREAD;
            CompletionListenerEntry listenerEntry = new CompletionListenerEntry(mainExecutor, completeListener);
            // The completion listener is registered on the main executor before deliverListeners() is called.
            fetchTask.listenerQueue.add(listenerEntry);
            fetchTask.deliverListeners();
        }
    }

    public final void loadSplashAd() {
        // adPending is set as soon as the check passes, so while it stays true any further call
        // does nothing.
        if (!AdActivityBase.adPending) {
            AdActivityBase.adPending = true;
            // The same SplashRouter is used on every path: it is handed to SplashAdLoadCallback
            // when an ad is requested, and called directly otherwise.
            final SplashRouter task = new SplashRouter(this, 1);
            if (hasInternet()) {
                SharedPreferences preferences = remoteConfig.preferences;
                // An empty or missing "g_open_splash" id, or a missing preferences object, skips
                // the ad and runs the router right away.
                if (!(preferences != null ? preferences.getString("g_open_splash", "") : "").equals("")) {
                    AdRequest request = new AdRequest.Builder().build();
                    SharedPreferences splashPrefs = remoteConfig.preferences;

                    AppOpenAd.load(
                            this,                              // Activity context.
                            splashPrefs != null ? splashPrefs.getString("g_open_splash", "") : "",                // Ad unit id.
                            request,                            // Ad request.
                            new SplashAdLoadCallback(this,task) // Ad load callback.
                    );
                } else {
                    try {
                        // Exceptions from the router are printed and not rethrown.
                        task.call();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                try {
                    // With no connection no ad is requested, and the router runs directly.
                    task.call();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }
}
