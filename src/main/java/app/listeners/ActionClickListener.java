/*
 * Handles clicks for many unrelated targets, with kind choosing both the cast applied to target
 * and the action taken. Kinds 0 to 4 read a number from an activity's input field, multiply it by
 * a fixed factor and show the product in a dialog. Empty or unparsable input gets a toast instead.
 * The other kinds finish an activity, forward dialog button messages, run a ClickAction, collapse
 * a toolbar, dismiss a dialog, spin a wheel, forward a slot click, show an interstitial ad before
 * a follow-up task, or flip a picker selector.
 */
package app.listeners;

import action.ClickAction;

import android.app.Dialog;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.cynoria.casinozone.GameLuckyWheelActivity;
import com.cynoria.casinozone.GameSlotActivity;
import com.cynoria.casinozone.HowToUseActivity;
import com.cynoria.casinozone.LuckyEnoughtActivity;
import com.cynoria.casinozone.WheelSpinAnimationListener;
import com.cynoria.casinozone.calculator.BC_CalcActivity;
import com.cynoria.casinozone.calculator.Dollar_CalcActivity;
import com.cynoria.casinozone.calculator.OBC_CalcActivity;
import com.cynoria.casinozone.calculator.Rbx_Dollar_CalcActivity;
import com.cynoria.casinozone.calculator.TCB_CalcActivity;
import com.google.android.material.datepicker.p_2;

import ads.AdActivityBase;

import session.ActivitySession;

