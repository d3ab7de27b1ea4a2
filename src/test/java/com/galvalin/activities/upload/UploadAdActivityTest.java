/*
 * Posts ads through UploadAdActivity against the test server and checks what reaches the store.
 * The helpers perform the user's steps in order: open() skips the first-run screen and builds the
 * activity, pick() taps a picker box and answers for the picker, fillAd() fills category, region,
 * title, description, price and plan, and publish() taps upload and finds the stored ad. The tests
 * cover a signed-in post with a photo on a paid plan, an empty form, signing up or logging in from
 * the form, and an emptied contact email.
 */
package com.galvalin.activities.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ding.galvalin.R;
import com.galvalin.activities.CategoriesActivity;
import com.galvalin.activities.PaymentWebViewActivity;
import com.galvalin.activities.RegionsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Map;

import javax.imageio.ImageIO;

import app.main.AppTestBase;

/** Posting an ad through the new upload flow (the screen MainActivity opens when newUploadingFlow is on). */
public class UploadAdActivityTest extends AppTestBase {

    /**
     * skipFirstRun is called before the activity is built, and settle after setup, so the form has
     * loaded before any test touches it.
     */
    static UploadAdActivity open() {
        skipFirstRun();
        UploadAdActivity activity = Robolectric.buildActivity(UploadAdActivity.class,
                UploadAdActivity.Companion.createIntent(context())).setup().get();
        settle();
        return activity;
    }

    /** Taps a picker box and answers for the picker activity it starts. */
    private static void pick(UploadAdActivity activity, int box, Class<?> picker, Intent result) {
        // The picker never actually runs. The test checks that the box started the expected class,
        // then delivers the given intent to the upload screen as if the picker had returned
        // RESULT_OK.
        activity.findViewById(box).performClick();
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(picker.getName(), started.getComponent().getClassName());
        Shadows.shadowOf(activity).receiveResult(started, Activity.RESULT_OK, result);
        settle();
    }

    private static void type(UploadAdActivity activity, int field, String text) {
        ((TextView) activity.findViewById(field)).setText(text);
    }

    private static void fillAd(UploadAdActivity activity, String title, int plan) {
        // Category 31 "Cars" and region 2 "Arusha" are the values later assertions look for, both
        // in the stored ad and in the custom fields.
        pick(activity, R.id.fieldCategoryContainer, CategoriesActivity.class,
                new Intent().putExtra("categoryId", 31).putExtra("categoryTitle", "Cars"));
        pick(activity, R.id.fieldRegionContainer, RegionsActivity.class,
                new Intent().putExtra("regionId", "2").putExtra("regionTitle", "Arusha"));
        type(activity, R.id.fieldTitle, title);
        type(activity, R.id.fieldDescription, "Low mileage, one owner.");
        type(activity, R.id.fieldPrice, "9000000");
        activity.findViewById(plan).performClick();
    }

    private static Map<String, String> publish(UploadAdActivity activity) {
        activity.findViewById(R.id.uploadButton).performClick();
        settle();
        // Returns null when the screen set no result, which is how the tests detect a refused
        // post. Otherwise the AD_ID extra, -1 if absent, selects the ad in the store.
        Intent result = Shadows.shadowOf(activity).getResultIntent();
        return result == null ? null : server.store.ad(result.getIntExtra("AD_ID", -1));
    }

    @Test
    public void signedInUserPostsACarWithAPhotoOnThePremiumPlanAndIsSentToPayment() throws Exception {
        signIn("asha@mail.example", "asha123");
        UploadAdActivity activity = open();
        // Before anything is picked, the region box already shows the signed-in user's region.
        assertTrue(texts(activity.findViewById(R.id.fieldRegionContainer)).contains("Dar es Salaam"));

        fillAd(activity, "Toyota Vitz 2014", R.id.premiumCard30);
        ViewGroup fields = activity.findViewById(R.id.customFieldContainer);
        // Picking the Cars category adds that category's custom fields, Transmission among them.
        assertTrue(texts(fields).contains("Transmission"));
        TextView make = fields.getChildAt(0).findViewById(R.id.fieldValue);
        make.performClick();
        settle();
        // The make list sits inside the dialog's custom view. Measuring and laying it out gives it
        // child rows to click, because nothing draws it in the test.
        ListView makes = (ListView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.custom)).getChildAt(0);
        makes.measure(0, 0);
        makes.layout(0, 0, 500, 500);
        makes.getChildAt(0).performClick();
        assertEquals("Toyota", make.getText().toString());

