/*
 * Starts Facebook app event logging for an application; the dismiss listener type it implements
 * adds no members.
 */
package hooks;

import android.app.Application;

import app.listener.DismissListener;

import com.facebook.appevents.AppEventsLoggerImpl;

public final class AppHooks implements DismissListener {

    /** Turns on Facebook event logging for the application. */
    public static void attach(Application application, String applicationId) {
        AppEventsLoggerImpl.activateApp(application, applicationId);
    }
}
