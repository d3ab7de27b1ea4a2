/*
 * Only showAds carries a value; the other three switch tabs without arguments.
 */
package app.main;

import app.ad.AdFilter;

/**
 * The main screen's tabs: show the ads for one AdFilter, or switch to the upload, account or
 * all-ads tab.
 */
public interface TabNavigator {
    void showAds(AdFilter item);

    void showUpload();
    void showAccount();
    void showAllAds();
}
