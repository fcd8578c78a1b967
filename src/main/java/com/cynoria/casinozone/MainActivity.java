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

	public TextView bonusText;

	public static final int defaultState = 0;

	public TextView priceText;

	public ImageView spinWheelButton;

	public TextView subtitleText;

	public TextView titleText;

	public ImageView quizButton;

	public ImageView slotButton;

	/**
	 * Back shows the exit dialog instead of closing, since this is the home screen.
	 */
	@Override
	public final void onBackPressed() {
		showExitDialog();
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_main);
		androidx.activity.EdgeToEdge.enable(this);
		ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new SystemBarsInsetsListener());
		showSmallNativeAd(findViewById(R.id.native_container));
		this.titleText = findViewById(R.id.menu_days_calc);
		this.spinWheelButton = findViewById(R.id.menu_spin_wheel);
		this.quizButton = findViewById(R.id.menu_quiz);
		this.slotButton = findViewById(R.id.menu_slot);
		this.priceText = findViewById(R.id.menu_dollar_calc);
		this.bonusText = findViewById(R.id.menu_robux_dollar);
		this.subtitleText = findViewById(R.id.menu_prices);
		ImageView leftBadge = findViewById(R.id.quiz_link_left);
		ImageView rightBadge = findViewById(R.id.quiz_link_right);
		// Both badges are shown only when remoteConfig has items. When hidden with GONE they take no
		// layout space.
		if (!remoteConfig.getItems().isEmpty()) {
			leftBadge.setVisibility(View.VISIBLE);
			rightBadge.setVisibility(View.VISIBLE);
		} else {
			leftBadge.setVisibility(View.GONE);
			rightBadge.setVisibility(View.GONE);
		}
		// Each game button is shown only when its flag ("isQuiz", "isSlot", "isSpinwheel") is
		// true. With no prefs or a missing key, the button stays hidden.
		SharedPreferences isQuiz = (SharedPreferences) this.remoteConfig.preferences;
		boolean isQuizEnabled = false;
		if (isQuiz != null) {
			isQuizEnabled = isQuiz.getBoolean("isQuiz", false);
		}
		if (isQuizEnabled) {
			this.quizButton.setVisibility(View.VISIBLE);
		} else {
			this.quizButton.setVisibility(View.GONE);
		}
		SharedPreferences isSlot = (SharedPreferences) this.remoteConfig.preferences;
		boolean isSlotEnabled = false;
		if (isSlot != null) {
			isSlotEnabled = isSlot.getBoolean("isSlot", false);
		}
		if (isSlotEnabled) {
			this.slotButton.setVisibility(View.VISIBLE);
		} else {
			this.slotButton.setVisibility(View.GONE);
		}
		SharedPreferences isSpinwheel = (SharedPreferences) this.remoteConfig.preferences;
		boolean isSpinwheelEnabled = false;
		if (isSpinwheel != null) {
			isSpinwheelEnabled = isSpinwheel.getBoolean("isSpinwheel", false);
		}
		if (isSpinwheelEnabled) {
			this.spinWheelButton.setVisibility(View.VISIBLE);
		} else {
			this.spinWheelButton.setVisibility(View.GONE);
		}
		// Each view gets its own Animation instance because views sharing one Animation share its
		// timing state.
		Animation loadAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.menu_enter_left);
		Animation loadAnimation2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.menu_enter_left);
		Animation loadAnimation3 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.menu_enter_right);
		Animation loadAnimation4 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.menu_enter_right);
		Animation loadAnimation5 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.menu_enter_left);
		Animation loadAnimation6 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.menu_enter_right);
		Animation loadAnimation7 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.menu_enter_right);
		Animation loadAnimation8 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.menu_enter_right);
		Animation loadAnimation9 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.menu_enter_right);
		// The animations start even on buttons hidden above. They just do not show.
		this.bonusText.startAnimation(loadAnimation);
		this.slotButton.startAnimation(loadAnimation2);
		this.priceText.startAnimation(loadAnimation3);
		this.spinWheelButton.startAnimation(loadAnimation4);
		this.titleText.startAnimation(loadAnimation5);
		this.quizButton.startAnimation(loadAnimation6);
		this.subtitleText.startAnimation(loadAnimation7);
		leftBadge.startAnimation(loadAnimation8);
		rightBadge.startAnimation(loadAnimation9);
		new Dialog(this);
		// Codes 0 to 5 pick each menu action inside MainMenuClickListener. The slot button uses
		// SlotButtonClickListener instead.
		this.bonusText.setOnClickListener(new MainMenuClickListener(this, 0));
		this.priceText.setOnClickListener(new MainMenuClickListener(this, 1));
		this.spinWheelButton.setOnClickListener(new MainMenuClickListener(this, 2));
		this.slotButton.setOnClickListener(new SlotButtonClickListener(this));
		this.titleText.setOnClickListener(new MainMenuClickListener(this, 3));
		this.subtitleText.setOnClickListener(new MainMenuClickListener(this, 4));
		this.quizButton.setOnClickListener(new MainMenuClickListener(this, 5));
	}
}
