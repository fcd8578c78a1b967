/*
 * Wraps a base context with a theme and keeps the theme resource id in a public field for later
 * reads.
 */
package app.wrapper;

import android.content.Context;
import android.view.ContextThemeWrapper;

/**
 * A context themed with themeResource.
 */
public class ThemedContextWrapper extends ContextThemeWrapper {
    public final int themeResource;

    public ThemedContextWrapper(Context base, int themeResource) {
        super(base, themeResource);
        this.themeResource = themeResource;
    }
}
