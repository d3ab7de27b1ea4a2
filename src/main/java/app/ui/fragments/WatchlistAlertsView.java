/*
 * Empty view interface for the alerts screen, extending BaseView.
 */
package app.ui.fragments;

public interface WatchlistAlertsView extends BaseView {
}
