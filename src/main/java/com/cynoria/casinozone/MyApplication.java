/*
 * Runs AppOpenApplication's setup when the process starts, then gets the FirebaseAnalytics
 * instance so that analytics is set up along with the app.
 */
package com.cynoria.casinozone;

import com.cynoria.casinozone.ads.AppOpenApplication;
import com.google.firebase.analytics.FirebaseAnalytics;

public class MyApplication extends AppOpenApplication {

	static {
		new MyApplication();
	}

	@Override
	public final void onCreate() {
		super.onCreate();
		FirebaseAnalytics.getInstance(this);
	}
}
