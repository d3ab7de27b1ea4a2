package app.detail;

import app.listing.details.CarDetails;

import i.Call;
import i.Callback;
import i.Response;

import java.util.List;

import timber.log.Timber;

/**
 * Shows the first car from a list response in the detail fragment.
 */
public class FirstListingCallback implements Callback<List<CarDetails>> {
    public final DetailFragment parent;

    public FirstListingCallback(DetailFragment parent) {
        this.parent = parent;
    }

    @Override
    public void onResponse(Call<List<CarDetails>> call, Response<List<CarDetails>> response) {
        if(response.isSuccessful()) {
            List<CarDetails> details = response.body;
            // Only the first car is used. A null or empty body, or an unsuccessful response, is
            // ignored without logging.
            if(details != null && !details.isEmpty()) {
                DetailFragment.setVehicleAd(parent, details.get(0));
                DetailFragment.populateInfoRows(parent);
            }
        }
    }

    @Override
    public void onFailure(Call<List<CarDetails>> call, Throwable t) {
        Timber.e(t);
    }
}
