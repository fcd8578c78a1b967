// Stand-in for a Google Mobile Ads SDK internal: the result wrapping an ad request.
package com.google.android.gms.internal.ads;

public final class w4_2 {
    public final u4_2 request;

    public w4_2(u4_2 request) {
        this.request = request;
    }
}
