/*
 * Sets up a lucky-wheel screen: it binds the wheel, spin button and reward views, shows a native
 * banner ad, fills the coin counter from stored preferences and starts a pulsing animation on the
 * spin button. The spin itself does not run here. A tap on the button goes to ActionClickListener
 * with code 10 and this activity, and the public fields hold the views and state that listener can
 * reach.
 */
package com.cynoria.casinozone;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.listeners.ActionClickListener;
import androidx.core.view.ViewCompat;

import java.util.Random;

public class GameLuckyWheelActivity extends CoinBaseActivity {

	/**
	 * Eighteen prize labels. "Lose" sits at indexes 8 and 15 and "100" at indexes 11 and 16, so
	 * those two outcomes each appear twice.
	 */
	public static final String[] prizes = {"900", "10", "300", "1000", "50", "5", "600", "200", "Lose", "500", "800", "100", "700", "2000", "400", "Lose", "100", "10000"};

	public static final Random RANDOM = new Random();

	public ImageView rewardImage;
	public ImageView spinButton;

	public TextView winText;

	public RelativeLayout rewardLayout;

	public ImageView wheelImage;

	public TextView coinsText;

	public ImageView closeImage;

	public String prizeLabel;

	public int spinCount = 0;

	public int spinState = 0;

	public String lastResult;

	public void ivBack(View view) {
		super.onBackPressed();
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_game_lucky_wheel);
		androidx.activity.EdgeToEdge.enable(this);
		ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new SystemBarsInsetsListener());
		showNativeBannerAd(findViewById(R.id.native_container));
		this.spinButton = findViewById(R.id.spin_button);
		this.wheelImage = findViewById(R.id.wheel_image);
		findViewById(R.id.screen_title).setSelected(true);
		this.rewardLayout = findViewById(R.id.reward_layout);
		this.closeImage = findViewById(R.id.close_image);
		this.rewardImage = findViewById(R.id.reward_image);
		this.winText = findViewById(R.id.win_text);
		TextView textView = findViewById(R.id.coins_text);
		this.coinsText = textView;
		SharedPreferences sharedPreferences = CoinBaseActivity.prefStore.preferences;
		// A missing "totalspincoin" entry shows "00", while null preferences leave the counter
		// empty.
		textView.setText(sharedPreferences != null ? sharedPreferences.getString("totalspincoin", "00") : "");
		Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.spin_pulse);
		// One cycle lasts 3000 ms. An INFINITE repeat count repeats forever, so the spin button keeps
		// animating while the screen is open.
		loadAnimation.setDuration(3000L);
		loadAnimation.setRepeatCount(Animation.INFINITE);
		// reset() rewinds the animation to its start before it is attached to the button.
		loadAnimation.reset();
		this.spinButton.startAnimation(loadAnimation);
		this.spinButton.setOnClickListener(new ActionClickListener(this, 10));
	}
}
