// Stand-in for a Facebook SDK user setting: its value and when it was set.
package com.facebook;

public final class G_2 {
    public Boolean c;
    /** Last change time, in milliseconds. */
    public long d;
}
