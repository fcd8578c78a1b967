// Stand-in for the remote-config settings builder: the minimum fetch interval.
package com.google.android.gms.internal.ads;

public final class J {
    /** Minimum fetch interval in seconds. */
    public long a;
}
