package listeners;

import ads.AdManager;

import com.google.android.gms.ads.nativead.OnNativeAdLoadedListener;
import com.google.android.gms.internal.ads.Ya;

/**
 * Keeps a preloaded small AdMob native ad in AdManager.smallNativeAd.
 */
public final class SmallNativeAdReceiver implements OnNativeAdLoadedListener {
    public final AdManager manager;

    public SmallNativeAdReceiver(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onNativeAdLoaded(Ya ad) {
        this.manager.smallNativeAd = ad;
    }
}
