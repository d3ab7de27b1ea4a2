/*
 * Shows AdaptiveItem entries in the shared dialog row layout with only the title visible, and
 * reports each tap through OnPairClickListener along with the list's first item.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ad.AdaptiveItem;

import com.ding.galvalin.R;

import java.util.List;

public class DialogItemAdapter extends ArrayAdapter<AdaptiveItem> {

    public interface OnPairClickListener {
        void onPairClick(AdaptiveItem item, AdaptiveItem parent);
    }
    public OnPairClickListener listener;
    public DialogItemAdapter (Context context, int resource, List<AdaptiveItem> items, OnPairClickListener listener) {
        super(context, resource, items);
        this.listener = listener;
    }

    @Override
    public View getView (int i, View view, ViewGroup viewGroup) {
        // A recycled row is reused, and the steps below reset its text, tag and click handler.
        if (view == null) view = LayoutInflater.from(getContext()).inflate(R.layout.widget_dialog_listitem, viewGroup, false);
        LinearLayout lt = (LinearLayout) view.findViewById(R.id .list_small_item_holder);
        final TextView tv = (TextView) lt.findViewById(R.id.list_small_item_title);
        TextView tv2 = (TextView) lt.findViewById(R.id.list_small_item_amount);
        lt.findViewById(R.id.list_small_item_check).setVisibility(View.GONE);

        final AdaptiveItem item = getItem(i);
        tv.setText(item.title);
        // The amount is cleared and the check mark hidden, so only the title is shown.
        tv2.setText("");
        view.setTag(item.id);
        // The tapped item goes out together with the item at position 0 as the parent argument; a
        // row exists only if the list has at least one item.
        view.setOnClickListener(v -> listener.onPairClick(item, getItem(0)));
        return view;
    }
}
