// Stand-in for the Google Mobile Ads SDK's full-screen ad load callback.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class AdLoadCallback<AdT> {
    /** Gets the loaded ad (an app-open or interstitial ad). */
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** The stand-ins' load rule: on the main looper, an empty ad unit id fails to load and any other loads ad. */
    public final void postLoadResult(String adUnitId, AdT ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                onAdFailedToLoad(new LoadAdError(1, "Empty ad unit id"));
            } else {
                onAdLoaded(ad);
            }
        });
    }
}
