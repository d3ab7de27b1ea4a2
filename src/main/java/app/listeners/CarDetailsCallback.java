/*
 * Retrofit callback for a car details request: a successful reply with at least one element passes
 * the first CarDetails to the activity's own populateCar, and a transport failure goes to Timber's
 * error log.
 */
package app.listeners;

import app.listing.details.CarDetails;

import com.galvalin.activities.YourListingsEditActivity;


import java.util.List;

import timber.log.Timber;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Prefills the edit form with car details from the reply. HTTP errors are dropped silently, and
 * transport failures are only logged.
 */
public class CarDetailsCallback implements Callback<List<CarDetails>> {
    /**
     * Edit screen that receives the details; set once in the constructor.
     */
    public final YourListingsEditActivity activity;

    public CarDetailsCallback(YourListingsEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<List<CarDetails>> call, Response<List<CarDetails>> response) {
        CarDetails carDetails;
        if (response.isSuccessful()) {
            List<CarDetails>carDetailsList = response.body();
            // A null or empty body leaves the form unchanged. Elements after the first are
            // ignored.
            if (carDetailsList != null && !carDetailsList.isEmpty()) {
                carDetails = carDetailsList.get(0);
                // Unlike the house and job callbacks, this calls an instance method on the
                // activity rather than a static helper.
                activity.populateCar(carDetails);
            }
        }
    }

    @Override
    public void onFailure(Call<List<CarDetails>> call, Throwable t) {
        Timber.e(t);
    }
}
