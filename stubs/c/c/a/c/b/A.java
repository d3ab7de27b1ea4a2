package c.c.a.c.b;

import com.bumptech.glide.load.engine.GlideException;

/** Glide GlideException under its short name (the real class is final): a wrapper over the exception the library hands out. */
public final class A {

    /** The real exception. */
    public final GlideException exception;

    public A(GlideException exception) {
        this.exception = exception;
    }
}
