/*
 * Starts a new draft through the activity's view model when the dialog is cancelled rather than
 * closed with a button.
 */
package app.upload.adapters;

import android.content.DialogInterface;

import com.galvalin.activities.upload.UploadAdActivity;

public final class ExitCancelListener implements DialogInterface.OnCancelListener {
    public final UploadAdActivity activity;

    public ExitCancelListener(UploadAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        UploadAdActivity.viewModelOf(this.activity).startNewDraft();
    }
}
