/*
 * Empty view interface for the saved search detail screen, extending BaseView.
 */
package app.ui.fragments;

public interface WatchlistDetailView extends BaseView {
}
