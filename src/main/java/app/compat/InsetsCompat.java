/*
 * Wraps platform calls on WindowInsets.Builder, CoordinatorLayout and Window in static methods.
 * Each method makes exactly one call and keeps no state. Callers create a builder with one of the
 * two factories, apply the setters they need in any order, and then call build on it themselves.
 */
package app.compat;

import com.cynoria.casinozone.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.util.AttributeSet;
import android.view.Window;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

// Static wrappers for platform window, insets and styleable-attribute calls.
public abstract class InsetsCompat {
  public static WindowInsets.Builder createBuilder() {
    return new WindowInsets.Builder();
  }

  /**
   * The builder starts with every inset value copied from the given insets, so only the setters
   * called afterwards change the result.
   */
  public static WindowInsets.Builder createBuilderFrom(WindowInsets insets) {
    return new WindowInsets.Builder(insets);
  }

  public static void setSystemInsets(WindowInsets.Builder b, Insets i) {
    b.setSystemWindowInsets(i);
  }

  public static void setStableInsets(WindowInsets.Builder b, Insets i) {
    b.setStableInsets(i);
  }

  public static void setTappableInsets(WindowInsets.Builder b, Insets i) {
    b.setTappableElementInsets(i);
  }

  public static void setSystemGestureInsets(WindowInsets.Builder b, Insets i) {
    b.setSystemGestureInsets(i);
  }

  public static void setMandatoryGestureInsets(WindowInsets.Builder b, Insets i) {
    b.setMandatorySystemGestureInsets(i);
  }

  public static void saveStyleableAttributes(
      CoordinatorLayout cl, Context c, int[] styleable, AttributeSet as, TypedArray a) {
    // Passes R.attr.coordinatorLayoutStyle as the default style attribute and 0 as the default
    // style resource, so saved attribute data is resolved against the layout's theme style only.
    cl.saveAttributeDataForStyleable(c, styleable, as, a, R.attr.coordinatorLayoutStyle, 0);
  }

  public static void disableStatusBarContrast(Window window) {
    // Passing false stops the system from drawing its own contrast scrim behind the status bar.
    window.setStatusBarContrastEnforced(false);
  }
}
