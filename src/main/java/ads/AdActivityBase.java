/*
 * Shared base for activities that show ads: ad state lives in static fields, preloaded ads come
 * from the process-wide AdManager, and each show method either displays a cached ad or starts a
 * new load. onCreate must run first, because it creates remoteConfig and binds adManager to
 * AdManager.instance, and every show method reads both. showInterstitialThen counts calls, and on
 * every adFrequency-th call it shows an AdMob interstitial or hands off to showInterstitialOrRun
 * for the Facebook one; other calls just run the callback. The native show methods put a cached ad
 * into a RelativeLayout, clear the cache and ask AdManager to preload the next one, or they fall
 * back to a Facebook placement when no AdMob id is configured.
 */
package ads;

import com.cynoria.casinozone.R;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Objects;
import java.util.concurrent.Callable;

public abstract class AdActivityBase extends AppCompatActivity {
    public static boolean adPending;
    public static boolean adLoading;
    public static boolean nativeAdShown;
    public static boolean bannerShown;
    public static boolean interstitialPending;
    /**
     * Set true when openChromeLinks advances the rotation or when an interstitial is shown.
     */
    public static boolean adDisplayed;
    /**
     * Set together with adDisplayed whenever an interstitial is shown.
     */
    public static boolean adClosing;
    /**
     * Static copies of AdManager's cached native ads, each set to null right after it is bound to
     * a view.
     */
    public static NativeAd smallNativeAd;
    public static NativeAd nativeAd;
    /**
     * Static, so the count is shared by every activity and survives activity changes; it is
     * compared modulo adFrequency.
     */
    public static int adCounter;
    /**
     * With the default of 3, calls 3, 6, 9 and so on try an interstitial; a value of zero would
     * make the modulo throw ArithmeticException.
     */
    public static int adFrequency;
    public static AdManager adManager;
    /**
     * Rotation position 1, 2 or 3 for openChromeLinks; any other value opens nothing and is left
     * unchanged.
     */
    public static int linkIndex;
    /**
     * Primary link for each rotation slot; a null or empty value skips that tab.
     */
    public static String urlA;
    public static String urlB;
    public static String urlC;
    /**
     * Fallback link for each slot, which openChromeLinks launches before the matching primary
     * link.
     */
    public static String fallbackUrlA;
    public static String fallbackUrlB;
    public static String fallbackUrlC;
    /**
     * Per-activity references to AdManager's interstitials, refreshed from it just before each
     * show attempt.
     */
    public InterstitialAd facebookInterstitial;
    public com.google.android.gms.ads.interstitial.InterstitialAd adMobInterstitial;
    public common.RemoteConfig remoteConfig;
    public AppOpenAd appOpenAd;

    static {
        // Defaults: try an interstitial on every third gated call, and start the link rotation at
        // slot A.
        adFrequency = 3;
        linkIndex = 1;
    }

