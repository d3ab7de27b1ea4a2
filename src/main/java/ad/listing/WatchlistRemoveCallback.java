/*
 * Handles the server reply to removing a listing from the watchlist, the counterpart of
 * WatchlistAddCallback. When the server reports success it restores the inactive watchlist icon,
 * deletes the local row for id and confirms with a toast. Otherwise, or on network failure, it
 * only shows a toast.
 */
package ad.listing;

import android.widget.Toast;

import app.ad.StatusResponse;
import app.api.DatabaseHelper;

import com.ding.galvalin.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class WatchlistRemoveCallback implements Callback<StatusResponse> {

    /**
     * The watchlist id handed to DatabaseHelper.removeFromWatchlist once the server confirms
     * removal.
     */
    public final String id;
    public final ListingsFragment fragment;

    public WatchlistRemoveCallback(ListingsFragment fragment, String id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
        Toast toast;
        // A non-2xx HTTP status is shown as a connection error, not as the server's message.
        if (response.isSuccessful()) {
            StatusResponse statusResponse = response.body();
            if (!statusResponse.success) {
                toast = Toast.makeText(ListingsFragment.activity, statusResponse.message, Toast.LENGTH_SHORT);
            } else {
                ListingsFragment.getWatchlistButton(fragment).setImageResource(R.drawable.ic_ab_watchlist);
                DatabaseHelper db = DatabaseHelper.getInstance(ListingsFragment.activity);
                db.removeFromWatchlist(id);
                toast = Toast.makeText(ListingsFragment.activity, R.string.removed, Toast.LENGTH_SHORT);
            }
        } else {
            toast = Toast.makeText(fragment.getContext(), R.string.err_checkconnection, Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    @Override
    public void onFailure(
            Call<StatusResponse> call,
            Throwable t
    ) {
        Timber.e(t);
        Toast.makeText(fragment.getContext(), R.string.err_checkconnection, Toast.LENGTH_SHORT).show();
    }

}
