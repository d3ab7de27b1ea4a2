/*
 * The static flags let page content, which has no reference to the pager, say when a drag belongs
 * to the pager, and pagingEnabled turns swiping off for every instance at once. Each touch is
 * swapped on the way in; the intercept path swaps it back for the children, and canScroll undoes
 * the swap again to hit-test them in real coordinates.
 */
package com.galvalin.extra.widgets;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.ParcelableCompat;
import androidx.customview.view.AbsSavedState;
import androidx.viewpager.widget.ViewPager;

import app.ads.SavedStateCreator;

/**
 * A ViewPager that pages up and down. Pages are laid out by ViewPager side by side and moved
 * into a column by a page transformer, and touches reach ViewPager with x and y swapped, so a
 * vertical drag turns the pages. A page keeps a drag while its content can still scroll that way;
 * a page whose scroll listener reports the top or bottom edge (atTop, atBottom) gives the drag
 * away from that edge to the pager.
 */
public class MyVerticalViewpager extends ViewPager {
    /**
     * Swipes turn pages only while this is true; pages can still be changed from code. Shared by
     * every instance.
     */
    public static boolean pagingEnabled = false;
    /**
     * Set by the current page's scroll listener when its content is scrolled to the top or to the
     * bottom. Cleared when another page is selected.
     */
    public static boolean atTop = false;
    public static boolean atBottom = false;

    public MyVerticalViewpager(Context context) {
        super(context);
        init();
    }

    public MyVerticalViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // True makes ViewPager draw the pages in reverse order of position.
        setPageTransformer(true, new VerticalPageTransformer());
        // ViewPager's edge glow is drawn at the left and right edges, which no longer match the
        // paging direction.
        setOverScrollMode(OVER_SCROLL_NEVER);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The edge flags belong to the page that was shown before.
                atTop = false;
                atBottom = false;
            }
        });
    }

    /**
     * Moves each page from its place in the row to its place in the column.
     */
    public static class VerticalPageTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            // Positions run from -1, one page before, to 1, one page after; 0 is the page in view.
            if (position < -1 || position > 1) {
                // Pages further away than one page are not shown.
                page.setAlpha(0);
            } else {
                page.setAlpha(1);
                // For a 1080 by 1920 page at position 0.5, ViewPager places it 540 px to the
                // right; translationX -540 cancels that and translationY 960 puts it half a screen
                // below.
                page.setTranslationX(page.getWidth() * -position);
                page.setTranslationY(position * page.getHeight());
            }
        }
    }

    /**
     * Swaps the x and y of the event, scaled to the view, so ViewPager reads a vertical move as a
     * horizontal one. Calling it twice gives back the original event.
     */
    private MotionEvent swapXY(MotionEvent event) {
        float width = getWidth();
        float height = getHeight();
        // For a 1080 by 1920 view a touch at (540, 480) becomes (270, 960); swapping that again
        // gives (540, 480).
        float newX = (event.getY() / height) * width;
        float newY = (event.getX() / width) * height;
        event.setLocation(newX, newY);
        return event;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false leaves every touch to the children.
        if (!pagingEnabled) {
            return false;
        }
        boolean intercepted = super.onInterceptTouchEvent(swapXY(event));
        // The children get the event back with its own coordinates.
        swapXY(event);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!pagingEnabled) {
            return false;
        }
        return super.onTouchEvent(swapXY(event));
    }

    /**
     * ViewPager asks this before it takes a drag. Here dx is the vertical move (positive when the
     * finger moves down) and x, y are the swapped coordinates of the touch.
     */
    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // A finger moving down 100 px in a 1080 by 1920 view arrives as dx of about 56; with atTop
        // set this returns false and ViewPager takes the drag to the page before.
        if (dx > 0 ? atTop : atBottom) {
            return false;
        }
        // Undoes the swap: swapped (270, 960) in a 1080 by 1920 view gives back (540, 480).
        int touchX = Math.round(y * (float) getWidth() / getHeight());
        int touchY = Math.round(x * (float) getHeight() / getWidth());
        return canScrollVertically(v, checkV, dx, touchX, touchY);
    }

    /**
     * Whether a view under the touch at x, y (in v's coordinates) can scroll its content the way a
     * drag by dy moves it.
     */
    private boolean canScrollVertically(View v, boolean checkV, int dy, int x, int y) {
        if (v instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) v;
            final int scrollX = v.getScrollX();
            final int scrollY = v.getScrollY();
            // Children are checked from the last one, drawn on top, so the view under the finger
            // wins.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                final View child = group.getChildAt(i);
                // The scroll offsets move the touch into the group's content, the child's layout
                // bounds decide the hit, and the point is then made relative to that child.
                if (x + scrollX >= child.getLeft() && x + scrollX < child.getRight()
                        && y + scrollY >= child.getTop() && y + scrollY < child.getBottom()
                        && canScrollVertically(child, true, dy,
                                x + scrollX - child.getLeft(), y + scrollY - child.getTop())) {
                    return true;
                }
            }
        }
        // A finger moving down (dy > 0) needs content that can still scroll toward its top, hence
        // the negated direction; checkV is false on the first call, so the pager itself is never
        // asked.
        return checkV && v.canScrollVertically(-dy);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Nothing of its own is added; the wrapper only carries ViewPager's state.
        return new SavedState(super.onSaveInstanceState());
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        super.onRestoreInstanceState(((SavedState) state).getSuperState());
    }

    /**
     * The pager's saved state: ViewPager's own state (current page, adapter state) kept as the
     * super state.
     */
    public static class SavedState extends AbsSavedState {

        public static final Parcelable.Creator<SavedState> CREATOR =
                ParcelableCompat.newCreator(new SavedStateCreator());

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel in, ClassLoader loader) {
            super(in, loader);
        }
    }
}
