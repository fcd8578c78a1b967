package com.facebook.internal;

import android.view.View;

import app.listeners.TaskCallable;

import com.cynoria.casinozone.MainActivity;

/**
 * The main menu's slot button: opens the slot intro (TaskCallable 18) behind showInterstitialThen.
 */
public final class I_2 implements View.OnClickListener {
    public final MainActivity activity;

    /** The mode is the caller's; no behaviour depends on it. */
    public I_2(MainActivity activity, int mode) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.showInterstitialThen(this.activity, new TaskCallable(this.activity, 18));
    }
}
