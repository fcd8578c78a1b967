package com.cynoria.casinozone;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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
		setContentView(2131492945);
		androidx.activity.EdgeToEdge.enable(this);
		View findViewById = findViewById(2131296613);
		SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener();
		ViewCompat.setOnApplyWindowInsetsListener(findViewById, insetsListener);
		// Uses the small native ad in the shared container id.
		showSmallNativeAd((RelativeLayout) findViewById(2131296760));
		findViewById(2131296904).setSelected(true);
		// The element is shown only when remoteConfig has items. Otherwise it is GONE and takes no
		// space.
		if (!remoteConfig.getItems().isEmpty()) {
			findViewById(2131296568).setVisibility(View.VISIBLE);
		} else {
			findViewById(2131296568).setVisibility(View.GONE);
		}
		((ImageView) findViewById(2131296511)).setOnClickListener(new ActionClickListener(this, 13));
	}
}
