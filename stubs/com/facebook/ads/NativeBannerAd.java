// Stand-in for the Facebook Audience Network's native banner ad.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public final class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }

    /** Keeps the ad view as the registered view. */
    public void registerViewForInteraction(View adView, MediaView iconView, List<View> clickableViews) {
        // Only stores the view, unlike the Audience Network, which also starts click and
        // impression tracking.
        registeredView = adView;
    }
}
