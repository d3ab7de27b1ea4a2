/*
 * Shows CategoryV2 entries in the shared dialog row layout, with each unescaped title and an
 * optional item count, and forwards taps to OnItemActionListener. The items list starts empty and
 * callers replace it; assigning the field does not notify the list view.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ad.CategoryV2;

import com.ding.galvalin.R;

import java.util.Collections;
import java.util.List;

public class ItemListAdapter extends BaseAdapter {
    public final OnItemActionListener listener;
    public boolean showAmount;
    public List<CategoryV2> items = Collections.emptyList();

    public ItemListAdapter(boolean showAmount, OnItemActionListener listener){
        this.showAmount = showAmount;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids move whenever the list is replaced or reordered.
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        CategoryV2 child = items.get(i);
        if (view == null) view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.widget_dialog_listitem, viewGroup, false);
        LinearLayout lt = (LinearLayout) view.findViewById(R.id.list_small_item_holder);
        final TextView tv = (TextView) lt.findViewById(R.id.list_small_item_title);
        TextView tv2 = (TextView) lt.findViewById(R.id.list_small_item_amount);
        lt.findViewById(R.id.list_small_item_check).setVisibility(View.GONE);
        tv.setText(child.getUnescapedTitle());
        // A count is shown only when it is positive, so 12 becomes " (12) " while 0 shows nothing.
        tv2.setText(child.numItems > 0 ? " (" + child.numItems + ") " : "");
        // When showAmount is false the field is hidden whatever the count is.
        tv2.setVisibility(showAmount ? View.VISIBLE : View.GONE);
        // The handler captures the category bound on this call, so a recycled row reports its
        // current entry.
        view.setOnClickListener(v -> {
            listener.onItemAction(child);
        });
        return view;
    }

    public interface OnItemActionListener{
        void onItemAction(CategoryV2 value);
    }
}
