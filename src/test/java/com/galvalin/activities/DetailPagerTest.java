/*
 * Opens ads from the ads tab into DetailPagerActivity and checks the detail page, swiping, the
 * full-screen photo, and a favourite set from a pager that was returned to. openFromAdsTab()
 * starts a new MainActivity, clicks the row with the title, catches the intent that click starts
 * and builds the pager from it. Each call therefore yields a separate pager.
 */
package com.galvalin.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.detail.ListingDetailFragment;
import app.main.AppTestBase;

import com.ding.galvalin.R;
import com.galvalin.extra.FullscreenImageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.util.Collections;
import java.util.List;

public class DetailPagerTest extends AppTestBase {

    /** Opens the ads tab and taps the listed ad with the title: the detail pager it starts. */
    static DetailPagerActivity openFromAdsTab(String title) {
        MainActivity main = launchMain();
        main.findViewById(R.id.btn_ads).performClick();
        settle();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // Only rows the RecyclerView has laid out are searched, so the title must be among them.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (texts(row).contains(title)) {
                row.performClick();
                Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
                DetailPagerActivity pager = Robolectric.buildActivity(DetailPagerActivity.class, intent).setup().get();
                settle();
                return pager;
            }
        }
        throw new AssertionError(title + " not in " + texts(list));
    }

    static ListingDetailFragment page(DetailPagerActivity pager, int position) {
        return pager.pagerAdapter.adItems.get(position);
    }

    @Test
    public void tappedAdOpensWithItsCarDetailsAndSwipesToTheNext() {
        DetailPagerActivity pager = openFromAdsTab("Toyota RAV4 2010");
        // This is the position of the tapped ad within the pager's listings.
        int start = pager.startPosition;
        List<String> shown = texts(page(pager, start).rootView);
        assertEquals("Toyota RAV4 2010", page(pager, start).titleView.getText().toString());
        assertTrue(shown.toString(), shown.contains("RAV4") && shown.contains("120000") && shown.contains("BLACK"));

        pager.pager.setCurrentItem(start + 1);
        settle();
        // The expected title is read from the pager's own listings, so the test holds for
        // whichever ad comes next.
        String next = pager.listings.get(start + 1).title;
        assertEquals(next, page(pager, pager.pager.getCurrentItem()).titleView.getText().toString());
    }

    @Test
    public void tappedPhotoOpensFullScreen() {
        // Item 10, the ad opened below, gets one photo, so its photo pager has exactly one page.
        server.store.updateAd(Collections.singletonMap("fk_i_item_id", "10"), Collections.singletonList(new byte[]{1, 2, 3}));
        DetailPagerActivity pager = openFromAdsTab("Toyota RAV4 2010");
        ListingDetailFragment page = page(pager, pager.startPosition);
        assertEquals(1, page.photoAdapter.getCount());
        page.photoPager.getChildAt(0).performClick();
        Intent intent = Shadows.shadowOf(pager).getNextStartedActivity();
        FullscreenImageActivity photo = Robolectric.buildActivity(FullscreenImageActivity.class, intent).setup().get();
        String html = Shadows.shadowOf(photo.webView).getLastLoadData().data;
        // The full-screen activity loads HTML whose image source lies under that item's upload
        // folder.
        assertTrue(html, html.contains("src=\"https://marketplace.example/oc-content/uploads/10/"));
    }

    @Test
    public void aPagerReturnedToActsOnItsOwnAdAfterASecondOneWasOpenedOverIt() {
        signIn("asha@mail.example", "asha123");
        DetailPagerActivity first = openFromAdsTab("Toyota RAV4 2010");
        DetailPagerActivity second = openFromAdsTab("Nissan X-Trail 2015");
        // The second pager is closed through its back button, while the first pager stays as it
        // was built.
        second.findViewById(R.id.tb_back).performClick();
        assertTrue(second.isFinishing());

        // The favourite tapped on the first pager must go to the first pager's own ad, not to the
        // ad the second pager showed.
        first.findViewById(R.id.tb_ib_favorite).performClick();
        settle();
        // User 1 now has a single favourite, and its item id must belong to the RAV4 ad.
        String itemId = server.store.favourites("1").values().iterator().next().get("pk_i_id");
        assertEquals("Toyota RAV4 2010", server.store.ad(Integer.parseInt(itemId)).get("s_title"));
    }
}
