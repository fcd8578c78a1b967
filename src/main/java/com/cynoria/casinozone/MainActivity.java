/*
 * Builds the main menu. It shows a native ad, hides or shows menu entries from flags in
 * remoteConfig's preferences, slides each entry in with its own animation and wires the clicks.
 * Six entries share one listener class and the slot button has its own. Back opens the exit dialog
 * in place of the inherited back handling.
 */
package com.cynoria.casinozone;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;


import androidx.core.view.ViewCompat;


public class MainActivity extends CoinBaseActivity {

	public TextView robuxDollarText;

	public static final int defaultState = 0;

	public TextView dollarCalcText;

	public ImageView spinWheelButton;

	public TextView pricesText;

	public TextView daysCalcText;

	public ImageView quizButton;

	public ImageView slotButton;

	/**
	 * Calls showExitDialog in place of the inherited back handling.
	 */
	@Override
	public final void onBackPressed() {
		showExitDialog();
	}

	@Override
	public final void onCreate(Bundle bundle) {
		// setContentView must run before the findViewById calls below, which would otherwise
		// return null.
		super.onCreate(bundle);
		setContentView(R.layout.activity_main);
		androidx.activity.EdgeToEdge.enable(this);
		ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new SystemBarsInsetsListener());
		showNativeAd(findViewById(R.id.native_container));
		// The menu views are bound first because the visibility, animation and click steps below
		// all use them.
		this.daysCalcText = findViewById(R.id.menu_days_calc);
		this.spinWheelButton = findViewById(R.id.menu_spin_wheel);
		this.quizButton = findViewById(R.id.menu_quiz);
		this.slotButton = findViewById(R.id.menu_slot);
		this.dollarCalcText = findViewById(R.id.menu_dollar_calc);
		this.robuxDollarText = findViewById(R.id.menu_robux_dollar);
		this.pricesText = findViewById(R.id.menu_prices);
		// The two quiz-link badges share one visibility rule and are animated like the menu
		// entries.
		ImageView leftBadge = findViewById(R.id.quiz_link_left);
		ImageView rightBadge = findViewById(R.id.quiz_link_right);
		// Both badges are shown only when a quiz link is stored. When hidden with GONE they take no
		// layout space.
		if (!remoteConfig.getQuizLink().isEmpty()) {
			leftBadge.setVisibility(View.VISIBLE);
			rightBadge.setVisibility(View.VISIBLE);
		} else {
			leftBadge.setVisibility(View.GONE);
			rightBadge.setVisibility(View.GONE);
		}
		// Each flag is read the same way: with null preferences or a missing key the value is
		// false and the entry is hidden, so only a stored true shows it.
		SharedPreferences quizPrefs = this.remoteConfig.preferences;
		boolean isQuizEnabled = false;
		if (quizPrefs != null) {
			isQuizEnabled = quizPrefs.getBoolean("isQuiz", false);
		}
		// For example, preferences that hold isQuiz true but no isSlot entry show the quiz button
		// and hide the slot button.
		if (isQuizEnabled) {
			this.quizButton.setVisibility(View.VISIBLE);
		} else {
			this.quizButton.setVisibility(View.GONE);
		}
		SharedPreferences slotPrefs = this.remoteConfig.preferences;
		boolean isSlotEnabled = false;
		if (slotPrefs != null) {
			isSlotEnabled = slotPrefs.getBoolean("isSlot", false);
		}
		if (isSlotEnabled) {
			this.slotButton.setVisibility(View.VISIBLE);
		} else {
			this.slotButton.setVisibility(View.GONE);
		}
		SharedPreferences spinwheelPrefs = this.remoteConfig.preferences;
		boolean isSpinwheelEnabled = false;
		if (spinwheelPrefs != null) {
			isSpinwheelEnabled = spinwheelPrefs.getBoolean("isSpinwheel", false);
		}
		if (isSpinwheelEnabled) {
			this.spinWheelButton.setVisibility(View.VISIBLE);
		} else {
			this.spinWheelButton.setVisibility(View.GONE);
		}
		// Each view gets its own loaded Animation instance. The robuxDollar, slot and daysCalc
		// entries use the left entrance, and the other six, including both badges, use the right
		// one.
		Animation robuxDollarAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.menu_enter_left);
		Animation slotAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.menu_enter_left);
		Animation dollarCalcAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.menu_enter_right);
		Animation spinWheelAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.menu_enter_right);
		Animation daysCalcAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.menu_enter_left);
		Animation quizAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.menu_enter_right);
		Animation pricesAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.menu_enter_right);
		Animation leftBadgeAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.menu_enter_right);
		Animation rightBadgeAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.menu_enter_right);
		this.robuxDollarText.startAnimation(robuxDollarAnimation);
		this.slotButton.startAnimation(slotAnimation);
		this.dollarCalcText.startAnimation(dollarCalcAnimation);
		this.spinWheelButton.startAnimation(spinWheelAnimation);
		this.daysCalcText.startAnimation(daysCalcAnimation);
		this.quizButton.startAnimation(quizAnimation);
		this.pricesText.startAnimation(pricesAnimation);
		leftBadge.startAnimation(leftBadgeAnimation);
		rightBadge.startAnimation(rightBadgeAnimation);
		new Dialog(this);
		// Codes 0 to 5 pick each menu action inside MainMenuClickListener. The slot button uses
		// SlotButtonClickListener instead.
		this.robuxDollarText.setOnClickListener(new MainMenuClickListener(this, 0));
		this.dollarCalcText.setOnClickListener(new MainMenuClickListener(this, 1));
		this.spinWheelButton.setOnClickListener(new MainMenuClickListener(this, 2));
		this.slotButton.setOnClickListener(new SlotButtonClickListener(this));
		this.daysCalcText.setOnClickListener(new MainMenuClickListener(this, 3));
		this.pricesText.setOnClickListener(new MainMenuClickListener(this, 4));
		this.quizButton.setOnClickListener(new MainMenuClickListener(this, 5));
	}
}
