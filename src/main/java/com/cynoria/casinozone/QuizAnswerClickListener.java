/*
 * Handles taps on the quiz answer screen, with a mode fixed for each button. Modes 0, 1 and the
 * default queue TaskCallable 25, 26 or 27 behind showInterstitialThen. Mode 2 opens the app's
 * store page directly, without an interstitial.
 */
package com.cynoria.casinozone;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.listeners.TaskCallable;

public final class QuizAnswerClickListener implements View.OnClickListener {
    public final int mode;
    public final QuizAnswerActivity activity;

    public QuizAnswerClickListener(QuizAnswerActivity quizAnswerActivity, int mode) {
        this.mode = mode;
        this.activity = quizAnswerActivity;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                TaskCallable callback = new TaskCallable(this, 25);
                QuizAnswerActivity activity = this.activity;
                activity.showInterstitialThen(activity, callback);
                return;
            case 1:
                callback = new TaskCallable(this, 26);
                activity = this.activity;
                activity.showInterstitialThen(activity, callback);
                return;
            case 2:
                activity = this.activity;
                try {
                    // Any exception from the market-scheme launch, not only a missing handler,
                    // triggers the web store fallback. The fallback call itself sits outside the
                    // try.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                    return;
                } catch (Exception e) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                    return;
                }
            default:
                callback = new TaskCallable(this, 27);
                activity = this.activity;
                activity.showInterstitialThen(activity, callback);
                return;
        }
    }
}
