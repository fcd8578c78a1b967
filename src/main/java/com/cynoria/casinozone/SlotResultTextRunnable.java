/*
 * Writes the saved total newTotal into the slot screen's coin counter. SlotSpinRunnable mode 0
 * posts it 2400 ms after scoring, on the two winning paths only, and both modes behave the same.
 */
package com.cynoria.casinozone;

public final class SlotResultTextRunnable implements Runnable {
    public final int mode;
    public final SlotSpinRunnable owner;

    public SlotResultTextRunnable(SlotSpinRunnable slotSpinRunnable, int mode) {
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
                    // newTotal was stored before this was posted, so the counter shows the value
                    // already saved through setSlotCoins, for example "1300" after 1200 plus 100.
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
