/*
 * Shows the static prices layout under edge-to-edge insets, with no ad; iv_back leaves through the
 * inherited back handling.
 */
package com.cynoria.casinozone;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.ViewCompat;


public class PricesActivity extends CoinBaseActivity {

	public static final int defaultState = 0;

	public void iv_back(View view) {
		super.onBackPressed();
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_prices);
		androidx.activity.EdgeToEdge.enable(this);
		ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new SystemBarsInsetsListener());
	}
}
