/*
 * Checks that UploadAdActivity saves an unfinished form as a draft when it stops, and offers saved
 * drafts in a dialog the next time it opens. Each test opens the form, fills some fields and
 * leaves it through pause, stop and destroy. It then opens a fresh activity and works with the
 * drafts dialog: tapping a row resumes the draft into the form, and the delete button removes it.
 * Drafts outlive the activity, so each later open within a test sees what the earlier ones saved.
 */
package com.galvalin.activities.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ding.galvalin.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

import app.main.AppTestBase;

/** Drafts of the new upload flow: saved on stop, listed on the next opening, resumed, deleted. */
public class UploadAdDraftsTest extends AppTestBase {

    private static ActivityController<UploadAdActivity> open() {
        skipFirstRun();
        ActivityController<UploadAdActivity> controller = Robolectric.buildActivity(UploadAdActivity.class,
                UploadAdActivity.Companion.createIntent(context())).setup();
        settle();
        return controller;
    }

    private static void leave(ActivityController<UploadAdActivity> controller) {
        // settle() runs between stop and destroy, so whatever stop started, such as saving the
        // draft and its toast, finishes while the activity still exists.
        controller.pause().stop();
        settle();
        controller.destroy();
    }

    private static RecyclerView draftRows(Dialog dialog) {
        // The dialog's RecyclerView has no rows until it is measured and laid out, because nothing
        // draws it in the test; 1000 by 1000 leaves room for the listed drafts.
        RecyclerView rows = dialog.findViewById(R.id.recyclerView);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        return rows;
    }

    @Test
    public void aFormLeftIsSavedListedResumedAndDeleted() {
        ActivityController<UploadAdActivity> first = open();
        // No dialog on the first open shows that no drafts existed yet.
        assertNull(ShadowDialog.getLatestDialog());
        ((TextView) first.get().findViewById(R.id.fieldTitle)).setText("Sofa set");
        ((TextView) first.get().findViewById(R.id.fieldPrice)).setText("450000");
        first.get().findViewById(R.id.fieldCategoryContainer).performClick();
        // The category pick is answered directly with the Cars result, so the draft also holds a
        // category and its custom fields.
        Shadows.shadowOf(first.get()).receiveResult(Shadows.shadowOf(first.get()).getNextStartedActivity(),
                Activity.RESULT_OK, new Intent().putExtra("categoryId", 31).putExtra("categoryTitle", "Cars"));
        leave(first);
        assertEquals("Saved ad draft.", ShadowToast.getTextOfLatestToast());

        ActivityController<UploadAdActivity> second = open();
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> listed = texts(dialog.getWindow().getDecorView());
        assertTrue(listed.toString(), listed.contains("You have saved drafts."));
        // The draft's row shows its price and its category name.
        assertTrue(listed.toString(), listed.contains("450000") && listed.contains("Cars"));
        draftRows(dialog).getChildAt(0).performClick();
        settle();
        // Choosing a draft closes the dialog and refills the title, the price and the category's
        // custom fields, Transmission among them.
        assertFalse(dialog.isShowing());
        assertEquals("Sofa set", ((TextView) second.get().findViewById(R.id.fieldTitle)).getText().toString());
        assertEquals("450000", ((TextView) second.get().findViewById(R.id.fieldPrice)).getText().toString());
        assertTrue(texts(second.get().findViewById(R.id.customFieldContainer)).contains("Transmission"));
        // Leaving the resumed form saves it again. The next open still lists one draft, so
        // resuming and saving again replaces the draft rather than adding a second one.
        leave(second);

        open();
        dialog = ShadowDialog.getLatestDialog();
        RecyclerView rows = draftRows(dialog);
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.getChildAt(0).findViewById(R.id.draftDeleteButton).performClick();
        settle();
        // Deleting the only draft empties the list and closes the dialog.
        assertEquals(0, rows.getAdapter().getItemCount());
        assertFalse(dialog.isShowing());

        // Clears the recorded dialogs, so the null check below can only pass if this open showed
        // none.
        ShadowDialog.reset();
        open();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aResumedDraftShowsItsRegion() {
        ActivityController<UploadAdActivity> first = open();
        ((TextView) first.get().findViewById(R.id.fieldTitle)).setText("Desk");
        first.get().findViewById(R.id.fieldRegionContainer).performClick();
        Shadows.shadowOf(first.get()).receiveResult(Shadows.shadowOf(first.get()).getNextStartedActivity(),
                Activity.RESULT_OK, new Intent().putExtra("regionId", "2").putExtra("regionTitle", "Arusha"));
        leave(first);

        ActivityController<UploadAdActivity> second = open();
        draftRows(ShadowDialog.getLatestDialog()).getChildAt(0).performClick();
        settle();
        TextView region = second.get().findViewById(R.id.fieldRegionContainer).findViewById(R.id.fieldValue);
        assertEquals("Arusha", region.getText().toString());
    }

    @Test
    public void aListedDraftsPhotoIsReadAndClosed() {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A 40 by 30 JPEG at quality 90 is registered for the gallery URI before the form opens.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Uri photo = Uri.parse("content://media/external/images/media/8");
        Shadows.shadowOf(context().getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(jpeg.toByteArray()));
        ActivityController<UploadAdActivity> first = open();
        ((TextView) first.get().findViewById(R.id.fieldTitle)).setText("Lamp");
        ((RecyclerView) first.get().findViewById(R.id.imageRecyclerView)).getChildAt(0).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        Shadows.shadowOf(first.get()).receiveResult(Shadows.shadowOf(first.get()).getNextStartedActivity(),
                Activity.RESULT_OK, new Intent().setData(photo));
        settle();
        // This is the URI the form keeps for its first image, which the saved draft refers to; it
        // is read from the view model before leaving.
        Uri kept = Uri.parse(first.get().getViewModel().images.get(0).uri);
        leave(first);

        // The drafts list, and the form that resumes the draft, read the draft's copy of the photo
        // and close what they opened.
        int[] opened = {0};
        // Every open of that URI is counted, and each returned stream counts its own close, so a
        // read that never closes shows up as a gap between the two numbers.
        int[] closed = {0};
        Shadows.shadowOf(context().getContentResolver()).registerInputStreamSupplier(kept, () -> {
            opened[0]++;
            return new ByteArrayInputStream(jpeg.toByteArray()) {
                @Override
                public void close() {
                    closed[0]++;
                }
            };
        });
        open();
        draftRows(ShadowDialog.getLatestDialog()).getChildAt(0).performClick();
        settle();
        // One read lists the draft and one resumes it: two opens, each matched by a close.
        assertEquals(2, opened[0]);
        assertEquals(2, closed[0]);
    }
}
