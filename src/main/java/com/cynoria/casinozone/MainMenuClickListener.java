/*
 * Handles taps on the main menu, with a mode fixed for each button when it is constructed. Each
 * mode wraps its action in a numbered TaskCallable, or in an ActivityLauncher for the default, and
 * passes it to the activity's showInterstitialThen instead of running it directly. The
 * remote-config flag extraBoolean3 can switch mode 2 off.
 */
package com.cynoria.casinozone;

import android.content.SharedPreferences;
import android.view.View;

import ads.AdActivityBase;
import app.listeners.TaskCallable;
import launchers.ActivityLauncher;

import java.util.Random;

public final class MainMenuClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                TaskCallable callback = new TaskCallable(this, 15);
                AdActivityBase activity = this.activity;
                activity.showInterstitialThen(activity, callback);
                return;
            case 1:
                callback = new TaskCallable(this, 16);
                activity = this.activity;
                activity.showInterstitialThen(activity, callback);
                return;
            case 2:
                activity = this.activity;
                SharedPreferences prefs = activity.remoteConfig.preferences;
                // If the preferences object is missing, the flag counts as false and the tap still
                // proceeds. Only a stored true suppresses it.
                boolean isHidden = prefs != null ? prefs.getBoolean("extraBoolean3", false) : false;
                if (!isHidden) {
                    activity.showInterstitialThen(activity, new TaskCallable(this, 17));
                    return;
                }
                return;
            case 3:
                callback = new TaskCallable(this, 19);
                activity = this.activity;
                activity.showInterstitialThen(activity, callback);
                return;
            case 4:
                callback = new TaskCallable(this, 20);
                activity = this.activity;
                activity.showInterstitialThen(activity, callback);
                return;
            default:
                // nextInt(4) + 1 gives a value from 1 to 4. Values 1 and 2 both pick
                // QuizView1Activity, so it is chosen half the time, while QuizView2Activity and
                // QuizView3Activity get a quarter each. For example, nextInt returning 2 gives 3
                // and picks QuizView2Activity.
                int distributionType = new Random().nextInt(4) + 1;
                Class targetClass = distributionType == 1 ? QuizView1Activity.class : distributionType == 2 ? QuizView1Activity.class : distributionType == 3 ? QuizView2Activity.class : QuizView3Activity.class;
                // ActivityLauncher mode 7 carries the chosen class and goes through the same
                // interstitial path as the other modes.
                ActivityLauncher launcher = new ActivityLauncher(this, 7, targetClass);
                AdActivityBase activity2 = this.activity;
                activity2.showInterstitialThen(activity2, launcher);
                return;
        }
    }
}
