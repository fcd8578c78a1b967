/*
 * Reports the result of an app-open ad load back to its AppOpenAdManager. A success stores the ad
 * and stamps its load time, and either outcome clears isLoading so the next loadAd call can start
 * a load again.
 */
package ads;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenLoadCallback extends AdLoadCallback<AppOpenAd> {
    public final AppOpenAdManager owner;

    public AppOpenLoadCallback(AppOpenAdManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        this.owner.appOpenAd = appOpenAd;
        this.owner.isLoading = false;
        this.owner.loadTime = new Date().getTime();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.owner.isLoading = false;
    }
}
