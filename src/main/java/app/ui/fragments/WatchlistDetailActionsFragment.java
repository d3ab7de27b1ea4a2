package app.ui.fragments;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ding.galvalin.R;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * The concrete watchlist detail screen created by newInstance. It adds the delete guard and the
 * switch to the alerts list.
 */
public class WatchlistDetailActionsFragment extends WatchlistDetailFragment {

	public boolean deleting;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// While the delete dialog is open or its delete confirmed, recreating the view returns
		// null and builds no layout. Cancelling the dialog clears the flag.
		if (deleting) return null;

		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void showDeleteDialog() {
		deleting = true;
		AlertDialog.Builder dialog = new AlertDialog.Builder(context);
		dialog.setMessage(getString(R.string.areyousure_remove));
		dialog.setTitle(R.string.areyousure);
		dialog.setPositiveButton(android.R.string.yes, this::onDeleteConfirmed);
		dialog.setNegativeButton(android.R.string.no, (cancelled, which) -> deleting = false);
		dialog.setOnCancelListener(cancelled -> deleting = false);
		dialog.create().show();
	}

	@Override
	public void openAlerts() {
		// Passes the same user ID and secret, under the keys the alerts fragment reads.
		Fragment fragment = new WatchlistAlertsFragment();
		Bundle alertsBundle = new Bundle();

		alertsBundle.putString("EXTRA_USER_ID", userId);
		alertsBundle.putString("EXTRA_USER_SECRET", userSecret);
		fragment.setArguments(alertsBundle);

		FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
		fragmentManager.executePendingTransactions();
		FragmentTransaction ft = fragmentManager.beginTransaction();

		// Show the alerts list in the main content and keep this screen on the back stack.
		ft.replace(R.id.main_content, fragment, null);
		ft.addToBackStack((String) null);
		ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		ft.commitAllowingStateLoss();
	}
}
