/*
 * Shows the Robux calculator menu, where three animated labels open entries through
 * RobuxMenuClickListener and a title label animates with them. On the first launch it also shows a
 * welcome dialog with accept, privacy-policy and terms buttons. A "firstStart" flag in the "prefs"
 * preferences file makes sure the dialog appears only once.
 */
package com.cynoria.casinozone.calculator;

import app.listeners.DialogClickListener;
import listeners.PolicyClickListener;
import app.listeners.RobuxMenuClickListener;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cynoria.casinozone.CoinBaseActivity;
import com.cynoria.casinozone.R;

public class RobuxCalcActivity extends CoinBaseActivity {
    public TextView firstLabel;
    public TextView secondLabel;
    public TextView thirdLabel;
    /**
     * Title label; it is only animated and has no click listener.
     */
    public TextView titleLabel;

    public void ivBack(View view) {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calc_robux);
        showNativeAd(findViewById(R.id.widget_msg));

        this.titleLabel = findViewById(R.id.calcRob_label);
        this.firstLabel = findViewById(R.id.txt_calcFirst);
        this.thirdLabel = findViewById(R.id.txt_calcThird);
        this.secondLabel = findViewById(R.id.txt_calcSec);
        // The labels alternate between the second and first animations, and the title uses a third
        // one, so each element enters differently.
        this.firstLabel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_calc_second));
        this.thirdLabel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_calc_first));
        this.secondLabel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_calc_second));
        this.titleLabel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_calc_third));
        // The indices do not follow the on-screen order: the second label opens 0, the third opens
        // 1 and the first opens 2.
        this.secondLabel.setOnClickListener(new RobuxMenuClickListener(this, 0));
        this.thirdLabel.setOnClickListener(new RobuxMenuClickListener(this, 1));
        this.firstLabel.setOnClickListener(new RobuxMenuClickListener(this, 2));
        // firstStart defaults to true, so a missing preference counts as a first launch.
        if (getSharedPreferences("prefs", MODE_PRIVATE).getBoolean("firstStart", true)) {

            // The positive button uses DialogClickListener 0. The neutral button uses
            // PolicyClickListener 1 and the negative button uses PolicyClickListener 0, so each
            // policy button carries its own index.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Welcome!");
            builder.setIcon(R.drawable.ic_welcome);
            builder.setMessage("Thank you for installing our App! In order to protect your rights, please review our Privacy Policy and Terms of use.\n\nBy tapping Accept and continue you are accept our EULA and Privacy policy.");
            DialogClickListener dialogClickListener = new DialogClickListener(0);
            builder.setPositiveButton("Accept and Continue", dialogClickListener);
            PolicyClickListener dialogClickListener2 = new PolicyClickListener(this, 1);
            builder.setNeutralButton("Privacy Policy", dialogClickListener2);
            PolicyClickListener dialogClickListener3 = new PolicyClickListener(this, 0);
            builder.setNegativeButton("Terms of services", dialogClickListener3);
            builder.create().show();
            // The flag is cleared right after the dialog is shown, whichever button is pressed
            // later, so the dialog will not reappear even if the user closes it without accepting.
            // apply() saves the change asynchronously.
            SharedPreferences.Editor editor = getSharedPreferences("prefs", MODE_PRIVATE).edit();
            editor.putBoolean("firstStart", false);
            editor.apply();
        }
    }
}
