// Stand-in for Firebase Remote Config's parameter store: activated and default containers, update listeners.
package configstore;

import java.util.HashSet;
import java.util.concurrent.Executor;

import remoteconfig.ConfigListener;

public final class ParameterHandler {
    public final Cache activatedCache = new Cache();
    public final Cache defaultsCache = new Cache();
    /** Update listeners; walk them while holding the set's lock. */
    public final HashSet<ConfigListener> listeners = new HashSet<>();
    /** Where listeners are notified. */
    public final Executor executor;

    public ParameterHandler(Executor executor) {
        this.executor = executor;
    }

    /** Holds one container, or null before any is put. */
    public static final class Cache {
        private ConfigContainer cached;

        public synchronized ConfigContainer getCached() {
            return cached;
        }

        public synchronized void put(ConfigContainer container) {
            cached = container;
        }
    }
}
