/*
 * Robolectric tests of the ads listing screen against a local test server, using the base class's
 * helpers to post ads, sign in, launch the activity and read rows. Each test clicks views as a
 * user would, calls settle, then checks the rows, toasts, drawables, the server's store and the
 * device's favourites table.
 */
package ad.listing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ding.galvalin.R;

import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;


public class ListingsTest extends ListingsTestBase {

    /**
     * Every test opens the ads tab before it looks at any rows.
     */
    private void openAds() {
        activity.findViewById(R.id.btn_ads).performClick();
        settle();
    }

    @Test
    public void searchPagesRefreshesFiltersAndShowsNoResults() throws Exception {
        // 25 ads against a page of 20: the first page shows 20 rows, and Bulk chair 0 is not among
        // them, so it falls on the second page.
        postAds("Bulk chair", 25);
        launch();
        openAds();
        search("bulk");
        assertEquals(20, titles().size());
        assertFalse(titles().contains("Bulk chair 0"));

        // Scrolling to the end loads the second page (offset 20).
        list().scrollToPosition(list().getAdapter().getItemCount() - 1);
        settle();
        assertEquals(25, titles().size());
        assertTrue(titles().contains("Bulk chair 0"));

        // Pull to refresh: the listener the pull gesture fires.
        postAds("Bulk lamp", 1);
        SwipeRefreshLayout swipe = listings().findViewById(R.id.swipe_container);
        // The listener the pull gesture would call is read from the private field mListener; if
        // the library renames it, getDeclaredField throws NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        settle();
        // The lamp posted after the first load now leads, so the refresh reloaded from the start,
        // and the spinner has stopped.
        assertEquals("Bulk lamp 0", titles().get(0));
        assertFalse(swipe.isRefreshing());

        // The category picked on the category tab is applied, with the term kept: nothing matches.
        listings().findViewById(R.id.tab_categories).performClick();
        // The tab click starts the picker, and its result is delivered by hand with category 31
        // and title Cars.
        Intent picker = Shadows.shadowOf(activity).getNextStartedActivity();
        Shadows.shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("categoryId", 31).putExtra("categoryTitle", "Cars"));
        settle();
        assertEquals("Cars", ((TextView) listings().findViewById(R.id.tab_categories)).getText().toString());
        // The term bulk and category 31 together match nothing, so the list is empty and the
        // no-results view shows.
        assertTrue(titles().isEmpty());
        assertEquals(View.VISIBLE, listings().findViewById(R.id.sections_ads_noresults).getVisibility());

