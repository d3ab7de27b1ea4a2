/*
 * A dialog button listener whose click does nothing; the owner given to the constructor is not
 * kept.
 */
package app.detail;

import android.content.DialogInterface;

public class NoOpClickListener implements DialogInterface.OnClickListener {
    public NoOpClickListener(UploadFragment owner) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // No op
    }
}
