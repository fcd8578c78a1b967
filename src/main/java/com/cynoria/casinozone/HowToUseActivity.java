/*
 * Shows a how-to screen with a native ad, a title and a quiz link that appears only when a link is
 * stored. Tapping the play-slot button hands control to ActionClickListener with code 12, and
 * ivBack leaves through the inherited back handling.
 */
package com.cynoria.casinozone;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.listeners.ActionClickListener;
import androidx.core.view.ViewCompat;


public class HowToUseActivity extends CoinBaseActivity {

	public static final int defaultState = 0;

	public ImageView playSlotButton;

	public void ivBack(View view) {
		super.onBackPressed();
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_how_to_use);
		androidx.activity.EdgeToEdge.enable(this);
		ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new SystemBarsInsetsListener());
		showNativeAd(findViewById(R.id.native_container));
		this.playSlotButton = findViewById(R.id.play_slot);
		findViewById(R.id.screen_title).setSelected(true);
		// The element is shown only when a quiz link is stored. Otherwise it is GONE, so it takes no
		// layout space.
		if (!remoteConfig.getQuizLink().isEmpty()) {
			findViewById(R.id.quiz_link).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.quiz_link).setVisibility(View.GONE);
		}
		// The code selects the listener's action, and this activity is passed for the listener to
		// act on.
		this.playSlotButton.setOnClickListener(new ActionClickListener(this, 12));
	}
}
