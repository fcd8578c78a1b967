/*
 * Stores each loaded small native ad in the manager, so the manager always holds the latest one.
 */
package listeners;

import ads.AdManager;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener;

/**
 * Keeps a preloaded small AdMob native ad in AdManager.smallNativeAd.
 */
public final class SmallNativeAdReceiver implements OnNativeAdLoadedListener {
    public final AdManager manager;

    public SmallNativeAdReceiver(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        // Any earlier ad in the field is replaced; only the latest loaded ad is kept.
        this.manager.smallNativeAd = ad;
    }
}
