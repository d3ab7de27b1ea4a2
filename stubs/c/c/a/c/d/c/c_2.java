package c.c.a.c.d.c;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/** Glide DrawableTransitionOptions under its short name. */
public class c_2 {

    c_2() {
    }

    /** withCrossFade(). */
    public static DrawableTransitionOptions a() {
        return DrawableTransitionOptions.withCrossFade();
    }
}
