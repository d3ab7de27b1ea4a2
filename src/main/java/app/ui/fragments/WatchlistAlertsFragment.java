/*
 * Shows the user's watchlist alerts in a RecyclerView, with pull-to-refresh and a back button that
 * pops the back stack. onCreateView builds an empty WatchlistAdapter and a ResultsPresenterImpl
 * from the user id and secret in the arguments. onResume attaches the presenter and requests the
 * watchlist alerts with a ResultsLoadCallback, onPause detaches it, and onRefresh repeats the
 * request.
 */
package app.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ad.SavedSearch;
import app.ui.adapter.WatchlistAdapter;
import app.ui.postad.ResultsPresenter;
import app.ui.postad.ResultsLoadCallback;
import app.ui.postad.ResultsPresenterImpl;

import app.core.AppHelper;

import com.ding.galvalin.R;

import java.util.ArrayList;

/**
 * This fragment lists the user's watchlist entries
 */
public class WatchlistAlertsFragment extends Fragment implements WatchlistAlertsView,
		SwipeRefreshLayout.OnRefreshListener {
	/**
	 * Created in onCreateView and kept across pauses; attach in onResume and detach in onPause
	 * come in pairs.
	 */
	public ResultsPresenter presenter;
	public RecyclerView recyclerView;
	public SwipeRefreshLayout swipeRefresh;
	public TextView noResultsText;
	public TextView titleText;
	public View backButton;

	public WatchlistAdapter adapter;
	public Context context;
	public View rootView;

	/**
	 * Created with the fragment, before any view exists, and handed to the adapter.
	 */
	public WatchlistAdapter.WatchlistListener alertListener = new WatchlistAlertListener(this);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		context = getContext();
		rootView = inflater.inflate(R.layout.page_user_watchlist_alert, container, false);

		// Handle back buttons.
		backButton = rootView.findViewById(R.id.tb_back);
		titleText = (TextView) rootView.findViewById(R.id.tb_tv_title);
		swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_container);
		recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
		noResultsText = (TextView) rootView.findViewById(R.id.tw_no_results);

		// Throws ClassCastException if the context from getContext() is not an AppCompatActivity.
		backButton.setOnClickListener(view -> ((AppCompatActivity) context).getSupportFragmentManager().popBackStack());
		swipeRefresh.setOnRefreshListener(this);

		String errNoConn = context.getResources().getString(R.string.err_checkconnection);

		titleText.setText(getString(R.string.watchlist));

		// The adapter starts with an empty list.
		ArrayList<SavedSearch> watchlistEnties = new ArrayList<>();

		recyclerView.setHasFixedSize(true);

		LinearLayoutManager layoutManager = new LinearLayoutManager(context);

		recyclerView.setLayoutManager(layoutManager);

		adapter = new WatchlistAdapter(watchlistEnties, alertListener, context);
		recyclerView.setAdapter(adapter);

		// Both keys are put into the arguments by WatchlistDetailActionsFragment.openAlerts.
		// Without arguments, getArguments() returns null and this line throws.
		String userId = getArguments().getString("EXTRA_USER_ID");
		String userSecret = getArguments().getString("EXTRA_USER_SECRET");
		// The third constructor argument is the value of AppHelper.localeCode for this context.
		String accessToken = AppHelper.localeCode(context);

		// Get wishlists
		presenter = new ResultsPresenterImpl(userId, userSecret, accessToken);

		return rootView;
	}

	@Override
	public void onPause() {
		super.onPause();
		presenter.detach();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Attaching and then requesting runs on every resume, so coming back to this screen
		// reloads the list.
		this.presenter.attach(this);
		ResultsPresenterImpl resultsPresenter = (ResultsPresenterImpl) this.presenter;
		resultsPresenter.repository.getWatchlistAlerts(resultsPresenter.query, resultsPresenter.categoryId)
				.enqueue(new ResultsLoadCallback(resultsPresenter));
	}

	/**
	 * The same request as onResume(), without attaching the presenter again. This fragment is the refresh
	 * listener set above.
	 */
	@Override
	public void onRefresh() {
		ResultsPresenterImpl resultsPresenter = (ResultsPresenterImpl) this.presenter;
		resultsPresenter.repository.getWatchlistAlerts(resultsPresenter.query, resultsPresenter.categoryId)
				.enqueue(new ResultsLoadCallback(resultsPresenter));
	}

	public static ResultsPresenter getPresenter(WatchlistAlertsFragment fragment) {
		return fragment.presenter;
	}

	public void onMessage(String message) {
	}
}
