/*
 * Lets the user pick a region from a list fetched from ApiService and hands the choice back to the
 * caller as an activity result. onCreate builds the list and the optional "all regions" row, then
 * loadRegions shows the spinner and queues the request with a RegionsCallback that holds this
 * activity. A tapped list item arrives through onItemClick and the "all regions" row through
 * onClick. Both end in finishWithRegion, which sets RESULT_OK and finishes.
 */
package com.galvalin.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;


import app.ui.adapter.SimpleItemAdapter;
import analytics.AnalyticsTracker;
import app.api.ApiService;
import app.listeners.RegionsCallback;
import app.ad.RegionV2;

import com.ding.galvalin.R;

import org.koin.java.KoinJavaComponent;

import androidx.appcompat.app.AppCompatActivity;


public class RegionsActivity extends AppCompatActivity implements SimpleItemAdapter.OnItemClickListener, View.OnClickListener{
	public ListView regionList;
	public ProgressBar loadingSpinner;
	public LinearLayout allRegionsRow;

	public SimpleItemAdapter adapter;
	public AnalyticsTracker tracker = KoinJavaComponent.get(AnalyticsTracker.class);
	/**
	 * tracker and apiService are taken from Koin when the activity object is constructed, before
	 * onCreate runs.
	 */
	public ApiService apiService = KoinJavaComponent.get(ApiService.class);

	/**
	 * Returns the adapter.
	 */
	public static SimpleItemAdapter getAdapter(RegionsActivity activity) {
		return activity.adapter;
	}

	/**
	 * Creates the intent.
	 */
	public static Intent createIntent(Context context){
		// Defaults showAll to false, so intents built here keep the "all regions" row hidden.
		return createIntentShowAll(context, false);
	}

	/**
	 * Creates the intent with the "show all" option.
	 */
	public static Intent createIntentShowAll(Context context, boolean showAll) {
        Intent intent = new Intent(context, RegionsActivity.class);
		intent.putExtra("EXTRA_SHOW_ALL", showAll);
		return intent;
	}

	@Override
	public void onCreate(Bundle savedBundle) {
		super.onCreate(savedBundle);
		setContentView(R.layout.page_listings_regions);

		// Set Title Bar
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setTitle(getString(R.string.selectregion));

		// Setup Background Color
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.abbackground)));
		getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);

		//get UI objects
		regionList = findViewById(R.id.locations_list);
		loadingSpinner = findViewById(R.id.locations_spinner);
		allRegionsRow = findViewById(R.id.locations_all);

		//setup
		boolean showAll = getIntent().getBooleanExtra("EXTRA_SHOW_ALL", false);
		allRegionsRow.setOnClickListener(this);
		// Example: createIntentShowAll(context, true) makes the row visible, while a missing extra
		// reads as false and hides it.
		allRegionsRow.setVisibility(showAll ? View.VISIBLE : View.GONE);

		//setup the listview
		adapter = new SimpleItemAdapter(this);
		regionList.setAdapter(adapter);

		loadRegions();
	}

	public void loadRegions() {
		setLoadingVisible(true);

		// The request runs asynchronously, and the spinner stays visible from the call above until
		// setLoadingVisible(false) is called.
		apiService.getRegions().enqueue(new RegionsCallback(this));
	}

	/**
	 * When a region is clicked
	 */
	@Override
	public void onItemClick(RegionV2 regionV2) {
		finishWithRegion(regionV2);
	}

	/**
	 * Set Loading Visible.
	 */
	public void setLoadingVisible(boolean loading) {
		loadingSpinner.setVisibility(loading ? View.VISIBLE : View.GONE);
	}

	/**
	 * Click on the "all regions" item.
	 */
	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.locations_all) {
			// "All regions" is reported as a null region, which finishWithRegion turns into a
			// result with no extras.
			finishWithRegion((RegionV2) null);
		}
	}
	
	/**
	 * Add or set the region on the results. Then finish the activity
	 */
	public final void finishWithRegion(RegionV2 regionV2) {
		Intent data = new Intent();

		// Callers tell the two outcomes apart by the extras: a chosen region adds regionId and
		// regionTitle, while "all regions" returns RESULT_OK with neither.
		if (regionV2 != null) {
			data.putExtra("regionId", regionV2.id);
			data.putExtra("regionTitle", regionV2.title);
		}

		setResult(Activity.RESULT_OK, data);
		finish();
	}

	/**
	 * Option Menu Item Selected.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Any menu item, including the home arrow, closes the screen without calling setResult, so
		// the caller receives the default RESULT_CANCELED rather than a region.
		finish();
		return false;
	}

	/**
	 * On Resume. Perform tracking.
	 */
	@Override
	public void onResume() {
		super.onResume();

		//Tracking
		tracker.trackScreen(this, "Regions");
	}

}
