// Stand-in for the Google Mobile Ads SDK's request configuration: the content ratings, in order.
package com.google.android.gms.ads;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class RequestConfiguration {
    public static final List<String> zza = Collections.unmodifiableList(Arrays.asList("G", "PG", "T", "MA"));

    private RequestConfiguration() {
    }
}
