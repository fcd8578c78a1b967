/*
 * Wraps one private preferences file. saveConfig writes the whole set of ad settings in a single
 * edit, and the getters read single string keys back with an empty or null default. Writes go
 * through apply, so reads made right after already see the new values.
 */
package common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's ad settings, kept in the "new_rbx" preferences under the keys of the remote "new_rbx"
 * JSON. An unset id reads as "".
 */
public final class RemoteConfig {
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    /**
     * editor stays null until the first saveConfig.
     */
    public RemoteConfig(Context context) {
        this.preferences = context.getSharedPreferences("new_rbx", Context.MODE_PRIVATE);
    }

    /**
     * Stores every value under its own key, in one edit. A string left empty (a key the remote JSON
     * leaves out) is not written, so what was stored before stays.
     */
    public final void saveConfig(String gBanner, String gNativeSmall, String gNative, String gInterstitial,
            String gOpen, String gOpenSplash, String fbNativeBanner, String fbNative, String fbBanner,
            String fbInterstitial, String customLink, int gInterCount, String isStatic, boolean isSlot,
            boolean isSpinwheel, boolean isQuiz, boolean isPre) {
        SharedPreferences.Editor edit = this.preferences.edit();
        this.editor = edit;
        // keys and values pair by index, so they must keep the same length and order; each holds
        // 12 entries.
        String[] keys = {"g_banner", "g_native_small", "g_native", "g_intertitial", "g_open", "g_open_splash",
                "fb_native_banner", "fb_native", "fb_banner", "fb_intertitial", "custom_link", "isStatic"};
        String[] values = {gBanner, gNativeSmall, gNative, gInterstitial, gOpen, gOpenSplash, fbNativeBanner,
                fbNative, fbBanner, fbInterstitial, customLink, isStatic};
        for (int i = 0; i < keys.length; i++) {
            // A null value throws NullPointerException here, before apply, so nothing from this
            // call is saved.
            if (!values[i].equals("")) {
                edit.putString(keys[i], values[i]);
            }
        }
        // The count and the four flags are always written. Unlike the strings, they cannot keep a
        // value from an earlier save.
        edit.putInt("g_intercount", gInterCount)
                .putBoolean("isSlot", isSlot)
                .putBoolean("isSpinwheel", isSpinwheel)
                .putBoolean("isQuiz", isQuiz)
                .putBoolean("isPre", isPre)
                .apply();
    }

    /**
     * Every missing string key reads as empty.
     */
    private String read(String key) {
        return this.preferences.getString(key, "");
    }

    public final String nativeAdId() {
        return read("g_native");
    }

    public final String smallNativeAdId() {
        return read("g_native_small");
    }

    public final String facebookInterstitialId() {
        return read("fb_intertitial");
    }

    public final String getAdUnitId() {
        return read("g_banner");
    }

    /** The quiz link. */
    public final String getQuizLink() {
        // Reads the same key as getQuizUrl. The two differ only in what a missing key gives: empty
        // here, null there.
        return read("isStatic");
    }

    /** The quiz link, or null when it was never stored. */
    public final String getQuizUrl() {
        return this.preferences.getString("isStatic", null);
    }
}
