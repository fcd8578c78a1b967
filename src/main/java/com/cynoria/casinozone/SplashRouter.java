/*
 * Runs one of two splash steps, picked by its action code. Code 0 loads the splash ad unless one
 * is already pending, and any other code opens the next screen and finishes the splash. call
 * always returns null.
 */
package com.cynoria.casinozone;

import android.content.Intent;
import android.content.SharedPreferences;

import ads.AdActivityBase;

import java.util.concurrent.Callable;

public final class SplashRouter implements Callable {

	public final int action;

	public final SplashActivity activity;

	public SplashRouter(SplashActivity splashActivity, int action) {
		this.action = action;
		this.activity = splashActivity;
	}

	@Override
	public final Object call() {
		SplashActivity splashActivity = this.activity;
		switch (this.action) {
			case 0:
				if (!AdActivityBase.adPending) {
					splashActivity.loadSplashAd();
					return null;
				}
				return null;
			default:
				SharedPreferences sharedPreferences = splashActivity.remoteConfig.preferences;
				// With null preferences or isPre unset, the intro is skipped and MainActivity
				// opens.
				if (sharedPreferences != null ? sharedPreferences.getBoolean("isPre", false) : false) {
					SharedPreferences firstTimePrefs = splashActivity.remoteConfig.preferences;
					// Intro screens are shown until "FirstTime" is set
					if (firstTimePrefs != null ? !firstTimePrefs.getBoolean("FirstTime", false) : true) {
						splashActivity.startActivity(new Intent(splashActivity, PreScreen1Activity.class));
						// finish removes the splash, so pressing back on the next screen does not
						// return to it.
						splashActivity.finish();
					} else {
						splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
						splashActivity.finish();
					}
				} else {
					splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
					splashActivity.finish();
				}
				return null;
		}
	}
}
