// Stand-in for the Facebook SDK's activity lifecycle tracker: keeps what it was started with.
package tracking;

import android.app.Application;

public final class LifecycleTracker {
    public static Application application;
    public static String applicationId;

    private LifecycleTracker() {
    }

    /**
     * Only stores; the real tracker registers lifecycle callbacks.
     */
    public static synchronized void startTracking(Application application, String applicationId) {
        LifecycleTracker.application = application;
        LifecycleTracker.applicationId = applicationId;
    }
}
