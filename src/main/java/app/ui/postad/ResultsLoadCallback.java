/*
 * Loads the saved-search list for the view attached to ResultsPresenterImpl. On success it
 * recreates the local watchlist table, saves the response into it and fills the adapter. It then
 * sets the no-results text and stops the refresh indicator. An HTTP error or a transport failure
 * goes to the view's onMessage, and a transport failure is also logged. Nothing, not even the
 * database, is touched once the view has detached.
 */
package app.ui.postad;

import android.view.View;

import app.ad.SavedSearch;
import app.api.DatabaseHelper;
import app.ui.fragments.WatchlistAlertsFragment;
import app.ui.adapter.WatchlistAdapter;


import java.util.List;

import timber.log.Timber;

import androidx.fragment.app.Fragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.crashlytics.android.Crashlytics;

public class ResultsLoadCallback implements Callback<List<SavedSearch>> {
    public final ResultsPresenterImpl presenter;

    public ResultsLoadCallback(ResultsPresenterImpl resultsPresenter) {
        this.presenter = resultsPresenter;
    }

    @Override
    public void onResponse(Call<List<SavedSearch>> call, Response<List<SavedSearch>> response) {
        if (response.isSuccessful()) {
            if (presenter.view != null) {
                List<SavedSearch> watchlist = response.body();
                DatabaseHelper db = DatabaseHelper.getInstance(((Fragment)presenter.view).getContext());
                // The table is recreated first and only then is the new list saved into it.
                db.recreateWatchlistTable();
                db.saveWatchlist(watchlist);

                ((WatchlistAlertsFragment)presenter.view).noResultsText.setVisibility(watchlist.isEmpty() ?
                        View.VISIBLE : View.GONE);
                WatchlistAdapter adapter = ((WatchlistAlertsFragment)presenter.view).adapter;
                adapter.items = watchlist;
                adapter.notifyDataSetChanged();
                ((WatchlistAlertsFragment)presenter.view).swipeRefresh.setRefreshing(false);
            }
        } else {
            // An unsuccessful response passes an empty message to onMessage, while a view is
            // attached.
            String message = "";
            if (presenter.view != null) {
                ((WatchlistAlertsFragment)presenter.view).onMessage(message);
            }
        }
    }

    @Override
    public void onFailure(Call<List<SavedSearch>> call, Throwable t) {
        Crashlytics.logException(t);
        Timber.e(t);

        if (presenter.view != null) {
            ((WatchlistAlertsFragment)presenter.view).onMessage(t.getMessage());
        }
    }
}
