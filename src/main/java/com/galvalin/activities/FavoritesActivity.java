/*
 * Shows a user's favorite ads as a paged list that reloads on every resume and on pull-to-refresh.
 * Each load builds a new ListingDataSource with the FAVORITES source for the user id taken from
 * the launching intent, wraps it in a PagedList and hands it to the adapter. The data source's
 * loadingStatus stream drives the refresh spinner, the empty-results view and the error toast. The
 * subscriptions of the current data source are cleared before each reload and when the activity is
 * destroyed, so only the newest load updates the views. Tapping an ad opens the detail pager over
 * the ads loaded so far.
 */
package com.galvalin.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.core.content.ContextCompat;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import analytics.AnalyticsTracker;
import app.config.PriceConfig;
import app.api.ApiService;
import app.ad.AdFilter;
import ad.listing.ListingDataSource;

import com.ding.galvalin.R;
import com.galvalin.fragments.listings.AdRecyclerAdapter;


import java.util.HashMap;
import java.util.concurrent.Executor;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.koin.java.KoinJavaComponent;

public class FavoritesActivity extends AppCompatActivity {
    /**
     * Dependencies are fetched from Koin when the instance is constructed, so they are ready
     * before onCreate runs.
     */
    public AnalyticsTracker tracker = KoinJavaComponent.get(AnalyticsTracker.class);
    public ApiService adService = KoinJavaComponent.get(ApiService.class);
    public PriceConfig featureFlags = KoinJavaComponent.get(PriceConfig.class);

    public SwipeRefreshLayout refreshLayout;
    public TextView noResultsView;
    /**
     * Stays null when the activity is started without extras, and is then passed into the data
     * source config as it is.
     */
    public String userId;

    /**
     * Replaced by every loadFavorites call; the click handler and onDestroy always read the
     * current instance.
     */
    public ListingDataSource pager;
    public AdRecyclerAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.page_user_watchlist);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The key must match the one written by createIntent.
            userId = extras.getString("extraUserId");
        }

        Toolbar toolbar = findViewById(R.id.toolbar);

        TextView tv_title = toolbar.findViewById(R.id.tb_tv_title);
        View bt_back = toolbar.findViewById(R.id.tb_back);
        tv_title.setText(R.string.favorites);

        bt_back.setOnClickListener(v -> finish());

        if (android.os.Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.abbackground));
        }

        refreshLayout = findViewById(R.id.user_watchlist_swipelayout);
        // Pull-to-refresh runs the same full reload as onResume.
        refreshLayout.setOnRefreshListener(this::loadFavorites);
        refreshLayout.setColorSchemeResources(R.color.primary, R.color.blue,
                R.color.primary, R.color.blue);

        noResultsView = findViewById(R.id.user_watchlist_noresults);

        RecyclerView recyclerView = findViewById(R.id.user_watchlist_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // pager is read when the ad is clicked, not when the adapter is built, so the detail pager
        // gets the ads of the latest load; createIntent may return null, in which case nothing
        // opens.
        adapter = new AdRecyclerAdapter(featureFlags, ad -> {
            Intent intent = DetailPagerActivity.createIntent(FavoritesActivity.this, ad, pager.loadedAds);
            if (null != intent) startActivity(intent);
        }, true);

        recyclerView.setAdapter(adapter);
        // The adapter is registered as a lifecycle observer so it receives this activity's
        // lifecycle events.
        getLifecycle().addObserver(adapter);

        DividerItemDecoration divider = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.listing_divider);
        divider.setDrawable(drawable);
        recyclerView.addItemDecoration(divider);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops the status subscription so no callback touches views after destruction; pager is
        // null only if no load has started.
        if (null != pager) pager.disposables.clear();
    }

    /**
     * Pairs with onCreate: the user id travels under the "extraUserId" key.
     */
    public static Intent createIntent(Context ctx, String userId) {
        Intent intent = new Intent(ctx, FavoritesActivity.class);
        intent.putExtra("extraUserId", userId);
        return intent;
    }

    @Override
    public void onResume() {
        super.onResume();

        tracker.trackScreen(this, "Watchlist");

        // Reloading here means returning from a detail screen always shows a fresh favorites list.
        loadFavorites();
    }

    /**
     * ArchTaskExecutor is a restricted AndroidX API, hence the lint suppression.
     */
    @SuppressLint("RestrictedApi")
    public final void loadFavorites() {
        // Cancel previous requests
        if (null != pager) pager.disposables.clear();

        final HashMap<String, String> params = new HashMap<>();
        // A fresh data source per load with an empty parameter map and a default AdFilter; the 100
        // in its config matches the PagedList page size set below.
        pager = new ListingDataSource(adService, new AdFilter(), params,
                new ListingDataSource.Config(false, 100,
                        ListingDataSource.Config.AdSource.FAVORITES, userId, null, 16));

        PagedList.Config.Builder configBuilder = new PagedList.Config.Builder();
        configBuilder.setPageSize(100);
        configBuilder.setEnablePlaceholders(false);
        // With pages of 100 and a prefetch distance of 10, the next page is requested once the
        // user scrolls within 10 items of the end of the loaded ones, for example at item 90 of
        // the first page.
        configBuilder.setPrefetchDistance(10);
        PagedList.Config config = configBuilder.build();

        final ListingDataSource dataSource = pager;
        if (dataSource == null) {
            throw new IllegalArgumentException("DataSource may not be null");
        }
        // Key 0 makes the data source start from the first page.
        final Integer initialKey = 0;
        final Executor backgroundExecutor = ArchTaskExecutor.getIOThreadExecutor();
        final Executor mainThreadExecutor = ArchTaskExecutor.getMainThreadExecutor();
        if (mainThreadExecutor == null) {
            throw new IllegalArgumentException("MainThreadExecutor required");
        }
        if (backgroundExecutor == null) {
            throw new IllegalArgumentException("BackgroundThreadExecutor required");
        }

        // Loads run on the IO executor and results are delivered on the main thread, where the
        // adapter may touch views.
        final PagedList pagedList = new PagedList.Builder(dataSource, config).setNotifyExecutor(mainThreadExecutor).setFetchExecutor(backgroundExecutor).setInitialKey(initialKey).build();

        // Submitting a new PagedList replaces whatever the adapter showed from the previous load.
        adapter.submitList(pagedList);

        // Status updates are moved to the main thread because they change views; the subscription
        // is owned by this pager so the next reload can cancel it.
        pager.disposables.add(pager.loadingStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(status -> {
            // LOADING shows the spinner and leaves the empty view alone. SUCCESS and ERROR stop it
            // and hide the empty view, and ERROR also toasts a connection error. EMPTY stops it and
            // shows the empty view. Any other value changes nothing.
            if (status == ListingDataSource.LoadingStatus.LOADING) {
                refreshLayout.setRefreshing(true);
                return;
            } else if (status == ListingDataSource.LoadingStatus.ERROR) {
                refreshLayout.setRefreshing(false);
                final CharSequence err = getString(R.string.err_checkconnection);
                Toast.makeText(getApplicationContext(), err, Toast.LENGTH_SHORT).show();
            } else if (status == ListingDataSource.LoadingStatus.EMPTY) {
                refreshLayout.setRefreshing(false);
                noResultsView.setVisibility(View.VISIBLE);
                return;
            } else if (status == ListingDataSource.LoadingStatus.SUCCESS) {
                refreshLayout.setRefreshing(false);
            } else {
                return;
            }

            noResultsView.setVisibility(View.GONE);
        }));
    }
}
