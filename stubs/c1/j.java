// Stand-in for the Play services task helper: runs a Runnable on an executor.
package c1;

import java.util.concurrent.Executor;

public final class j {
    private j() {
    }

    public static void g(Executor executor, Runnable runnable) {
        executor.execute(runnable);
    }
}
