/*
 * Serves a StartView that its code casts to StartFragment. While the view is attached, it tracks
 * the current user from a subscription. It turns a picked category or region into an AdFilter and
 * opens the ad list, and it requests a section's ads through SectionAdsCallback. Dependencies come
 * from the Koin container when the presenter is constructed. Callbacks reach the view through the
 * public view field.
 */
package app.ui.postad;

import android.app.Activity;
import android.content.Intent;

import app.ad.AdFilter;
import app.ad.User;
import app.data.FavoriteRepository;
import app.data.Result;
import app.data.UserRepository;
import app.api.ApiService;
import app.favorites.FavoriteManager;
import app.ui.fragments.StartFragment;
import app.ui.fragments.StartView;

import io.reactivex.disposables.CompositeDisposable;

import org.koin.java.KoinJavaComponent;

public class AdFormCategoryPresenter implements AdFormPresenter {

    public StartView view;

    /**
     * Replaced on every emission: the user from a Result.Success, otherwise null.
     */
    public User user;

    /**
     * Cleared rather than disposed in detach, so the same container still accepts a subscription
     * on the next attach.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    public final FavoriteManager favoriteManager = KoinJavaComponent.get(FavoriteManager.class);

    public final ApiService categoryRepository = KoinJavaComponent.get(ApiService.class);

    public final FavoriteRepository favoriteRepository = KoinJavaComponent.get(FavoriteRepository.class);

    public UserRepository eventBus = KoinJavaComponent.get(UserRepository.class);

    @Override
    public void attach(StartView view) {
        this.view = view;

        disposables.add(eventBus
                .getUsers()
                .subscribe(result -> {
                    if (result instanceof Result.Success) {
                        user = ((Result.Success) result).user;
                    } else {
                        user = null;
                    }
                }));
    }

    /**
     * Ends the user subscription and releases the view; attach subscribes again.
     */
    @Override
    public void detach() {
        disposables.clear();
        view = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored, so the extras are read only for RESULT_OK.
        if (resultCode != Activity.RESULT_OK) return;

        if (requestCode == 201) {
            // Request code 201 carries the category extras; a missing categoryId extra becomes 0.
            int selectedCategoryId = data.getIntExtra("categoryId", 0);
            selectCategory(data.getStringExtra("categoryTitle"), selectedCategoryId);
        } else if (requestCode == 202) {
            String regionId = data.getStringExtra("regionId");
            String regionTitle = data.getStringExtra("regionTitle");

            // Missing extras become empty strings, so the region filter receives no null values.
            regionId = regionId != null ? regionId : "";
            regionTitle = regionTitle != null ? regionTitle : "";

            AdFilter filter = new AdFilter(regionId, regionTitle, "", "", "", "");
            ((StartFragment)view).getNavigator().showAds(filter);
        }
    }

    public void selectCategory(String categoryName, int categoryId) {
        String id = String.valueOf(categoryId);
        id = id != null ? id : "";
        categoryName = categoryName != null ? categoryName : "";

        AdFilter filter = new AdFilter("", "", id, categoryName, "", "");
        ((StartFragment)view).getNavigator().showAds(filter);
    }

    public void loadSubcategories(int sectionId) {
        // Requests the section's items with the arguments 4, 0 and true, and passes sectionId to
        // the callback, which uses it to find the adapter for the result.
        categoryRepository.searchItemsByCategory(sectionId, 4, 0, true).enqueue(new SectionAdsCallback(this, sectionId));
    }
}
