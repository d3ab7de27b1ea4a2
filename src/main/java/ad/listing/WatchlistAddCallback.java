/*
 * Handles the server reply to adding the current listing to the watchlist. On success it switches
 * the watchlist button to its active icon, records the listing in the local watchlist table and
 * confirms with a toast. Any failure only shows a toast, and network failures are also logged.
 */
package ad.listing;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import app.ad.StatusResponse;
import app.api.DatabaseHelper;

import com.ding.galvalin.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class WatchlistAddCallback implements Callback<StatusResponse> {

    public final ListingsFragment fragment;

    public WatchlistAddCallback(ListingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
        StatusResponse body = response.body();
        Toast toast;
        // A missing body, whatever the HTTP status, counts as a connection problem, because only a
        // parsed body can carry the server's message.
        if (body == null) {
            toast = Toast.makeText(fragment.getContext(), R.string.err_checkconnection, Toast.LENGTH_SHORT);
        } else if (!response.isSuccessful() || !body.success) {
            toast = Toast.makeText(ListingsFragment.activity, body.message, Toast.LENGTH_SHORT);
        } else {
            ListingsFragment.getWatchlistButton(fragment).setImageResource(R.drawable.ic_ab_watchlist_active);

            DatabaseHelper db = DatabaseHelper.getInstance(fragment.getContext());
            SQLiteDatabase writableDatabase = db.getWritableDatabase();
            ContentValues values = new ContentValues();
            // The inserted row sets only alert, to the saved search's id, which isInWatchlist
            // looks up. Every other column takes its table default.
            values.put("alert", fragment.adId);
            // SQLiteDatabase.insert reports an error by returning -1 rather than throwing, so a
            // failed insert still ends with the success toast; the database is closed right after.
            writableDatabase.insert("watchlist", null, values);
            writableDatabase.close();

            toast = Toast.makeText(ListingsFragment.activity, fragment.getString(R.string.watchlist_added), Toast.LENGTH_SHORT);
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