public final class ActionClickListener implements View.OnClickListener {
  @Override
  public void onClick(View view) {
    switch (kind) {
      case 0:
        BC_CalcActivity bcActivity = (BC_CalcActivity) target;
        // Empty text, and text that is not a number such as ".", are refused with the same toast.
        if (bcActivity.inputField.getText().toString().isEmpty()) {
          Toast.makeText(bcActivity, "Please Enter Value", Toast.LENGTH_SHORT).show();
        } else {
          // For example, input 800 gives 800 × 0.0125 = 10.0; String.valueOf switches to exponent
          // form such as 1.0E7 once the product reaches ten million.
          double d;
          try {
            d = Double.parseDouble(bcActivity.inputField.getText().toString());
          } catch (NumberFormatException e) {
            Toast.makeText(bcActivity, "Please Enter Value", Toast.LENGTH_SHORT).show();
            // Leaves the switch right after the toast, so no dialog is shown and the field keeps
            // its text.
            break;
          }
          bcActivity.showMessageDialog(
              "DAILY FREE Robux CALC",
              "If you are a new Fortnite player you will get: "
                  + String.valueOf(d * 0.0125d)
                  + " Robux");
          // Clears the field only after a successful dialog; kinds 1 and 3 leave the entered text
          // in place.
          bcActivity.inputField.setText("");
        }
        break;
      case 1:
        Dollar_CalcActivity dollarActivity = (Dollar_CalcActivity) target;
        if (dollarActivity.inputField.getText().toString().isEmpty()) {
          Toast.makeText(dollarActivity, "Please Enter Value", Toast.LENGTH_SHORT).show();
        } else {
          double d;
          try {
            d = Double.parseDouble(dollarActivity.inputField.getText().toString());
          } catch (NumberFormatException e) {
            Toast.makeText(dollarActivity, "Please Enter Value", Toast.LENGTH_SHORT).show();
            break;
          }
          dollarActivity.showMessageDialog(
              "Daily Robux Calc",
              "This amount will get You: "
                  + String.valueOf(d * 15d)
                  + " Robux");
        }
        break;
      case 2:
        OBC_CalcActivity obcActivity = (OBC_CalcActivity) target;
        if (obcActivity.inputField.getText().toString().isEmpty()) {
          Toast.makeText(obcActivity, "Please Enter Value", Toast.LENGTH_SHORT).show();
        } else {
          double d;
          try {
            d = Double.parseDouble(obcActivity.inputField.getText().toString());
          } catch (NumberFormatException e) {
            Toast.makeText(obcActivity, "Please Enter Value", Toast.LENGTH_SHORT).show();
            break;
          }
          obcActivity.showMessageDialog(
              "Daily Advanced Robux Calc",
              "If you are a a Pro member you will get: "
                  + String.valueOf(d * 60d)
                  + " Robux and 3 Skins");
          obcActivity.inputField.setText("");
        }
        break;
      case 3:
        Rbx_Dollar_CalcActivity rbxActivity = (Rbx_Dollar_CalcActivity) target;
        // Comparing with "" behaves the same as the isEmpty checks in the other kinds.
        if (rbxActivity.inputField.getText().toString().equals("")) {
          Toast.makeText(rbxActivity, "Please Enter Value", Toast.LENGTH_SHORT).show();
        } else {
          double d;
          try {
            d = Double.parseDouble(rbxActivity.inputField.getText().toString());
          } catch (NumberFormatException e) {
            Toast.makeText(rbxActivity, "Please Enter Value", Toast.LENGTH_SHORT).show();
            break;
          }
          rbxActivity.showMessageDialog(
              "Daily Free Robux and Gears",
              "This Amount will Get you: " + String.valueOf(d * 80d)
                  + " Robux");
        }
        break;
      case 4:
        TCB_CalcActivity tcbActivity = (TCB_CalcActivity) target;
        if (tcbActivity.inputField.getText().toString().isEmpty()) {
          Toast.makeText(tcbActivity, "Please Enter Value", Toast.LENGTH_SHORT).show();
        } else {
          double d;
          try {
            d = Double.parseDouble(tcbActivity.inputField.getText().toString());
          } catch (NumberFormatException e) {
            Toast.makeText(tcbActivity, "Please Enter Value", Toast.LENGTH_SHORT).show();
            break;
          }
          tcbActivity.showMessageDialog(
              "Daily Free Robux calc",
              "If you are a Turbo Club member you will get: "
                  + String.valueOf(d * 35d)
                  + " Robux");
          tcbActivity.inputField.setText("");
        }
        break;
      case 5:
        ActivitySession session = (ActivitySession) target;
        // The state is set before finish so any code reading the session afterwards sees 2.
        session.state = 2;
        session.activity.finish();
        return;
      case 6:
        androidx.appcompat.app.e_2 controller = (androidx.appcompat.app.e_2) target;
        // Forward the message registered for the clicked button, if any.
        Message message =
            (view == controller.positiveButton && controller.positiveMessage != null
                ? Message.obtain(controller.positiveMessage)
                : view == controller.negativeButton && controller.negativeMessage != null
                  ? Message.obtain(controller.negativeMessage)
                  : view == controller.neutralButton && controller.neutralMessage != null
                    ? Message.obtain(controller.neutralMessage)
                    : null);
        if (message != null) {
          message.sendToTarget();
        }
        // Sent on every button click, whether or not a message was registered, with what set to 1
        // and the dialog as its object.
        controller.handler.obtainMessage(1, controller.dialog).sendToTarget();
        return;
      case 7:
        ((ClickAction) target).perform();
        return;
      case 8:
        Toolbar toolbar = (Toolbar) target;
        // Without an expanded action view nothing collapses.
        toolbar.collapseActionView();
        break;
      case 9:
        ((Dialog) target).dismiss();
        return;
      case 10:
        GameLuckyWheelActivity wheelActivity = (GameLuckyWheelActivity) target;
        // The new start angle is the previous end angle reduced to 0–359, so the wheel resumes
        // from where it visually stopped.
        wheelActivity.spinState = wheelActivity.spinCount % 360;
        // The end angle is 720 to 1079. From a start of 280 and an end of 900, for example, the
        // wheel turns 620 degrees.
        wheelActivity.spinCount = GameLuckyWheelActivity.RANDOM.nextInt(360) + 720;
        // Pivots relative to self at 0.5 on both axes turn the image about its own centre.
        Animation animation = new RotateAnimation(
            wheelActivity.spinState,
            wheelActivity.spinCount,
            Animation.RELATIVE_TO_SELF,
            0.5F,
            Animation.RELATIVE_TO_SELF,
            0.5F);
        animation.setDuration(6000L);
        // Fill-after keeps the final rotation on screen once the six-second, decelerating
        // animation ends.
        animation.setFillAfter(true);
        animation.setInterpolator(new DecelerateInterpolator());
        // The listener receives this click listener, so it can reach the activity through target.
        animation.setAnimationListener(new WheelSpinAnimationListener(this));
        wheelActivity.wheelImage.startAnimation(animation);
        break;
      case 11:
        GameSlotActivity slotActivity = (GameSlotActivity) target;
        // Clicks made while the slot is flinged are ignored; the others go to quizclick_list.
        if (!slotActivity.flinged) {
          slotActivity.quizclick_list(view);
          return;
        }
        break;
      case 12:
        AdActivityBase howToActivity = (HowToUseActivity) target;
        // The ad is shown first, and the follow-up runs through TaskCallable with code 13; kind 13
        // uses code 14 in the same way.
        howToActivity.showInterstitialThen(howToActivity, new TaskCallable(this, 13));
        break;
      case 13:
        AdActivityBase luckyActivity = (LuckyEnoughtActivity) target;
        luckyActivity.showInterstitialThen(luckyActivity, new TaskCallable(this, 14));
        break;
      default:
        p_2 picker = (p_2) target;
        // Switches the selector between 2 and 1; any other value leaves the picker unchanged.
        if (picker.selector == 2) {
          picker.setSelector(1);
        } else if (picker.selector == 1) {
          picker.setSelector(2);
        }
        break;
    }
  }

  public final int kind;
  public final Object target;
  /**
   * The caller must pass a target whose type matches the case for kind.
   */
  public ActionClickListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }
}
