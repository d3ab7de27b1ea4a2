/*
 * Starts a new draft through the activity's view model on a click of the dialog button it is set
 * on, ignoring which button.
 */
package app.upload.adapters;

import android.content.DialogInterface;

import com.galvalin.activities.upload.UploadAdActivity;

public final class ExitConfirmListener implements DialogInterface.OnClickListener {
    public final UploadAdActivity activity;

    public ExitConfirmListener(UploadAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        UploadAdActivity.viewModelOf(this.activity).startNewDraft();
    }
}
