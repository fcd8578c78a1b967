package com.cynoria.casinozone;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
		setContentView(2131492893);
		androidx.activity.EdgeToEdge.enable(this);
		View findViewById = findViewById(2131296613);
		SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener();
		ViewCompat.setOnApplyWindowInsetsListener(findViewById, insetsListener);
		showSmallNativeAd((RelativeLayout) findViewById(2131296760));
		this.titleText = (TextView) findViewById(2131296844);
		this.spinWheelButton = (ImageView) findViewById(2131296944);
		this.quizButton = (ImageView) findViewById(2131296779);
		this.slotButton = (ImageView) findViewById(2131296512);
		this.priceText = (TextView) findViewById(2131296913);
		this.bonusText = (TextView) findViewById(2131296911);
		this.subtitleText = (TextView) findViewById(2131296778);
		ImageView leftBadge = (ImageView) findViewById(2131296769);
		ImageView rightBadge = (ImageView) findViewById(2131296771);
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
		Animation loadAnimation = AnimationUtils.loadAnimation(getApplicationContext(), 2130772018);
		Animation loadAnimation2 = AnimationUtils.loadAnimation(getApplicationContext(), 2130772018);
		Animation loadAnimation3 = AnimationUtils.loadAnimation(getApplicationContext(), 2130772017);
		Animation loadAnimation4 = AnimationUtils.loadAnimation(getApplicationContext(), 2130772017);
		Animation loadAnimation5 = AnimationUtils.loadAnimation(getApplicationContext(), 2130772018);
		Animation loadAnimation6 = AnimationUtils.loadAnimation(getApplicationContext(), 2130772017);
		Animation loadAnimation7 = AnimationUtils.loadAnimation(getApplicationContext(), 2130772017);
		Animation loadAnimation8 = AnimationUtils.loadAnimation(getApplicationContext(), 2130772017);
		Animation loadAnimation9 = AnimationUtils.loadAnimation(getApplicationContext(), 2130772017);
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
