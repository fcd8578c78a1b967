/*
 * Handles the end of the splash screen's remote config fetch. On success it takes the "new_rbx"
 * string from the activated config, else from the defaults, else an empty string, and saves the
 * fields of that JSON array's first object through splashActivity.remoteConfig. It then reads the
 * same preferences back, the interstitial count into AdActivityBase.adFrequency and the
 * "custom_link" JSON into the static URL fields, and starts each ad load whose flag is unset. A
 * failed fetch only posts SplashRouter for what is left of the 4000 ms after startTime. A
 * successful one does the same when time is left, and otherwise loads the splash ad unless one is
 * pending.
 */
package com.cynoria.casinozone;

import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;

import ads.AdActivityBase;
import com.cynoria.casinozone.ads.WebViewResponseItem;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.Strictness;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import configstore.ConfigContainer;
import configstore.ListenerNotifier;
import configstore.ParameterHandler;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import remoteconfig.ConfigListener;
import remoteconfig.RemoteConfigClient;
import tasks.ResultTask;
import tasks.TaskCompleteListener;

public final class SplashConfigCallback implements TaskCompleteListener {
    public final SplashActivity activity;
    public final RemoteConfigClient config;
    public final long startTime;

    public SplashConfigCallback(SplashActivity splashActivity, RemoteConfigClient remoteConfigClient, long startMillis) {
        this.activity = splashActivity;
        this.config = remoteConfigClient;
        this.startTime = startMillis;
    }

