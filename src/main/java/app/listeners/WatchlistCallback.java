/*
 * Replaces the locally stored saved-search watchlist with the server's list on a successful reply.
 * An error status or a failure only logs and leaves the stored copy untouched.
 */
package app.listeners;

import app.ad.SavedSearch;
import app.api.DatabaseHelper;

import com.galvalin.activities.MainActivity;


import java.util.List;

import timber.log.Timber;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WatchlistCallback implements Callback<List<SavedSearch>> {

    public final DatabaseHelper adapter;

    public WatchlistCallback(MainActivity activity, DatabaseHelper adapter) {
        this.adapter = adapter;
    }
    @Override
    public void onResponse(Call<List<SavedSearch>> call, Response<List<SavedSearch>> response) {
        if (response.isSuccessful()) {
            // The table is recreated before saving, so the stored rows come only from this reply.
            adapter.recreateWatchlistTable();
            adapter.saveWatchlist(response.body());
        } else {
            Timber.w("Failed to get watchlist");
        }
    }

    @Override
    public void onFailure(Call<List<SavedSearch>> call, Throwable t) {
        Timber.e(t);
    }
}
