/*
 * Shows the ads found for one saved search, with pull-to-refresh, delete, and a button that
 * switches to the watchlist alerts list. newInstance puts the user id, secret and saved search
 * into the arguments of a WatchlistDetailActionsFragment, and onCreateView reads them back, sets
 * up the list and creates a WatchlistPresenter. onResume attaches the presenter and searches by
 * the saved search's alert name, onPause detaches it, and refresh repeats the search. A confirmed
 * delete asks the presenter's repository to delete that alert.
 */
package app.ui.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ad.SavedSearch;
import app.ui.postad.ListingPresenter;
import app.ui.postad.FavouriteResultCallback;
import app.ui.postad.WatchlistPresenter;
import analytics.AnalyticsTracker;
import app.config.AdLoader;
import app.ad.Ad;

import com.ding.galvalin.R;
import com.galvalin.fragments.listings.AdRecyclerAdapter;

import org.koin.java.KoinJavaComponent;

/**
 * This fragment displays a list of search results for certain searches
 */
public class WatchlistDetailFragment extends Fragment implements
		WatchlistDetailView {

	public String userId;
	public String userSecret;

	public View rootView;
	public RecyclerView recyclerView;
	public SwipeRefreshLayout swipeRefresh;
	public TextView noResultsView;

	public ImageButton deleteButton;
	public View backButton;
	public View changeListButton;
	public TextView titleView;

	public ListingPresenter presenter;
	public AdRecyclerAdapter adapter;

	/**
	 * The saved search shown here; its alert name is used both for the search and for the delete.
	 */
	public SavedSearch watchlistItem;

	public AnalyticsTracker tracker = KoinJavaComponent.get(AnalyticsTracker.class);
	public AdLoader adLoader = KoinJavaComponent.get(AdLoader.class);

	public TextView filterText;
	public Context context;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		context = getContext();
		rootView = inflater.inflate(R.layout.watchlist_detail_list, container, false);

		// Handle back buttons.
		backButton = rootView.findViewById(R.id.tb_back);
		titleView = (TextView) rootView.findViewById(R.id.tb_tv_title);
		deleteButton = (ImageButton) rootView.findViewById(R.id.tb_ib_delete);
		filterText = (TextView) rootView.findViewById(R.id.tw_title);

		swipeRefresh = rootView.findViewById(R.id.swipelayout);
		recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
		ProgressBar progressbar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
		noResultsView = (TextView) rootView.findViewById(R.id.tw_no_results);
		changeListButton = rootView.findViewById(R.id.btn_change_list);

		backButton.setOnClickListener(this::onBackClicked);
		deleteButton.setOnClickListener(this::onDeleteClicked);
		changeListButton.setOnClickListener(this::onChangeListClicked);

		// The arguments come from newInstance. The saved search must be present, because
		// buildTitle is called on it further down.
		userId = getArguments().getString("EXTRA_USER_ID");
		userSecret = getArguments().getString("EXTRA_USER_SECRET");
		watchlistItem = (SavedSearch) getArguments().getSerializable("EXTRA_ITEM");

		recyclerView.setLayoutManager(new LinearLayoutManager(context));

		// A click on a row goes to onItemClicked, which asks the presenter to show that ad's
		// details.
		adapter = new AdRecyclerAdapter(adLoader, this::onItemClicked, true);
		recyclerView.setAdapter(adapter);

		// The adapter is registered as an observer of this fragment's lifecycle.
		getLifecycle().addObserver(adapter);

		DividerItemDecoration decoration =
				new DividerItemDecoration(context, 1);
		Drawable boundary = ContextCompat.getDrawable(context, R.drawable.listing_divider);

		decoration.setDrawable(boundary);
		recyclerView.addItemDecoration(decoration);

		String allRegions = context.getString(R.string.all_regions);
		String allCats = context.getString(R.string.all_categories);

		// The all-regions and all-categories labels are passed to buildTitle together with the
		// saved search.
		filterText.setText(watchlistItem.buildTitle(allRegions, allCats));

		titleView.setText(getString(R.string.watchlist));
		swipeRefresh.setOnRefreshListener(this::refresh);

		// Created here but attached only in onResume(), which is also where the first search starts.
		presenter = new WatchlistPresenter(userId, userSecret);

		return rootView;
	}

	public static Fragment newInstance(String userId, String userSecret,
			SavedSearch item) {
		// Returns the subclass, which implements openAlerts and tracks the delete dialog; the base
		// openAlerts throws.
		Fragment fragment = new WatchlistDetailActionsFragment();
		Bundle watchlistBundle = new Bundle();

		watchlistBundle.putString("EXTRA_USER_ID", userId);
		watchlistBundle.putString("EXTRA_USER_SECRET", userSecret);
		watchlistBundle.putSerializable("EXTRA_ITEM", item);
		fragment.setArguments(watchlistBundle);

		return fragment;
	}

	/**
	 * Matches DialogInterface.OnClickListener so it can serve as the positive button, and it
	 * ignores both arguments. It deletes by the saved search's alert name, passing the presenter's
	 * query and sortKey too, and FavouriteResultCallback receives the presenter and that name.
	 */
	public void onDeleteConfirmed(DialogInterface dialog, int which) {
		String alertName = watchlistItem.alert;
		WatchlistPresenter watchlistPresenter = (WatchlistPresenter) presenter;

		watchlistPresenter.watchlistRepository.deleteAlert(alertName, watchlistPresenter.query, watchlistPresenter.sortKey)
				.enqueue(new FavouriteResultCallback(watchlistPresenter, alertName));
	}

	// Overridden by WatchlistDetailActionsFragment.
	public void openAlerts() {
		// throw null raises a NullPointerException, so calling this on a plain
		// WatchlistDetailFragment fails.
		throw null;
	}

	/**
	 * This dialog keeps no state: yes runs onDeleteConfirmed, and no just closes it.
	 */
	public void showDeleteDialog() {
		AlertDialog.Builder dialog = new AlertDialog.Builder(context);

		dialog.setMessage(getString(R.string.areyousure_remove));
		dialog.setTitle(R.string.areyousure);
		dialog.setPositiveButton(android.R.string.yes, this::onDeleteConfirmed);
		dialog.setNegativeButton(android.R.string.no, null);
		dialog.create().show();
	}

	/**
	 * Detaches the presenter; onResume() attaches it again.
	 */
	@Override
	public void onPause() {
		super.onPause();
		presenter.detach();
	}

	@Override
	public void onResume() {
		super.onResume();

		// The screen view is tracked on every resume, not only the first.
		tracker.trackScreen(getActivity(), "Watchlist");
		presenter.attach(this);
		((WatchlistPresenter) presenter).search(watchlistItem.alert);
	}

	public void onBackClicked(View view) {
		// Returns to the previous entry on this fragment manager's back stack.
		getFragmentManager().popBackStack();
	}

	public void onDeleteClicked(View view) {
		showDeleteDialog();
	}

	public void onChangeListClicked(View view) {
		openAlerts();
	}

	public void refresh() {
		((WatchlistPresenter) presenter).search(watchlistItem.alert);
	}

	public void onItemClicked(Ad item) {
		((WatchlistPresenter)presenter).showAdDetails(item);
	}

	public void setNoResultsVisible(boolean visible) {
		// GONE also takes the message out of the layout, not only out of sight.
		noResultsView.setVisibility(visible ? View.VISIBLE : View.GONE);
	}
}
