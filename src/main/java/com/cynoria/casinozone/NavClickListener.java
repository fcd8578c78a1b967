/*
 * Routes a click to one of two actions chosen by the actionType given at construction. A value of
 * 0 sends the user to the launcher home screen and finishes the owning activity. Any other value
 * hands the activity a TaskCallable bound to this listener through showInterstitialThen.
 */
package com.cynoria.casinozone;

import android.content.Intent;
import android.view.View;

import ads.AdActivityBase;
import app.listeners.TaskCallable;

public final class NavClickListener implements View.OnClickListener {

    public final int actionType;
    public final CoinBaseActivity activity;

    public NavClickListener(final CoinBaseActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        switch (actionType) {
            case 0: {
                // Send the user to the home screen and close this activity.
                AdActivityBase.adDisplayed = true;

                // AdActivityBase.adDisplayed is raised before the home intent starts, so it is
                // already true when this activity finishes.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                // The launcher runs in its own task, so the intent asks for a new task rather than
                // stacking on top of this one.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                activity.finish();
                break;
            }
            default: {
                // Every actionType other than 0 lands here, and the new task is bound to this
                // listener, not to the view that was clicked.
                TaskCallable task = new TaskCallable(this, 12);
                activity.showInterstitialThen(activity, task);
                break;
            }
        }
    }
}
