/*
 * On each tap, hands a fresh TaskCallable with mode 18 to showInterstitialThen, which decides when
 * that callable runs; the listener keeps no state of its own.
 */
package com.cynoria.casinozone;

import android.view.View;

import app.listeners.TaskCallable;

/**
 * The main menu's slot button: opens the slot intro (TaskCallable 18) behind showInterstitialThen.
 */
public final class SlotButtonClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public SlotButtonClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.showInterstitialThen(this.activity, new TaskCallable(this.activity, 18));
    }
}
