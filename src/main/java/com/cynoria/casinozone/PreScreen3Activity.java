/*
 * Shows an intro step with a native ad in the intro container. next routes the tap through
 * showInterstitialThen with TaskCallable code 23, and back brings up the exit dialog rather than
 * leaving.
 */
package com.cynoria.casinozone;

import android.os.Bundle;
import android.view.View;

import app.listeners.TaskCallable;
import androidx.core.view.ViewCompat;


public class PreScreen3Activity extends CoinBaseActivity {

	public static final int defaultState = 0;

	public void next(View view) {
		// Code 23 tells TaskCallable what to run once the interstitial step is done.
		showInterstitialThen(this, new TaskCallable(this, 23));
	}

	@Override
	public final void onBackPressed() {
		showExitDialog();
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_pre_screen3);
		androidx.activity.EdgeToEdge.enable(this);
		ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new SystemBarsInsetsListener());
		showNativeAd(findViewById(R.id.intro_native_container));
	}
}
