/*
 * Retrofit callback for the saved-searches request: a successful response decides which screen
 * replaces R.id.main_content. Both branches take the user id and secret from UserFragment.getUser.
 * Any exception while handling the response is reported to Crashlytics and logged instead of
 * propagating out of onResponse.
 */
package app.detail;

import android.os.Bundle;

import app.ad.SavedSearch;
import app.ui.fragments.WatchlistDetailFragment;
import app.ui.fragments.WatchlistAlertsFragment;
import app.api.DatabaseHelper;

import com.crashlytics.android.Crashlytics;
import com.ding.galvalin.R;


import java.util.List;

import timber.log.Timber;

import androidx.fragment.app.Fragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the watchlist-alerts response for UserFragment. With saved searches it mirrors them
 * locally and opens the last one; with none it opens the alerts screen.
 */
public class SavedSearchesCallback implements Callback<List<SavedSearch>> {
    /**
     * Supplies the context, the user and the fragment-opening helpers.
     */
    public final UserFragment userFragment;

    public SavedSearchesCallback(UserFragment userFragment) {
        this.userFragment = userFragment;
    }

    @Override
    public void onResponse(Call<List<SavedSearch>> call, Response<List<SavedSearch>> response) {
        try {
            // A non-success response is only logged, and no screen opens.
            if (!response.isSuccessful()) {
                // Logs the HTTP status message taken from the raw OkHttp response.
                Timber.i(response.raw().message());
            } else {
                List<SavedSearch> data = response.body();
                //If already watched some items, open the last one
                if(!data.isEmpty()){
                    DatabaseHelper databaseHelper = DatabaseHelper.getInstance(userFragment.getContext());
                    // The table is recreated before saving, so the local copy matches this
                    // response instead of accumulating entries.
                    databaseHelper.recreateWatchlistTable();
                    databaseHelper.saveWatchlist(data);
                    // The last entry is used: for a list of three, index 2.
                    SavedSearch savedSearch = data.get(data.size()-1);
                    Fragment fragment = WatchlistDetailFragment.newInstance(UserFragment.getUser(userFragment).userId, UserFragment.getUser(userFragment).secret, savedSearch);
                    // The saved search's alert value becomes the fragment tag.
                    UserFragment.openFragmentWithTag(userFragment, fragment, savedSearch.alert, R.id.main_content);
                }else{
                    // The user was non-null when the request was sent from the watchlist click
                    // handler.
                    String userId = UserFragment.getUser(userFragment).userId;
                    String secret = UserFragment.getUser(userFragment).secret;
                    Fragment fragment = new WatchlistAlertsFragment();
                    Bundle args = new Bundle();
                    // These argument keys are the only way the id and secret reach the new
                    // fragment; whatever reads them must use the same strings.
                    args.putString("EXTRA_USER_ID", userId);
                    args.putString("EXTRA_USER_SECRET", secret);
                    fragment.setArguments(args);
                    UserFragment.openFragment(userFragment, fragment, R.id.main_content);
                }
            }
        } catch (Exception e){
            Crashlytics.logException(e);
            Timber.e(e);
        }
    }

    @Override
    public void onFailure(Call<List<SavedSearch>> call, Throwable t) {
        // Transport failures are only logged; unlike onResponse's catch, they do not go to
        // Crashlytics.
        Timber.e(t);
    }
}
