/*
 * Fills a picker dialog's list from a server response. When there is a body, the shared list is
 * cleared and refilled in place, and the adapter is told to redraw.
 */
package app.detail;

import app.ad.AdaptiveItem;
import app.ui.adapter.DialogItemAdapter;


import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ListLoadCallback implements Callback<ArrayList<AdaptiveItem>> {
    public final ArrayList<AdaptiveItem> items;
    public final DialogItemAdapter adapter;

    public ListLoadCallback(ArrayList<AdaptiveItem> items, DialogItemAdapter adapter) {
        this.items = items;
        this.adapter = adapter;
    }

    @Override
    public void onResponse(Call<ArrayList<AdaptiveItem>> call, Response<ArrayList<AdaptiveItem>> response) {
        // An error status has no body; like a failure, it leaves the old list.
        if (response.body() == null) {
            return;
        }
        items.clear();
        items.addAll(response.body());
        adapter.notifyDataSetChanged();
        // An empty result closes UploadFragment's static pickerDialog instead of leaving an empty
        // list on screen.
        if (adapter.getCount() == 0) {
            UploadFragment.pickerDialog.dismiss();
        }
    }

    @Override
    public void onFailure(Call<ArrayList<AdaptiveItem>> call, Throwable t) {
    }
}
