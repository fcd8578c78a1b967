/*
 * Base behavior held by layout params; both hooks do nothing unless a subclass overrides them.
 */
package app.compat;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Base of the behaviors a layout names; CoordinatorLayoutParams builds subclasses reflectively
 * through the (Context, AttributeSet) constructor.
 */
public class ViewBehavior {
    /**
     * Subclasses need this two-argument constructor for the reflective build to find them.
     */
    public ViewBehavior(Context context, AttributeSet attrs) {
    }

    /** Called once the params holding this behavior have read their attributes. */
    public void onAttachedToLayoutParams(CoordinatorLayoutParams params) {
    }
}
