/*
 * Drives the account tab of MainActivity end to end against the local marketplace server: e-mail
 * login, social login that ends without signing in, registration, password reset, profile
 * navigation and profile editing. Each test launches the activity through helpers inherited from
 * DetailAreaTest. These click and type into views found under the window's decor view, and settle
 * after each click so server answers reach the UI before the assertions run. Results are checked
 * in three places: visible texts and toasts, the intents the activity starts as recorded by its
 * Robolectric shadow, and the server's own store of users.
 */
package app.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.ding.galvalin.R;
import com.galvalin.activities.FavoritesActivity;
import com.galvalin.activities.MainActivity;
import com.galvalin.activities.RegionsActivity;
import com.galvalin.activities.YourListingsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class AccountTest extends DetailAreaTest {

    @Test
    public void emailLoginShowsTheProfileGreeting() {
        // The login helper leaves the activity on the account tab, and a matching e-mail and
        // password make the greeting view show the user's full name.
        MainActivity activity = logIn("asha@mail.example", "asha123");
        assertEquals("Hi, Asha Juma!", text(activity.getWindow().getDecorView(), R.id.user_profile_hello));
    }

    @Test
    public void wrongPasswordShowsTheMessageAndStaysOnLogin() {
        // A visible login button is how the test tells that the login form, not the profile, is
        // still on screen after the rejected password.
        MainActivity activity = logIn("asha@mail.example", "wrong");
        assertEquals(activity.getString(R.string.err_emailorpasswordincorrect), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.findViewById(R.id.user_login_btn_login).isShown());
    }

    @Test
    public void facebookLoginCancelledHidesTheProgressAndStaysOnLogin() {
        MainActivity activity = launchMain();
        // The social login button lives on the login form, so the account tab must be opened
        // first.
        click(activity.getWindow().getDecorView(), R.id.btn_user);
        click(activity.getWindow().getDecorView(), R.id.user_login_loginfb);
        // After the click settles, the fragment's progress dialog must be closed again, and the
        // login form stays up.
        assertFalse(loginFragment(activity).progressDialog.isShowing());
        assertTrue(activity.findViewById(R.id.user_login_btn_login).isShown());
    }

    /**
     * Looks inside the account fragment's child fragment manager at the user_container slot and
     * casts without a check, so the login screen must be the fragment held there when this is
     * called.
     */
    private static LoginFragment loginFragment(MainActivity activity) {
        return (LoginFragment) activity.accountFragment.getChildFragmentManager().findFragmentById(R.id.user_container);
    }

    @Test
    public void signingInDialogOfAClosedActivityIsNotKept() {
        skipFirstRun();
        // The activity is built by hand instead of through launchMain so that its controller can
        // later pause, stop and destroy it.
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        click(first.get().getWindow().getDecorView(), R.id.btn_user);
        click(first.get().getWindow().getDecorView(), R.id.user_login_loginfb);
        // The first activity is destroyed while its social login is still under way, before a
        // second activity is launched.
        first.pause().stop().destroy();
        MainActivity second = launchMain();
        click(second.getWindow().getDecorView(), R.id.btn_user);
        // A null field, not merely a hidden dialog, shows that the new fragment did not take over
        // the dialog of the destroyed one.
        assertNull(loginFragment(second).progressDialog);
    }

    /**
     * Opens the registration form from the login screen, fills name and e-mail with the arguments
     * and both password fields with the same value, then submits. It returns the activity once the
     * server's answer has settled.
     */
    private static MainActivity register(String name, String email) {
        MainActivity activity = launchMain();
        View root = activity.getWindow().getDecorView();
        click(root, R.id.btn_user);
        click(root, R.id.user_login_btn_register);
        type(root, R.id.reg_name, name);
        type(root, R.id.reg_email, email);
        type(root, R.id.reg_password, "secret1");
        type(root, R.id.reg_password_c, "secret1");
        click(root, R.id.user_reg_btn_reg);
        return activity;
    }

    @Test
    public void registeringANewEmailSignsIn() {
        // A fresh e-mail is signed in straight after registering, so the profile greeting appears
        // with the registered name.
        MainActivity activity = register("Zawadi Mrema", "zawadi@mail.example");
        assertEquals("Hi, Zawadi Mrema!", text(activity.getWindow().getDecorView(), R.id.user_profile_hello));
    }

    @Test
    public void registeringATakenEmailShowsTheMessage() {
        // The server already holds this e-mail, so the form stays open and the message is set as
        // the error of the e-mail field rather than shown as a toast.
        MainActivity activity = register("Asha", "asha@mail.example");
        assertEquals(activity.getString(R.string.err_emailtaken),
                ((android.widget.EditText) activity.findViewById(R.id.reg_email)).getError().toString());
    }

    /**
     * Opens the forgot-password form from the login screen, types the e-mail and sends it,
     * returning the activity after the answer has settled.
     */
    private static MainActivity forgotPassword(String email) {
        MainActivity activity = launchMain();
        View root = activity.getWindow().getDecorView();
        click(root, R.id.btn_user);
        click(root, R.id.user_forgotpw);
        type(root, R.id.user_forgotpw_email, email);
        click(root, R.id.user_forgotpw_send);
        return activity;
    }

    @Test
    public void forgotPasswordForAKnownEmailSaysTheMailIsSent() {
        // For a known address, a toast confirms the mail and the screen goes back to the login
        // form.
        MainActivity activity = forgotPassword("neema@mail.example");
        assertEquals(activity.getString(R.string.detail_sendemail_sent), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.findViewById(R.id.user_login_btn_login).isShown());
    }

    @Test
    public void forgotPasswordForAnUnknownEmailSaysSo() {
        // For an unknown address, the answer stays on the forgot-password form, written into its
        // done text view.
        MainActivity activity = forgotPassword("nobody@mail.example");
        assertEquals(activity.getString(R.string.user_forgotpw_nosuchemail), text(activity.getWindow().getDecorView(), R.id.user_forgotpw_done));
    }

    @Test
    public void closingTheAppBeforeTheForgotPasswordAnswerKeepsItRunning() {
        skipFirstRun();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        View root = controller.get().getWindow().getDecorView();
        click(root, R.id.btn_user);
        click(root, R.id.user_forgotpw);
        type(root, R.id.user_forgotpw_email, "nobody@mail.example");
        // The text view is held before the activity goes away, so its text can still be read once
        // the window is destroyed.
        TextView done = root.findViewById(R.id.user_forgotpw_done);
        // performClick is called directly instead of click, so that settle does not run and the
        // server's answer is still pending when the activity is destroyed.
        root.findViewById(R.id.user_forgotpw_send).performClick();
        controller.pause().stop().destroy();
        // Settling after destroy lets the pending request finish; the assertion shows its answer
        // still reaches the held view.
        settle();
        assertEquals(context().getString(R.string.user_forgotpw_nosuchemail), done.getText().toString());
    }

    @Test
    public void profileOpensFavouritesYourAdsAndAlertsAndLogsOut() {
        MainActivity activity = logIn("asha@mail.example", "asha123");
        View root = activity.getWindow().getDecorView();
        // The shadow records every activity this one starts, and each getNextStartedActivity call
        // takes the next one in order.
        ShadowActivity shadow = Shadows.shadowOf(activity);
        click(root, R.id.user_profile_favorites);
        Intent favourites = shadow.getNextStartedActivity();
        assertEquals(FavoritesActivity.class.getName(), favourites.getComponent().getClassName());
        click(root, R.id.user_profile_yourads);
        assertEquals(YourListingsActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // The watchlist does not start an activity; it opens inside this one, and the test expects
        // its no-results view to be shown.
        click(root, R.id.user_profile_watchlist);
        assertTrue(activity.findViewById(R.id.tw_no_results).isShown());
        // Going back from the watchlist returns to the profile, so that the logout button can be
        // reached.
        activity.onBackPressed();
        settle();
        click(root, R.id.user_btn_logout);
        assertTrue(activity.findViewById(R.id.user_login_btn_login).isShown());
    }

    @Test
    public void editedProfileIsSavedOnTheServer() throws Exception {
        MainActivity activity = logIn("neema@mail.example", "neema123");
        View root = activity.getWindow().getDecorView();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        // The settings form is edited field by field; region and photo come back as results, as if
        // from the screens the form starts.
        click(root, R.id.user_profile_settings);
        type(root, R.id.user_name, "Neema Mushi Ltd");
        type(root, R.id.user_phone, "754111222");
        click(root, R.id.user_details_companybtn);
        type(root, R.id.user_details_company_info, "Fresh fish");
        click(root, R.id.user_btn_region);
        Intent regions = shadow.getNextStartedActivity();
        assertEquals(RegionsActivity.class.getName(), regions.getComponent().getClassName());
        // The region result carries the extras the profile form reads: regionTitle and regionId,
        // both as strings.
        shadow.receiveResult(regions, Activity.RESULT_OK, new Intent().putExtra("regionTitle", "Arusha").putExtra("regionId", "2"));
        click(root, R.id.user_details_company_photo);
        Intent pick = shadow.getNextStartedActivity();
        // A real JPEG written from a 40 by 20 bitmap, so the picker result points at an image that
        // can be read.
        File photo = File.createTempFile("logo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        click(root, R.id.user_btn_save);
        assertEquals(activity.getString(R.string.user_saved), ShadowToast.getTextOfLatestToast());
        // The server store is read directly, by the id that belongs to this login. b_company "1"
        // records the company toggle clicked earlier.
        Map<String, String> user = server.store.user("3");
        assertEquals("Neema Mushi Ltd", user.get("s_name"));
        assertEquals("754111222", user.get("s_phone_mobile"));
        assertEquals("Arusha", user.get("s_region"));
        assertEquals("1", user.get("b_company"));
        assertEquals("Fresh fish", user.get("s_info"));
        // The logo is fetched over HTTP from the uploads path named after the user id; status 200
        // shows the photo reached the server with the save.
        HttpURLConnection logo = (HttpURLConnection) new URL(server.url() + "oc-content/uploads/logos/profile3.jpg").openConnection();
        assertEquals(200, logo.getResponseCode());
    }
}
