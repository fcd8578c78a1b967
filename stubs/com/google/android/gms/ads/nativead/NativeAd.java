// Stand-in for the Google Mobile Ads SDK's loaded native ad: its texts, rating and icon, and the listener that receives it.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

/**
 * A concrete class with a public constructor here, where the SDK's NativeAd is abstract and comes
 * only from a loader.
 */
public final class NativeAd {
    private final Image icon;
    private final String headline;
    private final String body;
    private final String callToAction;
    private final String price;
    private final String store;
    private final Double rating;

    public NativeAd(String headline, String body, String callToAction, String price, String store, Double rating, Image icon) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.price = price;
        this.store = store;
        this.rating = rating;
        this.icon = icon;
    }

    /** Body text, or null. */
    public String getBody() {
        return body;
    }

    /** Headline. */
    public String getHeadline() {
        return headline;
    }

    /** Call to action, or null. */
    public String getCallToAction() {
        return callToAction;
    }

    /** Price, or null. */
    public String getPrice() {
        return price;
    }

    /** Star rating, or null. */
    public Double getStarRating() {
        return rating;
    }

    /** Store name, or null. */
    public String getStore() {
        return store;
    }

    /** The icon, or null. */
    public Image getIcon() {
        return icon;
    }

    /** The native ad receiver. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    /** A native ad image: holds its drawable. */
    public static final class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }
}
