// Stand-in for the Google Mobile Ads SDK's interstitial ad: an empty ad unit id fails to load, any other loads.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialAd {
    private FullScreenContentCallback callback;

    /** Loads an interstitial; the result reaches the callback on the main looper. */
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback<InterstitialAd> callback) {
        // No request is made, unlike the SDK: any non-empty id yields a new ad.
        callback.postLoadResult(adUnitId, new InterstitialAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Posts "showed", then "dismissed", each to the callback set when it runs. */
    public void show(Activity activity) {
        // Nothing is shown, and dismissal follows at once, unlike the SDK.
        FullScreenContentCallback.postShowThenDismiss(() -> callback);
    }
}
