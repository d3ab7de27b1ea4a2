/*
 * Receives a category list from a Retrofit call and shows, in the fragment's category adapter,
 * only entries whose id is in the given list and whose locale matches the view context's locale.
 * An exception during filtering or the view update is logged, and the fragment is reset if a view
 * is attached. A transport failure is only logged.
 */
package app.ui.postad;

import android.view.View;

import app.ad.CategoryV1;
import app.ui.fragments.StartFragment;
import app.ui.adapter.CategoryAdapter;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import androidx.fragment.app.Fragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.crashlytics.android.Crashlytics;

public class CategoryFilterCallback implements Callback<List<CategoryV1>> {
    public final AdFormCategoryPresenter presenter;
    public final List<Integer> categoryIds;

    public CategoryFilterCallback(AdFormCategoryPresenter adFormCategoryPresenter, List<Integer> selectedCategoryIds) {
        this.presenter = adFormCategoryPresenter;
        this.categoryIds = selectedCategoryIds;
    }

    @Override
    public void onResponse(Call<List<CategoryV1>> call, Response<List<CategoryV1>> response) {
        try {
            // A null body throws a NullPointerException in the loop below, which the catch block
            // turns into a logged error and a reset.
            List<CategoryV1> allCategories = response.body();

            List<CategoryV1> subCategories = new ArrayList<>();

            String locale = app.core.AppHelper.localeCode(((Fragment) presenter.view).getContext());

            // Only keep specified categories
            for(CategoryV1 category: allCategories) {
                // Both tests must pass, so a listed category in another locale is dropped.
                if (categoryIds.contains(category.id) && category.localeCode.equals(locale)) {
                    subCategories.add(category);
                }
            }

            if (presenter.view != null) {
                CategoryAdapter categoriesAdapter = ((StartFragment)presenter.view).categoriesAdapter;
                // The adapter's list is replaced as a whole, not merged with what it held.
                categoriesAdapter.categories = subCategories;
                categoriesAdapter.notifyDataSetChanged();
                ((StartFragment)presenter.view).adsTopButton.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
            Timber.e(e);

            if (presenter.view != null) {
                ((StartFragment)presenter.view).resetState();
            }
        }
    }

    @Override
    public void onFailure(Call<List<CategoryV1>> call, Throwable t) {
        Timber.e(t);
    }
}
