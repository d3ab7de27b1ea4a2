/*
 * Retrofit callback for a car-details request: when the server answers successfully with at least
 * one entry, the first CarDetails becomes the DetailFragment's vehicle ad and populateInfoRows
 * runs afterwards. Transport failures are only logged.
 */
package app.detail;

import app.listing.details.CarDetails;


import java.util.List;

import timber.log.Timber;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the first car from a list response in the detail fragment.
 */
public class CarDetailsCallback implements Callback<List<CarDetails>> {
    /**
     * The detail fragment that onResponse updates; set once in the constructor.
     */
    public final DetailFragment parent;

    public CarDetailsCallback(DetailFragment parent) {
        this.parent = parent;
    }

    @Override
    public void onResponse(Call<List<CarDetails>> call, Response<List<CarDetails>> response) {
        if(response.isSuccessful()) {
            List<CarDetails> details = response.body();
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
        // Only logged; the fragment keeps whatever it showed before.
        Timber.e(t);
    }
}
