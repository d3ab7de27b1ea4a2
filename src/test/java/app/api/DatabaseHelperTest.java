/*
 * Checks DatabaseHelper's saved-search cache. A saved alert is found by its alert string, and
 * removing it or recreating the table makes it absent.
 */
package app.api;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.ad.SavedSearch;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    @Test public void savedSearchCacheIsSavedCheckedRemovedAndRecreated() {
        // Clearing the static instance makes getInstance build a helper on this test's application
        // context instead of reusing one from an earlier test.
        DatabaseHelper.instance = null;
        DatabaseHelper helper = DatabaseHelper.getInstance(RuntimeEnvironment.getApplication());
        SavedSearch search = new SavedSearch();
        search.alert = "cars-arusha";
        helper.saveWatchlist(Collections.singletonList(search));
        assertTrue(helper.isInWatchlist("cars-arusha"));
        helper.removeFromWatchlist("cars-arusha");
        assertFalse(helper.isInWatchlist("cars-arusha"));

        helper.saveWatchlist(Collections.singletonList(search));
        // Recreating the table drops every saved alert, not only a named one.
        helper.recreateWatchlistTable();
        assertFalse(helper.isInWatchlist("cars-arusha"));
    }
}
