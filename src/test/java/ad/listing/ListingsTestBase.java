/*
 * Shared helpers for the listings, favourites and saved-search tests. They launch the main
 * activity, seed the in-process server's store with ads, drive the listings search box and read
 * back what the list holds and shows. launch must run before listings, search, list, titles or
 * firstRow, because they all read the activity field it sets. postAds is static and writes
 * straight to the server store, so it can run before launching.
 */
package ad.listing;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ding.galvalin.R;
import com.galvalin.activities.MainActivity;
import com.galvalin.fragments.listings.AdRecyclerAdapter;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.main.AppTestBase;

/** Helpers of the listings, favourites and saved-search tests. */
public abstract class ListingsTestBase extends AppTestBase {

    /**
     * Set only by launch and null until then, so every view helper throws a NullPointerException
     * if called first.
     */
    protected MainActivity activity;

    protected MainActivity launch() {
        activity = launchMain();
        return activity;
    }

    /** Posts ads titled "<title> 0".."<title> count-1" for user 1 on the server. */
    protected static void postAds(String title, int count) {
        // Every ad gets the same user, category, region and price and no pictures, so only the
        // numbered title tells them apart. A count of zero adds nothing.
        for (int i = 0; i < count; i++) {
            Map<String, String> fields = new HashMap<>();
            fields.put("fk_i_user_id", "1");
            fields.put("s_title", title + " " + i);
            fields.put("s_description", title);
            fields.put("fk_i_category_id", "105");
            fields.put("fk_i_region_id", "1");
            fields.put("i_price", "1000");
            server.store.addAd(fields, new ArrayList<>());
        }
    }

    protected View listings() {
        return activity.searchFragment.rootView;
    }

    /** Types the term in the search box of the listings and presses Done. */
    protected void search(String term) {
        EditText edit = listings().findViewById(R.id.ab_edit);
        edit.setText(term);
        // onEditorAction with IME_ACTION_DONE runs the box's editor-action handling as the
        // keyboard's Done key would, and settle follows before the caller reads the list.
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        settle();
    }

    protected RecyclerView list() {
        return listings().findViewById(R.id.recycler_view);
    }

    /** The titles of the ads the list holds, in order. */
    protected List<String> titles() {
        List<String> titles = new ArrayList<>();
        // Reads the adapter's current data list rather than the row views, so ads scrolled out of
        // view still count. Items that are not AdListingItem are skipped.
        for (ListingItem item : ((AdRecyclerAdapter) list().getAdapter()).getCurrentList()) {
            if (item instanceof ListingItem.AdListingItem) titles.add(((ListingItem.AdListingItem) item).ad.title);
        }
        return titles;
    }

    /** The first ad row shown. */
    protected View firstRow() {
        // Only looks at children currently laid out in the RecyclerView. A child counts as an ad
        // row when it holds a favourite button, and with none the lookup fails the test.
        for (int i = 0; i < list().getChildCount(); i++) {
            View child = list().getChildAt(i);
            if (child.findViewById(app.main.ViewIds.listing_favorite_button) != null) return child;
        }
        throw new AssertionError("no ad row shown");
    }
}
