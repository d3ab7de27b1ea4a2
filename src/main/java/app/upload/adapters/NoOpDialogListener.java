/*
 * Dialog button listener whose click does nothing, leaving only the dialog's default dismissal on
 * that button.
 */
package app.upload.adapters;

import android.content.DialogInterface;

public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogListener instance = new NoOpDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
