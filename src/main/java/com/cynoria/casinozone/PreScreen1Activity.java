package com.cynoria.casinozone;

import android.os.Bundle;
import android.view.View;

import app.listeners.TaskCallable;
import androidx.core.view.ViewCompat;


public class PreScreen1Activity extends CoinBaseActivity {

	public static final int defaultState = 0;

	/**
	 * Back shows the exit dialog, so the intro screens cannot be backed out of one by one.
	 */
	@Override
	public final void onBackPressed() {
		showExitDialog();
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_pre_screen1);
		androidx.activity.EdgeToEdge.enable(this);
		ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new SystemBarsInsetsListener());
		// The ad goes into container R.id.intro_native_container, not the R.id.native_container used by the game screens.
		showNativeAd(findViewById(R.id.intro_native_container));
	}

	public void start(View view) {
		// Code 21 tells TaskCallable what to run once the interstitial step is done.
		showInterstitialThen(this, new TaskCallable(this, 21));
	}
}
