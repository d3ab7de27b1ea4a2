/*
 * Puts the ads returned for one section into the StartFragment adapter stored for that section,
 * then shows the adapter's view and the fragment container. Nothing is shown for an empty list or
 * a detached view. Exceptions while reading the response are logged, and transport failures are
 * logged at info level.
 */
package app.ui.postad;

import android.view.View;

import app.ad.Ad;
import app.ad.AdListResponse;
import app.ui.fragments.StartFragment;
import app.ui.adapter.AdCardAdapter;

import java.util.List;

import timber.log.Timber;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.crashlytics.android.Crashlytics;

public class SectionAdsCallback implements Callback<AdListResponse> {
    public final AdFormCategoryPresenter presenter;
    /**
     * Holds the section id given to the constructor, used to look up the adapter in the fragment's
     * categoryAdapters.
     */
    public final int position;

    public SectionAdsCallback(AdFormCategoryPresenter adFormCategoryPresenter, int sectionId) {
        this.presenter = adFormCategoryPresenter;
        this.position = sectionId;
    }

    @Override
    public void onResponse(Call<AdListResponse> call, Response<AdListResponse> response) {
        try {
            if (!response.isSuccessful()) {
                AdListResponse body = response.body();
                if (body != null && body.items != null) {
                    return;
                }
            }

            // A null body throws here, and the exception ends in the catch block.
            List<Ad> items = response.body().items;

            if (presenter.view != null && !items.isEmpty()) {
                StartFragment fragment = (StartFragment) presenter.view;
                AdCardAdapter adapter = fragment.categoryAdapters.get(position);
                adapter.ads = items;
                adapter.emptyView.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
                fragment.container.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
            Timber.e(e);

            if (presenter.view != null) {
                StartFragment fragment = (StartFragment) presenter.view;
            }
        }
    }

    @Override
    public void onFailure(Call<AdListResponse> call, Throwable t) {
        Timber.i(t);
    }
}