        RecyclerView grid = activity.findViewById(R.id.imageRecyclerView);
        // Slot 0 of the image grid opens a dialog whose positive button starts the gallery. That
        // started intent is then answered with a content URI.
        grid.getChildAt(0).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        Intent gallery = Shadows.shadowOf(activity).getNextStartedActivity();
        Uri photo = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A real 40 by 30 PNG is registered for the URI, so the screen can decode what it reads
        // through the content resolver.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        Shadows.shadowOf(context().getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        Shadows.shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(photo));
        settle();
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        // Once the photo is added, the adapter holds two items and the first slot shows its image
        // view.
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.imageUploadImage).getVisibility());

        Map<String, String> ad = publish(activity);
        assertEquals(context().getString(R.string.uploadcomplete), ShadowToast.getTextOfLatestToast());
        assertEquals("Toyota Vitz 2014", ad.get("s_title"));
        assertEquals("1", ad.get("fk_i_user_id"));
        assertEquals("2", ad.get("fk_i_region_id"));
        int id = Integer.parseInt(ad.get("pk_i_id"));
        // Transmission was never touched, yet the car detail holds MANUAL. The make picked as
        // "Toyota" is stored as make id 1, and the ad belongs to user 1 in region 2.
        assertEquals("MANUAL", server.store.detail(id, "car").get("e_transmission"));
        assertEquals("1", ad.get("fk_i_make_id"));
        // The premium card sends the user on to payment for the new ad with category "PRE".
        // Meanwhile the stored ad is still not marked premium.
        Intent payment = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentWebViewActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals(String.valueOf(id), payment.getStringExtra("ARG_ITEM_ID"));
        assertEquals("PRE", payment.getStringExtra("ARG_PREMIUM_CATEGORY"));
        assertEquals("0", ad.get("b_premium"));
    }

    @Test
    public void anEmptyFormShowsEveryMissingFieldAndPostsNothing() {
        UploadAdActivity activity = open();
        // The ad count is taken before the tap, so an unchanged count afterwards shows that
        // nothing was posted.
        int ads = server.store.find(new java.util.HashMap<>()).size();
        activity.findViewById(R.id.uploadButton).performClick();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        String shown = texts(dialog.getWindow().getDecorView()).toString();
        // This test signs nobody in. The single dialog must contain every one of these messages at
        // once, including those about email and password.
        for (int text : new int[] {R.string.err_fillfields, R.string.title, R.string.create_error_cantbeempty,
                R.string.user_region, R.string.err_field_is_required, R.string.premium_title,
                R.string.err_emailinvalid, R.string.err_tooshortpw}) {
            assertTrue(shown, shown.contains(context().getString(text)));
        }
        assertEquals(ads, server.store.find(new java.util.HashMap<>()).size());
        assertNull(Shadows.shadowOf(activity).getResultIntent());
    }

    @Test
    public void signedOutUserRegistersOnTheFormAndPostsABasicAd() {
        UploadAdActivity activity = open();
        fillAd(activity, "Nissan Note", R.id.premiumCardBasic);
        type(activity, R.id.fieldName, "Neema Paul");
        activity.findViewById(R.id.loginOrRegisterRegister).performClick();
        type(activity, R.id.fieldEmailLogin, "neema@mail.example");
        type(activity, R.id.fieldPassword, "neema123");
        // Register is checked, so the confirmation is checked too.
        type(activity, R.id.fieldPasswordConfirm, "neema124");
        // A mismatched confirmation refuses the post: publish finds no result intent, and the
        // dialog names the mismatch.
        assertNull(publish(activity));
        String shown = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString();
        assertTrue(shown, shown.contains(context().getString(R.string.password_confirm_failed)));

        type(activity, R.id.fieldPasswordConfirm, "neema123");
        Map<String, String> ad = publish(activity);
        // The ad belongs to the account created on the form, looked up by its email in the store.
        assertEquals(server.store.userByEmail("neema@mail.example").get("pk_i_id"), ad.get("fk_i_user_id"));
        assertEquals("Nissan Note", ad.get("s_title"));
        // The basic plan starts no payment screen; the form only finishes.
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void signedOutUserWithAWrongPasswordIsToldTheEmailIsTakenThenLogsIn() {
        UploadAdActivity activity = open();
        fillAd(activity, "Honda Fit", R.id.premiumCardBasic);
        type(activity, R.id.fieldName, "Asha Juma");
        type(activity, R.id.fieldEmailLogin, "asha@mail.example");
        type(activity, R.id.fieldPassword, "wrong-one");

        assertNull(publish(activity));
        // An existing email with the wrong password is reported as taken, in a toast rather than
        // the field dialog.
        assertEquals(context().getString(R.string.err_emailtaken), ShadowToast.getTextOfLatestToast());

        type(activity, R.id.fieldPassword, "asha123");
        // Correcting only the password on the same form logs that user in, and the ad is posted as
        // user 1.
        assertEquals("1", publish(activity).get("fk_i_user_id"));
    }

    @Test
    public void signedInUserWhoEmptiesTheContactEmailIsToldSoAndPostsNothing() {
        signIn("asha@mail.example", "asha123");
        UploadAdActivity activity = open();
        fillAd(activity, "Toyota Vitz 2014", R.id.premiumCardBasic);
        // For a signed-in user the contact email starts filled in. Clearing it must still block
        // the post with the invalid-email message.
        type(activity, R.id.fieldEmail, "");
        int ads = server.store.find(new java.util.HashMap<>()).size();

        assertNull(publish(activity));
        String shown = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString();
        assertTrue(shown, shown.contains(context().getString(R.string.err_emailinvalid)));
        assertEquals(ads, server.store.find(new java.util.HashMap<>()).size());
    }
}
