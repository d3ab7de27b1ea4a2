/*
 * Binds saved searches to a RecyclerView, each row showing the title that the search builds from
 * the all-regions and all-categories labels. Tapping a row opens a WatchlistDetailFragment for
 * that search in main_content, reaching the fragment manager and query through the presenter of
 * the listener's alerts fragment, so the listener must be a WatchlistAlertListener.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import app.ad.SavedSearch;
import app.ui.fragments.WatchlistAlertListener;
import app.ui.fragments.WatchlistAlertsFragment;
import app.ui.fragments.WatchlistDetailFragment;
import app.ui.postad.ResultsPresenterImpl;

import com.ding.galvalin.R;

import java.util.List;

public class WatchlistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used as given, not copied; changes show only after the adapter is notified.
     */
    public List<SavedSearch> items;
    public final WatchlistListener listener;
    public final String allRegions, allCategories;

    public WatchlistAdapter(List<SavedSearch> items, WatchlistListener listener, Context context) {
        this.items = items;
        this.listener = listener;
        allRegions = context.getString(R.string.all_regions);
        allCategories = context.getString(R.string.all_categories);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        WatchlistViewHolder holder = (WatchlistViewHolder) viewHolder;
        SavedSearch search = items.get(position);
        // Storing the search on the holder lets the click listener, made once per holder, open
        // whichever search the row shows now.
        holder.alert = search;
        holder.textView.setText(search.buildTitle(allRegions, allCategories));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // With a null parent, the item layout's own layout_ attributes on its root are not
        // applied.
        View view = inflater.inflate(R.layout.watchlist_alert_item, null);
        return new WatchlistViewHolder(view);
    }

    class WatchlistViewHolder extends RecyclerView.ViewHolder{

        public TextView textView;
        public SavedSearch alert;

        public WatchlistViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text);

            itemView.setOnClickListener(view->{
                SavedSearch search = alert;
                ResultsPresenterImpl presenter = (ResultsPresenterImpl) WatchlistAlertsFragment
                        .getPresenter(((WatchlistAlertListener) listener).alertsFragment);
                FragmentTransaction transaction = presenter.fragmentManager.beginTransaction();
                // Reuse the detail fragment already tagged with this alert, if any
                Fragment existingFragment = presenter.fragmentManager.findFragmentByTag(search.alert);
                // A new fragment gets the presenter's current query and regionId along with the
                // search.
                transaction.replace(R.id.main_content, existingFragment == null
                        ? WatchlistDetailFragment.newInstance(presenter.query, presenter.regionId, search)
                        : existingFragment, search.alert);
                transaction.addToBackStack((String) null);
                // 4097: fragment open transition
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                // commitAllowingStateLoss lets the commit run even after the activity has saved
                // its state, though the transaction may then not be restored.
                transaction.commitAllowingStateLoss();
            });
        }

    }

    /**
     * Has no methods; the row click casts it to WatchlistAlertListener to reach its
     * alertsFragment.
     */
    public interface WatchlistListener {
    }

}
