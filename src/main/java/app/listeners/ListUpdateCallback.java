/*
 * Refreshes, in place, a list shared with a DialogItemAdapter in YourListingsEditActivity, and
 * closes the activity's dialog when the refreshed adapter is empty.
 */
package app.listeners;

import app.ad.AdaptiveItem;
import app.ui.adapter.DialogItemAdapter;

import com.galvalin.activities.YourListingsEditActivity;


import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ListUpdateCallback implements Callback<ArrayList<AdaptiveItem>> {

    public final YourListingsEditActivity activity;
    public final ArrayList items;
    public final DialogItemAdapter adapter;

    public ListUpdateCallback(YourListingsEditActivity activity, ArrayList items, DialogItemAdapter adapter) {
        this.activity = activity;
        this.items = items;
        this.adapter = adapter;
    }

    @Override
    public void onResponse(Call<ArrayList<AdaptiveItem>> call, Response<ArrayList<AdaptiveItem>> response) {
        // The list is cleared even for an error status, so a failed refresh empties it instead of
        // keeping stale items.
        items.clear();
        // An error status has no body and counts as an empty reply.
        if (response.body() != null) items.addAll(response.body());
        adapter.notifyDataSetChanged();
        // With zero items the dialog is dismissed, while onFailure below leaves both the list and
        // the dialog untouched.
        if (adapter.getCount() == 0) {
            activity.dialog.dismiss();
        }
    }

    @Override
    public void onFailure(Call<ArrayList<AdaptiveItem>> call, Throwable t) {
    }
}
