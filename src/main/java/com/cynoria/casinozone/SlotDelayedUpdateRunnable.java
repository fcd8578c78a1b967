/*
 * Does the same job as SlotCoinUpdateRunnable, but for spins scored by SlotSpinRunnable mode 0,
 * which posts it 500 ms after scoring. Each mode shows quizLinkLayout, makes reelsLayout clickable
 * again and chains DelayedTask 26, 27 or 28 on the same handler after 2000 ms. Mode 0 (all three
 * reels match) and mode 1 (exactly two match) show the win image with lastValue followed by "
 * COIN", and the default shows the lose image.
 */
package com.cynoria.casinozone;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

public final class SlotDelayedUpdateRunnable implements Runnable {
    /**
     * The main-looper handler from SlotSpinRunnable, reused for the 2000 ms follow-up.
     */
    public final Handler handler;
    public final int mode;
    public final SlotSpinRunnable owner;

    public SlotDelayedUpdateRunnable(SlotSpinRunnable slotSpinRunnable, Handler handler, int mode) {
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
                    activity.quizLinkLayout.setVisibility(View.VISIBLE);
                    activity.winImage.setVisibility(View.VISIBLE);
                    activity.winText.setVisibility(View.VISIBLE);
                    TextView view = activity.winText;
                    String label = activity.lastValue + " COIN";
                    view.setText(label);
                    activity.loseImage.setVisibility(View.GONE);
                    activity.reelsLayout.setClickable(true);
                    // Within this class only mode 0, the three-reel match, sets flinged to TRUE.
                    // Modes 1 and 2 leave it unchanged.
                    activity.flinged = Boolean.TRUE;
                    this.handler.postDelayed(new DelayedTask(this, 26), 2000L);
                }
                break;
            case 1: 
                {
                    SlotSpinRunnable spinRunnable = this.owner;
                    GameSlotActivity activity = spinRunnable.activity;
                    activity.reelsLayout.setClickable(true);
                    activity.quizLinkLayout.setVisibility(View.VISIBLE);
                    activity.winImage.setVisibility(View.VISIBLE);
                    activity.winText.setVisibility(View.VISIBLE);
                    TextView view = activity.winText;
                    // In mode 1 lastValue is "100", giving "100 COIN".
                    String label = activity.lastValue + " COIN";
                    view.setText(label);
                    activity.loseImage.setVisibility(View.GONE);
                    this.handler.postDelayed(new DelayedTask(this, 27), 2000L);
                }
                break;
            default: 
                {
                    SlotSpinRunnable spinRunnable = this.owner;
                    GameSlotActivity activity = spinRunnable.activity;
                    activity.reelsLayout.setClickable(true);
                    activity.quizLinkLayout.setVisibility(View.VISIBLE);
                    // On no match, the win image and win text are hidden and the lose image is
                    // shown instead.
                    activity.winImage.setVisibility(View.GONE);
                    activity.winText.setVisibility(View.GONE);
                    activity.loseImage.setVisibility(View.VISIBLE);
                    // DelayedTask 28 is chained even on a loss, so a follow-up step runs whatever
                    // the outcome.
                    this.handler.postDelayed(new DelayedTask(this, 28), 2000L);
                }
                break;
        }
    }
}
