// Stand-in for the Google Mobile Ads SDK's full-screen ad callback: empty show/dismiss callbacks.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

public class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }

    /** The stand-ins' show rule: posts "showed", then "dismissed", each to the callback that current gives when it runs. */
    public static void postShowThenDismiss(Supplier<FullScreenContentCallback> current) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            FullScreenContentCallback callback = current.get();
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
        });
        // Dismissal follows at once with no user action, unlike a real full-screen ad, which stays
        // up until the user closes it.
        handler.post(() -> {
            FullScreenContentCallback callback = current.get();
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
