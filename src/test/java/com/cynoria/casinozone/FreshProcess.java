/*
 * A Robolectric plugin that resets the startup library's and the process lifecycle's singletons
 * before each test's application is set up, by writing their private fields reflectively. If any
 * field cannot be found or set, the error is rethrown unchecked and setup stops.
 */
package com.cynoria.casinozone;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;

import java.lang.reflect.Field;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Before each test's application is made, gives it a fresh process as a device would: Robolectric keeps the
 * startup library's initializer and ProcessLifecycleOwner (its state, counters and the last test's
 * application as observer) from one test to the next.
 */
public final class FreshProcess implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        // A null instance makes the startup library build a new initializer, so the initializers
        // run again.
        try {
            set(AppInitializer.class, null, "sInstance", null);
            // A new registry drops the last test's observers. Counters at zero and both sent flags
            // true match a process with no started activity.
            Object owner = ProcessLifecycleOwner.get();
            set(ProcessLifecycleOwner.class, owner, "registry", LifecycleRegistry.createUnsafe(ProcessLifecycleOwner.get()));
            set(ProcessLifecycleOwner.class, owner, "startedCounter", 0);
            set(ProcessLifecycleOwner.class, owner, "resumedCounter", 0);
            set(ProcessLifecycleOwner.class, owner, "pauseSent", true);
            set(ProcessLifecycleOwner.class, owner, "stopSent", true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Class<?> type, Object target, String name, Object value) throws ReflectiveOperationException {
        // getDeclaredField finds only fields declared on that exact class, and a null target sets
        // a static field.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
