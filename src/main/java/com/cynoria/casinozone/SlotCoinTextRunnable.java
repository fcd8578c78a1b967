package com.cynoria.casinozone;

/**
 * Puts the updated total held in newTotal into the counter. Both modes do the same thing; the
 * call comes 2400 ms after the result is scored.
 */
public final class SlotCoinTextRunnable implements Runnable {
    public final int mode;
    public final SlotSpinRunnable owner;

    public SlotCoinTextRunnable(SlotSpinRunnable slotSpinRunnable, int mode) {
        this.mode = mode;
        this.owner = slotSpinRunnable;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                {
                    SlotSpinRunnable spinRunnable = owner;
                    GameSlotActivity activity = spinRunnable.activity;
                    activity.coinsText.setText(activity.newTotal);
                }
                break;
            default:
                {
                    SlotSpinRunnable spinRunnable = owner;
                    GameSlotActivity activity = spinRunnable.activity;
                    activity.coinsText.setText(activity.newTotal);
                }
                break;
        }
    }
}
