/*
 * Fixes the ViewPresenter view type to WatchlistAlertsView for ResultsPresenterImpl.
 */
package app.ui.postad;

import app.ui.fragments.WatchlistAlertsView;

public interface ResultsPresenter extends ViewPresenter<WatchlistAlertsView> {
}
