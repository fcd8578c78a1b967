// Stand-in for the Google Mobile Ads SDK's native ad receiver.
package com.google.android.gms.ads.nativead;

public interface OnNativeAdLoadedListener {
    void onNativeAdLoaded(NativeAd ad);
}
