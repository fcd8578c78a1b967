/*
 * Handles full-screen ad events for two kinds of owner, chosen by which constructor ran: mode 0
 * serves an AppOpenAdManager's app-open ad and mode 1 an interstitial owned by a CoinBaseActivity.
 * Owner and action are stored as Object and cast back per mode, so every method switches on mode
 * before touching them. On dismissal both modes clear the shared AdActivityBase flags and start a
 * fresh load. When an ad fails to show, mode 0 reloads and mode 1 goes back through
 * showInterstitialOrRun.
 */
package ads;

import android.app.Activity;

import app.listener.DismissListener;

import com.cynoria.casinozone.CoinBaseActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.concurrent.Callable;

public final class FullScreenCallback extends FullScreenContentCallback {
    public final Object owner;
    public final int mode;
    public final Object action;
    public final Activity activity;

    public FullScreenCallback(AppOpenAdManager owner, DismissListener onDismissed, Activity activity) {
        this.mode = 0;
        this.owner = owner;
        this.action = onDismissed;
        this.activity = activity;
    }

    public FullScreenCallback(CoinBaseActivity owner, Activity activity, Callable action) {
        this.mode = 1;
        this.owner = owner;
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (mode) {
            case 0: {
                AppOpenAdManager owner = (AppOpenAdManager) this.owner;
                AdActivityBase.adDisplayed = false;
                AdActivityBase.adClosing = false;
                // The ad is cleared before the reload below, because loadAd returns early while a
                // cached ad is younger than four hours. The getClass call that follows only
                // dereferences the listener, so a null listener throws NullPointerException before
                // the reload.
                owner.appOpenAd = null;
                owner.isShowing = false;
                ((DismissListener) this.action).getClass();
                owner.loadAd(this.activity);
                owner.isShowing = false;
                break;
            }
            default: {
                Activity activity = this.activity;

                AdActivityBase.adDisplayed = false;
                AdActivityBase.adClosing = false;
                AdManager adManager = AdActivityBase.adManager;
                // The next interstitial load starts before the owner's reference is cleared and
                // before the caller's action runs.
                adManager.loadAdMobInterstitial(activity);

                CoinBaseActivity owner = (CoinBaseActivity) this.owner;
                owner.adMobInterstitial = null;

                // An exception from the action is printed rather than thrown, so openChromeLinks
                // still runs afterward.
                try {
                    ((Callable) this.action).call();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                AdActivityBase.openChromeLinks(activity);
                break;
            }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (mode) {
            case 0: {
                AppOpenAdManager owner = (AppOpenAdManager) this.owner;
                owner.appOpenAd = null;
                owner.isShowing = false;
                ((DismissListener) action).getClass();
                owner.loadAd(this.activity);
                break;
            }
            default: {
                super.onAdFailedToShowFullScreenContent(adError);

                // The same action is handed back to the owner, which decides whether to show an
                // interstitial or run it directly.
                Callable action = (Callable) this.action;
                ((CoinBaseActivity) this.owner).showInterstitialOrRun(this.activity, action);
                break;
            }
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        switch (mode) {
            // isShowing is set on display and reset by both the dismiss path and the failure path.
            case 0: {
                ((AppOpenAdManager) this.owner).isShowing = true;
                break;
            }
            default: {
                super.onAdShowedFullScreenContent();
                break;
            }
        }
    }
}
