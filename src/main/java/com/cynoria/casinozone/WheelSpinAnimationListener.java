/*
 * Listens to the wheel spin animation of the GameLuckyWheelActivity held in holder.target. At the
 * start it makes the wheel image unclickable. At the end it turns spinCount into a stop angle,
 * finds the prize sector, adds the prize's value to the stored "totalspincoin" total, and
 * schedules two DelayedTasks that carry the handler and the new total.
 */
package com.cynoria.casinozone;

import android.content.SharedPreferences;
import android.view.animation.Animation;

import app.listeners.ActionClickListener;

import java.util.Objects;

public final class WheelSpinAnimationListener implements Animation.AnimationListener {
    public final ActionClickListener holder;

    public WheelSpinAnimationListener(ActionClickListener actionClickListener) {
        this.holder = actionClickListener;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        ((GameLuckyWheelActivity) this.holder.target).wheelImage.setClickable(false);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        GameLuckyWheelActivity hostActivity = (GameLuckyWheelActivity) this.holder.target;
        // For example, spinCount 1000 leaves 280 after % 360, which gives a stop angle of 80.
        // Since 80 lies in [70, 90), prize index 3 is chosen.
        int decreaseAng = (360 - (hostActivity.spinCount % 360));
        // Reset before the search, because the loop's break and the zero fallback below both treat
        // null as meaning no sector matched on this spin.
        hostActivity.prizeLabel = null;
        int i = 0;
        // Each prize covers a 20 degree sector starting at 10 degrees.
        do {
            int sectionStart = i * 2;
            // With sectionStart = 2i, sector i runs from (2i+1)*10 inclusive to (2i+3)*10
            // exclusive, so index 0 is [10, 30) and index 1 is [30, 50).
            if (((float) decreaseAng) >= (((float) (sectionStart + 1)) * 10.0f) && ((float) decreaseAng) < (((float) (sectionStart + 3)) * 10.0f)) {
                hostActivity.prizeLabel = GameLuckyWheelActivity.prizes[i];
            }
            i++;
            if (hostActivity.prizeLabel != null) {
                break;
            }
        } while (i < GameLuckyWheelActivity.prizes.length);
        // "Lose" and a missing prize (a stop angle in no sector) both count as zero so that the
        // parse below gets a number.
        if (Objects.equals(hostActivity.prizeLabel, "Lose") || hostActivity.prizeLabel == null) {
            hostActivity.lastResult = "0";
        } else {
            hostActivity.lastResult = hostActivity.prizeLabel;
        }
        
        SharedPreferences prefs = CoinBaseActivity.prefStore.preferences;
        // A missing stored value defaults to "00", which parses as 0. Every prize label other than
        // "Lose" must be a decimal integer string for the parse below.
        String coinsStr = prefs != null ? prefs.getString("totalspincoin", "00") : "";
        int currentCoins = Integer.parseInt(coinsStr);
        int rewardCoins = Integer.parseInt(hostActivity.lastResult);
        String newCoinTotal = String.valueOf(currentCoins + rewardCoins);
        
        CoinStore store = CoinBaseActivity.prefStore;
        SharedPreferences storePrefs = store.preferences;
        if (storePrefs != null) {
            // This write takes a fresh editor, and apply() updates the in-memory values at once
            // while the disk write happens asynchronously.
            store.editor = storePrefs.edit();
            if (!newCoinTotal.equals("")) {
                store.editor.putString("totalspincoin", newCoinTotal);
            }
            store.editor.apply();
        }
        
        android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
        long delay1 = 500L;
        // DelayedTask 6 runs at 500 ms with the handler, and DelayedTask 7 runs at 2400 ms with
        // the new total, both on the main thread.
        handler.postDelayed(new DelayedTask(this, 6, handler), delay1);
        handler.postDelayed(new DelayedTask(this, 7, newCoinTotal), delay1 + 1900L);
        
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
