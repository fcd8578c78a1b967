package com.google.android.gms.internal.measurement;

import android.content.SharedPreferences;

/**
 * The coin store. The caller sets u to the "CoinMaster" preferences and v to an editor of them.
 */
public final class L1_2 {
    public Object u;
    public Object v;

    /** Both arguments are the caller's; no behaviour depends on them. */
    public L1_2(int mode, byte unused) {
    }

    /** The slot coin total, "00" when never stored. */
    public final String b() {
        return ((SharedPreferences) this.u).getString("totalslotcoin", "00");
    }

    /** Stores the slot coin total. */
    public final void d(String total) {
        SharedPreferences.Editor edit = ((SharedPreferences) this.u).edit();
        this.v = edit;
        edit.putString("totalslotcoin", total).apply();
    }
}
