/*
 * Shows RegionV2 entries by title in the shared dialog row layout, with the amount field and the
 * check mark hidden, and reports taps through OnItemClickListener. Callers replace the items list,
 * which starts empty, and must notify the adapter themselves.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ad.RegionV2;

import com.ding.galvalin.R;

import java.util.Collections;
import java.util.List;

public class SimpleItemAdapter extends BaseAdapter {
    public final OnItemClickListener listener;

    public SimpleItemAdapter(OnItemClickListener listener){
        this.listener = listener;
    }

    public List<RegionV2> items = Collections.emptyList();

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
        // The position doubles as the id, so ids move if the list is replaced.
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        RegionV2 child = items.get(i);
        if (view == null) view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.widget_dialog_listitem, viewGroup, false);
        LinearLayout lt = (LinearLayout) view.findViewById(R.id.list_small_item_holder);
        final TextView tv = (TextView) lt.findViewById(R.id.list_small_item_title);
        TextView tv2 = (TextView) lt.findViewById(R.id.list_small_item_amount);
        lt.findViewById(R.id.list_small_item_check).setVisibility(View.GONE);
        // The amount field is hidden because only region titles are shown.
        tv2.setVisibility(View.GONE);
        tv.setText(child.title);
        // The handler captures the region bound on this call, so a recycled row reports its
        // current entry.
        view.setOnClickListener(v -> {
            listener.onItemClick(child);
        });
        return view;
    }

    public interface OnItemClickListener{
        void onItemClick(RegionV2 value);
    }
}
