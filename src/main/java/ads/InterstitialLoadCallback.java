/*
 * Receives AdMob interstitial load results for AdManager: a loaded ad is stored in
 * adMobInterstitial with an AdDismissCallback attached, and a failure empties the slot and starts
 * a Facebook interstitial load instead.
 */
package ads;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialLoadCallback extends AdLoadCallback<InterstitialAd> {
    public final Context context;
    public final AdManager adManager;

    public InterstitialLoadCallback(AdManager adManager, Context context) {
        super();
        this.context = context;
        this.adManager = adManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        this.adManager.adMobInterstitial = null;
        this.adManager.loadFacebookInterstitial(this.context);
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        this.adManager.adMobInterstitial = interstitialAd;
        // AdActivityBase.showInterstitialThen replaces this callback with FullScreenCallback when
        // it shows the ad.
        this.adManager.adMobInterstitial.setFullScreenContentCallback(new AdDismissCallback(this, 2));
    }
}
