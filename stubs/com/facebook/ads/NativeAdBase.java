// Stand-in for the Facebook Audience Network's native ad base: an empty placement id fails to load, any other loads.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class NativeAdBase implements Ad {
    private final String placementId;
    /** The view registered for interaction, or null. */
    protected View registeredView;

    protected NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    /** Posts the result to the main looper: onAdLoaded, or onError for an empty placement id. */
    public void loadAd(LoadConfig config) {
        NativeAdListener listener = config.listener;
        // No request is made, unlike the Audience Network SDK: the result depends only on whether
        // the placement id is empty, and it arrives on the next main-looper turn.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (placementId == null || placementId.isEmpty()) {
                listener.onError(this, new AdError(1001, "Empty placement id"));
            } else {
                listener.onAdLoaded(this);
            }
        });
    }

    public void unregisterView() {
        registeredView = null;
    }

    /**
     * This and the getters below give fixed sample values, where the SDK gives the loaded ad's own
     * content.
     */
    public String getAdvertiserName() {
        return "Sample advertiser";
    }

    public String getAdBodyText() {
        return "Sample body text";
    }

    public String getAdSocialContext() {
        return "Sample social context";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Learn more";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    /** Load settings: the listener. build() returns the same object. */
    public static final class LoadConfig {
        NativeAdListener listener;

        public LoadConfig withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return this;
        }
    }
}
