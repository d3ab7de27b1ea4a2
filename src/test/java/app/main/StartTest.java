package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galvalin.LanguageSelect;
import com.galvalin.activities.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.util.List;

public class StartTest extends AppTestBase {

    @Test
    public void homeShowsCategoriesAndLatestAdsFromTheServer() {
        skipFirstRun();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        List<String> shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Vehicles"));
        assertTrue(shown.toString(), shown.contains("Toyota RAV4 2010"));
        assertTrue(shown.toString(), shown.contains("21 000 000 TZS"));
    }

    @Test
    public void firstRunOpensTheLanguageChoice() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(LanguageSelect.class.getName(), next.getComponent().getClassName());
    }
}
