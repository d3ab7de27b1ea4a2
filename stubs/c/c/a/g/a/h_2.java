package c.c.a.g.a;

import com.bumptech.glide.request.target.Target;

/** Glide Target under its short name: a wrapper over the real target the library hands out. */
public final class h_2<R> {

    /** The real target. */
    public final Target<R> target;

    public h_2(Target<R> target) {
        this.target = target;
    }
}
