// Stand-in for the Material date picker calendar: its selector mode.
package com.google.android.material.datepicker;

public final class p_2 {
    public int v0;

    public void T(int mode) {
        v0 = mode;
    }
}