    // Opens the next pair of links in the rotation in Chrome Custom Tabs.
    public static void openChromeLinks(final Activity activity) {
        String linkTarget;
        String fallbackTarget;
        String url = "";
        String link = url;
        // Each call takes the current slot's pair and advances 1→2→3→1; for example, linkIndex 3
        // opens fallbackUrlC and urlC, then resets to 1.
        if(linkIndex == 1) {
            link = AdActivityBase.urlA;
            url = AdActivityBase.fallbackUrlA;
            AdActivityBase.linkIndex = 2;
            AdActivityBase.adDisplayed = true;
        }
        else if(linkIndex == 2) {
            link = AdActivityBase.urlB;
            url = AdActivityBase.fallbackUrlB;
            AdActivityBase.linkIndex = 3;
            AdActivityBase.adDisplayed = true;
        }
        else if(linkIndex == 3) {
            link = AdActivityBase.urlC;
            url = AdActivityBase.fallbackUrlC;
            AdActivityBase.linkIndex = 1;
            AdActivityBase.adDisplayed = true;
        }

        if(url != null && !url.isEmpty()) {
            if(url.startsWith("http://") || url.startsWith("https://")) {
                fallbackTarget = url;
            }
            else {
                fallbackTarget = "http://" + url;
            }

            Uri uri = Uri.parse(fallbackTarget);
            try {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setUrlBarHidingEnabled(true);
                // ORing with -16777216 (0xFF000000) sets the alpha byte to fully opaque, so the
                // toolbar color is never translucent.
                int color = activity.getResources().getColor(R.color.black) | -16777216;
                builder.setDefaultColorSchemeParams(new CustomTabColorSchemeParams.Builder().setToolbarColor(color).build());
                // drawableToBitmap needs a drawable with a positive intrinsic size, otherwise the
                // catch below only logs the failure.
                builder.setCloseButtonIcon(AdActivityBase.drawableToBitmap(activity.getDrawable(R.drawable.ic_arrow_back_)));
                CustomTabsIntent customTabsIntent = builder.build();
                // Pinning the package restricts the tab to Chrome; if Chrome cannot handle the
                // intent, launchUrl throws and the catch only logs it.
                customTabsIntent.intent.setPackage("com.android.chrome");
                customTabsIntent.launchUrl(activity, uri);
            }
            catch(Exception e) {
                e.printStackTrace();
            }
        }

        // The primary link gets the same scheme handling and tab styling as the fallback link
        // above.
        if(link != null && !link.isEmpty()) {
            if(link.startsWith("http://") || link.startsWith("https://")) {
                linkTarget = link;
            }
            else {
                linkTarget = "http://" + link;
            }

            Uri uri2 = Uri.parse(linkTarget);
            try {
                CustomTabsIntent.Builder builder2 = new CustomTabsIntent.Builder();
                builder2.setUrlBarHidingEnabled(true);
                int color = activity.getResources().getColor(R.color.black) | -16777216;
                builder2.setDefaultColorSchemeParams(new CustomTabColorSchemeParams.Builder().setToolbarColor(color).build());
                builder2.setCloseButtonIcon(AdActivityBase.drawableToBitmap(activity.getDrawable(R.drawable.ic_arrow_back_)));
                CustomTabsIntent customTabsIntent2 = builder2.build();
                customTabsIntent2.intent.setPackage("com.android.chrome");
                customTabsIntent2.launchUrl(activity, uri2);
            }
            catch(Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Binds an AdMob native ad to the full layout. The headline is always filled. A missing
     * optional asset hides its view: INVISIBLE keeps its space, while the icon uses GONE
     * and collapses. Every listed view ID must exist in the inflated layout, or requireNonNull
     * throws.
     */
    public static void populateNativeAdView(NativeAd ad, NativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        Objects.requireNonNull(adView.getHeadlineView());
        ((TextView)adView.getHeadlineView()).setText(ad.getHeadline());
        if(ad.getBody() == null) {
            Objects.requireNonNull(adView.getBodyView());
            adView.getBodyView().setVisibility(View.INVISIBLE);
        }
        else {
            Objects.requireNonNull(adView.getBodyView());
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView)adView.getBodyView()).setText(ad.getBody());
        }

        if(ad.getCallToAction() == null) {
            Objects.requireNonNull(adView.getCallToActionView());
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        }
        else {
            Objects.requireNonNull(adView.getCallToActionView());
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView)adView.getCallToActionView()).setText(ad.getCallToAction());
        }

        NativeAd.Image icon = ad.getIcon();
        if(icon == null) {
            Objects.requireNonNull(adView.getIconView());
            adView.getIconView().setVisibility(View.GONE);
        }
        else {
            Objects.requireNonNull(adView.getIconView());
            ((ImageView)adView.getIconView()).setImageDrawable(icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if(ad.getPrice() == null) {
            Objects.requireNonNull(adView.getPriceView());
            adView.getPriceView().setVisibility(View.INVISIBLE);
        }
        else {
            Objects.requireNonNull(adView.getPriceView());
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView)adView.getPriceView()).setText(ad.getPrice());
        }

