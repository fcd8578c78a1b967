/*
 * Stores each loaded native ad in the manager, so the manager always holds the latest one.
 */
package listeners;

import ads.AdManager;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener;

/**
 * Keeps a preloaded AdMob native ad in AdManager.nativeAd.
 */
public final class NativeAdReceiver implements OnNativeAdLoadedListener {
    public final AdManager manager;

    public NativeAdReceiver(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        // Any earlier ad in the field is replaced; only the latest loaded ad is kept.
        this.manager.nativeAd = ad;
    }
}
