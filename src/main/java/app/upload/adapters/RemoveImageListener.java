/*
 * A dialog button handler that drops one photo from the upload form.
 */
package app.upload.adapters;

import android.content.DialogInterface;

import com.galvalin.activities.upload.UploadAdActivity;

/**
 * Removes the image at the stored position through the view model and gives the returned list to
 * the image adapter. The flag argument is not stored.
 */
public final class RemoveImageListener implements DialogInterface.OnClickListener {
    public final UploadAdActivity activity;
    public final int position;

    public RemoveImageListener(UploadAdActivity activity, boolean flag, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // removeImage returns the image list after the removal and setImages hands it to the grid;
        // which button was pressed is not checked.
        UploadAdActivity.getImageAdapter(this.activity).setImages(UploadAdActivity.viewModelOf(this.activity).removeImage(this.position));
    }
}
