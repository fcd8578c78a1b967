/*
 * Turns a loaded native ad into views inside a container. Facebook Audience Network ads arrive
 * through NativeAdListener and AdMob ads through OnNativeAdLoadedListener. Each instance is tied
 * to one host, one container and a mode fixed at construction. On the Facebook path it also holds
 * the ad it was built for and ignores load events for any other ad. Binding inflates a layout,
 * replaces the container's children with it, fills text from the ad's metadata and registers the
 * views with the ad so clicks reach it. Load errors hide the container.
 */
package ads;

import com.cynoria.casinozone.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds a loaded native ad into the container. Mode 0 expects a NativeAd and the full layout; any
 * other mode expects a NativeBannerAd and the banner layout. As an AdMob loaded callback, mode 12
 * binds the ad into the banner layout and mode 13 into the full layout.
 */
public final class NativeAdBinder implements NativeAdListener, OnNativeAdLoadedListener {
    public final AdActivityBase host;
    public final RelativeLayout container;
    /**
     * Null when the AdMob constructor is used. The identity checks in onAdLoaded then return early
     * for any non-null ad.
     */
    public final NativeAdBase nativeAd;
    /**
     * In onNativeAdLoaded only 12 picks the banner layout, and every other value, not just 13,
     * gets the full layout.
     */
    public final int mode;

    public NativeAdBinder(AdActivityBase host, RelativeLayout container, NativeAdBase nativeAd, int mode) {
        this.mode = mode;
        this.container = container;
        this.nativeAd = nativeAd;
        this.host = host;
    }

    /** For an AdMob native ad, which arrives through onNativeAdLoaded. */
    public NativeAdBinder(com.cynoria.casinozone.CoinBaseActivity host, RelativeLayout container, int mode) {
        // Passes a null Facebook ad, so the Facebook load callbacks do nothing for this instance.
        this(host, container, null, mode);
    }

    @Override
    public final void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd ad) {
        // As AdActivityBase's preloaded branches do.
        View v = this.host.getLayoutInflater().inflate(this.mode == 12 ? R.layout.ad_admob_native_banner : R.layout.ad_admob_native, null);
        // The layout is inflated without a parent. The whole inflated view, not only the
        // NativeAdView found inside it, replaces the container's children.
        NativeAdView adView = v.findViewById(R.id.ad_view);
        adView.setVisibility(View.VISIBLE);
        if (this.mode == 12) {
            AdActivityBase.populateNativeBannerView(ad, adView);
        } else {
            AdActivityBase.populateNativeAdView(ad, adView);
        }
        this.container.removeAllViews();
        this.container.addView(v);
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        switch (this.mode) {
            case 0: {
                NativeAd nativeAd = (NativeAd) this.nativeAd;
                // Ignores load events for any ad other than the one this binder was built for, so
                // a different ad is never drawn into this container.
                if (nativeAd != ad) {
                    return;
                }
                this.container.setVisibility(View.VISIBLE);
                AdActivityBase host = this.host;
                // Drops any earlier registration of this ad before it is registered again with the
                // freshly inflated views below.
                nativeAd.unregisterView();
                // Add the Ad view into the ad container.
                NativeAdLayout nativeAdLayout = new NativeAdLayout(host);
                LayoutInflater inflater = LayoutInflater.from(host);
                // Inflated against the container for its layout params but not attached; it is
                // added by hand after the old children are removed.
                View adView = (RelativeLayout) inflater.inflate(R.layout.ad_fb_native, this.container, false);
                this.container.removeAllViews();
                this.container.addView(adView);

                // Add the AdOptionsView
                LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
                AdOptionsView adOptionsView = new AdOptionsView(host, nativeAd, nativeAdLayout);
                adChoicesContainer.removeAllViews();
                adChoicesContainer.addView(adOptionsView, 0);

                // Create native UI using the ad metadata.
                MediaView adMedia = adView.findViewById(R.id.native_ad_media);
                TextView adTitle = adView.findViewById(R.id.native_ad_title);
                MediaView adIcon = adView.findViewById(R.id.native_ad_icon);
                TextView adSubtitle = adView.findViewById(R.id.native_ad_sponsored_label);
                TextView adBody = adView.findViewById(R.id.native_ad_body);
                TextView adSocialContext = adView.findViewById(R.id.native_ad_social_context);
                TextView adCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

                // Set the Text.
                adTitle.setText(nativeAd.getAdvertiserName());
                adBody.setText(nativeAd.getAdBodyText());
                adSocialContext.setText(nativeAd.getAdSocialContext());
                // When there is no call to action the button becomes INVISIBLE rather than GONE,
                // so it still takes up its space in the layout.
                adCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                adCallToAction.setText(nativeAd.getAdCallToAction());
                adSubtitle.setText(nativeAd.getSponsoredTranslation());

                // Create a list of clickable views
                List<View> clickableViews = new ArrayList<>();
                // Only the title and the call-to-action react to clicks. The media view and icon
                // are passed separately at registration.
                clickableViews.add(adTitle);
                clickableViews.add(adCallToAction);

                // Register the Title and CTA button to listen for clicks.
                nativeAd.registerViewForInteraction(
                        adView,
                        adMedia,
                        adIcon,
                        clickableViews);
                break;
            }
            default: {
                NativeBannerAd nativeBannerAd = (NativeBannerAd) this.nativeAd;

                // Returns when the binder holds no Facebook ad or the event belongs to another ad.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }

                this.container.setVisibility(View.VISIBLE);
                AdActivityBase host = this.host;
                // Unregister last ad
                nativeBannerAd.unregisterView();
                // Add the Ad view into the ad container.
                NativeAdLayout nativeAdLayout = new NativeAdLayout(host);
                LayoutInflater inflater = LayoutInflater.from(host);
                // Unlike mode 0, the root is cast to LinearLayout, so the banner layout's root
                // must be one or this throws ClassCastException.
                LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.ad_fb_native_banner, this.container, false);
                this.container.removeAllViews();
                this.container.addView(adView);

                // Add the AdOptionsView
                RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
                AdOptionsView adOptionsView = new AdOptionsView(host, nativeBannerAd, nativeAdLayout);
                adChoicesContainer.removeAllViews();
                adChoicesContainer.addView(adOptionsView, 0);

                // Create native UI using the ad metadata.
                TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
                TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
                // The banner layout has only an icon MediaView, so the registration below passes
                // the icon and no media view.
                MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
                TextView nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

                // Set the Text.
                nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
                nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
                nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
                sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

                // Create a list of clickable views
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);

                // Register the Title and CTA button to listen for clicks.
                nativeBannerAd.registerViewForInteraction(
                        adView,
                        nativeAdIconView,
                        clickableViews);
                break;
            }
        }
    }

    @Override
    public final void onAdClicked(Ad ad) {
        // Clicks leave the views unchanged in every mode.
        switch (this.mode) {
            case 0: {
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // Any Facebook load error hides the container with GONE whatever the mode, so it takes no
        // layout space.
        switch (this.mode) {
            case 0: {
                this.container.setVisibility(View.GONE);
                break;
            }
            default: {
                this.container.setVisibility(View.GONE);
                break;
            }
        }
    }

    @Override
    public final void onLoggingImpression(Ad ad) {

    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
        // No mode reacts when media finishes downloading.
        switch (this.mode) {
            case 0: {

                break;
            }
        }
    }
}
