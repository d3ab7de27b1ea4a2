package c.c.a;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;

/** Glide RequestManager under its short name: a wrapper over the real manager. */
public class m {

    /** The real manager this wrapper hands on to. */
    public final RequestManager requestManager;

    private final Context context;

    m(RequestManager requestManager, Context context) {
        this.requestManager = requestManager;
        this.context = context;
    }

    /** load(String). */
    public k<Drawable> a(String url) {
        return new k<>(requestManager.load(url), context);
    }

    /** asDrawable(). */
    public k<Drawable> c() {
        return new k<>(requestManager.asDrawable(), context);
    }
}
