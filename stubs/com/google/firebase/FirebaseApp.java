// Stand-in for Firebase's app: started by FirebaseInitProvider or lazily, it holds the remote-config component.
package com.google.firebase;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseApp {
    private static FirebaseApp instance;
    private final Context context;
    private Map<Class<?>, Object> components;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    /** Starts a fresh default app with the application of that context. */
    public static synchronized FirebaseApp initializeApp(Context context) {
        // Always replaces the default app, unlike Firebase, whose initializeApp returns the
        // existing default app when there is one.
        instance = new FirebaseApp(context.getApplicationContext());
        return instance;
    }

    /**
     * The default app. Started by FirebaseInitProvider, or else lazily from the current application;
     * a newer application (Robolectric starts one per test) gets a fresh app.
     */
    public static synchronized FirebaseApp getInstance() {
        Context application = currentApplication();
        // Creates the app lazily, unlike Firebase, where getInstance throws until initializeApp
        // has run.
        if (application != null && (instance == null || instance.context != application)) {
            initializeApp(application);
        }
        if (instance == null) {
            throw new IllegalStateException("FirebaseApp is not initialized");
        }
        return instance;
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** The component of that type (only RemoteConfigComponent), made on first use. */
    public synchronized <T> T get(Class<T> type) {
        if (components == null) {
            components = new HashMap<>();
            components.put(com.google.firebase.remoteconfig.RemoteConfigComponent.class, new com.google.firebase.remoteconfig.RemoteConfigComponent(context));
        }
        return type.cast(components.get(type));
    }
}
