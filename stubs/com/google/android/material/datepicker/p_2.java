// Stand-in for the Material date picker calendar: its selector mode.
package com.google.android.material.datepicker;

public final class p_2 {
    public int selector;

    public void setSelector(int mode) {
        selector = mode;
    }
}
