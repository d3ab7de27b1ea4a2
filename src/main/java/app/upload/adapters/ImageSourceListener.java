/*
 * Starts the app that supplies a photo for one slot of the upload form, and the activity's results
 * for the two request codes bring it back. The slot index and, for the camera, the output file are
 * stored on the activity before the other app starts, because the result arrives later in a
 * separate callback.
 */
package app.upload.adapters;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.db.AppUtilsKt;

import com.ding.galvalin.R;
import com.galvalin.activities.upload.UploadAdActivity;

import java.io.File;

/**
 * The photo source dialog's buttons, chosen by id: 0 gallery (request 9104), 1 camera (9103). Both
 * remember the slot the photo goes to; the camera writes into a new file of the app, shared through
 * the FileProvider, which onActivityResult reads back.
 */
public final class ImageSourceListener implements DialogInterface.OnClickListener {
    public final int id;
    public final int index;
    public final UploadAdActivity activity;

    public ImageSourceListener(int id, int index, UploadAdActivity activity) {
        this.id = id;
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Stored before branching, so it is set on both paths, and stays set even when the camera
        // file cannot be made.
        UploadAdActivity.setPendingImageIndex(activity, Integer.valueOf(index));
        if (id == 0) {
            Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            galleryIntent.setType("image/*");
            activity.startActivityForResult(galleryIntent, 9104);
            return;
        }
        File imageFile = AppUtilsKt.createImageFile(activity);
        // Without a file there is nowhere for the shot to go, so the camera is not started.
        if (imageFile == null) {
            Toast.makeText(activity, R.string.err_somethingwentwrong, Toast.LENGTH_SHORT).show();
            return;
        }
        // Kept on the activity so the result handler can read the shot from this file.
        UploadAdActivity.setImageFile(activity, imageFile);
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(activity, "com.ding.galvalin.provider", imageFile));
        activity.startActivityForResult(cameraIntent, 9103);
    }
}
