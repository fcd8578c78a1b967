// Stand-in for the OneSignal SDK: initialization and the app id, kept in static fields.
package com.onesignal;

import android.content.Context;

public final class OneSignal {
    public static Context context;
    public static String appId;

    private OneSignal() {
    }

    /** Initializes: keeps the application context. */
    public static synchronized void initWithContext(Context context) {
        OneSignal.context = context.getApplicationContext();
    }

    /** Keeps the app id. */
    public static synchronized void setAppId(String appId) {
        OneSignal.appId = appId;
    }
}
