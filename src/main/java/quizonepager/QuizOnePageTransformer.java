/*
 * Sets each page's alpha from its offset from the centre.
 */
package quizonepager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Fades a page out as it moves off centre: opaque at 0, clear from one page away.
 */
public final class QuizOnePageTransformer implements ViewPager.PageTransformer {
    @Override
    public final void transformPage(View page, float position) {
        // At position -0.25 the alpha is 0.75. At 1.5 the raw value 1 - 1.5 = -0.5 is clamped to
        // 0.
        page.setAlpha(Math.max(0f, 1f - Math.abs(position)));
    }
}
