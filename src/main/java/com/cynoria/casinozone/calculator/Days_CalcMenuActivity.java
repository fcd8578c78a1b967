/*
 * Shows a menu of five cards that animate in with alternating animations. The first three cards
 * open entries through DaysMenuClickListener with indices 0 to 2. Cards four and five get no
 * listener here and are shown only, together with the banner, when remote config returns a
 * non-empty ad unit id.
 */
package com.cynoria.casinozone.calculator;

import app.listeners.DaysMenuClickListener;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.cynoria.casinozone.MyApplication;
import com.cynoria.casinozone.CoinBaseActivity;
import com.cynoria.casinozone.R;

public class Days_CalcMenuActivity extends CoinBaseActivity {
    public RelativeLayout firstCard;
    public RelativeLayout secondCard;
    public RelativeLayout thirdCard;

    /**
     * Takes a View so a layout onClick can call it, and uses the default back behaviour.
     */
    public void ivBack(View view) {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calc_coins);
        showNativeAd(findViewById(R.id.widget_msg));
        MyApplication baseApplication = (MyApplication) getApplication();
        firstCard = findViewById(R.id.cardView1);
        secondCard = findViewById(R.id.cardView2);
        thirdCard = findViewById(R.id.cardView3);
        RelativeLayout card4 = findViewById(R.id.cardView4);
        RelativeLayout card5 = findViewById(R.id.cardView5);
        findViewById(R.id.btn_coin_calculator).setSelected(true);
        // Odd-numbered cards use anim_calc_first and even-numbered cards use anim_calc_second, so
        // neighbouring cards enter differently.
        this.firstCard.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_calc_first));
        this.secondCard.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_calc_second));
        this.thirdCard.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_calc_first));
        card4.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_calc_second));
        card5.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_calc_first));
        // An empty ad unit id hides cards four and five and the banner together with GONE, which
        // lets the remaining cards take up the freed space.
        if (!remoteConfig.getAdUnitId().isEmpty()) {
            card4.setVisibility(View.VISIBLE);
            card5.setVisibility(View.VISIBLE);
            findViewById(R.id.adView).setVisibility(View.VISIBLE);
        } else {
            card4.setVisibility(View.GONE);
            card5.setVisibility(View.GONE);
            findViewById(R.id.adView).setVisibility(View.GONE);
        }
        // The listener index matches the card's position: first card 0, second 1, third 2.
        this.firstCard.setOnClickListener(new DaysMenuClickListener(this, 0));
        this.secondCard.setOnClickListener(new DaysMenuClickListener(this, 1));
        this.thirdCard.setOnClickListener(new DaysMenuClickListener(this, 2));
    }
}
