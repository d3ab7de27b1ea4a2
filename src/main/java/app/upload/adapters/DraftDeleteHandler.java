/*
 * Handles a delete request from the drafts dialog. It asks the activity's view model to delete the
 * draft, and when the flag is true and the dialog is still showing, it also starts a new draft and
 * dismisses the dialog. A null draft throws; otherwise it returns Unit.
 */
package app.upload.adapters;

import com.galvalin.activities.upload.UploadAdActivity;

import app.data.AdDraftWithImagesAndFields;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.appcompat.app.AlertDialog;

public final class DraftDeleteHandler extends Lambda implements Function2 {
    public final UploadAdActivity activity;
    public final AlertDialog dialog;

    @Override
    public Object invoke(Object obj, Object obj2) {
        AdDraftWithImagesAndFields draft = (AdDraftWithImagesAndFields) obj;
        boolean deleteAll = ((Boolean) obj2).booleanValue();
        if (draft != null) {
            UploadAdActivity.viewModelOf(this.activity).deleteDraft(draft);
            // When the dialog is hidden or the flag is false, only the deletion happens and the
            // current form is left untouched.
            if (this.dialog.isShowing() && deleteAll) {
                UploadAdActivity.viewModelOf(this.activity).startNewDraft();
                this.dialog.dismiss();
            }
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(draft, "draft");
        throw null;
    }

    public DraftDeleteHandler(UploadAdActivity activity, AlertDialog dialog) {
        super(2);
        this.activity = activity;
        this.dialog = dialog;
    }
}
