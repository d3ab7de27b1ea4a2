/*
 * Runs the app as ReturningUserApp and checks three results of its start. The legacy login row is
 * moved into the session and removed from the database. The third start is logged and counted.
 * Push registration without a token leaves push disabled.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import app.api.DatabaseHelper;
import app.push.PushManager;

import com.ding.galvalin.R;
import com.galvalin.App;
import com.galvalin.activities.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

@Config(application = ReturningUserApp.class)
public class ReturningUserStartTest extends AppTestBase {

    @Test
    public void legacyLoginRowIsCopiedIntoTheSessionOnce() {
        settle();
        try (Cursor legacy = DatabaseHelper.getInstance(context()).getReadableDatabase().rawQuery("SELECT * FROM login", null)) {
            // The legacy row is gone after the start, and that is what keeps the copy from
            // happening a second time.
            assertEquals(0, legacy.getCount());
        }
        MainActivity activity = launchMain();
        assertTrue(texts(activity.findViewById(R.id.btn_user)).contains("Baraka"));
        assertEquals("2", activity.currentUser.userId);
    }

    @Test
    public void thirdStartIsTracked() {
        settle();
        assertTrue(ReturningUserApp.logged.toString(), ReturningUserApp.logged.contains("GA_EVENT category: Users action: 3rd-visit label: 3rd visit"));
        // ReturningUserApp seeded the counter as 2, so this one start makes it 3.
        assertEquals(3, context().getSharedPreferences(App.class.getName(), 0).getInt("3rd-visit", 0));
    }

    @Test
    public void pushRegistrationWithoutATokenLeavesPushDisabled() {
        settle();
        assertTrue(ReturningUserApp.logged.toString(), ReturningUserApp.logged.contains("Push Notifications Enabled = false"));
        // No token was obtained, so the push client's token stays empty.
        assertEquals("", PushManager.instance.client.deviceToken);
    }
}
