/*
 * Checks the two pickers that the home screen opens for a result: the region list and the
 * two-level category list. Each test takes the intent the home tab started, builds the picker from
 * that intent, taps a row by its text and reads the result the picker set. tapRow and
 * startedFromHome are shared with other tests in the package.
 */
package com.galvalin.activities;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import app.main.AppTestBase;

import com.ding.galvalin.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

public class PickersTest extends AppTestBase {

    /** Taps the row of the list that shows the text. */
    static void tapRow(ListView list, String text) {
        // Only rows the list has created as children are searched, so a row that has not been laid
        // out counts as missing.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (texts(row).contains(text)) {
                row.performClick();
                return;
            }
        }
        // The failure message lists every text in the list, to show what was there instead.
        throw new AssertionError(text + " not in " + texts(list));
    }

    /** The intent the home tab's view starts for a result. */
    static Intent startedFromHome(int tabId) {
        MainActivity main = launchMain();
        main.findViewById(tabId).performClick();
        // The tab must start its screen with startActivityForResult; an ordinary start leaves
        // nothing to read here.
        return Shadows.shadowOf(main).getNextStartedActivityForResult().intent;
    }

    @Test
    public void regionTabPicksARegion() {
        Intent intent = startedFromHome(R.id.tab_location);
        ActivityController<RegionsActivity> controller = Robolectric.buildActivity(RegionsActivity.class, intent).setup();
        settle();
        RegionsActivity picker = controller.get();
        // Tapping the row alone must set the result; no separate confirm step is performed.
        tapRow(picker.findViewById(R.id.locations_list), "Arusha");
        ShadowActivity shadow = Shadows.shadowOf(picker);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("2", shadow.getResultIntent().getStringExtra("regionId"));
        assertEquals("Arusha", shadow.getResultIntent().getStringExtra("regionTitle"));
    }

    @Test
    public void categoryTabPicksAParentThenAChild() {
        Intent intent = startedFromHome(R.id.tab_categories);
        CategoriesActivity picker = Robolectric.buildActivity(CategoriesActivity.class, intent).setup().get();
        settle();
        tapRow(picker.findViewById(R.id.ads_catgories_category1_listview), "Real Estate");
        settle();
        // Tapping a parent moves the pager to its second page, where that parent's children are
        // listed.
        assertEquals(1, picker.pager.getCurrentItem());
        tapRow(picker.findViewById(R.id.ads_catgories_category2_listview), "Land");
        ShadowActivity shadow = Shadows.shadowOf(picker);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The result carries both levels: the child (45, "Land") and the parent it was reached
        // from (4, "Real Estate"). A missing id would read as the default 0 and fail.
        assertEquals(45, shadow.getResultIntent().getIntExtra("categoryId", 0));
        assertEquals("Land", shadow.getResultIntent().getStringExtra("categoryTitle"));
        assertEquals(4, shadow.getResultIntent().getIntExtra("parentCategoryId", 0));
        assertEquals("Real Estate", shadow.getResultIntent().getStringExtra("parentCategoryTitle"));
    }
}
