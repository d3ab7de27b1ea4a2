/*
 * Drives the listings filter from the ads tab and checks its effect on the listed ads and on
 * FilterFragment's static filterParams map, which AppTestBase resets after each test. A third test
 * builds an ApiService whose base URL points at a path the server does not serve, to see how the
 * option picker reacts to an error answer.
 */
package app.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import com.ding.galvalin.R;
import com.galvalin.activities.MainActivity;

import org.junit.Test;

import java.util.List;

import app.api.ApiService;
import app.db.ApiServiceProvider;
import app.db.NetworkClientProvider;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public class FilterTest extends DetailAreaTest {

    @Test
    public void companyFilterLeavesOnlyCompanyAdsInTheListings() {
        MainActivity activity = launchMain();
        View root = activity.getWindow().getDecorView();
        click(root, R.id.btn_ads);
        // Texts are collected from the search fragment's own view, so only ads in that tab are
        // counted.
        View listings = activity.searchFragment.requireView();
        assertTrue(texts(listings).contains("Toyota RAV4 2010"));
        click(listings, R.id.ab_filter);
        ((Spinner) root.findViewById(R.id.spinner_show_from)).setSelection(1);
        settle();
        click(root, R.id.btn_filter);
        List<String> shown = texts(listings);
        assertTrue(shown.toString(), shown.contains("Nissan X-Trail 2015"));
        assertFalse(shown.toString(), shown.contains("Toyota RAV4 2010"));
    }

    @Test
    public void tanzanianShillingsSendAnUpperPrice() {
        MainActivity activity = launchMain();
        View root = activity.getWindow().getDecorView();
        click(root, R.id.btn_ads);
        click(activity.searchFragment.requireView(), R.id.ab_filter);
        ((Spinner) root.findViewById(R.id.currency)).setSelection(1);
        settle();
        Spinner max = root.findViewById(R.id.maxPrice);
        assertTrue(max.isShown());
        max.setSelection(2);
        settle();
        click(root, R.id.btn_filter);
        // The filter writes its chosen parameters into the static map, so the test reads them
        // there: max-price position 2 must give 100000 in TZS.
        assertEquals("TZS", FilterFragment.filterParams.get("currency"));
        assertEquals("100000", FilterFragment.filterParams.get("priceMax"));
    }

    @Test
    public void makesAnsweredWithAnErrorKeepThePickerOpen() {
        MainActivity activity = launchMain();
        // Adding missing/ to the base URL sends every API call to a route the server answers with
        // an error.
        HttpUrl missing = HttpUrl.get(server.url() + "missing/");
        ApiService api = ApiServiceProvider.INSTANCE.create(NetworkClientProvider.INSTANCE.create(missing), missing);
        // The button is not in any layout; it only serves as the argument the picker needs for the
        // make field.
        UploadFragment.showOptionPicker(activity, new Button(activity), "fk_i_make_id", 1, api);
        settle();
        // The picker dialog, kept in a static field, must still be showing after the request for
        // makes fails.
        assertTrue(UploadFragment.pickerDialog.isShowing());
    }
}
