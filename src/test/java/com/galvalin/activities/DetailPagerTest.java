package com.galvalin.activities;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.main.AppTestBase;

import com.ding.galvalin.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.util.List;

public class DetailPagerTest extends AppTestBase {

    /** Opens the ads tab and taps the listed ad with the title: the intent it starts. */
    static Intent openFromAdsTab(String title) {
        skipFirstRun();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        main.findViewById(R.id.btn_ads).performClick();
        settle();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (texts(row).contains(title)) {
                row.performClick();
                return Shadows.shadowOf(main).getNextStartedActivity();
            }
        }
        throw new AssertionError(title + " not in " + texts(list));
    }

    @Test
    public void tappedAdOpensWithItsCarDetails() {
        Intent intent = openFromAdsTab("Toyota RAV4 2010");
        DetailPagerActivity pager = Robolectric.buildActivity(DetailPagerActivity.class, intent).setup().get();
        settle();
        List<String> shown = texts(pager.getWindow().getDecorView());
        System.out.println(shown);
        assertTrue(shown.toString(), shown.contains("Toyota RAV4 2010"));
    }
}
