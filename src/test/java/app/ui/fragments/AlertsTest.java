/*
 * Checks saved searches from the profile tab against the test server. An alert is first saved
 * through the API, and the tests then walk the watchlist detail, the alerts list and deletion.
 * shown() finds the visible fragment of a type and fails when there is none. The second test
 * cancels a delete, then leaves the app while a reload is failing; it passes as long as nothing
 * throws.
 */
package app.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ding.galvalin.R;

import com.galvalin.activities.MainActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import ad.listing.ListingsTestBase;
import app.ad.AdFilter;
import app.ad.User;
import app.api.ApiService;
import app.api.DatabaseHelper;

public class AlertsTest extends ListingsTestBase {

    private <T> T shown(Class<T> type) {
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // The first visible match is returned, so a hidden fragment of the same type left in
            // the manager is ignored.
            if (type.isInstance(fragment) && fragment.isVisible()) return type.cast(fragment);
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** Saves the search for "toyota" as the user's alert: its id. */
    private static String saveToyotaAlert(User user) throws Exception {
        ApiService api = KoinJavaComponent.get(ApiService.class);
        // Only the keyword is set on the filter. The search answer carries the alert id under
        // which that search is saved.
        String alert = api.searchItemsCall(new AdFilter("", "", "", "", "toyota", "").toMap(), "20", "0", "-1", null)
                .execute().body().alert;
        // The alert is saved with the user's own id and secret, so the user must already be signed
        // in.
        assertTrue(api.saveAlert(alert, user.email, user.userId, user.secret).execute().body().success);
        return alert;
    }

    @Test
    public void savedSearchesListTheirAdsAndAreDeleted() throws Exception {
        User user = signIn("asha@mail.example", "asha123");
        String alert = saveToyotaAlert(user);
        launch();
        activity.findViewById(R.id.btn_user).performClick();
        settle();

        // The saved searches button opens the user's last alert with its ads.
        activity.findViewById(R.id.user_profile_watchlist).performClick();
        settle();
        List<String> detail = texts(shown(WatchlistDetailFragment.class).rootView);
        assertTrue(detail.toString(), detail.contains("All regions / All categories / toyota"));
        assertTrue(detail.toString(), detail.contains("Toyota RAV4 2010"));
        assertTrue(detail.toString(), detail.contains("Toyota Corolla 2012"));

        // "Change" lists the alerts; a row opens that alert again.
        activity.findViewById(R.id.btn_change_list).performClick();
        settle();
        RecyclerView alerts = shown(WatchlistAlertsFragment.class).recyclerView;
        // Exactly one alert is listed, described by its region, its category and its keyword.
        assertEquals("[All regions / All categories / toyota]", texts(alerts).toString());
        alerts.getChildAt(0).performClick();
        settle();

        shown(WatchlistDetailFragment.class).deleteButton.performClick();
        // This confirms the dialog that the delete button opened.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(texts(activity.getWindow().getDecorView()).contains(context().getString(R.string.removed)));
        // The delete is checked on both sides: the alert is gone from the server and from the
        // local watchlist, and the alerts list shows its empty text.
        assertTrue(server.store.alerts(user.userId).isEmpty());
        assertFalse(DatabaseHelper.getInstance(context()).isInWatchlist(alert));
        assertEquals(View.VISIBLE, shown(WatchlistAlertsFragment.class).noResultsText.getVisibility());
    }

    @Test
    public void aCancelledDeleteKeepsTheDetailAndALateServerErrorIsIgnored() throws Exception {
        // The alert exists on the server before the app starts, so the first load of the profile
        // finds it.
        saveToyotaAlert(signIn("asha@mail.example", "asha123"));
        skipFirstRun();
        // The controller is kept so that the activity can be paused below.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        settle();
        activity.findViewById(R.id.btn_user).performClick();
        settle();
        activity.findViewById(R.id.user_profile_watchlist).performClick();
        settle();

        // Delete, then No: the alerts list and back lead to the detail again.
        shown(WatchlistDetailFragment.class).deleteButton.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        activity.findViewById(R.id.btn_change_list).performClick();
        settle();
        shown(WatchlistAlertsFragment.class).backButton.performClick();
        settle();
        assertTrue(texts(shown(WatchlistDetailFragment.class).rootView).contains("All regions / All categories / toyota"));

        // The alerts list reloads, the server fails, and the app is left before the answer comes.
        activity.findViewById(R.id.btn_change_list).performClick();
        settle();
        // The test server is replaced with one that answers with status 500, for the reload only.
        HttpServer failing = failingServer(500);
        try {
            shown(WatchlistAlertsFragment.class).onRefresh();
            // The activity is paused right after the refresh, before settle() delivers the error.
            // This makes the answer arrive after the app was left.
            controller.pause();
            settle();
        } finally {
            failing.stop(0);
            // The normal server is started again whatever happened, for the tests that follow.
            startServer();
        }
    }
}
