/*
 * Exercises the signed-in user's own lists and the ad edit screen against the test server's store.
 * Screens are reached the way a user gets to them: the account tab opens favourites or your-ads,
 * and tapping an ad in your-ads starts the edit screen, whose intent openOwnAd also returns for
 * other tests. Each test seeds or reads the store directly, performs an edit, delete or picture
 * removal on the screen, then checks both the store and what the screen shows. One test stops the
 * server and restarts it in a finally block, so later tests find it running.
 */
package com.galvalin.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import app.main.AppTestBase;

import com.ding.galvalin.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.ad.AdImage;

public class UserListsTest extends AppTestBase {

    /** Opens the account tab and taps the profile button: the intent it starts. */
    static Intent openFromAccountTab(int buttonId) {
        MainActivity main = launchMain();
        main.findViewById(R.id.btn_user).performClick();
        // settle() comes between the two taps so that the account tab's content exists before the
        // profile button is looked up.
        settle();
        main.findViewById(buttonId).performClick();
        // Uses getNextStartedActivity, so the profile buttons must start plain activities, not
        // activities for a result.
        return Shadows.shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void favouritesListShowsTheUsersWatchlist() throws Exception {
        signIn("neema@mail.example", "neema123");
        // The favourite is added in the store before the screen opens, so what is shown must come
        // from the server. A title that is not among the favourites must be absent.
        server.store.addFavourite("3", "2");
        Intent intent = openFromAccountTab(R.id.user_profile_favorites);
        FavoritesActivity favourites = Robolectric.buildActivity(FavoritesActivity.class, intent).setup().get();
        settle();
        List<String> shown = texts(favourites.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Nissan X-Trail 2015"));
        assertFalse(shown.toString(), shown.contains("Toyota Corolla 2012"));
    }

    @Test
    public void yourAdsListShowsTheUsersAds() throws Exception {
        signIn("neema@mail.example", "neema123");
        Intent intent = openFromAccountTab(R.id.user_profile_yourads);
        YourListingsActivity yours = Robolectric.buildActivity(YourListingsActivity.class, intent).setup().get();
        settle();
        List<String> shown = texts(yours.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Honda CG125"));
        assertFalse(shown.toString(), shown.contains("Toyota RAV4 2010"));
    }

    /** Opens the user's ad from the your-ads list: the edit intent it starts. */
    static Intent openOwnAd(String title) {
        Intent intent = openFromAccountTab(R.id.user_profile_yourads);
        YourListingsActivity yours = Robolectric.buildActivity(YourListingsActivity.class, intent).setup().get();
        settle();
        androidx.recyclerview.widget.RecyclerView list = yours.findViewById(R.id.user_yourads_list);
        // Only the recycler's attached rows are searched, and a row matches if any of its texts
        // equals the title. A missing title fails with every text the list shows.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(title)) {
                list.getChildAt(i).performClick();
                return Shadows.shadowOf(yours).getNextStartedActivity();
            }
        }
        throw new AssertionError(title + " not in " + texts(list));
    }

    @Test
    public void editedAdIsSavedOnTheServer() throws Exception {
        signIn("neema@mail.example", "neema123");
        Intent intent = openOwnAd("Plot near the lake");
        YourListingsEditActivity edit = Robolectric.buildActivity(YourListingsEditActivity.class, intent).setup().get();
        settle();
        // The form must already be filled from the ad's house detail, here a plot area of 1200,
        // before anything is edited.
        assertEquals("1200", edit.plotAreaEdit.getText().toString());
        edit.titleEdit.setText("Plot near the lake shore");
        edit.priceEdit.setText("45000000");
        edit.plotAreaEdit.setText("1500");
        edit.findViewById(R.id.create_btn_upload).performClick();
        settle();
        // Ad 4 is the one opened by its title. The title and price land on the ad row and the plot
        // area on its house detail row, so a save must write both.
        assertEquals("Plot near the lake shore", server.store.ad(4).get("s_title"));
        assertEquals("45000000", server.store.ad(4).get("i_price"));
        assertEquals("1500", server.store.detail(4, "house").get("i_plot_area"));
        assertEquals(edit.getString(R.string.user_saved), ShadowToast.getTextOfLatestToast());
        // A successful save shows the saved toast and closes the screen.
        assertTrue(edit.isFinishing());
    }

    @Test
    public void deletedAdIsGoneFromTheServer() throws Exception {
        signIn("neema@mail.example", "neema123");
        Intent intent = openOwnAd("HP laptop");
        YourListingsEditActivity edit = Robolectric.buildActivity(YourListingsEditActivity.class, intent).setup().get();
        settle();
        // Delete asks for confirmation first. Ad 7 must be gone from the store only after the
        // positive button and settle.
        edit.findViewById(R.id.tb_ib_delete).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertNull(server.store.ad(7));
        assertTrue(edit.isFinishing());
    }

    @Test
    public void failedRequestsWhileEditingShowTheErrorAndKeepThePhoto() throws Exception {
        signIn("baraka@mail.example", "baraka123");
        // Gives item 1 an uploaded picture first, so the edit screen has a photo to try removing;
        // the three bytes only serve as content.
        server.store.updateAd(Collections.singletonMap("fk_i_item_id", "1"), Collections.singletonList(new byte[]{1, 2, 3}));
        Intent intent = openOwnAd("Toyota Corolla 2012");
        YourListingsEditActivity edit = Robolectric.buildActivity(YourListingsEditActivity.class, intent).setup().get();
        settle();
        String photo = edit.pictureUrls.get(0);
        assertTrue(photo, photo.endsWith(".jpg"));
        // Stopping the server before any tap makes the removal request fail with no connection at
        // all.
        server.stop();
        // Declared outside the try so the finally block can stop it. It stays null if the test
        // fails before the 503 server is started.
        HttpServer unavailable = null;
        try {
            // No connection: removing the photo shows the error, and the photo stays.
            edit.pictureGrid.performItemClick(edit.pictureGrid.getChildAt(0), 0, 0);
            ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            settle();
            assertEquals(edit.getString(R.string.err_checkconnection), ShadowToast.getTextOfLatestToast());
            assertEquals(photo, edit.pictureUrls.get(0));

            // The server answers 503: the same, and the make picker, with nothing to pick, closes.
            unavailable = failingServer(503);
            // Clears the earlier toast, so the next assertion can only pass on a toast produced by
            // the 503 attempt.
            ShadowToast.reset();
            edit.pictureGrid.performItemClick(edit.pictureGrid.getChildAt(0), 0, 0);
            ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            settle();
            assertEquals(edit.getString(R.string.err_checkconnection), ShadowToast.getTextOfLatestToast());
            assertEquals(photo, edit.pictureUrls.get(0));
            edit.makerButton.performClick();
            settle();
            assertFalse(edit.dialog.isShowing());
        } finally {
            // The failing server is stopped first. startServer then brings the regular server back
            // for later tests, whether or not the assertions passed.
            if (unavailable != null) unavailable.stop(0);
            startServer();
        }
    }

    @Test
    public void aTitleWithPunctuationIsMarkedAndNotSaved() throws Exception {
        signIn("neema@mail.example", "neema123");
        // The title is read from the store and the ad is opened by it, so the test does not depend
        // on ad 4's seeded text.
        String title = server.store.ad(4).get("s_title");
        YourListingsEditActivity edit = Robolectric.buildActivity(YourListingsEditActivity.class,
                openOwnAd(title)).setup().get();
        settle();
        edit.titleEdit.setText(title + "!");
        edit.findViewById(R.id.create_btn_upload).performClick();
        settle();
        // The store keeps the old title, the field shows the ASCII-only error and the screen stays
        // open: a rejected title blocks the whole save.
        assertEquals(title, server.store.ad(4).get("s_title"));
        assertEquals(edit.getString(R.string.err_asciionly), edit.titleEdit.getError().toString());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void thePropertyStatusIsShownAndKeptWhenSaved() throws Exception {
        signIn("neema@mail.example", "neema123");
        // The stored status is set in upper case, and the spinner shows it in sentence case.
        // Saving without touching the spinner must write back the stored form, not the label.
        server.store.detail(4, "house").put("e_status", "NEW CONSTRUCTION");
        YourListingsEditActivity edit = Robolectric.buildActivity(YourListingsEditActivity.class,
                openOwnAd(server.store.ad(4).get("s_title"))).setup().get();
        settle();
        assertEquals("New construction", edit.statusSpinner.getSelectedItem().toString());
        edit.findViewById(R.id.create_btn_upload).performClick();
        settle();
        assertEquals("NEW CONSTRUCTION", server.store.detail(4, "house").get("e_status"));
    }

    @Test
    public void removedUploadedPicturesAreDeletedOnTheServer() throws Exception {
        signIn("neema@mail.example", "neema123");
        byte[] gif = {'G', 'I', 'F', '8', '9', 'a'};
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10};
        byte[] jpg = {(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xe0};
        // Replaces item 9's pictures with three uploads. The ad must then report their extensions
        // in the order they were given.
        server.store.updateAd(Collections.singletonMap("fk_i_item_id", "9"), Arrays.asList(gif, png, jpg));
        YourListingsEditActivity edit = Robolectric.buildActivity(YourListingsEditActivity.class,
                openOwnAd("Honda CG125")).setup().get();
        settle();
        List<AdImage> pictures = edit.ad.pictures;
        assertEquals(Arrays.asList("gif", "png", "jpg"),
                Arrays.asList(pictures.get(0).extension, pictures.get(1).extension, pictures.get(2).extension));

        // The grid holds the png and the jpg in its first two slots: remove both.
        for (int slot = 0; slot < 2; slot++) {
            // Each tap removes the picture in that grid slot after the confirm dialog, with the
            // position also passed as the id. settle() lets the delete reach the server before the
            // next slot is tapped.
            edit.pictureGrid.performItemClick(edit.pictureGrid.getChildAt(slot), slot, slot);
            ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            settle();
        }
        // Slots 0 and 1 held pictures 1 and 2, so those two are deleted on the server while
        // picture 0 stays. The removed slots' URLs become empty strings.
        assertNull(server.store.picture(9, pictures.get(1).id));
        assertNull(server.store.picture(9, pictures.get(2).id));
        assertTrue(server.store.picture(9, pictures.get(0).id) != null);
        assertEquals(Arrays.asList("", ""), edit.pictureUrls.subList(0, 2));
    }
}
