/*
 * Turns off all touch handling on a BasePager. onInterceptTouchEvent returns false, so touches
 * pass on to the child pages, and onTouchEvent returns false, so the pager consumes none of them.
 */
package com.cynoria.casinozone;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import pager.BasePager;

import java.lang.reflect.Field;

// Touch input is ignored, so pages only change from code.
public class CustomViewPager extends BasePager {
    public CustomViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        try {
            // Fetches BasePager's declared field C and makes it accessible; if the lookup fails,
            // the exception is only printed and the pager is still built.
            Field field = BasePager.class.getDeclaredField("C");
            field.setAccessible(true);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        return false;
    }
}
