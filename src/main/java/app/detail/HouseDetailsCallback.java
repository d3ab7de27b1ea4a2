/*
 * Retrofit callback for a house-details request: a successful non-empty list response puts its
 * first HouseDetails into the DetailFragment as the property ad, and populateInfoRows is then
 * called on the same fragment.
 */
package app.detail;

import app.listing.details.HouseDetails;


import java.util.List;

import timber.log.Timber;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the first house from a list response in the detail fragment.
 */
public class HouseDetailsCallback implements Callback<List<HouseDetails>> {
    /**
     * The detail fragment that onResponse updates; fixed at construction.
     */
    public final DetailFragment parent;

    public HouseDetailsCallback(DetailFragment parent) {
        this.parent = parent;
    }

    @Override
    public void onResponse(Call<List<HouseDetails>> call, Response<List<HouseDetails>> response) {
        if(response.isSuccessful()) {
            List<HouseDetails> details = response.body();
            // Only the first house is used. An empty or null body and unsuccessful responses are
            // dropped silently; only transport failures reach onFailure's log.
            if(details != null && !details.isEmpty()) {
                DetailFragment.setPropertyAd(parent, details.get(0));
                DetailFragment.populateInfoRows(parent);
            }
        }
    }

    @Override
    public void onFailure(Call<List<HouseDetails>> call, Throwable t) {
        // Logs the transport error only; the fragment's current content stays as it was.
        Timber.e(t);
    }
}
