// Stand-in for the Facebook SDK's user settings store: two settings, an initialized flag, and store/initialize.
package com.facebook;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class H_2 {
    public static final G_2 d = new G_2();
    public static final G_2 e = new G_2();
    /** True once the settings are initialized. */
    public static final AtomicBoolean b = new AtomicBoolean();
    public static final H_2 a = new H_2();
    /** Settings stored so far. */
    public static final Set<G_2> stored = new LinkedHashSet<>();

    /** Stores a setting. */
    public synchronized void m(G_2 setting) {
        stored.add(setting);
    }

    /** Initializes the settings, so later changes are stored directly. */
    public void e() {
        b.set(true);
    }
}
