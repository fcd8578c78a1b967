/*
 * Falls back to a Facebook ad in the same container when an AdMob banner or native ad fails to
 * load.
 */
package ads;

import android.widget.RelativeLayout;

import com.cynoria.casinozone.CoinBaseActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdListener extends AdListener {
    public final int slot;
    public final RelativeLayout bannerContainer;
    public final CoinBaseActivity host;

    public BannerAdListener(final CoinBaseActivity host, RelativeLayout bannerContainer, int slot) {
        this.slot = slot;
        this.bannerContainer = bannerContainer;
        this.host = host;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Slot 0 clears the cached small native ad and asks the host for a Facebook banner; any
        // other slot clears the cached native ad and asks the host for a Facebook native ad.
        switch(this.slot) {
            case 0: {
                AdActivityBase.smallNativeAd = null;
                this.host.showFacebookBannerAd(this.bannerContainer);
                break;
            }
            default: {
                AdActivityBase.nativeAd = null;
                this.host.showFacebookNativeAd(this.bannerContainer);
                break;
            }
        }
    }
}
