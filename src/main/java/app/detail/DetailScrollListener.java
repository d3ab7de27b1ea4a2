/*
 * Moves a detail screen's header views along with the scroll position and tells the vertical pager
 * when the content reaches an edge. On each scroll change, the offset divided by 2.5 (or the raw
 * offset at rotation 90) becomes the translationY of the spinner, top ad, photo pager and
 * navigation buttons. It then updates the static atTop/atBottom flags on MyVerticalViewpager and
 * loads the bottom ad once it becomes visible. Any exception is logged, and the rest of that
 * update is skipped.
 */
package app.detail;

import android.content.Context;
import android.graphics.Rect;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.ding.galvalin.R;
import com.galvalin.extra.widgets.MyScrollView;
import com.galvalin.extra.widgets.MyVerticalViewpager;

import timber.log.Timber;

public class DetailScrollListener implements MyScrollView.OnEndScrollListener {
    /**
     * The fragment whose views are moved and whose loaded flag limits the bottom ad to one load.
     */
    public final DetailFragment parent;

    public DetailScrollListener(DetailFragment parent) {
        this.parent = parent;
    }

    @Override
    public void onScrollChanged(MyScrollView v, int l, int t, int oldl, int oldt) {
        float parallax = 2.5f;
        float pos = (float) t;
        // A scroll offset of 250 gives a shift of 100, so the header moves slower than the
        // content.
        pos /= parallax;

        try {
            ProgressBar bar = v.findViewById(R.id.sections_detail_imgspinner);
            v.setOnEndScrollListener(this);

            // The header moves with the parallax factor, except in orientation 1 where it follows the scroll
            Display display = ((WindowManager) parent.getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            int rotation = display.getOrientation();
            if (rotation == Surface.ROTATION_90)
                pos = t;

            bar.setTranslationY(pos);
            parent.topAd.getView().setTranslationY(pos);
            DetailFragment.getPhotoPager(parent).setTranslationY(pos);
            DetailFragment.getPreviousButton(parent).setTranslationY(pos);
            DetailFragment.getNextButton(parent).setTranslationY(pos);

            // Tell the vertical pager whether the content has reached its bottom or top edge
            View view = v.getChildAt(v.getChildCount() - 1);
            // Zero when the last child's bottom meets the visible bottom, for example bottom 1800,
            // height 1000 and scrollY 800.
            int scrollDiff = (view.getBottom() - (v.getHeight() + v.getScrollY()));
            int scrollViewTop = view.getTop() - v.getScrollY();

            // Each flag is set only while the other is clear, so at most one becomes true; away
            // from both edges, both are cleared.
            if (scrollDiff == 0 && !MyVerticalViewpager.atTop) {
                MyVerticalViewpager.atBottom = true;
            } else if (scrollViewTop == 0 && !MyVerticalViewpager.atBottom) {
                MyVerticalViewpager.atTop = true;
            } else {
                MyVerticalViewpager.atTop = false;
                MyVerticalViewpager.atBottom = false;
            }

            // Load the bottom ad the first time it becomes visible
            Rect localVisibleRect = new Rect();
            v.getHitRect(localVisibleRect);
            // This check runs on every scroll event, so the loaded flag keeps loadAd to a single
            // call.
            if (!parent.loaded && parent.bottomAd.getView().getLocalVisibleRect(localVisibleRect)) {
                parent.bottomAd.loadAd();
                parent.loaded = true;
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public void onReset() {

    }
}
