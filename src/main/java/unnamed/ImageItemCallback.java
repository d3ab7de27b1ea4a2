package unnamed;

import com.galvalin.activities.upload.UploadAdActivity;

/**
 * The photo grid's two tap callbacks, chosen by id: 0 an empty placeholder slot (add a photo), 1 a
 * slot with a photo (replace or remove it). Both open the photo source dialog for the slot.
 */
public final class ImageItemCallback extends e.c.b.h_2 implements e.c.a.b_2 {
    public final int id;
    public final UploadAdActivity activity;

    public ImageItemCallback(int id, UploadAdActivity activity) {
        super(1);
        this.id = id;
        this.activity = activity;
    }

    @Override
    public Object a(Object obj) {
        UploadAdActivity.pickImage(activity, ((Integer) obj).intValue(), id == 1);
        return e.m.a;
    }
}
