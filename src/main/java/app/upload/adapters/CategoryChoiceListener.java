package app.upload.adapters;

import android.view.View;
import android.widget.TextView;

import com.ding.galvalin.R;

import java.util.List;

/**
 * Every view in views is cleared and set back to "select", then the clicked view is marked
 * selected and labelled last.
 */
public final class CategoryChoiceListener implements View.OnClickListener {
    public final TextView view;
    public final List views;

    @Override
    public final void onClick(View clicked) {
        for (TextView inner: (List<TextView>) views) {
            inner.setSelected(false);
            inner.setText(R.string.select);
        }
        view.setSelected(true);
        view.setText(R.string.selected);
    }

    public CategoryChoiceListener(TextView textView, List list) {
        view = textView;
        views = list;
    }
}
