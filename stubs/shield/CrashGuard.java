// Stand-in for the Facebook SDK's crash shield: a key that has thrown once is blocked from then on.
package shield;

import android.util.Log;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class CrashGuard {
    private static final Set<Object> blocked = Collections.synchronizedSet(new HashSet<>());

    private CrashGuard() {
    }

    public static boolean isBlocked(Object key) {
        return blocked.contains(key);
    }

    /** Logs the throwable and blocks the key. */
    public static void handle(Object key, Throwable throwable) {
        Log.w("CrashGuard", "Blocked after a failure", throwable);
        blocked.add(key);
    }
}
