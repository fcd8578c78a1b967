package hooks;

import android.app.Application;

import app.listener.DismissListener;

import com.facebook.appevents.k_2;

public final class AppHooks implements DismissListener {

    /** Turns on Facebook event logging for the application. */
    public static void attach(Application application, String applicationId) {
        k_2.activateApp(application, applicationId);
    }
}
