/*
 * Holds the alerts fragment and is passed to that fragment's WatchlistAdapter as the adapter's
 * listener.
 */
package app.ui.fragments;

import app.ui.adapter.WatchlistAdapter;

public class WatchlistAlertListener implements WatchlistAdapter.WatchlistListener {
	public final WatchlistAlertsFragment alertsFragment;

	public WatchlistAlertListener(WatchlistAlertsFragment alertsFragment) {
		this.alertsFragment = alertsFragment;
	}

}
