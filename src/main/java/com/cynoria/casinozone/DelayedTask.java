/*
 * Runs one posted step chosen by mode, casting target to the type that mode expects; a mismatched
 * target throws ClassCastException. The wheel and slot steps change the visibility and click state
 * of views on the screen reached through target.
 */
package com.cynoria.casinozone;

import android.view.View;

import java.util.concurrent.Callable;

/**
 * A posted step; mode picks what it does to target.
 * 12: calls target, a Callable (the splash routes).
 * 6, 7: wheel steps, target a WheelSpinAnimationListener: 6 shows the prize in the reward popup,
 * 7 writes the new total (extra), hides the popup and frees the wheel.
 * 26, 27, 28 (target a SlotDelayedUpdateRunnable) and 29, 0, 1 (a SlotCoinUpdateRunnable): slot
 * steps 2 s after a result, hiding what that result showed (28 and 1 follow no match) and
 * accepting flings again.
 */
public final class DelayedTask implements Runnable {
    public final Object target;
    public final int mode;
    public final Object extra;

    public DelayedTask(Object target, int mode) {
        // extra stays null; only mode 7 reads it.
        this(target, mode, null);
    }

    public DelayedTask(Object target, int mode, Object extra) {
        this.target = target;
        this.mode = mode;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 12:
                // A failing callable is printed and swallowed, so the looper that posted the step
                // keeps running.
                try {
                    ((Callable) this.target).call();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 6: {
                GameLuckyWheelActivity wheel = (GameLuckyWheelActivity) ((WheelSpinAnimationListener) this.target).holder.target;
                wheel.rewardLayout.setVisibility(View.VISIBLE);
                // lastResult is read when the step runs, not when it was posted.
                wheel.winText.setText(wheel.lastResult + " COIN");
                return;
            }
            case 7: {
                GameLuckyWheelActivity wheel = (GameLuckyWheelActivity) ((WheelSpinAnimationListener) this.target).holder.target;
                // extra must be a String holding the new total.
                wheel.coinsText.setText((String) this.extra);
                wheel.rewardLayout.setVisibility(View.GONE);
                // Makes the wheel tappable again for the next spin.
                wheel.wheelImage.setClickable(true);
                return;
            }
            case 26:
            case 27:
            case 28:
                // Mode 28 is the no-match case among these three, so only it passes false.
                hideSlotResult(((SlotDelayedUpdateRunnable) this.target).owner.activity, this.mode != 28);
                return;
            default:
                // Every mode not matched above lands here, not only 29, 0 and 1. Of these, mode 1
                // alone counts as no match.
                hideSlotResult(((SlotCoinUpdateRunnable) this.target).owner.activity, this.mode != 1);
        }
    }

    private static void hideSlotResult(GameSlotActivity slot, boolean matched) {
        slot.quizLinkLayout.setVisibility(View.GONE);
        if (matched) {
            slot.winImage.setVisibility(View.GONE);
            slot.winText.setVisibility(View.GONE);
        } else {
            slot.loseImage.setVisibility(View.GONE);
        }
        // This line is reached for both outcomes, so a fling is accepted again either way.
        slot.flinged = false;
    }
}