        if(ad.getStore() == null) {
            Objects.requireNonNull(adView.getStoreView());
            adView.getStoreView().setVisibility(View.INVISIBLE);
        }
        else {
            Objects.requireNonNull(adView.getStoreView());
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView)adView.getStoreView()).setText(ad.getStore());
        }

        if(ad.getStarRating() == null) {
            Objects.requireNonNull(adView.getStarRatingView());
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        }
        else {
            Objects.requireNonNull(adView.getStarRatingView());
            ((RatingBar)adView.getStarRatingView()).setRating(ad.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        // setNativeAd registers the ad with the asset views set above, so it has to come after
        // them.
        adView.setNativeAd(ad);
    }

    /**
     * Banner variant of populateNativeAdView that binds only headline, body, call to action, icon
     * and stars, so the banner layout needs just those five IDs; media, price and store stay
     * unset. The same visibility rules apply: INVISIBLE for a missing asset, and GONE for a
     * missing icon.
     */
    public static void populateNativeBannerView(NativeAd ad, NativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        Objects.requireNonNull(adView.getHeadlineView());
        ((TextView)adView.getHeadlineView()).setText(ad.getHeadline());
        if(ad.getBody() == null) {
            Objects.requireNonNull(adView.getBodyView());
            adView.getBodyView().setVisibility(View.INVISIBLE);
        }
        else {
            Objects.requireNonNull(adView.getBodyView());
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView)adView.getBodyView()).setText(ad.getBody());
        }

        if(ad.getCallToAction() == null) {
            Objects.requireNonNull(adView.getCallToActionView());
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        }
        else {
            Objects.requireNonNull(adView.getCallToActionView());
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView)adView.getCallToActionView()).setText(ad.getCallToAction());
        }

        NativeAd.Image icon = ad.getIcon();
        if(icon == null) {
            Objects.requireNonNull(adView.getIconView());
            adView.getIconView().setVisibility(View.GONE);
        }
        else {
            Objects.requireNonNull(adView.getIconView());
            ((ImageView)adView.getIconView()).setImageDrawable(icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if(ad.getStarRating() == null) {
            Objects.requireNonNull(adView.getStarRatingView());
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        }
        else {
            Objects.requireNonNull(adView.getStarRatingView());
            ((RatingBar)adView.getStarRatingView()).setRating(ad.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(ad);
    }

    /**
     * Draws the drawable at its intrinsic size into a new ARGB_8888 bitmap, then restores its
     * original bounds so later drawing elsewhere is unaffected. A drawable with no intrinsic size
     * reports -1, and createBitmap rejects a width or height that is not positive by throwing
     * IllegalArgumentException.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        Rect oldBounds = new Rect(drawable.getBounds());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        // The bounds were copied into a new Rect before the change, because getBounds may return
        // the live object.
        drawable.setBounds(oldBounds);
        return bitmap;
    }

    /**
     * True only when the active network has a cellular, Wi-Fi or Ethernet transport.
     * This checks the transport type, not whether the network actually reaches the internet. Any
     * other transport, or no active network, returns false.
     */
    public final boolean hasInternet() {
        ConnectivityManager cm = (ConnectivityManager)this.getSystemService(Context.CONNECTIVITY_SERVICE);
        if(cm != null) {
            NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
            if(capabilities != null) {
                if(capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    Log.i("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR");
                    return true;
                }
                if(capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    Log.i("Internet", "NetworkCapabilities.TRANSPORT_WIFI");
                    return true;
                }
                if(capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    Log.i("Internet", "NetworkCapabilities.TRANSPORT_ETHERNET");
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every show method dereferences remoteConfig and adManager, so this setup must happen
        // before any of them runs.
        this.remoteConfig = new common.RemoteConfig(this);
        // The first activity to start creates the shared manager and later ones reuse it, so
        // preloaded ads survive activity changes.
        if(AdManager.instance == null) {
            AdManager.instance = new AdManager();
        }

        AdActivityBase.adManager = AdManager.instance;
    }

    /**
     * Runs actionCallback, possibly behind an interstitial. Offline, it just runs the callback.
     * With an AdMob id set, every adFrequency-th call shows the cached AdMob ad, and the callback
     * is handed to FullScreenCallback instead of being run here; if no ad is cached or show
     * throws, control goes to showInterstitialOrRun. With only a Facebook id, the counting works
     * the same way. With neither id, it runs the callback and opens the next link pair. Example
     * with adFrequency 3: counts 1 and 2 run the callback directly, and count 3 tries the ad.
     */
    public final void showInterstitialThen(Activity activity, final Callable actionCallback) {
        if(this.hasInternet()) {
            SharedPreferences preferences = this.remoteConfig.preferences;
            // When preferences are null, the AdMob key reads as empty.
            if(!(preferences != null ? preferences.getString("g_intertitial", "") : "").equals("")) {
                ++AdActivityBase.adCounter;
                if(AdActivityBase.adCounter % AdActivityBase.adFrequency == 0) {
                    this.adMobInterstitial = AdActivityBase.adManager.adMobInterstitial;
                    if(this.adMobInterstitial != null) {
                        try {
                            this.adMobInterstitial.show(activity);
                            AdActivityBase.adDisplayed = true;
                            AdActivityBase.adClosing = true;
                            // The content callback is attached after show, and the cast requires
                            // this activity to be a CoinBaseActivity.
                            this.adMobInterstitial.setFullScreenContentCallback(new FullScreenCallback(((com.cynoria.casinozone.CoinBaseActivity)this), activity, actionCallback));
                            return;
                        }
                        catch(Exception e) {
                        }
                    }

                    // Reached when no AdMob ad is cached or when showing it threw.
                    this.showInterstitialOrRun(activity, actionCallback);
                    return;
                }

                try {
                    actionCallback.call();
                }
                catch(Exception e2) {
                    e2.printStackTrace();
                }

                return;
            }

            if(!this.remoteConfig.facebookInterstitialId().equals("")) {
                ++AdActivityBase.adCounter;
                if(AdActivityBase.adCounter % AdActivityBase.adFrequency == 0) {
                    this.showInterstitialOrRun(activity, actionCallback);
                    return;
                }

                try {
                    actionCallback.call();
                }
                catch(Exception e3) {
                    e3.printStackTrace();
                }

                return;
            }

            try {
                actionCallback.call();
            }
            catch(Exception e4) {
                e4.printStackTrace();
            }

            AdActivityBase.openChromeLinks(activity);
        }
        else {
            try {
                actionCallback.call();
            }
            catch(Exception e5) {
                e5.printStackTrace();
            }
        }
    }

    /**
     * Shows the cached Facebook interstitial if it is loaded and not invalidated. On this path the
     * callback runs before the ad is shown, and an exception from it is rethrown as
     * RuntimeException, so the ad is then skipped. Without a ready ad, it runs the callback and
     * asks AdManager to load one, and loadFacebookInterstitial does nothing while AdManager still
     * holds an instance. Every branch that completes ends by opening the next link pair.
     */
    public final void showInterstitialOrRun(final Activity activity, Callable actionCallback) {
        if(!this.remoteConfig.facebookInterstitialId().equals("")) {
            this.facebookInterstitial = AdActivityBase.adManager.facebookInterstitial;
            if(this.facebookInterstitial != null && this.facebookInterstitial.isAdLoaded() && !this.facebookInterstitial.isAdInvalidated()) {
                try {
                    actionCallback.call();
                }
                catch(Exception e) {
                    throw new RuntimeException(e);
                }

                this.facebookInterstitial.show();
                AdActivityBase.adDisplayed = true;
                AdActivityBase.adClosing = true;
                // Only this activity's copy is cleared; InterstitialListener clears AdManager's
                // reference on dismiss or error.
                this.facebookInterstitial = null;
                AdActivityBase.openChromeLinks(activity);
                return;
            }

            try {
                actionCallback.call();
            }
            catch(Exception e2) {
                e2.printStackTrace();
            }

            AdActivityBase.adManager.loadFacebookInterstitial(activity);
            AdActivityBase.openChromeLinks(activity);
            return;
        }

        try {
            actionCallback.call();
        }
        catch(Exception e3) {
            e3.printStackTrace();
        }

        AdActivityBase.openChromeLinks(activity);
    }

    /**
     * Fills layout with the small native ad. An empty AdMob small-native id hides the layout and
     * defers to showFacebookBannerAd. A cached ad is bound immediately, the static copy is cleared
     * and a replacement preload starts. With nothing cached, a one-off AdLoader delivers straight
     * into layout through NativeAdBinder and BannerAdListener, and any exception from building it
     * is swallowed. Offline, the layout is hidden.
     */
    public final void showNativeBannerAd(RelativeLayout layout) {
        if(this.hasInternet()) {
            if(this.remoteConfig.smallNativeAdId().isEmpty()) {
                layout.setVisibility(View.GONE);
                this.showFacebookBannerAd(layout);
                return;
            }

            // Reads AdManager's cached ad; only the static copy is nulled after binding, and
            // AdManager's field is replaced when the next preload delivers.
            AdActivityBase.smallNativeAd = AdActivityBase.adManager.smallNativeAd;
            layout.setVisibility(View.VISIBLE);
            layout.removeAllViews();
            if(AdActivityBase.smallNativeAd == null) {
                try {
                    new AdLoader.Builder(this, this.remoteConfig.smallNativeAdId()).forNativeAd(new NativeAdBinder(((com.cynoria.casinozone.CoinBaseActivity)this), layout, 12)).withAdListener(new BannerAdListener(((com.cynoria.casinozone.CoinBaseActivity)this), layout, 0)).build().loadAd(new AdRequest.Builder().build());
                }
                catch(Exception e) {
                }
            }
            else {
                // Inflated with a null parent, so the root's layout params are not applied and
                // addView supplies defaults.
                View v = this.getLayoutInflater().inflate(R.layout.ad_admob_native_banner, null);
                v.findViewById(R.id.ad_view).setVisibility(View.VISIBLE);
                AdActivityBase.populateNativeBannerView(AdActivityBase.smallNativeAd, v.findViewById(R.id.ad_view));
                layout.removeAllViews();
                layout.addView(v);
                AdActivityBase.smallNativeAd = null;
                AdActivityBase.adManager.loadSmallNativeAd(this);
            }

            return;
        }

        layout.setVisibility(View.GONE);
    }

    /**
     * Loads a Facebook native ad for the fb_native placement into layout, with NativeAdBinder as
     * the listener. The value "na" or an empty value returns without touching layout, which
     * showNativeAd has already hidden in that case. Offline, it does nothing.
     */
    public final void showFacebookNativeAd(RelativeLayout layout) {
        if(this.hasInternet()) {
            SharedPreferences preferences = this.remoteConfig.preferences;
            String placementId = preferences != null ? preferences.getString("fb_native", "") : "";
            if(placementId.equals("na") || placementId.isEmpty()) {
                return;
            }

            layout.setVisibility(View.VISIBLE);
            NativeAdBase facebookNativeAd = new com.facebook.ads.NativeAd(this, placementId);
            NativeAdBinder listener = new NativeAdBinder(this, layout, facebookNativeAd, 0);
            facebookNativeAd.loadAd(facebookNativeAd.buildLoadAdConfig().withAdListener(listener).build());
        }
    }

    /**
     * Same flow as showNativeBannerAd, but for the large native slot and layout. An empty id falls back
     * to the Facebook native ad.
     */
    public final void showNativeAd(RelativeLayout layout) {
        if(this.hasInternet()) {
            if(this.remoteConfig.nativeAdId().isEmpty()) {
                layout.setVisibility(View.GONE);
                this.showFacebookNativeAd(layout);
                return;
            }

            AdActivityBase.nativeAd = AdActivityBase.adManager.nativeAd;
            layout.setVisibility(View.VISIBLE);
            layout.removeAllViews();
            if(AdActivityBase.nativeAd == null) {
                new AdLoader.Builder(this, this.remoteConfig.nativeAdId()).forNativeAd(new ads.NativeAdBinder(((com.cynoria.casinozone.CoinBaseActivity)this), layout, 13)).withAdListener(new BannerAdListener(((com.cynoria.casinozone.CoinBaseActivity)this), layout, 1)).build().loadAd(new AdRequest.Builder().build());
            }
            else {
                // Uses the full native layout, whose ad_view must contain every ID that
                // populateNativeAdView looks up.
                View v = this.getLayoutInflater().inflate(R.layout.ad_admob_native, null);
                v.findViewById(R.id.ad_view).setVisibility(View.VISIBLE);
                AdActivityBase.populateNativeAdView(AdActivityBase.nativeAd, v.findViewById(R.id.ad_view));
                layout.removeAllViews();
                layout.addView(v);
                AdActivityBase.nativeAd = null;
                AdActivityBase.adManager.loadNativeAd(this);
            }

            return;
        }

        layout.setVisibility(View.GONE);
    }

    /**
     * Facebook fallback for the small slot, driven by the fb_native_banner placement. The value
     * "na" or an empty value hides layout; otherwise layout is cleared and shown, and a
     * NativeBannerAd loads with NativeAdBinder as its listener. Offline, layout is left as it is.
     */
    public final void showFacebookBannerAd(RelativeLayout layout) {
        if(this.hasInternet()) {
            SharedPreferences preferences = this.remoteConfig.preferences;
            String placementId = preferences != null ? preferences.getString("fb_native_banner", "") : "";
            if(placementId.equals("na") || placementId.isEmpty()) {
                layout.setVisibility(View.GONE);
                return;
            }

            layout.removeAllViews();
            layout.setVisibility(View.VISIBLE);
            NativeAdBase nativeBannerAd = new NativeBannerAd(this, placementId);
            NativeAdBinder listener = new NativeAdBinder(this, layout, nativeBannerAd, 1);
            nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(listener).build());
        }
    }
}
