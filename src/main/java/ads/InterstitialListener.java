/*
 * Facebook interstitial listener that keeps AdManager's single slot consistent. A dismissed ad is
 * dropped and a fresh one is loaded at once, while an error only empties the slot so that the next
 * loadFacebookInterstitial call can retry. All other events are ignored.
 */
package ads;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public final class InterstitialListener implements InterstitialAdListener {
    public final Context context;
    public final AdManager adManager;

    public InterstitialListener(AdManager adManager, Context context) {
        this.context = context;
        this.adManager = adManager;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // Setting the field to null first is required, because loadFacebookInterstitial skips the
        // load while the field is non-null.
        this.adManager.facebookInterstitial = null;
        this.adManager.loadFacebookInterstitial(this.context);
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        this.adManager.facebookInterstitial = null;
    }
}