    @Override
    public final void onComplete(ResultTask task) {
        String newRbx;
        SplashActivity splashActivity = this.activity;
        RemoteConfigClient remoteConfigClient = this.config;
        long startMillis = this.startTime;
        // A failed fetch stores and loads nothing, and routes on no earlier than 4000 ms after startTime.
        if (!task.isSuccessful()) {
            // new Handler() binds to the looper of the thread running onComplete, which must have
            // one. Example: failing 1500 ms after startTime waits 2500 ms; failing at 5000 ms
            // gives -1000, which is clamped to 0.
            new Handler().postDelayed(new DelayedTask(new SplashRouter(splashActivity, 0), 12), Math.max(0L, 4000L - (System.currentTimeMillis() - startMillis)));
            return;
        }
        remoteConfigClient.prepare();
        ParameterHandler handler = remoteConfigClient.parameterHandler;
        ConfigContainer activated = handler.activatedCache.getCached();
        String defaultValue = null;
        if (activated != null) {
            try {
                // getString throws when the key is missing, which becomes null so the defaults are
                // tried next.
                newRbx = activated.configs.getString("new_rbx");
            } catch (JSONException unused) {
                newRbx = null;
            }
        } else {
            newRbx = null;
        }
        if (newRbx != null) {
            ConfigContainer activated2 = handler.activatedCache.getCached();
            if (activated2 != null) {
                // Each listener is handed the activated container on the handler's executor while
                // the listeners' lock is held for the loop. No listener is notified when the value
                // comes from the defaults or is the empty fallback.
                synchronized (handler.listeners) {
                    for (ConfigListener listener : handler.listeners) {
                        handler.executor.execute(new ListenerNotifier(listener, activated2));
                    }
                }
            }
        } else {
            ConfigContainer defaults = handler.defaultsCache.getCached();
            if (defaults != null) {
                try {
                    defaultValue = defaults.configs.getString("new_rbx");
                } catch (JSONException unused2) {
                }
            }
            if (defaultValue == null) {
                Log.w("FirebaseRemoteConfig", "No value of type 'String' exists for parameter key 'new_rbx'.");
                defaultValue = "";
            }
            newRbx = defaultValue;
        }
        try {
            // Text that is not a JSON array throws here and skips saveConfig; getJSONObject(0)
            // also throws when the array is empty or starts with a non-object.
            JSONArray settingsArray = new JSONArray(newRbx);
            // Only the first object is read. A missing key is saved as "" by optString, 0 by
            // optInt and false by optBoolean instead of failing.
            splashActivity.remoteConfig.saveConfig(settingsArray.getJSONObject(0).optString("g_banner"), settingsArray.getJSONObject(0).optString("g_native_small"), settingsArray.getJSONObject(0).optString("g_native"), settingsArray.getJSONObject(0).optString("g_intertitial"), settingsArray.getJSONObject(0).optString("g_open"), settingsArray.getJSONObject(0).optString("g_open_splash"), settingsArray.getJSONObject(0).optString("fb_native_banner"), settingsArray.getJSONObject(0).optString("fb_native"), settingsArray.getJSONObject(0).optString("fb_banner"), settingsArray.getJSONObject(0).optString("fb_intertitial"), settingsArray.getJSONObject(0).optString("custom_link"), settingsArray.getJSONObject(0).optInt("g_intercount"), settingsArray.getJSONObject(0).optString("isStatic"), settingsArray.getJSONObject(0).optBoolean("isSlot"), settingsArray.getJSONObject(0).optBoolean("isSpinwheel"), settingsArray.getJSONObject(0).optBoolean("isQuiz"), settingsArray.getJSONObject(0).optBoolean("isPre"));
        } catch (JSONException e) {
            // A parse failure is only printed, and the ad setup and routing below still run.
            e.printStackTrace();
        }
        SharedPreferences sharedPreferences = splashActivity.remoteConfig.preferences;
        // An unset count reads as the default 1, and missing preferences read as 0. adFrequency
        // changes only for a positive value, so a stored 0 leaves it as it was; a stored 3 sets it
        // to 3.
        if ((sharedPreferences != null ? sharedPreferences.getInt("g_intercount", 1) : 0) > 0) {
            SharedPreferences sharedPreferences2 = splashActivity.remoteConfig.preferences;
            AdActivityBase.adFrequency = sharedPreferences2 != null ? sharedPreferences2.getInt("g_intercount", 1) : 0;
        }
        // Each of the four loads starts only when its AdActivityBase flag is false.
        if (!AdActivityBase.adLoading) {
            AdActivityBase.adManager.loadFacebookInterstitial(splashActivity);
        }
        if (!AdActivityBase.nativeAdShown) {
            AdActivityBase.adManager.loadNativeAd(splashActivity);
        }
        if (!AdActivityBase.bannerShown) {
            AdActivityBase.adManager.loadSmallNativeAd(splashActivity);
        }
        if (!AdActivityBase.interstitialPending) {
            AdActivityBase.adManager.loadAdMobInterstitial(splashActivity);
        }
        SharedPreferences sharedPreferences3 = splashActivity.remoteConfig.preferences;
        // The unset default "[]" skips link parsing and leaves all six URL fields as they are.
        String customLinks = sharedPreferences3 != null ? sharedPreferences3.getString("custom_link", "[]") : "";
        if (!customLinks.equals("[]")) {
            Gson gson = new GsonBuilder().create();
            SharedPreferences sharedPreferences4 = splashActivity.remoteConfig.preferences;
            String customLinksJson = sharedPreferences4 != null ? sharedPreferences4.getString("custom_link", "[]") : "";
            Type type = new WebViewResponseListType().getType();
            Object parsed = null;
            TypeToken typeReference = TypeToken.get(type);
            // From here to the end of this branch the code follows Gson's fromJson: read one value
            // leniently, restore the reader's strictness, then reject text left after the value.
            if (customLinksJson == null) {
                parsed = null;
            } else {
                StringReader stringReader = new StringReader(customLinksJson);
                JsonReader jsonReader = new JsonReader(stringReader);
                Strictness strictness = Strictness.LEGACY_STRICT;
                jsonReader.setStrictness(strictness);
                Strictness strictness2 = jsonReader.getStrictness();
                // The reader was just set to LEGACY_STRICT, so this check always holds and the
                // value is read leniently; strictness2 keeps that setting for the finally block.
                if (jsonReader.getStrictness() == strictness) {
                    jsonReader.setStrictness(Strictness.LENIENT);
                }
                // Stays true while the document is empty, in which case the result is null.
                boolean isEmpty = true;
                try {
                    try {
                        jsonReader.peek();
                        isEmpty = false;
                        parsed = gson.getAdapter(typeReference).read(jsonReader);
                    } catch (EOFException e3) {
                        // An end of input after peek() succeeded means the value was cut short, so
                        // it is a syntax error rather than an empty result.
                        if (!isEmpty) {
                            throw new JsonSyntaxException(e3);
                        }
                        parsed = null;
                    } catch (IllegalStateException e2) {
                        throw new JsonSyntaxException(e2);
                    } catch (IOException e6) {
                        throw new JsonSyntaxException(e6);
                    } catch (AssertionError e7) {
                        throw new AssertionError("AssertionError (GSON 2.11.0): " + e7.getMessage(), e7);
                    }
                } finally {
                    jsonReader.setStrictness(strictness2);
                }
                try {
                    // Example: "[] []" fails here, because a second value makes peek() either
                    // return a token other than END_DOCUMENT or throw MalformedJsonException, and
                    // both are reported as JsonSyntaxException.
                    if (parsed != null && jsonReader.peek() != JsonToken.END_DOCUMENT) {
                        throw new JsonSyntaxException("JSON document was not fully consumed.");
                    }
                } catch (MalformedJsonException e4) {
                    throw new JsonSyntaxException(e4);
                } catch (IOException e5) {
                    throw new JsonIOException(e5);
                }
            }
            ArrayList links = (ArrayList) parsed;
            // Items 0, 1 and 2 feed the A, B and C fields. A non-empty getLink1() replaces urlA,
            // urlB or urlC, a non-empty getLink2() replaces fallbackUrlA, fallbackUrlB or
            // fallbackUrlC, and an empty string keeps the current value. Example: item 1 with an
            // empty link1 and a non-empty link2 leaves urlB and updates fallbackUrlB.
            if (!((WebViewResponseItem) links.get(0)).getLink1().isEmpty()) {
                AdActivityBase.urlA = ((WebViewResponseItem) links.get(0)).getLink1();
            }
            if (!((WebViewResponseItem) links.get(1)).getLink1().isEmpty()) {
                AdActivityBase.urlB = ((WebViewResponseItem) links.get(1)).getLink1();
            }
            if (!((WebViewResponseItem) links.get(2)).getLink1().isEmpty()) {
                AdActivityBase.urlC = ((WebViewResponseItem) links.get(2)).getLink1();
            }
            if (!((WebViewResponseItem) links.get(0)).getLink2().isEmpty()) {
                AdActivityBase.fallbackUrlA = ((WebViewResponseItem) links.get(0)).getLink2();
            }
            if (!((WebViewResponseItem) links.get(1)).getLink2().isEmpty()) {
                AdActivityBase.fallbackUrlB = ((WebViewResponseItem) links.get(1)).getLink2();
            }
            if (!((WebViewResponseItem) links.get(2)).getLink2().isEmpty()) {
                AdActivityBase.fallbackUrlC = ((WebViewResponseItem) links.get(2)).getLink2();
            }
        }
        // The splash stays up for at least 4 seconds.
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed >= 4000L) {
            // With the minimum already reached, the callback stops here while
            // AdActivityBase.adPending is set, and otherwise loads the splash ad at once without
            // posting SplashRouter.
            if (AdActivityBase.adPending) {
                return;
            }
            splashActivity.loadSplashAd();
            return;
        }
        // Example: finishing 1500 ms after startTime posts SplashRouter 2500 ms later; the delay
        // is positive here since elapsed is under 4000.
        new Handler().postDelayed(new DelayedTask(new SplashRouter(splashActivity, 0), 12), 4000L - elapsed);
    }
}
