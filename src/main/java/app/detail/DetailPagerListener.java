/*
 * Refreshes a DetailFragment's navigation through the static DetailFragment.refreshNavigation each
 * time the ViewPager selects a new page. Scroll offsets and scroll-state changes are ignored.
 */
package app.detail;

import androidx.viewpager.widget.ViewPager;

public class DetailPagerListener implements ViewPager.OnPageChangeListener {

    public final DetailFragment detail;

    public DetailPagerListener(DetailFragment detail) {
        this.detail = detail;
    }

    @Override
    public void onPageScrolled(
            int position,
            float positionOffset,
            int positionOffsetPixels
    ) {
    }

    @Override
    public void onPageSelected(int position) {
        DetailFragment.refreshNavigation(detail);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
