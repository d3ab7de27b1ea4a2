/*
 * On a successful reply, swaps the body into a CategoriesActivity's second category adapter and
 * turns its pager to page 1. Every outcome hides the loading indicator.
 */
package app.listeners;

import app.ad.CategoryV2;

import com.galvalin.activities.CategoriesActivity;


import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoriesTabCallback implements Callback<List<CategoryV2>> {

    public final CategoriesActivity activity;

    public CategoriesTabCallback(CategoriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<List<CategoryV2>> call, Response<List<CategoryV2>> response) {
        if (response.isSuccessful()) {
            CategoriesActivity.getCategoryAdapter2(activity).items = response.body();
            CategoriesActivity.getCategoryAdapter2(activity).notifyDataSetChanged();
            // The page switch happens only on success, so an error status or a failed call leaves
            // the user on the current page.
            CategoriesActivity.getPager(activity).setCurrentItem(1);
        }
        activity.showLoading(false);
    }

    @Override
    public void onFailure(Call<List<CategoryV2>> call, Throwable t) {
        activity.showLoading(false);
    }
}
