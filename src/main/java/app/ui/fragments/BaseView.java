/*
 * Empty marker interface, extended by StartView, WatchlistAlertsView and WatchlistDetailView.
 */
package app.ui.fragments;

public interface BaseView {
}
