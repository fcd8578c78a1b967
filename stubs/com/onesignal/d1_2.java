// Stand-in for the OneSignal SDK: initialization and the app id, kept in static fields.
package com.onesignal;

import android.content.Context;

public final class d1_2 {
    public static Context context;
    public static String appId;

    private d1_2() {
    }

    /** Initializes: keeps the application context. */
    public static synchronized void y(Context context) {
        d1_2.context = context.getApplicationContext();
    }

    /** Keeps the app id. */
    public static synchronized void M(String appId) {
        d1_2.appId = appId;
    }
}
