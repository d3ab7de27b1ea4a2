/*
 * Fills the first category list of a CategoriesActivity from a Retrofit reply, and hides the
 * activity's loading indicator when the call ends in any way.
 */
package app.listeners;

import app.ad.CategoryV2;

import com.galvalin.activities.CategoriesActivity;


import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoriesCallback implements Callback<List<CategoryV2>> {

    public final CategoriesActivity activity;

    public CategoriesCallback(CategoriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<List<CategoryV2>> call, Response<List<CategoryV2>> response) {
        if (response.isSuccessful()) {
            // Assigning the body replaces the old list outright, and the adapter only redraws
            // after the notify call below.
            CategoriesActivity.getCategoryAdapter1(activity).items = response.body();
            CategoriesActivity.getCategoryAdapter1(activity).notifyDataSetChanged();
        }
        activity.showLoading(false);
    }

    @Override
    public void onFailure(Call<List<CategoryV2>> call, Throwable t) {
        activity.showLoading(false);
    }
}
