/*
 * Fixes the ViewPresenter view type to WatchlistDetailView for WatchlistPresenter.
 */
package app.ui.postad;

import app.ui.fragments.WatchlistDetailView;

public interface ListingPresenter extends ViewPresenter<WatchlistDetailView>  {
}
