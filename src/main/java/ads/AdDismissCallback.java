/*
 * Reacts to a full-screen ad going away, in one of two modes fixed at construction. The owner's
 * type must match the mode, or the casts throw ClassCastException. Mode 1 clears the shared
 * display flags and hands control to the owner's failure action. Any other mode reloads an
 * interstitial.
 */
package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Mode 1: the splash ad (owner SplashAdLoadCallback); once it is gone or fails to show, the
 * display flags are cleared and the splash routes on. Mode 2: the default callback of a loaded
 * AdMob interstitial (owner InterstitialLoadCallback); on dismiss the next one is loaded.
 */
public final class AdDismissCallback extends FullScreenContentCallback {
    public final Object owner;
    public final int mode;

    public AdDismissCallback(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Any mode other than 1 takes the interstitial branch.
        if (this.mode == 1) {
            routeOn();
        } else {
            InterstitialLoadCallback callback = (InterstitialLoadCallback) this.owner;
            // The shown interstitial is dropped first, so the load started next can replace it.
            callback.adManager.adMobInterstitial = null;
            callback.adManager.loadAdMobInterstitial(callback.context);
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Only mode 1 reacts to a failed show.
        if (this.mode == 1) {
            routeOn();
        }
    }

    private void routeOn() {
        SplashAdLoadCallback callback = (SplashAdLoadCallback) this.owner;
        // The flags are cleared before the action runs, so the screen it routes to sees no ad on
        // display.
        AdActivityBase.adDisplayed = false;
        AdActivityBase.adClosing = false;
        callback.splashActivity.appOpenAd = null;
        // An exception from the action is printed and swallowed, so it never reaches the ad
        // callback.
        try {
            callback.failureAction.call();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
