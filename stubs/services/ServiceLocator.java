// Stand-in for the Facebook SDK's service locator: one instance whose provider lazily makes a lockable state.
package services;

import android.app.Application;

public final class ServiceLocator {
    /** The single instance; create it under the class lock. */
    public static ServiceLocator instance;
    public final LazyValue provider = new LazyValue();

    public ServiceLocator(Application application) {
    }
}
