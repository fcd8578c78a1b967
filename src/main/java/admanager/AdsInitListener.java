/*
 * Receives the mobile ads start-up result and ignores it, so the start-up status is never checked
 * or stored anywhere.
 */
package admanager;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * MobileAds start-up callback; nothing waits on it.
 */
public final class AdsInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
