// Stand-in for the Google Mobile Ads SDK's full-screen ad load callback.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    /** Gets the loaded ad (an app-open or interstitial ad). */
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
