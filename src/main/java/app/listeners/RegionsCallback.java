/*
 * Fills RegionsActivity's region adapter from a successful reply and hides the loading indicator
 * whatever the outcome, so an error status or a failed call leaves the previous regions on screen.
 */
package app.listeners;

import app.ad.RegionV2;

import com.galvalin.activities.RegionsActivity;


import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegionsCallback implements Callback<List<RegionV2>> {

    public final RegionsActivity activity;

    public RegionsCallback(RegionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<List<RegionV2>> call, Response<List<RegionV2>> response) {
        if (response.isSuccessful()) {
            // The body replaces the adapter's list outright, and the redraw waits for the notify
            // call.
            RegionsActivity.getAdapter(activity).items = response.body();
            RegionsActivity.getAdapter(activity).notifyDataSetChanged();
        }
        activity.setLoadingVisible(false);
    }

    @Override
    public void onFailure(Call<List<RegionV2>> call, Throwable t) {
        activity.setLoadingVisible(false);
    }
}
