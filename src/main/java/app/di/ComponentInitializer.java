/*
 * Builds one component from a context; dependencies() lists the initializers whose components must
 * exist first.
 */
package app.di;

import android.content.Context;

import java.util.List;

/**
 * Builds one component for AppInitializer, after the components it depends on.
 */
public interface ComponentInitializer<T> {
    T create(Context context);

    List<Class<? extends ComponentInitializer<?>>> dependencies();
}
