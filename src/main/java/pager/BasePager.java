/*
 * A pager with shortcuts for page-selection callbacks and page transforms.
 */
package pager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import ticker.TickListener;

public class BasePager extends ViewPager {
    public BasePager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Calls listener.onTick() on each page selected. */
    public final void addOnPageSelectedListener(final TickListener listener) {
        // Each call adds another listener, so registering twice ticks twice per selection. The
        // selected position is not passed on.
        addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                listener.onTick();
            }
        });
    }

    public final void setPageTransformer(ViewPager.PageTransformer transformer) {
        // Passes false, so the pages keep their normal drawing order.
        setPageTransformer(false, transformer);
    }
}
