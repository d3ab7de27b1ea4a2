package app.main;

import app.ad.AdFilter;

/**
 * Display callbacks: bind one AdFilter, and switch between the loading and empty states.
 */
public interface LoginView {
    void bindItem(AdFilter item);

    void showLoading();
    void hideLoading();
    void showEmpty();
}
