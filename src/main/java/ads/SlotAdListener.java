/*
 * AdMob listener for AdManager's native preloads, tagged 0 for the full slot and 1 for the small
 * one; failed loads are ignored.
 */
package ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class SlotAdListener extends AdListener {
    public final int slotIndex;

    public SlotAdListener(int slotIndex) {
        super();
        this.slotIndex = slotIndex;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
