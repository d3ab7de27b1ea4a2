/*
 * A dialog button listener that, for any button index, calls UploadFragment.submitAd for the
 * fragment given when it was built.
 */
package app.detail;

import android.content.DialogInterface;

public class OwnerClickListener implements DialogInterface.OnClickListener {
    public final UploadFragment owner;

    public OwnerClickListener(UploadFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        UploadFragment.submitAd(owner);
    }
}
