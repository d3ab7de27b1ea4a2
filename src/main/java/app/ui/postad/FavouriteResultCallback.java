/*
 * Handles the reply to a watchlist request made by WatchlistPresenter. On a successful status it
 * shows the removed message, deletes the item from the local watchlist database and pops the back
 * stack. On a negative status it shows the server's message. On an HTTP error or a transport
 * failure it shows the presenter's error message. Messages appear only while a view is attached,
 * but the database and back-stack steps run either way.
 */
package app.ui.postad;

import app.ad.StatusResponse;
import app.api.DatabaseHelper;
import app.ui.fragments.WatchlistDetailFragment;

import com.google.android.material.snackbar.Snackbar;


import timber.log.Timber;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FavouriteResultCallback implements Callback<StatusResponse> {
    public final WatchlistPresenter presenter;
    public final String itemId;

    public FavouriteResultCallback(WatchlistPresenter watchlistPresenter, String saveSearchId) {
        this.presenter = watchlistPresenter;
        this.itemId = saveSearchId;
    }


    @Override
    public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
        // Stays null when no view is attached, so the check at the end shows nothing.
        Snackbar snackbar = null;
        if (response.isSuccessful()) {
            StatusResponse statusResult = response.body();
            if (!response.isSuccessful() || !statusResult.success) {
                if (presenter.view != null) {
                    snackbar = Snackbar.make(((WatchlistDetailFragment) presenter.view).rootView, statusResult.message, Snackbar.LENGTH_LONG);
                }
            } else {
                if (presenter.view != null) {
                    Snackbar.make(((WatchlistDetailFragment) presenter.view).rootView, presenter.removedMessage, Snackbar.LENGTH_LONG).show();
                }

                // Runs even after the view detaches, because it uses the activity the presenter
                // stored in attach.
                DatabaseHelper db = DatabaseHelper.getInstance(presenter.activity);
                db.removeFromWatchlist(itemId);
                presenter.activity.getSupportFragmentManager().popBackStack();
            }
        } else {
            if (presenter.view != null) {
                snackbar = Snackbar.make(((WatchlistDetailFragment) presenter.view).rootView, presenter.errorMessage, Snackbar.LENGTH_LONG);
            }
        }
        if (snackbar != null) {
            snackbar.show();
        }
    }

    @Override
    public void onFailure(Call<StatusResponse> call, Throwable t) {
        Timber.e(t);

        if (presenter.view != null) {
            Snackbar.make(((WatchlistDetailFragment) presenter.view).rootView, presenter.errorMessage, Snackbar.LENGTH_LONG).show();
        }
    }
}
