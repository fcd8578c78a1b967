/*
 * Attribute arrays for obtainStyledAttributes. TypedArray indices follow array order, so in
 * layoutParamsAttrs, for example, layout_behavior is index 3.
 */
package app.resources;

import com.cynoria.casinozone.R;

public abstract class ResourceIds {

    public static final int[] layoutParamsAttrs = new int[]{
            android.R.attr.layout_gravity, R.attr.layout_anchor, R.attr.layout_anchorGravity, R.attr.layout_behavior, R.attr.layout_dodgeInsetEdges, R.attr.layout_insetEdge, R.attr.layout_keyline
    };

    public static final int[] layoutAttrs = new int[]{
            R.attr.keylines, R.attr.statusBarBackground
    };
}
