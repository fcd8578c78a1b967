/*
 * Shows a screen with a native ad, a title and a quiz link that appears only when a link is
 * stored. The lucky_next image passes taps to ActionClickListener with code 13, and ivBack leaves
 * through the inherited back handling.
 */
package com.cynoria.casinozone;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.listeners.ActionClickListener;
import androidx.core.view.ViewCompat;


public class LuckyEnoughtActivity extends CoinBaseActivity {

	public static final int defaultState = 0;

	public void ivBack(View view) {
		super.onBackPressed();
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_lucky_enought);
		androidx.activity.EdgeToEdge.enable(this);
		ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new SystemBarsInsetsListener());
		showNativeAd(findViewById(R.id.native_container));
		findViewById(R.id.screen_title).setSelected(true);
		// The element is shown only when a quiz link is stored. Otherwise it is GONE and takes no
		// space.
		if (!remoteConfig.getQuizLink().isEmpty()) {
			findViewById(R.id.quiz_link).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.quiz_link).setVisibility(View.GONE);
		}
		((ImageView) findViewById(R.id.lucky_next)).setOnClickListener(new ActionClickListener(this, 13));
	}
}
