package b.u.a;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.DividerItemDecoration;

/** androidx DividerItemDecoration under its short name. */
public class q extends DividerItemDecoration {

    public q(Context context, int orientation) {
        super(context, orientation);
    }

    /** setDrawable(Drawable). */
    public void a(Drawable drawable) {
        setDrawable(drawable);
    }
}
