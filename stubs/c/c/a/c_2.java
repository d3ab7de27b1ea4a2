package c.c.a;

import android.view.View;

import com.bumptech.glide.Glide;

/** Glide under its short name. */
public class c_2 {

    c_2() {
    }

    /** with(View). */
    public static m a(View view) {
        return new m(Glide.with(view), view.getContext());
    }
}
