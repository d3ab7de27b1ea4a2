/*
 * Drives the home screen of MainActivity against the test server. The search box, the category
 * grid and the region and category pickers each lead to the listings. A reloaded section must show
 * each ad's own region and photo. pick() takes the place of a picker activity by handing the
 * activity the result the picker would return. The second test also checks that the home's
 * presenter lets go of its user and view once the activity is destroyed.
 */
package app.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ding.galvalin.R;
import com.galvalin.activities.CategoriesActivity;
import com.galvalin.activities.MainActivity;
import com.galvalin.activities.RegionsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import ad.listing.ListingsTestBase;
import app.ui.postad.AdFormCategoryPresenter;

public class HomeTest extends ListingsTestBase {

    private View home() {
        return ((StartFragment) activity.startFragment).rootView;
    }

    private void openHome() {
        activity.findViewById(R.id.btn_start).performClick();
        settle();
    }

    /** Taps the home tab, then gives the picker it opens the user's pick. */
    private void pick(int tab, Class<?> picker, Intent pick) {
        openHome();
        home().findViewById(tab).performClick();
        // The started intent is read first, because receiveResult needs that same intent to match
        // the pending request.
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(picker.getName(), started.getComponent().getClassName());
        Shadows.shadowOf(activity).receiveResult(started, Activity.RESULT_OK, pick);
        settle();
    }

    @Test
    public void searchBoxCategoryGridAndPickerTabsOpenTheListings() {
        launch();
        EditText box = home().findViewById(R.id.ab_edit);
        box.setText("corolla");
        // Typing alone already shows the clear button, before any search runs.
        assertEquals(View.VISIBLE, home().findViewById(R.id.ab_close).getVisibility());
        // Done on the keyboard runs the search, and the listings carry the query in their own
        // search box.
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        settle();
        assertEquals(Arrays.asList("Toyota Corolla 2012"), titles());
        assertEquals("corolla", ((TextView) listings().findViewById(R.id.ab_edit)).getText().toString());

        // A root category of the grid: its ads, the vehicles.
        openHome();
        GridView grid = home().findViewById(R.id.gw_latest_categories);
        View vehicles = null;
        // Cells are found by their text, not by position. If no cell says Vehicles, the click
        // below throws a NullPointerException.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (texts(grid.getChildAt(i)).contains("Vehicles")) vehicles = grid.getChildAt(i);
        }
        vehicles.performClick();
        settle();
        assertEquals("Vehicles", ((TextView) listings().findViewById(R.id.tab_categories)).getText().toString());
        // These are all four vehicle ads on the server, in the order the listings show them.
        assertEquals(Arrays.asList("Nissan X-Trail 2015", "Toyota RAV4 2010", "Honda CG125", "Toyota Corolla 2012"), titles());

        // Region 2, Arusha, narrows the vehicle list to two ads.
        pick(R.id.tab_location, RegionsActivity.class, new Intent().putExtra("regionId", "2").putExtra("regionTitle", "Arusha"));
        assertEquals("Arusha", ((TextView) listings().findViewById(R.id.tab_location)).getText().toString());
        assertEquals(Arrays.asList("Nissan X-Trail 2015", "Honda CG125"), titles());

        pick(R.id.tab_categories, CategoriesActivity.class, new Intent().putExtra("categoryId", 31).putExtra("categoryTitle", "Cars"));
        assertEquals("Cars", ((TextView) listings().findViewById(R.id.tab_categories)).getText().toString());
        assertTrue(titles().contains("Toyota Corolla 2012"));
        // Three ads are listed, among them the Corolla, which the Arusha list did not contain.
        assertEquals(3, titles().size());
    }

    /** Posts an ad of user 1 in the home's "For the home" section (105), in region 1 when asked. */
    private static void postHomeAd(String title, boolean inRegion, boolean withPhoto) {
        Map<String, String> fields = new HashMap<>();
        fields.put("fk_i_user_id", "1");
        fields.put("s_title", title);
        fields.put("fk_i_category_id", "105");
        // An ad posted without a region has no region field at all, which is what leaves its
        // card's region text empty below.
        if (inRegion) fields.put("fk_i_region_id", "1");
        fields.put("i_price", "1000");
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A blank 60 by 40 bitmap, encoded as JPEG, is uploaded as the ad's one photo. Without a
        // photo, the image list is empty.
        Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        server.store.addAd(fields, withPhoto ? Collections.singletonList(jpeg.toByteArray()) : new ArrayList<>());
    }

    private static View card(GridView section, String title) {
        for (int i = 0; i < section.getChildCount(); i++) {
            // The card is matched by any text it contains. The error message lists the section's
            // texts.
            if (texts(section.getChildAt(i)).contains(title)) return section.getChildAt(i);
        }
        throw new AssertionError(title + " not in " + texts(section));
    }

    @Test
    public void aReloadedSectionShowsEachAdsOwnRegionAndPhotoAndTheClosedHomeLetsGo() {
        postHomeAd("Desk lamp", true, true);
        skipFirstRun();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        settle();
        GridView section = home().findViewById(R.id.latest_ads4_grid);
        // The lamp was posted in region 1, so its card shows a region name.
        assertFalse(((TextView) card(section, "Desk lamp").findViewById(R.id.list_item_region)).getText().toString().isEmpty());

        // A newer ad with no region and no photo takes the lamp's card when the section loads again.
        postHomeAd("Stool", false, false);
        StartFragment start = (StartFragment) activity.startFragment;
        // The home's presenter is driven directly, so section 105 reloads without restarting the
        // activity.
        AdFormCategoryPresenter presenter = (AdFormCategoryPresenter) start.presenter;
        presenter.loadSubcategories(105);
        settle();
        View stool = card(section, "Stool");
        // The card now showing the stool must not keep the lamp's region or photo: its region text
        // is empty and its image comes from no_photo.
        assertEquals("", ((TextView) stool.findViewById(R.id.list_item_region)).getText().toString());
        assertEquals(R.drawable.no_photo,
                Shadows.shadowOf(((ImageView) stool.findViewById(R.id.list_item_img)).getDrawable()).getCreatedFromResId());

        // Once the app is closed, the home no longer follows who is signed in.
        controller.pause().stop().destroy();
        // After destroy, a sign-in must not reach the presenter, so its user and view stay null.
        signIn("asha@mail.example", "asha123");
        settle();
        assertNull(presenter.user);
        assertNull(presenter.view);
    }
}
