/*
 * Covers the More tab: switching the app language and sending a support message. A language change
 * is checked the way a user sees it. The activity finishes and starts a new MainActivity, the
 * choice is stored in the LanguageSelect preferences, and the restarted activity shows its login
 * label in the new language. The support form ends in an e-mail intent wrapped in a chooser, read
 * back from the activity's shadow.
 */
package app.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.ding.galvalin.R;
import com.galvalin.LanguageSelect;
import com.galvalin.activities.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

public class MoreTabTest extends DetailAreaTest {

    @Test
    public void swahiliChosenInTheMoreTabRestartsTheAppInSwahili() {
        MainActivity activity = launchMain();
        View root = activity.getWindow().getDecorView();
        click(root, R.id.btn_settings);
        click(root, R.id.support_language);
        click(root, R.id.btn_swahili);
        // Choosing a language finishes this activity; the intent it started is the restart to
        // follow.
        assertTrue(activity.isFinishing());
        Intent restart = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // The default of true passed to getBoolean makes this check fail if nothing was written.
        assertFalse(context().getSharedPreferences(LanguageSelect.languagePrefsName, Context.MODE_PRIVATE)
                .getBoolean(LanguageSelect.languageKey, true));
        // Robolectric does not start the recorded intent on its own, so the test builds the
        // restarted activity from it.
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        settle();
        assertEquals("Ingia", text(restarted.getWindow().getDecorView(), R.id.btn_user_tv));
    }

    @Test
    public void englishChosenAfterSwahiliRestartsTheAppInEnglish() {
        // Storing false before launch makes the app start in Swahili, which the first assertion
        // confirms before switching back.
        context().getSharedPreferences(LanguageSelect.languagePrefsName, Context.MODE_PRIVATE).edit()
                .putBoolean(LanguageSelect.languageKey, false).apply();
        MainActivity activity = launchMain();
        View root = activity.getWindow().getDecorView();
        assertEquals("Ingia", text(root, R.id.btn_user_tv));
        click(root, R.id.btn_settings);
        click(root, R.id.support_language);
        click(root, R.id.btn_english);
        Intent restart = Shadows.shadowOf(activity).getNextStartedActivity();
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        assertEquals("Log in", text(restarted.getWindow().getDecorView(), R.id.btn_user_tv));
        // The default locale must also return to en-US, so the choice changes the process locale
        // and not only the views.
        assertEquals("en-US", Locale.getDefault().toLanguageTag());
    }

    @Test
    public void supportMessageOpensAnEmailToSupport() {
        MainActivity activity = launchMain();
        View root = activity.getWindow().getDecorView();
        click(root, R.id.btn_settings);
        click(root, R.id.support_contact);
        type(root, R.id.support_email, "asha@mail.example");
        type(root, R.id.support_name, "Asha");
        type(root, R.id.support_message, "The app is great");
        click(root, R.id.support_subject);
        // The subject list opens in a dialog, so its ListView is searched for in that dialog's
        // window.
        ListView subjects = listView(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Position and id 2 pick the third subject, which must come back as the sub3 string in the
        // mail's subject.
        subjects.performItemClick(null, 2, 2);
        settle();
        click(root, R.id.support_send);
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("no-reply@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals(activity.getString(R.string.sub3), mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    /**
     * Searches depth first and returns the first ListView at or under the view, or null when there
     * is none.
     */
    private static ListView listView(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                ListView found = listView(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
