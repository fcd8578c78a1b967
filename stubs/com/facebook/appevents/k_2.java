// Stand-in for the Facebook SDK's app event logger: keeps its app id; activateApp turns logging on.
package com.facebook.appevents;

import android.app.Application;
import android.content.Context;

import com.facebook.FacebookSdk;

public final class k_2 {
    /** Application and id given to activateApp; logging is on once the application is set. */
    public static Application application;
    public static String applicationId;

    /** The logger's key: {@code t} is its app id. */
    public final Key b;

    public static final class Key {
        public final String t;

        Key(String t) {
            this.t = t;
        }
    }

    /** A null id means the SDK's own app id. */
    public k_2(Context context, String applicationId) {
        this.b = new Key(applicationId != null ? applicationId : FacebookSdk.b());
    }

    public static synchronized void activateApp(Application application, String applicationId) {
        k_2.application = application;
        k_2.applicationId = applicationId;
    }
}
