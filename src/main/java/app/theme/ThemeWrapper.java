package app.theme;

import com.cynoria.casinozone.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.wrapper.ThemedContextWrapper;

/**
 * This class handles the themes which can be specified via xml for custom views.
 *
 * It will load the theme attribute for android.R.attr.theme & the app's own theme attribute
 */
public abstract class ThemeWrapper {
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
    public static final int[] styleAttrs = {R.attr.popupTheme};

    /**
     * Returns a themed wrapper when the style attribute names a theme. Otherwise, or when the
     * context already carries that same theme, it returns the input unchanged.
     */
    public static Context wrapWithTheme(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        final TypedArray a = context.obtainStyledAttributes(attrs, styleAttrs, defStyleAttr,
                defStyleRes);
        // A resource id of 0 means the attribute is unset.
        final int popupThemeResId = a.getResourceId(0, 0);
        a.recycle();

        // Skipping a context already wrapped with the same theme avoids stacking identical
        // wrappers.
        final boolean wrapped = context instanceof ThemedContextWrapper
                && ((ThemedContextWrapper) context).themeResource == popupThemeResId;
        if (popupThemeResId != 0 && !wrapped) {
            final ThemedContextWrapper themedContext =
                    new ThemedContextWrapper(context, popupThemeResId);
            // If we have an explicit theme, let's also try and resolve the android:theme, and if it
            // is specified, we'll apply it to the context.
            final TypedArray abta = context.obtainStyledAttributes(attrs, themeAttrs);
            final int androidPopupThemeResId = abta.getResourceId(0, 0);
            final int appPopupThemeResId = abta.getResourceId(1, 0);
            abta.recycle();
            // android:theme at index 0 wins. The app attribute at index 1 is applied only when
            // index 0 is unset.
            if (androidPopupThemeResId == 0) {
                if (appPopupThemeResId != 0) {
                    // If we don't have an android:theme, but do have the app's theme attribute, use it
                    themedContext.getTheme().applyStyle(appPopupThemeResId, true);
                }
            } else {
                // Else, use the android:theme
                themedContext.getTheme().applyStyle(androidPopupThemeResId, true);
            }
            return themedContext;
        } else {
            return context;
        }
    }
}
