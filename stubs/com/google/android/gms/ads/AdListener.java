// Stand-in for the Google Mobile Ads SDK's ad listener: empty load callbacks to override.
package com.google.android.gms.ads;

/**
 * Only the load callbacks; the SDK's class also has click, open, close and impression callbacks.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
