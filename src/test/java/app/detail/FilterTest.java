package app.detail;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

import com.ding.galvalin.R;
import com.galvalin.activities.MainActivity;

import org.junit.Test;

import java.util.List;

public class FilterTest extends DetailAreaTest {

    @Test
    public void companyFilterLeavesOnlyCompanyAdsInTheListings() {
        MainActivity activity = launchMain();
        View root = activity.getWindow().getDecorView();
        click(root, R.id.btn_ads);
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
}
