/*
 * Checks the draft repository round trip. A draft with one image row and one field row is inserted
 * through the concrete DAOs and read back as one combined draft. It is then deleted through the
 * repository, which must empty all three tables and remove the image file. All database work runs
 * on the io scheduler and is awaited, keeping Room off the main thread.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.data.addraft.AdDraft;
import app.data.addraft.AdDraftField;
import app.data.addraft.AdDraftImage;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DraftRepositoryTest {

    @Test public void draftIsSavedListedAndDeletedWithItsRowsAndFiles() throws Exception {
        DataTestModule data = new DataTestModule();
        DraftRepository repository = data.getDraftRepository();
        // A real temporary file, referenced by its file URI from the image row, lets the test see
        // the draft's deletion remove it from disk.
        File photo = File.createTempFile("draft", ".jpg");
        // Draft id d1 links the image and field rows inserted next. The three inserts run in
        // order, chained with andThen in one io-scheduled chain.
        AdDraft draft = new AdDraft("d1", "Bike", "Red bike", 90000L, "TZS", "3", "Arusha", 2, "Vehicles", "Asha", null, "0711", true, null);
        ((AdDraftDaoImpl) repository.adDraftDao).insert(draft)
                .andThen(((AdDraftImageDaoImpl) repository.adDraftImageDao).insertImages(Collections.singletonList(new AdDraftImage(0, "d1", photo.toURI().toString(), 0))))
                .andThen(((AdDraftFieldDaoImpl) repository.adDraftFieldDao).insertFields(Collections.singletonList(new AdDraftField(0, "d1", "color", "red", "Red"))))
                .subscribeOn(Schedulers.io()).blockingAwait();

        // DraftListFlatMapper turns the stored draft rows into drafts joined with their images and
        // fields, so the field row's value red is visible here.
        List<AdDraftWithImagesAndFields> drafts = (List<AdDraftWithImagesAndFields>) ((AdDraftDaoImpl) repository.adDraftDao).getAllDrafts()
                .flatMap(new DraftListFlatMapper(repository)).subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(1, drafts.size());
        assertEquals(draft, drafts.get(0).adDraft);
        assertEquals("red", drafts.get(0).fields.get(0).value);

        // With a timeout, blockingAwait returns false instead of hanging when deletion does not
        // complete within 5 s.
        assertTrue(repository.deleteDraft(drafts.get(0)).subscribeOn(Schedulers.io()).blockingAwait(5, TimeUnit.SECONDS));
        // Row counts cannot be negative, so a sum of zero means all three tables are empty.
        assertEquals(0, data.rowCount("ad_draft") + data.rowCount("ad_draft_image") + data.rowCount("ad_draft_field"));
        assertFalse(photo.exists());
        data.getDatabase().close();
    }
}
