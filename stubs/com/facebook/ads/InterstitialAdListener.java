// Stand-in for the Facebook Audience Network's interstitial listener.
package com.facebook.ads;

public interface InterstitialAdListener {
    void onAdClicked(Ad ad);

    void onInterstitialDismissed(Ad ad);

    void onLoggingImpression(Ad ad);

    void onInterstitialDisplayed(Ad ad);

    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError adError);
}