        // Clearing the term shows the cars.
        listings().findViewById(R.id.ab_close).performClick();
        settle();
        // Premium ads come first.
        assertEquals(Arrays.asList("Nissan X-Trail 2015", "Toyota RAV4 2010", "Toyota Corolla 2012"), titles());
        assertEquals(View.GONE, listings().findViewById(R.id.sections_ads_noresults).getVisibility());
    }

    @Test
    public void lostConnectionShowsTheError() throws Exception {
        launch();
        // With the server stopped, opening the tab fails; the toast asks to check the connection
        // and the refresh spinner is off.
        server.stop();
        try {
            openAds();
            assertEquals(context().getString(R.string.err_checkconnection), ShadowToast.getTextOfLatestToast());
            assertFalse(((SwipeRefreshLayout) listings().findViewById(R.id.swipe_container)).isRefreshing());
        } finally {
            // Restarted in finally so a failed assertion does not leave later tests without a
            // server.
            startServer();
        }
    }

    @Test
    public void searchIsSavedAsAlertThenRemoved() throws Exception {
        // The signed-in account is user 1 in the store, which keys alerts and favourites by that
        // id.
        signIn("asha@mail.example", "asha123");
        launch();
        openAds();
        search("corolla");
        ImageButton alertButton = listings().findViewById(R.id.ab_watchlist);

        alertButton.performClick();
        settle();
        assertEquals(context().getString(R.string.watchlist_added), ShadowToast.getTextOfLatestToast());
        // One alert is stored, and its saved search holds the term under itemName.
        List<String> alerts = server.store.alerts("1");
        assertEquals(1, alerts.size());
        assertEquals("corolla", server.store.search(alerts.get(0)).get("itemName"));
        // getCreatedFromResId tells which drawable resource the button shows.
        assertEquals(R.drawable.ic_ab_watchlist_active, Shadows.shadowOf(alertButton.getDrawable()).getCreatedFromResId());

        // The second click asks first; the positive button confirms the removal.
        alertButton.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(context().getString(R.string.removed), ShadowToast.getTextOfLatestToast());
        assertTrue(server.store.alerts("1").isEmpty());
        assertEquals(R.drawable.ic_ab_watchlist, Shadows.shadowOf(alertButton.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void heartAddsAndRemovesTheFavourite() throws Exception {
        signIn("asha@mail.example", "asha123");
        launch();
        openAds();
        ImageButton heart = firstRow().findViewById(app.main.ViewIds.listing_favorite_button);
        String title = ((TextView) firstRow().findViewById(app.main.ViewIds.listing_title)).getText().toString();

        heart.performClick();
        settle();
        // The store returns favourites as maps, and pk_i_id is the ad id, used to check the title
        // and the local row.
        String itemId = server.store.favourites("1").values().iterator().next().get("pk_i_id");
        assertEquals(title, server.store.ad(Integer.parseInt(itemId)).get("s_title"));
        // The favourite is also stored on the device, exactly one row.
        assertEquals(1, savedFavourites(itemId));
        assertEquals(R.drawable.ic_heart_selected, Shadows.shadowOf(heart.getDrawable()).getCreatedFromResId());

        heart.performClick();
        settle();
        assertTrue(server.store.favourites("1").isEmpty());
        assertEquals(0, savedFavourites(itemId));
        assertEquals(R.drawable.ic_heart_unselected, Shadows.shadowOf(heart.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void heartTakesOffAFavouriteStoredOnTheDevice() throws Exception {
        signIn("asha@mail.example", "asha123");
        launch();
        openAds();
        firstRow().findViewById(app.main.ViewIds.listing_favorite_button).performClick();
        settle();
        String itemId = server.store.favourites("1").values().iterator().next().get("pk_i_id");
        launch(); // the start syncs the server's favourites into the device's database
        openAds();
        // After the sync the local row exists before any click, so the heart starts selected.
        assertEquals(1, savedFavourites(itemId));
        ImageButton heart = firstRow().findViewById(app.main.ViewIds.listing_favorite_button);
        assertEquals(R.drawable.ic_heart_selected, Shadows.shadowOf(heart.getDrawable()).getCreatedFromResId());

        // Removing it clears both the server copy and the device copy.
        heart.performClick();
        settle();
        assertTrue(server.store.favourites("1").isEmpty());
        assertEquals(0, savedFavourites(itemId));
        assertEquals(R.drawable.ic_heart_unselected, Shadows.shadowOf(heart.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void signedOutUserIsAskedToLogIn() {
        launch();
        openAds();
        firstRow().findViewById(app.main.ViewIds.listing_favorite_button).performClick();
        settle();
        listings().findViewById(R.id.ab_watchlist).performClick();
        settle();
        // Two toasts, the heart and the alert button each refusing, and the last one asks to log
        // in.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(context().getString(R.string.err_loginfirst), ShadowToast.getTextOfLatestToast());
        assertTrue(server.store.favourites("1").isEmpty());
        assertTrue(server.store.alerts("1").isEmpty());
    }

    /** Rows of the app's Room favourites table for the ad. */
    private static int savedFavourites(String itemId) {
        // Reaches the Room database through the DAO implementation's database field to count rows
        // directly.
        app.data.FavoriteRepository favourites = KoinJavaComponent.get(app.data.FavoriteRepository.class);
        try (android.database.Cursor cursor = ((app.data.FavoriteDaoImpl) favourites.favoriteDao).database.getOpenHelper()
                .getReadableDatabase().query("SELECT COUNT(*) FROM favorites WHERE id = ?", new Object[]{itemId})) {
            // COUNT(*) always returns one row, so moveToFirst never meets an empty cursor; the try
            // block closes the cursor.
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
