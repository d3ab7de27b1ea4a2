/*
 * Retrofit callback for a real estate details request: a successful reply passes its first
 * HouseDetails, together with the activity, to the static
 * YourListingsEditActivity.populateRealEstate, and a failed call is only logged through Timber.
 */
package app.listeners;

import app.listing.details.HouseDetails;

import com.galvalin.activities.YourListingsEditActivity;


import java.util.List;

import timber.log.Timber;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Prefills the edit form with real estate details from the reply. HTTP errors are dropped
 * silently, and transport failures are only logged.
 */
public class HouseDetailsCallback implements Callback<List<HouseDetails>> {
    /**
     * Edit screen handed to populateRealEstate; set once in the constructor.
     */
    public final YourListingsEditActivity activity;

    public HouseDetailsCallback(YourListingsEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<List<HouseDetails>> call, Response<List<HouseDetails>> response) {
        HouseDetails houseDetails;
        if (response.isSuccessful()) {
            List<HouseDetails>houseDetailsList = response.body();
            // A null or empty body leaves the form unchanged. Elements after the first are
            // ignored.
            if (houseDetailsList != null && !houseDetailsList.isEmpty()) {
                houseDetails = houseDetailsList.get(0);
                // The activity is passed explicitly because populateRealEstate is static.
                YourListingsEditActivity.populateRealEstate(activity, houseDetails);
            }
        }
    }

    @Override
    public void onFailure(Call<List<HouseDetails>> call, Throwable t) {
        // Logs the throwable at Timber's error level; the form keeps its current contents and
        // nothing is retried.
        Timber.e(t);
    }
}
