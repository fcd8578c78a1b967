/*
 * Drives the splash screen's app-open ad. A successful load shows the ad at once on the splash
 * activity and marks an ad as displayed. A failure clears the activity's ad and runs the router so
 * the splash can move on.
 */
package ads;

import com.cynoria.casinozone.SplashActivity;
import com.cynoria.casinozone.SplashRouter;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class SplashAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    public final SplashRouter failureAction;
    public final SplashActivity splashActivity;

    public SplashAdLoadCallback(SplashActivity owner, SplashRouter onFail) {
        this.failureAction = onFail;
        this.splashActivity = owner;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);

        // Resets both shared display flags, which onAdLoaded sets to true.
        AdActivityBase.adDisplayed = false;
        AdActivityBase.adClosing = false;
        this.splashActivity.appOpenAd = null;

        // An exception from the router is printed instead of escaping the ad callback.
        try {
            this.failureAction.call();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        SplashActivity activity = this.splashActivity;
        // The superclass receives the previous ad, before it is replaced below.
        super.onAdLoaded(this.splashActivity.appOpenAd);

        activity.appOpenAd = appOpenAd;
        appOpenAd.show(activity);

        AdActivityBase.adDisplayed = true;
        AdActivityBase.adClosing = true;

        // Dismissal and show events for the shown ad go to an AdDismissCallback tied to this
        // loader.
        activity.appOpenAd.setFullScreenContentCallback(new AdDismissCallback(this, 1));
    }
}
