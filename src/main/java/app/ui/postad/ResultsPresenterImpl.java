/*
 * Holds the query, region and category given at construction and keeps the attached
 * WatchlistAlertsView, which ResultsLoadCallback reads. Attaching also takes the fragment manager
 * of the activity behind the view's context. Activity results go to the default handler.
 */
package app.ui.postad;

import android.content.Intent;

import app.api.ApiService;
import app.ui.fragments.WatchlistAlertsView;

import org.koin.java.KoinJavaComponent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class ResultsPresenterImpl implements ResultsPresenter {

    public String query;
    public String regionId;
    public String categoryId;

    public WatchlistAlertsView view;
    public FragmentManager fragmentManager;

    public final ApiService repository;

    {
        repository = KoinJavaComponent.get(ApiService.class);
    }

    public ResultsPresenterImpl(String query, String regionId, String categoryId) {
        this.query = query;
        this.regionId = regionId;
        this.categoryId = categoryId;
    }

    @Override
    public void attach(WatchlistAlertsView view) {
        this.view = view;
        // The view must be a Fragment whose context is an AppCompatActivity, or these casts throw
        // ClassCastException.
        this.fragmentManager = ((AppCompatActivity) ((Fragment)this.view).getContext()).getSupportFragmentManager();
    }

    @Override
    public void detach() {
        // fragmentManager is kept after detach; callbacks test only view for null.
        view = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResults.dispatchActivityResult(this, requestCode, resultCode, data);
    }
}
