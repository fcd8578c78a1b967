/*
 * Each kind shows an interstitial ad on the calculator activity and then continues through
 * TaskCallable. Kinds 0 and 1 pass codes 3 and 4, and any other kind passes code 5.
 */
package app.listeners;

import android.view.View;

import com.cynoria.casinozone.calculator.RobuxCalcActivity;

public final class RobuxMenuClickListener implements View.OnClickListener {
  @Override
  public void onClick(View view) {
    switch (kind) {
      case 0:
        activity.showInterstitialThen(activity, new TaskCallable(this, 3));
        return;
      case 1:
        activity.showInterstitialThen(activity, new TaskCallable(this, 4));
        break;
      default:
        activity.showInterstitialThen(activity, new TaskCallable(this, 5));
        return;
    }
  }

  public final int kind;
  public final RobuxCalcActivity activity;
  public RobuxMenuClickListener(RobuxCalcActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }
}
