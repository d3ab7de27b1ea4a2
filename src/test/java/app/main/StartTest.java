/*
 * Starts MainActivity in Robolectric against the test server and checks what the first and later
 * starts do. It covers the home content, the first-run language choice and its effect on the next
 * start, and the bottom tabs. It also covers the banner placement, the sync of a signed-in user's
 * alerts and favourites, and an item name passed in the launch intent. The tests change the
 * default locale, so restoreLocale() puts back the one captured when the test instance was
 * created.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import app.ad.Favorite;
import app.data.FavoriteRepository;
import app.api.DatabaseHelper;

import com.ding.galvalin.R;
import com.galvalin.LanguageSelect;
import com.galvalin.activities.MainActivity;
import com.google.android.gms.ads.AdView;

import io.reactivex.observers.TestObserver;

import org.junit.After;
import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class StartTest extends AppTestBase {

    /**
     * JUnit creates one instance per test, so this captures the locale before each test body runs.
     */
    private final Locale startLocale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(startLocale);
    }

    @Test
    public void homeShowsCategoriesAndLatestAdsFromTheServer() {
        MainActivity activity = launchMain();
        List<String> shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Vehicles"));
        assertTrue(shown.toString(), shown.contains("Toyota RAV4 2010"));
        assertTrue(shown.toString(), shown.contains("21 000 000 TZS"));
    }

    @Test
    public void firstRunOpensTheLanguageChoice() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // setup() alone is enough here: the language choice is started during setup, without
        // settle().
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(LanguageSelect.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void languageChosenAtFirstRunIsAppliedAtTheNextStart() {
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent choice = Shadows.shadowOf(first).getNextStartedActivity();
        LanguageSelect select = Robolectric.buildActivity(LanguageSelect.class, choice).setup().get();
        // Picking Swahili finishes the picker. The choice must outlast it, because the next
        // MainActivity is built separately.
        select.findViewById(R.id.main_firstrun_swahili).performClick();
        assertTrue(select.isFinishing());

        // The next start: a new process begins in the device's language.
        Locale.setDefault(Locale.US);
        // The JVM default and the resource qualifiers both say US English, so Swahili texts below
        // can only come from the stored choice.
        RuntimeEnvironment.setQualifiers("en-rUS");
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        List<String> shown = texts(next.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Mwanzo"));
        assertTrue(shown.toString(), shown.contains("Magari"));
    }

    @Test
    public void skippingTheLanguageChoiceKeepsEnglish() {
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        LanguageSelect select = Robolectric.buildActivity(LanguageSelect.class,
                Shadows.shadowOf(first).getNextStartedActivity()).setup().get();
        select.findViewById(R.id.main_firstrun_skip).performClick();
        assertTrue(select.isFinishing());
        // Skipping stores no language key, so the next start falls back to the English resources.
        assertFalse(context().getSharedPreferences(LanguageSelect.languagePrefsName, 0).contains(LanguageSelect.languageKey));
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(texts(next.getWindow().getDecorView()).contains("Home"));
    }

    @Test
    public void eachBottomTabShowsItsScreen() {
        MainActivity activity = launchMain();
        // These are parallel arrays: by index, each tab id is paired with a text its screen is
        // expected to show.
        int[] tabs = {R.id.btn_ads, R.id.btn_create, R.id.btn_user, R.id.btn_settings, R.id.btn_start};
        String[] shows = {"Nissan X-Trail 2015", "Publish ad", "Forgot your password?", "Contact us", "Browse all ads"};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            settle();
            // Only the fragment container is read, so a matching text elsewhere in the window does
            // not pass the check.
            List<String> shown = texts(activity.findViewById(R.id.fragment_container));
            assertTrue(shows[i] + " in " + shown, shown.contains(shows[i]));
        }
    }

    @Test
    public void homePlacesTheAdBannersAfterTheirMarkers() {
        MainActivity activity = launchMain();
        for (int marker : new int[]{R.id.top_ad_marker, R.id.middle_ad_marker}) {
            View markerView = activity.findViewById(marker);
            ViewGroup container = (ViewGroup) markerView.getParent();
            // The banner must be the sibling right after the marker, in the same parent.
            assertTrue(container.getChildAt(container.indexOfChild(markerView) + 1) instanceof AdView);
        }
    }

    @Test
    public void signedInUsersAlertsAndFavouritesAreSyncedAtStart() {
        skipFirstRun();
        // On the server side, user 1 gets a saved alert for category 2 and a favourite for item 7.
        Map<String, String> asha = server.store.login("asha@mail.example", "asha123");
        String alert = server.store.searchKey(new TreeMap<>(Collections.singletonMap("category", "2")));
        server.store.saveAlert(alert, "1", asha.get("s_secret"));
        server.store.addFavourite("1", "7");
        // The cached helper is dropped, so the insert below opens the database through this test's
        // context.
        DatabaseHelper.instance = null;
        ContentValues stale = new ContentValues();
        // This local watchlist entry is not on the server, so the start sync is expected to remove
        // it.
        stale.put("alert", "removed-on-the-server");
        DatabaseHelper.getInstance(context()).getWritableDatabase().insert("watchlist", null, stale);
        // Signed in as the login flow does it: the server's user goes into the session store.
        signIn("asha@mail.example", "asha123");

        // The app starts only now, so all the server and local state above exists before its start
        // sync.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        assertTrue(texts(activity.findViewById(R.id.btn_user)).contains("Asha"));
        assertTrue(DatabaseHelper.getInstance(context()).isInWatchlist(alert));
        assertFalse(DatabaseHelper.getInstance(context()).isInWatchlist("removed-on-the-server"));
        // The lookup is subscribed first and settle() then runs pending work, so the observer
        // holds the lookup's result.
        TestObserver<Favorite> favourite = KoinJavaComponent.get(FavoriteRepository.class).find("7").test();
        settle();
        assertEquals(1, favourite.values().size());
    }

    @Test
    public void itemNameFromTheLaunchOpensItsListingsOnceAndTheChosenTabStaysAfterReturning() {
        skipFirstRun();
        // The launch extra asks for the listings of that item name.
        Intent launch = new Intent(context(), MainActivity.class).putExtra("itemName", "Toyota");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        settle();
        MainActivity activity = controller.get();
        List<String> shown = texts(activity.findViewById(R.id.fragment_container));
        assertTrue(shown.toString(), shown.contains("Toyota RAV4 2010"));
        // A Nissan ad exists on the server, so its absence shows that the list is filtered.
        assertFalse(shown.toString(), shown.contains("Nissan X-Trail 2015"));

        activity.findViewById(R.id.btn_user).performClick();
        settle();
        // The user leaves the app and comes back to it.
        controller.pause().stop().restart().start().resume();
        settle();
        shown = texts(activity.findViewById(R.id.fragment_container));
        // The same activity instance went through stop and restart without being recreated. The
        // profile tab chosen stays, and the launch extra is not applied a second time.
        assertTrue(shown.toString(), shown.contains("Forgot your password?"));
        assertFalse(shown.toString(), shown.contains("Toyota RAV4 2010"));
    }
}
