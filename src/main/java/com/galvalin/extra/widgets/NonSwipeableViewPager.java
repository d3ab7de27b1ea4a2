/*
 * ViewPager whose touch paging is off by default: while pagingEnabled is false, both intercept and
 * touch handling return false, so swipes are neither captured nor consumed. setPagingEnabled
 * switches the normal ViewPager touch behaviour back on.
 */
package com.galvalin.extra.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NonSwipeableViewPager extends ViewPager {
	// Disable swipe
    public boolean pagingEnabled = false;

    public NonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Intercept
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (this.pagingEnabled) {
            return super.onInterceptTouchEvent(event);
        }
        return false;
    }

    /**
     * On touch event
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.pagingEnabled) {
            return super.onTouchEvent(event);
        }
        return false;
    }

    /**
     * Enable or disable paging
     */
    public void setPagingEnabled(boolean b) {
        this.pagingEnabled = b;
    }

}
