/*
 * Shows the listings for the user id passed in the intent as a paged, swipe-to-refresh list, and
 * opens YourListingsEditActivity for a tapped item. onCreate only wires the toolbar, refresh
 * layout and RecyclerView. Data is loaded by loadListings, which runs on every onResume and on
 * each pull-to-refresh. Each load replaces the ListingDataSource, builds a new PagedList over it
 * and subscribes to its loadingStatus to drive the spinner, the no-results view and an error
 * toast. The data source's disposables are the shared state: they are cleared before each reload
 * and in onDestroy, so an older subscription stops updating the views.
 */
package com.galvalin.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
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
import app.api.ApiService;
import app.config.PriceConfig;
import app.ad.AdFilter;
import ad.listing.ListingDataSource;

import com.ding.galvalin.R;
import com.galvalin.fragments.listings.AdRecyclerAdapter;


import java.util.HashMap;
import java.util.concurrent.Executor;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.koin.java.KoinJavaComponent;

public class YourListingsActivity extends AppCompatActivity {
	/**
	 * Stays null when the intent carries no extras, and is passed unchanged into the data source
	 * config.
	 */
	public String userId;

	public SwipeRefreshLayout refreshLayout;
	public TextView noResultsView;
	public AdRecyclerAdapter adapter;
	public ListingDataSource dataSource;
	public AnalyticsTracker tracker = KoinJavaComponent.get(AnalyticsTracker.class);
	public ApiService apiService = KoinJavaComponent.get(ApiService.class);
	public PriceConfig priceConfig = KoinJavaComponent.get(PriceConfig.class);

	public static Intent createIntent(Context context, String userId){
		Intent intent = new Intent(context, YourListingsActivity.class);
        intent.putExtra("extraUserId", userId);
		return intent;
	}

	@Override
	public void onCreate(Bundle savedBundle) {
		super.onCreate(savedBundle);
		setContentView(R.layout.page_user_yourads);

		//Get Intent Extras
		Bundle bundle = getIntent().getExtras();

		if (bundle != null) {
			userId = bundle.getString("extraUserId");
		}

		//Instantiate Toolbar
		Toolbar toolbar = findViewById(R.id.toolbar);
		TextView title = toolbar.findViewById(R.id.tb_tv_title);
		View back = toolbar.findViewById(R.id.tb_back);

		//Title Text
		title.setText(getString(R.string.user_youritems_yourads));

		//Back Event
		back.setOnClickListener(v -> finish());
		
		//Setup Background Color
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			getWindow().setStatusBarColor(getResources().getColor(R.color.abbackground));
		}

		//Get UI Objects
		refreshLayout = findViewById(R.id.swipe_container);

		//Setup Swipe container
		refreshLayout.setColorSchemeResources(R.color.primary, R.color.blue, R.color.primary, R.color.blue);
		// A pull-to-refresh rebuilds the whole data source and list rather than invalidating the
		// current one.
		refreshLayout.setOnRefreshListener(this::loadListings);
		noResultsView = findViewById(R.id.user_yourads_noresults);

		//Setup RecyclerView
		RecyclerView recyclerView = findViewById(R.id.user_yourads_list);

		//LayoutManager
		recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

		//RecyclerAdapter
		adapter = new AdRecyclerAdapter(priceConfig, item -> startActivity(YourListingsEditActivity.createIntent(YourListingsActivity.this, item)), false);
		recyclerView.setAdapter(adapter);
		
		//Register the adapter with the activity
		getLifecycle().addObserver(adapter);

		//Setup the Divider
		DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
		divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.listing_divider));
		recyclerView.addItemDecoration(divider);
	}

	@SuppressLint("RestrictedApi")
	public final void loadListings() {
		// Clearing the old source's subscriptions first stops its status stream from toggling the
		// spinner or the no-results view after the new list has been submitted.
		if (dataSource != null)
			dataSource.disposables.clear();

		//DataSource
		AdFilter filter = new AdFilter();

		// The config carries this activity's userId and the same 100 that is set as the PagedList
		// page size below.
		dataSource = new ListingDataSource(
				
				//API Service
				apiService, 
				
				//Ad Filter
				filter, 
				
				//Map
				new HashMap<>(), 
				
				//Config
				new ListingDataSource.Config(
						false, 
						100, 
						ListingDataSource.Config.AdSource.SEARCH, 
						userId, 
						null,
						16));

		//PagedList Config
		PagedList.Config.Builder configBuilder = new PagedList.Config.Builder();
		// Pages hold 100 items with no placeholders, and the next page is requested once the user
		// scrolls within 10 items of the loaded end.
		configBuilder.setPageSize(100);
		configBuilder.setEnablePlaceholders(false);
		configBuilder.setPrefetchDistance(10);
		PagedList.Config pagedListConfig = configBuilder.build();

		//PagedList
		ListingDataSource source = dataSource;
		if (source == null) {
			throw new IllegalArgumentException("DataSource may not be null");
		}
		// Loading starts at key 0, so each reload begins from the first page instead of the
		// previous scroll position.
		Integer initialKey = 0;

		//FetchExecutor
		Executor fetchExecutor = ArchTaskExecutor.getIOThreadExecutor();

		//NotifExecutor
		Executor notifyExecutor = ArchTaskExecutor.getMainThreadExecutor();

		// Pages are fetched on the IO executor and the adapter is notified on the main-thread
		// executor. Both come from ArchTaskExecutor, a restricted API, which is why this method
		// carries the SuppressLint.
		if (notifyExecutor == null) {
			throw new IllegalArgumentException("MainThreadExecutor required");
		}
		if (fetchExecutor == null) {
			throw new IllegalArgumentException("BackgroundThreadExecutor required");
		}

		//Build
		PagedList userList = new PagedList.Builder(source, pagedListConfig).setNotifyExecutor(notifyExecutor).setFetchExecutor(fetchExecutor).setInitialKey(initialKey).build();

		//Submit
		adapter.submitList(userList);

		//Status Callback
		ListingDataSource statusSource = dataSource;
		// The status stream is observed on the main thread because every branch touches views. Its
		// Disposable goes into the source's own container, so the next reload or onDestroy ends
		// it.
		statusSource.disposables.add(
				statusSource.loadingStatus
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(status -> {
							// LOADING shows the spinner and leaves the no-results view as it was.
							// SUCCESS and ERROR stop the spinner and hide no-results, and ERROR
							// also toasts. EMPTY shows no-results.
							switch (status) {
								case LOADING:
									refreshLayout.setRefreshing(true);
									return;
								case SUCCESS:
									refreshLayout.setRefreshing(false);
									break;
								case ERROR:
									refreshLayout.setRefreshing(false);
									String msg = getString(R.string.err_checkconnection);
									Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
									break;
								case EMPTY:
									refreshLayout.setRefreshing(false);
									noResultsView.setVisibility(View.VISIBLE);
									return;
								default:
									return;
							}

							noResultsView.setVisibility(View.GONE);
						}));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Ends the status subscription so it cannot touch the views of a destroyed activity.
		if (dataSource != null)
			dataSource.disposables.clear();
	}

	@Override
	public void onResume() {
		super.onResume();

		//Tracking
		tracker.trackScreen(this, "Your Ads");

		// Reloading on every resume means the list is fetched again after returning from the edit
		// screen or any other activity, at the cost of a new request each time.
		loadListings();
	}

}
