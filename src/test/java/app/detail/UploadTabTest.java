/*
 * Posts ads from the upload tab and checks the server's copy. fillForm picks category and region
 * by answering the screens the form starts, then types title, description and price. upload
 * presses the upload button and confirms its dialog, and posted finds the ad in the server store
 * by its title. The tests cover a signed-in poster with a photo, a new poster who registers while
 * posting, and the bitmap scaling helper on its own.
 */
package app.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import app.db.AppUtilsKt;

import com.ding.galvalin.R;
import com.galvalin.activities.MainActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

public class UploadTabTest extends DetailAreaTest {

    /** Fills the upload tab's form (category Furniture, region Mwanza) with the title. */
    private static void fillForm(MainActivity activity, String title) {
        View root = activity.getWindow().getDecorView();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        click(root, R.id.btn_create);
        click(root, R.id.create_btn_category);
        // Each picker screen is answered at once with the extras the form reads: a numeric
        // categoryId, and regionId as a string.
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("categoryId", 106).putExtra("categoryTitle", "Furniture"));
        click(root, R.id.create_btn_region);
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("regionId", "3").putExtra("regionTitle", "Mwanza"));
        type(root, R.id.create_edit_title, title);
        type(root, R.id.create_edit_desc, "Six chairs included.");
        type(root, R.id.create_edit_price, "450000");
    }

    private static void upload(MainActivity activity) {
        click(activity.getWindow().getDecorView(), R.id.create_btn_upload);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    private static Map<String, String> posted(String title) {
        // Exactly one ad must carry the title, so a test that never posts, or posts the same title
        // twice, fails here.
        List<Map<String, String>> found = server.store.find(Collections.singletonMap("itemName", title));
        assertEquals(1, found.size());
        return found.get(0);
    }

    @Test
    public void adWithAPhotoPostedFromTheUploadTabIsOnTheServer() throws Exception {
        MainActivity activity = logIn("asha@mail.example", "asha123");
        ShadowActivity shadow = Shadows.shadowOf(activity);
        fillForm(activity, "Dining table");
        GridView photos = activity.findViewById(R.id.sections_create_grid);
        // Clicking slot 0 of the photo grid starts the picker whose result is delivered below.
        photos.performItemClick(null, 0, 0);
        // A real 60 by 40 JPEG file is written so that the form has an image it can decode.
        File photo = File.createTempFile("table", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        settle();
        // The picked photo shows in its slot.
        ImageView slot = (ImageView) photos.getChildAt(0);
        assertTrue(String.valueOf(slot.getDrawable()), slot.getDrawable() instanceof BitmapDrawable);
        upload(activity);
        assertEquals(activity.getString(R.string.uploadcomplete), ShadowToast.getTextOfLatestToast());
        Map<String, String> ad = posted("Dining table");
        // The ad belongs to user id 1, the account logged in above, and keeps the region picked in
        // fillForm.
        assertEquals("1", ad.get("fk_i_user_id"));
        assertEquals("Mwanza", ad.get("s_region"));
        String adId = ad.get("pk_i_id");
        // The ad is read back through the server's search endpoint. An upload path under the ad's
        // id in its JSON shows the photo was stored with the ad.
        try (InputStream in = new URL(server.url() + "search/item?id=" + adId).openStream()) {
            // The \A delimiter makes Scanner return the whole stream as one token.
            String json = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            assertTrue(json, json.contains("oc-content/uploads/" + adId + "/"));
        }
    }

    /** A 500x500 photo needs no scaling; one decoded immutable, as on a device, is drawn all the same. */
    @Test
    public void anImmutablePhotoOfExactly500SquareIsScaledToo() {
        // Copying with isMutable false gives an immutable bitmap, the kind a decoder on a device
        // returns.
        Bitmap photo = Bitmap.createBitmap(500, 500, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, false);
        // With angle 0 and a 500 by 500 input, the result must keep a width of 500 and still be
        // mutable.
        Bitmap scaled = AppUtilsKt.rotateBitmap(photo, 0);
        assertEquals(500, scaled.getWidth());
        assertTrue(scaled.isMutable());
    }

    @Test
    public void adPostedWithANewEmailRegistersAndSignsIn() {
        MainActivity activity = launchMain();
        // No one is logged in, so the form also asks for personal details and a password; these
        // register a new account along with the upload.
        fillForm(activity, "Kitchen shelf");
        View root = activity.getWindow().getDecorView();
        type(root, R.id.create_personal_name, "Juma Ali");
        type(root, R.id.create_personal_email, "juma@mail.example");
        type(root, R.id.create_personal_phone, "713555666");
        type(root, R.id.create_password, "juma123");
        type(root, R.id.create_password_confirm, "juma123");
        upload(activity);
        Map<String, String> ad = posted("Kitchen shelf");
        // The ad's owner id leads to the user record, whose e-mail must be the one typed into the
        // form.
        assertEquals("juma@mail.example", server.store.user(ad.get("fk_i_user_id")).get("s_email"));
        // The greeting on the account tab shows that the new account is also signed in on the
        // device.
        click(root, R.id.btn_user);
        assertEquals("Hi, Juma Ali!", text(root, R.id.user_profile_hello));
    }
}
