// Stand-in for a Facebook SDK user setting: its value and when it was set.
package com.facebook;

public final class UserSetting {
    public Boolean value;
    /** Last change time, in milliseconds. */
    public long lastTS;
}
