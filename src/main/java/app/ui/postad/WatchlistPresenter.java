/*
 * Shows the ads for a search id as a paged list in the attached WatchlistDetailFragment, and opens
 * an ad's detail screen on request. search builds a fresh ListingDataSource and wraps it in a
 * PagedList that loads on the IO executor and notifies on the main thread. It maps the source's
 * loading status to the refresh indicator, an error snackbar and the no-results view. attach must
 * run first, since it sets the view, the localized messages and the activity used by search, the
 * callbacks and showAdDetails. detach drops the view and clears the data source's subscriptions.
 */
package app.ui.postad;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import app.ad.Ad;
import app.ad.AdFilter;
import app.api.ApiService;
import app.detail.AdDetailFragment;
import ad.listing.ListingDataSource;
import ad.listing.ListingItem;
import app.ui.fragments.WatchlistDetailFragment;
import app.ui.fragments.WatchlistDetailView;

import com.ding.galvalin.R;
import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.koin.java.KoinJavaComponent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.paging.PagedList;

public class WatchlistPresenter  implements ListingPresenter {
    public WatchlistDetailView view;
    public String errorMessage;
    public String removedMessage;
    /**
     * Not cleared in detach; showAdDetails returns early when it is null or finishing.
     */
    public AppCompatActivity activity;

    /**
     * Replaced on each search; its disposables are cleared before replacement and on detach, so
     * the old status subscription stops updating the view.
     */
    public ListingDataSource dataSource;

    public final ApiService watchlistRepository;

    {
        watchlistRepository = KoinJavaComponent.get(ApiService.class);
    }

    public String query;
    public String sortKey;

    public WatchlistPresenter(String query, String sortKey) {
        this.query = query;
        this.sortKey = sortKey;
    }

    @Override
    public void attach(WatchlistDetailView view) {
        this.view = view;
        Context context = ((Fragment) this.view).getContext();
        errorMessage = context.getResources().getString(R.string.err_checkconnection);
        removedMessage = context.getResources().getString(R.string.removed);
        activity = (AppCompatActivity) context;
    }

    @Override
    public void detach() {
        view = null;

        if (dataSource != null) dataSource.disposables.clear();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResults.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @SuppressLint("RestrictedApi")
    public void search(final String searchId) {
        if (dataSource != null) dataSource.disposables.clear();

        AdFilter filter = new AdFilter();
        Map<String,String> fields = new HashMap<>();
        // Passes searchId into the data source config together with an empty AdFilter and an empty
        // field map.
        ListingDataSource.Config config = new ListingDataSource.Config(false, 100, ListingDataSource.Config.AdSource.WATCHLIST,null, searchId);
        dataSource = new ListingDataSource(watchlistRepository, filter, fields, config);

        PagedList.Config.Builder configBuilder = new PagedList.Config.Builder();
        configBuilder.setPageSize(100);
        configBuilder.setEnablePlaceholders(false);
        // Pages hold 100 items without placeholders, and the next page is fetched once the list is
        // within 10 items of its loaded end.
        configBuilder.setPrefetchDistance(10);
        PagedList.Config pagingConfig = configBuilder.build();

        ListingDataSource source = dataSource;
        if (source == null) {
            throw new IllegalArgumentException("DataSource may not be null");
        }
        // Paging starts at key 0.
        Integer initialKey = 0;
        Executor backgroundExecutor = ArchTaskExecutor.getIOThreadExecutor();
        Executor mainExecutor = ArchTaskExecutor.getMainThreadExecutor();
        if (mainExecutor == null) {
            throw new IllegalArgumentException("MainThreadExecutor required");
        }
        if (backgroundExecutor == null) {
            throw new IllegalArgumentException("BackgroundThreadExecutor required");
        }
        // The list goes straight to the fragment's adapter, so the view must be attached and be a
        // WatchlistDetailFragment when search runs.
        PagedList<ListingItem> pagedList = new PagedList.Builder(source, pagingConfig).setNotifyExecutor(mainExecutor).setFetchExecutor(backgroundExecutor).setInitialKey(initialKey).build();
        ((WatchlistDetailFragment) view).adapter.submitList(pagedList);

        // Hookup network status
        dataSource.disposables.add(dataSource.loadingStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((networkStatus) -> {
                    // Loading states are matched by their ordinal
                    switch (networkStatus.ordinal()) {
                        case 0:
                            ((WatchlistDetailFragment) view).swipeRefresh.setRefreshing(true);
                            break;
                        // For ordinal 2 the snackbar shows, then the fall-through stops the
                        // indicator and hides the no-results view in the same way as ordinal 1.
                        case 2:
                            if (view != null) {
                                Snackbar.make(((WatchlistDetailFragment) view).rootView, errorMessage, Snackbar.LENGTH_LONG).show();
                            }
                            // falls through
                        case 1:
                            ((WatchlistDetailFragment) view).swipeRefresh.setRefreshing(false);
                            ((WatchlistDetailFragment) view).setNoResultsVisible(false);
                            break;
                        // Ordinal 3 is the only case that shows the no-results view; an ordinal
                        // outside 0 to 3 changes nothing.
                        case 3:
                            ((WatchlistDetailFragment) view).swipeRefresh.setRefreshing(false);
                            ((WatchlistDetailFragment) view).setNoResultsVisible(true);
                            break;
                    }
                }));


    }

    public void showAdDetails(Ad ad) {
        // Returns without effect for a null ad, before attach, or while the activity is finishing.
        if (ad == null || activity == null || activity.isFinishing()) {
            return;
        }

        Fragment fragment = (Fragment) AdDetailFragment.newInstance(ad);
        FragmentTransaction t = activity.getSupportFragmentManager().beginTransaction();
        // Replaces whatever main_content holds and records the step on the back stack, so Back
        // restores the previous content.
        t.replace(R.id.main_content, fragment, null);
        t.addToBackStack((String)null);
        t.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        t.commit();
    }
}
