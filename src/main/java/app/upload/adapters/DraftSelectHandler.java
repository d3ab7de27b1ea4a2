package app.upload.adapters;

import com.galvalin.activities.upload.UploadAdActivity;

import app.data.AdDraftWithImagesAndFields;

/**
 * Runs with the draft the user picked. It loads that draft into the view model, then closes the
 * dialog if it is still open.
 */
public final class DraftSelectHandler extends e.c.b.h_2 implements e.c.a.b_2 {
    public final UploadAdActivity activity;
    public final b.b.a.l dialog;

    @Override
    public Object a(Object obj) {
        AdDraftWithImagesAndFields it = (AdDraftWithImagesAndFields) obj;
        if (it != null) {
            UploadAdActivity.viewModelOf(this.activity).bindDraft(it);
            // Checked first so a dialog that is already gone is not dismissed again.
            if (this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
            return e.m.a;
        }
        e.c.b.g_2.a("it");
        throw null;
    }

    public DraftSelectHandler(UploadAdActivity activity, b.b.a.l dialog) {
        super(1);
        this.activity = activity;
        this.dialog = dialog;
    }
}
