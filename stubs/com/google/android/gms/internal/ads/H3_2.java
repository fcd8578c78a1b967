// Stand-in for a Google Mobile Ads SDK internal: gives a new, empty request item list.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class H3_2 {
    private H3_2() {
    }

    public static List<String> z() {
        return new ArrayList<>();
    }
}
