/*
 * A Kotlin one-argument function the photo grid holds as a tap callback; invoke passes the tapped
 * slot index on to the activity's static pickImage.
 */
package app.upload.adapters;

import com.galvalin.activities.upload.UploadAdActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The photo grid's two tap callbacks, chosen by id: 0 an empty placeholder slot (add a photo), 1 a
 * slot with a photo (replace or remove it). Both open the photo source dialog for the slot.
 */
public final class ImageItemCallback extends Lambda implements Function1 {
    public final int id;
    public final UploadAdActivity activity;

    public ImageItemCallback(int id, UploadAdActivity activity) {
        // Kotlin's Lambda takes the function's arity, one argument here.
        super(1);
        this.id = id;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be an Integer or the cast throws; the last argument is true only for
        // id 1.
        UploadAdActivity.pickImage(activity, ((Integer) obj).intValue(), id == 1);
        return Unit.INSTANCE;
    }
}
