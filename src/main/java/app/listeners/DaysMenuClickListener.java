/*
 * On click, each kind shows an interstitial ad on the calculator menu activity and then continues
 * through TaskCallable. Kinds 0 and 1 pass codes 0 and 1, and any other kind passes code 2.
 */
package app.listeners;

import android.view.View;

import com.cynoria.casinozone.calculator.Days_CalcMenuActivity;

public final class DaysMenuClickListener implements View.OnClickListener {
  @Override
  public void onClick(View view) {
    switch (kind) {
      case 0:
        activity.showInterstitialThen(activity, new TaskCallable(this, 0));
        return;
      case 1:
        activity.showInterstitialThen(activity, new TaskCallable(this, 1));
        break;
      default:
        activity.showInterstitialThen(activity, new TaskCallable(this, 2));
        return;
    }
  }

  public final int kind;
  public final Days_CalcMenuActivity activity;
  public DaysMenuClickListener(Days_CalcMenuActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }
}
