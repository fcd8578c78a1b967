/*
 * Creates startup components once per process. discoverComponents picks initializer classes out of
 * a metadata bundle, and createComponent builds each one after its dependencies, depth first.
 * Results are cached in components, keyed by initializer class, so a class shared by several
 * dependents is created only once. The inProgress set passed down the recursion detects dependency
 * cycles, and any failure during creation surfaces as InitializationException.
 */
package app.di;

import com.cynoria.casinozone.R;

import app.errors.InitializationException;

import app.tracing.TraceHelper;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class AppInitializer {
    /**
     * volatile so that the double-checked locking in getInstance publishes a fully built instance.
     */
    public static volatile AppInitializer instance;
    @NonNull
    public static final Object lock = new Object();
    @NonNull
    public final Context appContext;
    @NonNull
    public final HashSet<Class<? extends ComponentInitializer>> discoveredComponents;
    @NonNull
    public final HashMap<Class<? extends ComponentInitializer>, Object> components;

    /**
     * Only the first caller's context is used; contexts passed after the instance exists are
     * ignored.
     */
    public static AppInitializer getInstance(@NonNull Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public AppInitializer(@NonNull Context context) {
        // Holds the application context rather than the given one, so the singleton does not keep
        // an Activity alive.
        this.appContext = context.getApplicationContext();
        this.discoveredComponents = new HashSet<>();
        this.components = new HashMap<>();
    }

    @SuppressWarnings("unchecked")
    public final void discoverComponents(@Nullable Bundle bundle) {
        String toCheck = appContext.getString(R.string.androidx_startup);
        try {
            if(bundle != null) {
                HashSet<Class<?>> inProgress = new HashSet<>();
                for(String key: bundle.keySet()) {
                    // A key counts only when its value is a string equal to the androidx_startup
                    // resource. The key itself is loaded as a fully qualified class name.
                    if(toCheck.equals(bundle.getString(key, null))) {
                        Class<?> clazz = Class.forName(key);
                        if(ComponentInitializer.class.isAssignableFrom(clazz)) {
                            // Classes that load but are not ComponentInitializer subtypes are
                            // skipped silently. A name that cannot be loaded aborts discovery with
                            // InitializationException.
                            discoveredComponents.add((Class<? extends ComponentInitializer>) clazz);
                        }
                    }
                }
                for(Class<? extends ComponentInitializer> clazz : discoveredComponents) {
                    createComponent(clazz, inProgress);
                }
            }
        } catch(ClassNotFoundException e) {
            throw new InitializationException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public final Object createComponent(@NonNull Class<? extends ComponentInitializer> clazz, @NonNull HashSet<Class<?>> inProgress) {
        boolean tracing = TraceHelper.isEnabled();
        try {
            if (tracing) {
                Trace.beginSection(TraceHelper.sectionName(clazz.getSimpleName()));
            }
            // A class already on the current creation path means a cycle. For example, if A
            // depends on B and B depends on A, creating A adds A, creating B adds B, and B's
            // dependency A is then found in inProgress.
            if(inProgress.contains(clazz)) {
                throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", clazz.getName()));
            } else {
                Object component;
                if(!this.components.containsKey(clazz)) {
                    inProgress.add(clazz);
                    try {
                        ComponentInitializer initializer = clazz.getDeclaredConstructor().newInstance();
                        List dependencies = initializer.dependencies();
                        if(!dependencies.isEmpty()) {
                            for(Class<? extends ComponentInitializer> dependency : (List<Class<? extends ComponentInitializer>>) dependencies) {
                                if(!this.components.containsKey(dependency)) {
                                    this.createComponent(dependency, inProgress);
                                }
                            }
                        }
                        component = initializer.create(this.appContext);
                        inProgress.remove(clazz);
                        this.components.put(clazz, component);
                    } catch(Throwable throwable) {
                        throw new InitializationException(throwable);
                    }
                } else {
                    component = this.components.get(clazz);
                }
                return component;
            }
        } finally {
            Trace.endSection();
        }
    }
}
