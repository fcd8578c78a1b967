/*
 * Keeps at most one app-open ad cached and starts a new load only when none is cached or the
 * cached one is stale. loadAd refreshes the application's remote config and then passes an
 * AppOpenLoadCallback to AppOpenAd.load. That callback writes appOpenAd, isLoading and loadTime
 * back into this object.
 */
package ads;

import android.app.Activity;
import android.content.SharedPreferences;

import common.RemoteConfig;
import com.cynoria.casinozone.ads.AppOpenApplication;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenAdManager {
    public final AppOpenApplication application;

    public AppOpenAd appOpenAd;
    public boolean isLoading;
    public long loadTime;

    public boolean isShowing;

    public AppOpenAdManager(final AppOpenApplication application) {
        this.application = application;
        this.appOpenAd = null;
        this.isLoading = false;
        this.isShowing = false;
        this.loadTime = 0;
    }

    public final void loadAd(final Activity activity) {
        application.remoteConfig = new RemoteConfig(activity);
        if (!this.isLoading) {
            // Skips the load while the cached ad is younger than four hours, measured from
            // loadTime: 1000*60*60*4 = 14,400,000 ms.
            if (this.appOpenAd != null && (new Date().getTime() - this.loadTime) < (1000 * 60 * 60 * 4)) {
                return;
            }

            this.isLoading = true;

            SharedPreferences preferences = application.remoteConfig.preferences;
            // The ad unit id comes from the g_open preference, or is an empty string when the
            // config has no preferences.
            AppOpenAd.load(activity, preferences != null ? preferences.getString("g_open", "") : "", new AdRequest.Builder().build(), new AppOpenLoadCallback(this));
        }
    }
}
