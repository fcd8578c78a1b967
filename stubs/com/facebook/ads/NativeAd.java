// Stand-in for the Facebook Audience Network's native ad.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public final class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    /** Keeps the ad view as the registered view. */
    public void registerViewForInteraction(View adView, MediaView mediaView, MediaView iconView, List<View> clickableViews) {
        // Only stores the view, unlike the Audience Network, which also starts click and
        // impression tracking.
        registeredView = adView;
    }
}
