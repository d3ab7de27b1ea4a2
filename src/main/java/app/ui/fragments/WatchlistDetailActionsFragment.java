package app.ui.fragments;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.m.a.F;
import b.m.a.a_2;
import b.m.a.i_2;
import b.m.a.p;
import b.m.a.x;

import com.ding.galvalin.R;

/**
 * The concrete watchlist detail screen created by newInstance. It adds the delete guard and the
 * switch to the alerts list.
 */
public class WatchlistDetailActionsFragment extends WatchlistDetailFragment {

	public boolean deleting;

	@Override
	public View a(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// While the delete dialog is open or its delete confirmed, recreating the view returns
		// null and builds no layout. Cancelling the dialog clears the flag.
		if (deleting) return null;

		return super.a(inflater, container, savedInstanceState);
	}

	@Override
	public void showDeleteDialog() {
		deleting = true;
		AlertDialog.Builder dialog = new AlertDialog.Builder(context);
		dialog.setMessage(a(R.string.areyousure_remove));
		dialog.setTitle(R.string.areyousure);
		dialog.setPositiveButton(android.R.string.yes, this::onDeleteConfirmed);
		dialog.setNegativeButton(android.R.string.no, (cancelled, which) -> deleting = false);
		dialog.setOnCancelListener(cancelled -> deleting = false);
		dialog.create().show();
	}

	@Override
	public void openAlerts() {
		// Passes the same user ID and secret, under the keys the alerts fragment reads.
		i_2 fragment = new WatchlistAlertsFragment();
		Bundle alertsBundle = new Bundle();

		alertsBundle.putString("EXTRA_USER_ID", userId);
		alertsBundle.putString("EXTRA_USER_SECRET", userSecret);
		fragment.e(alertsBundle);

		p fragmentManager = p().t();
		fragmentManager.d();
		F ft = new a_2((x) fragmentManager);

		// Show the alerts list in the main content and keep this screen on the back stack.
		ft.a(R.id.main_content, fragment, null);
		ft.a((String) null);
		ft.f = 4097;
		ft.b();
	}
}
