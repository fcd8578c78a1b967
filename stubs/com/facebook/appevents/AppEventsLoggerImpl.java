// Stand-in for the Facebook SDK's app event logger: keeps its app id; activateApp turns logging on.
package com.facebook.appevents;

import android.app.Application;
import android.content.Context;

import com.facebook.FacebookSdk;

public final class AppEventsLoggerImpl {
    /** Application and id given to activateApp; logging is on once the application is set. */
    public static Application application;
    public static String applicationId;

    /** The logger's key: {@code applicationId} is its app id. */
    public final AccessTokenAppIdPair accessTokenAppId;

    public static final class AccessTokenAppIdPair {
        public final String applicationId;

        AccessTokenAppIdPair(String applicationId) {
            this.applicationId = applicationId;
        }
    }

    /** A null id means the SDK's own app id. */
    public AppEventsLoggerImpl(Context context, String applicationId) {
        this.accessTokenAppId = new AccessTokenAppIdPair(applicationId != null ? applicationId : FacebookSdk.getApplicationId());
    }

    public static synchronized void activateApp(Application application, String applicationId) {
        // Only records the two values, unlike the Facebook SDK, where activating the app also
        // starts logging app events.
        AppEventsLoggerImpl.application = application;
        AppEventsLoggerImpl.applicationId = applicationId;
    }
}
