// Stand-in for the Google Mobile Ads SDK's full-screen ad load callback.
package app.loading;

import com.google.android.gms.ads.LoadAdError;

public abstract class LoadCallback {
    /** Gets the loaded ad (an app-open or interstitial ad). */
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
