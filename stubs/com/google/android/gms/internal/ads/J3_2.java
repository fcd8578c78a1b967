// Stand-in for a Google Mobile Ads SDK internal: a request mode constant.
package com.google.android.gms.internal.ads;

public final class J3_2 {
    public static final int zza = 0;

    private J3_2() {
    }
}
