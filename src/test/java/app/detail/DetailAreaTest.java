/*
 * Gives the detail tests small helpers that act as a user does: click a view by id or by its
 * visible text, type into a field, log in from the account tab, and read a text view. Every click
 * is followed by settle, so that background answers are on screen before the next step.
 */
package app.detail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ding.galvalin.R;
import com.galvalin.activities.MainActivity;


import app.main.AppTestBase;

/** Launches MainActivity past the first run and drives its tabs as a user does. */
abstract class DetailAreaTest extends AppTestBase {

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        settle();
    }

    /**
     * Sets the text directly, with no key events; the id must name an EditText, or the cast
     * throws.
     */
    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** The account tab, logged in with the e-mail and password. */
    static MainActivity logIn(String email, String password) {
        // launchMain has already skipped the first run and settled, so the home tab is ready for
        // the account button.
        MainActivity activity = launchMain();
        click(activity.getWindow().getDecorView(), R.id.btn_user);
        View root = activity.getWindow().getDecorView();
        type(root, R.id.user_login_email, email);
        type(root, R.id.user_login_password, password);
        click(root, R.id.user_login_btn_login);
        return activity;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The shown view with that text, or null. */
    static View withText(View view, String text) {
        // A view that is not shown cuts off its whole subtree, so matching text under a hidden
        // parent is never returned.
        if (!view.isShown()) {
            return null;
        }
        // Only an exact match of the whole text counts. The search is depth first and returns the
        // first match in child order.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the nearest clickable view holding the shown text. */
    static void clickText(View root, String text) {
        View view = withText(root, text);
        // Climbs through the parents until one has a click listener, so text inside a clickable
        // row clicks the row. The text view itself is clicked when it has its own listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }
}
