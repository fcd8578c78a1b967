// Stand-in for the Facebook SDK core: initialization, the app context and id, and the logging behaviours.
package com.facebook;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.HashSet;

public final class FacebookSdk {
    /** Set once the SDK is fully initialized. */
    public static boolean isFullyInitialized;
    /** Enabled logging behaviours; change it only while holding its lock. */
    public static final HashSet<LoggingBehavior> loggingBehaviors = new HashSet<>();
    private static Context applicationContext;
    private static String applicationId;

    private FacebookSdk() {
    }

    /** Keeps the application context and reads the app id from the manifest meta-data, if any. */
    public static synchronized void sdkInitialize(Context context) {
        // Only keeps the context and id; the real SDK also initializes its other services here.
        applicationContext = context.getApplicationContext();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            applicationId = info.metaData == null ? null : info.metaData.getString("com.facebook.sdk.ApplicationId");
        } catch (PackageManager.NameNotFoundException e) {
            applicationId = null;
        }
    }

    /** The application context kept by sdkInitialize(). */
    public static Context getApplicationContext() {
        // Null before sdkInitialize(); the real SDK throws instead.
        return applicationContext;
    }

    /** The app id, or null if none is configured. */
    public static String getApplicationId() {
        return applicationId;
    }
}
