/*
 * Handles a draft picked in the drafts dialog. It binds the draft into the activity's view model
 * and then dismisses the dialog if it is still showing. A null draft throws; otherwise it returns
 * Unit.
 */
package app.upload.adapters;

import com.galvalin.activities.upload.UploadAdActivity;

import app.data.AdDraftWithImagesAndFields;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.appcompat.app.AlertDialog;

public final class DraftSelectHandler extends Lambda implements Function1 {
    public final UploadAdActivity activity;
    public final AlertDialog dialog;

    @Override
    public Object invoke(Object obj) {
        AdDraftWithImagesAndFields it = (AdDraftWithImagesAndFields) obj;
        if (it != null) {
            UploadAdActivity.viewModelOf(this.activity).bindDraft(it);
            // The isShowing check keeps a dialog that is already closed from being dismissed a
            // second time.
            if (this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(it, "it");
        throw null;
    }

    public DraftSelectHandler(UploadAdActivity activity, AlertDialog dialog) {
        super(1);
        this.activity = activity;
        this.dialog = dialog;
    }
}
