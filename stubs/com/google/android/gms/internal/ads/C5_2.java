// Stand-in for the Google Mobile Ads SDK's app-open ad: an empty ad unit id fails to load, any other loads.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.loading.LoadCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public final class C5_2 {
    /** Holds the full-screen callback in {@code t}. */
    public final Callbacks b = new Callbacks();

    public static final class Callbacks {
        public FullScreenContentCallback t;
    }

    /** Loads an ad; the result reaches the callback on the main looper. */
    public static void a(Context context, String adUnitId, AdRequest request, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError(1, "Empty ad unit id"));
            } else {
                callback.onAdLoaded(new C5_2());
            }
        });
    }

    /** Shows the ad: posts "showed", then "dismissed", each to the callback that {@code b.t} holds when it runs. */
    public void b(Activity activity) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (b.t != null) {
                b.t.onAdShowedFullScreenContent();
            }
        });
        handler.post(() -> {
            if (b.t != null) {
                b.t.onAdDismissedFullScreenContent();
            }
        });
    }
}
