/*
 * Pages through a list of ready-made views built by the caller. A view is added to the pager when
 * its page is created and removed when the page is destroyed.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public class ViewListPagerAdapter extends PagerAdapter {

    public ArrayList<View> views = new ArrayList<>();

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // A view no longer in the list reports POSITION_NONE, so the pager drops its page. Any
        // other view reports its current index, so an insertion made with addViewAt moves the
        // pages after it.
        int index = views.indexOf(object);
        if (index == -1)
            return POSITION_NONE;
        else
            return index;
    }

    @Override
    public Object instantiateItem(ViewGroup pager, int position) {

        View v = views.get(position);
        pager.addView(v);
        return v;
    }

    @Override
    public void destroyItem(ViewGroup pager, int position, Object view) {
        pager.removeView((View) view);
    }


    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    /**
     * The view is inserted without notifying the pager, which sees it only after
     * notifyDataSetChanged. The given position is returned unchanged.
     */
    public int addViewAt(View v, int position){
        views.add(position, v);
        return position;
    }
}
