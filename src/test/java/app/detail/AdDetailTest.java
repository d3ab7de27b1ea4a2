/*
 * Checks the ad detail screen: opening an ad by id after an upload, the error path for an id the
 * server lacks, and each contact and action button. Ads come from the local marketplace server.
 * Buttons that leave the app are judged by the intents recorded on the activity's shadow, and
 * buttons that report to the server are judged by counts in its store.
 */
package app.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.ding.galvalin.R;
import com.galvalin.activities.MainActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdDetailTest extends DetailAreaTest {

    /** MainActivity's result of the new upload flow when remote config says to open the posted ad. */
    private static MainActivity openPostedAd(int adId) {
        // The remote config defaults are set after the activity has started but before the result
        // arrives, so they are in force when the result is handled.
        MainActivity activity = launchMain();
        Map<String, Object> config = new HashMap<>();
        config.put("newUploadingFlow", true);
        config.put("targetAfterUpload", "AD");
        activity.featureFlags.remoteConfig.setDefaults(config);
        // Calls onActivityResult directly, as if the upload screen had returned with the new ad's
        // id in the AD_ID extra.
        activity.onActivityResult(110, Activity.RESULT_OK, new Intent().putExtra("AD_ID", adId));
        settle();
        return activity;
    }

    @Test
    public void adOpenedByIdShowsTheAdFromTheServer() {
        MainActivity activity = openPostedAd(10);
        List<String> shown = texts(activity.findViewById(R.id.main_content));
        assertTrue(shown.toString(), shown.contains("Toyota RAV4 2010"));
        assertTrue(shown.toString(), shown.contains("Petrol, automatic, recently serviced."));
        assertTrue(shown.toString(), shown.contains("RAV4"));
    }

    @Test
    public void unknownAdIdShowsTheLoadErrorAndGoesBack() {
        MainActivity activity = openPostedAd(999);
        assertEquals(activity.getString(R.string.err_couldnotloadinformation), ShadowToast.getTextOfLatestToast());
        // Passes both when the detail scroll view is absent from the layout and when it is present
        // but hidden.
        assertFalse(activity.findViewById(R.id.detail_scrollview) != null && activity.findViewById(R.id.detail_scrollview).isShown());
    }

    /**
     * Presses the positive button of the newest alert dialog, settles, and returns the next intent
     * the activity started. The call and text buttons only send their intents after this
     * confirmation.
     */
    private static Intent confirm(ShadowActivity shadow) {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        return shadow.getNextStartedActivity();
    }

    @Test
    public void contactButtonsStartTheirIntentsAndReachTheServer() {
        MainActivity activity = launchMain();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        // The ad is opened by its title in the home list; clickText climbs from the title to the
        // clickable row that holds it.
        clickText(activity.getWindow().getDecorView(), "Toyota RAV4 2010");
        View detail = activity.findViewById(R.id.main_content);

        click(detail, R.id.detail_contact_round_call);
        Intent call = confirm(shadow);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertTrue(call.getDataString(), call.getDataString().endsWith("712000001"));

        click(detail, R.id.detail_contact_round_text);
        Intent sms = confirm(shadow);
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertTrue(sms.getStringExtra("sms_body"), sms.getStringExtra("sms_body").contains("https://marketplace.example/s/"));

        click(detail, R.id.detail_contact_round_email);
        // E-mail goes through a chooser, so the real intent is carried inside the chooser's
        // EXTRA_INTENT extra; sharing below works the same way.
        Intent mail = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("asha@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        click(detail, R.id.tb_ib_share);
        Intent share = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://marketplace.example/s/"));

        click(detail, R.id.sections_detail_btn_report);
        // The report dialog's send button sits in the dialog's own window, not under the
        // activity's decor view.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.widget_dialog_sendbtn);
        assertEquals(activity.getString(R.string.report_sentreport), ShadowToast.getTextOfLatestToast());

        // Clicking the location text must start an intent whose data uses the geo scheme.
        clickText(detail, "Dar es Salaam");
        assertEquals("geo", shadow.getNextStartedActivity().getData().getScheme());

        // Each stat arrived once: the count after this one is 2.
        for (String stat : new String[]{"phone", "call", "sms", "email"}) {
            // Ad id 10 is the one opened above; each stat is asserted on its own, so a failure
            // names the stat that is off.
            assertEquals(stat, 2, server.store.count(stat, "10"));
        }
    }
}
