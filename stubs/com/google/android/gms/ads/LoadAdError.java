// Stand-in for the Google Mobile Ads SDK's load error, given when an ad fails to load.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
