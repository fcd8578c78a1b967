/*
 * Builds the TCB calculator screen: it inflates its layout, keeps the button and input in public
 * fields, loads a native ad into widget_msg, selects the coin-calculator tab, and shows the banner
 * only when remote config returns a non-empty ad unit id.
 */
package com.cynoria.casinozone.calculator;

import app.listeners.ActionClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.cynoria.casinozone.CoinBaseActivity;
import com.cynoria.casinozone.R;

/**
 * Calculator screen with the coin-calculator tab marked selected. Its calculate button uses
 * ActionClickListener action 4.
 */
public class TCB_CalcActivity extends CoinBaseActivity {

    public ImageView calculateButton;
    public EditText inputField;

    /**
     * Takes a View as a layout onClick handler needs and falls back to the default back behaviour.
     */
    public void ivBack(View view) {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calc_tcb);
        // The view with id iv_arrowBack serves as the calculate button.
        this.calculateButton = findViewById(R.id.iv_arrowBack);
        this.inputField = findViewById(R.id.et_bcInput);
        showNativeAd(findViewById(R.id.widget_msg));
        findViewById(R.id.btn_coin_calculator).setSelected(true);
        // An empty ad unit id hides the banner with GONE, so the layout closes the gap.
        if (!remoteConfig.getAdUnitId().isEmpty()) {
            findViewById(R.id.adView).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.adView).setVisibility(View.GONE);
        }
        this.calculateButton.setOnClickListener(new ActionClickListener(this, 4));
    }
}
