// Stand-in for a Google Mobile Ads SDK internal: an ad request made from a source and its options.
package com.google.android.gms.internal.ads;

import adrequest.RequestOptions;

public final class u4_2 {
    public final Object source;
    public final RequestOptions options;

    private u4_2(Object source, RequestOptions options) {
        this.source = source;
        this.options = options;
    }

    public static u4_2 v(Object source, RequestOptions options) {
        return new u4_2(source, options);
    }
}
