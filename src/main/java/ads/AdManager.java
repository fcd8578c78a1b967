/*
 * Holds one preloaded ad per slot (AdMob interstitial, Facebook interstitial, AdMob full and small
 * native) in public fields that AdActivityBase reads and clears. Each load method reads its ad
 * unit id from the new_rbx preferences, empty if the key is missing, and starts an asynchronous
 * load. The listener objects write each result back into this instance. AdActivityBase.onCreate
 * sets the single shared instance in the static field instance.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

public final class AdManager {
    public static AdManager instance;
    public com.google.android.gms.ads.interstitial.InterstitialAd adMobInterstitial;
    public NativeAd nativeAd;
    public NativeAd smallNativeAd;
    public InterstitialAd facebookInterstitial;

    public final void loadAdMobInterstitial(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("new_rbx", Context.MODE_PRIVATE);
        String adUnitId = sharedPreferences != null ? sharedPreferences.getString("g_intertitial", "") : "";
        // The ad is stored only by InterstitialLoadCallback.onAdLoaded, and a failed load switches
        // to loading the Facebook interstitial.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(context, adUnitId, new AdRequest.Builder().build(), new InterstitialLoadCallback(this, context));
    }

    public final void loadFacebookInterstitial(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("new_rbx", Context.MODE_PRIVATE);
        String placementId = sharedPreferences != null ? sharedPreferences.getString("fb_intertitial", "") : "";
        // Only one Facebook interstitial exists at a time: the field is set before the load
        // finishes, so repeat calls do nothing while a load is pending or an ad is waiting.
        // InterstitialListener sets it to null on dismiss or error.
        if (this.facebookInterstitial == null) {
            InterstitialAd interstitialAd = new InterstitialAd(context, placementId);
            this.facebookInterstitial = interstitialAd;
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialListener(this, context)).build());
        }
    }

    public final void loadSmallNativeAd(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("new_rbx", Context.MODE_PRIVATE);
        String adUnitId = sharedPreferences != null ? sharedPreferences.getString("g_native_small", "") : "";
        // Both native loaders hand the result to a receiver holding this manager, and load
        // failures go to SlotAdListener.
        new AdLoader.Builder(context, adUnitId).forNativeAd(new listeners.SmallNativeAdReceiver(this))
                .withAdListener(new SlotAdListener(1)).build().loadAd(new AdRequest.Builder().build());
    }

    public final void loadNativeAd(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("new_rbx", Context.MODE_PRIVATE);
        String adUnitId = sharedPreferences != null ? sharedPreferences.getString("g_native", "") : "";
        new AdLoader.Builder(context, adUnitId).forNativeAd(new listeners.NativeAdReceiver(this))
                .withAdListener(new SlotAdListener(0)).build().loadAd(new AdRequest.Builder().build());
    }
}
