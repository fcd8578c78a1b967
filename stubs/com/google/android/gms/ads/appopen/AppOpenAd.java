// Stand-in for the Google Mobile Ads SDK's app-open ad: an empty ad unit id fails to load, any other loads.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenAd {
    private FullScreenContentCallback fullScreenContentCallback;

    /** Loads an ad; the result reaches the callback on the main looper. */
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback<AppOpenAd> callback) {
        // No request is made, unlike the SDK: any non-empty id yields a new ad.
        callback.postLoadResult(adUnitId, new AppOpenAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    /** Shows the ad: posts "showed", then "dismissed", each to the callback set when it runs. */
    public void show(Activity activity) {
        // Nothing is shown, and dismissal follows at once, unlike the SDK.
        FullScreenContentCallback.postShowThenDismiss(() -> fullScreenContentCallback);
    }
}
