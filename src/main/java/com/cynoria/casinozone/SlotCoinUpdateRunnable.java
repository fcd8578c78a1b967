/*
 * Shows the result of a finished slot spin on GameSlotActivity; SlotSpinRunnable's default mode
 * posts it 500 ms after scoring. Every mode shows quizLinkLayout, makes reelsLayout clickable
 * again and posts a DelayedTask 2000 ms later on the same handler, so the next step comes about
 * 2500 ms after scoring. Modes 0 and 1 show the win image with lastValue followed by " COIN", and
 * the default shows the lose image.
 */
package com.cynoria.casinozone;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

public final class SlotCoinUpdateRunnable implements Runnable {
    /**
     * The main-looper handler passed in by SlotSpinRunnable, reused to chain the next DelayedTask.
     */
    public final Handler handler;
    public final int mode;
    public final SlotSpinRunnable owner;

    public SlotCoinUpdateRunnable(SlotSpinRunnable slotSpinRunnable, Handler handler, int mode) {
        this.mode = mode;
        this.handler = handler;
        this.owner = slotSpinRunnable;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                {
                    SlotSpinRunnable spinRunnable = this.owner;
                    GameSlotActivity activity = spinRunnable.activity;
                    // Mode 0 follows three matching reels and chains DelayedTask 29.
                    activity.quizLinkLayout.setVisibility(View.VISIBLE);
                    activity.winImage.setVisibility(View.VISIBLE);
                    TextView view = activity.winText;
                    // SlotSpinRunnable set lastValue before posting this, so a three-reel match
                    // shows "500 COIN".
                    String label = activity.lastValue + " COIN";
                    view.setText(label);
                    activity.loseImage.setVisibility(View.GONE);
                    activity.winText.setVisibility(View.VISIBLE);
                    activity.reelsLayout.setClickable(true);
                    this.handler.postDelayed(new DelayedTask(this, 29), 2000L);
                }
                break;
            case 1:
                {
                    SlotSpinRunnable spinRunnable = this.owner;
                    GameSlotActivity activity = spinRunnable.activity;
                    // Mode 1 is posted when exactly two reels match, so lastValue is "100" and the
                    // text reads "100 COIN". It differs from mode 0 only in the DelayedTask mode
                    // it chains.
                    activity.quizLinkLayout.setVisibility(View.VISIBLE);
                    activity.winImage.setVisibility(View.VISIBLE);
                    TextView view = activity.winText;
                    String label = activity.lastValue + " COIN";
                    view.setText(label);
                    activity.loseImage.setVisibility(View.GONE);
                    activity.winText.setVisibility(View.VISIBLE);
                    activity.reelsLayout.setClickable(true);
                    this.handler.postDelayed(new DelayedTask(this, 0), 2000L);
                }
                break;
            default:
                {
                    // No match: the lose image is shown instead of the win image and the win
                    // text.
                    SlotSpinRunnable spinRunnable = this.owner;
                    GameSlotActivity activity = spinRunnable.activity;
                    // The no-match path has no counter update to follow, because SlotSpinRunnable
                    // already set the counter straight from the store.
                    activity.quizLinkLayout.setVisibility(View.VISIBLE);
                    activity.winImage.setVisibility(View.GONE);
                    activity.winText.setVisibility(View.GONE);
                    activity.loseImage.setVisibility(View.VISIBLE);
                    activity.reelsLayout.setClickable(true);
                    this.handler.postDelayed(new DelayedTask(this, 1), 2000L);
                }
                break;
        }
    }
}
