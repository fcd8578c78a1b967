// Stand-in for the Google Mobile Ads SDK's native ad receiver.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.internal.ads.Ya;

public interface OnNativeAdLoadedListener {
    void onNativeAdLoaded(Ya ad);
}
