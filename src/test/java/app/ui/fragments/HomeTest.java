package app.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.ding.galvalin.R;
import com.galvalin.activities.CategoriesActivity;
import com.galvalin.activities.RegionsActivity;

import org.junit.Test;
import org.robolectric.Shadows;

import java.util.Arrays;

import ad.listing.ListingsTestBase;

public class HomeTest extends ListingsTestBase {

    private View home() {
        return ((StartFragment) activity.listingsFragment).rootView;
    }

    private void openHome() {
        activity.findViewById(R.id.btn_start).performClick();
        settle();
    }

    /** Taps the home tab, then gives the picker it opens the user's pick. */
    private void pick(int tab, Class<?> picker, Intent pick) {
        openHome();
        home().findViewById(tab).performClick();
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
        assertEquals(View.VISIBLE, home().findViewById(R.id.ab_close).getVisibility());
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        settle();
        assertEquals(Arrays.asList("Toyota Corolla 2012"), titles());
        assertEquals("corolla", ((TextView) listings().findViewById(R.id.ab_edit)).getText().toString());

        // A root category of the grid: its ads, the vehicles.
        openHome();
        GridView grid = home().findViewById(R.id.gw_latest_categories);
        View vehicles = null;
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (texts(grid.getChildAt(i)).contains("Vehicles")) vehicles = grid.getChildAt(i);
        }
        vehicles.performClick();
        settle();
        assertEquals("Vehicles", ((TextView) listings().findViewById(R.id.tab_categories)).getText().toString());
        assertEquals(Arrays.asList("Nissan X-Trail 2015", "Toyota RAV4 2010", "Honda CG125", "Toyota Corolla 2012"), titles());

        pick(R.id.tab_location, RegionsActivity.class, new Intent().putExtra("regionId", "2").putExtra("regionTitle", "Arusha"));
        assertEquals("Arusha", ((TextView) listings().findViewById(R.id.tab_location)).getText().toString());
        assertEquals(Arrays.asList("Nissan X-Trail 2015", "Honda CG125"), titles());

        pick(R.id.tab_categories, CategoriesActivity.class, new Intent().putExtra("categoryId", 31).putExtra("categoryTitle", "Cars"));
        assertEquals("Cars", ((TextView) listings().findViewById(R.id.tab_categories)).getText().toString());
        assertTrue(titles().contains("Toyota Corolla 2012"));
        assertEquals(3, titles().size());
    }
}
