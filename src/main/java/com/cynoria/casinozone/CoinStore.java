/*
 * Reads and writes the slot coin total as a string in shared preferences.
 */
package com.cynoria.casinozone;

import android.content.SharedPreferences;

/**
 * The coin store. The caller sets preferences to the "CoinMaster" file and editor to an editor of it.
 */
public final class CoinStore {
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    /** The slot coin total, "00" when never stored. */
    public final String getSlotCoins() {
        // Throws NullPointerException if preferences was never set.
        return this.preferences.getString("totalslotcoin", "00");
    }

    /** Stores the slot coin total. */
    public final void setSlotCoins(String total) {
        // Each write takes a fresh editor and keeps it in editor. apply makes the value readable
        // at once and saves it in the background.
        SharedPreferences.Editor edit = this.preferences.edit();
        this.editor = edit;
        edit.putString("totalslotcoin", total).apply();
    }
}
