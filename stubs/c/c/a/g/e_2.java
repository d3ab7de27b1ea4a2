package c.c.a.g;

import c.c.a.c.a_2;
import c.c.a.c.b.A;
import c.c.a.g.a.h_2;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Glide RequestListener under its short name: the real callbacks hand on to the two a methods,
 * with the library's values wrapped in their short-named types.
 */
public interface e_2<R> extends RequestListener<R> {

    /** onLoadFailed(GlideException, Object, Target, boolean). */
    boolean a(A e, Object model, h_2<R> target, boolean isFirstResource);

    /** onResourceReady(R, Object, Target, DataSource, boolean). */
    boolean a(R resource, Object model, h_2<R> target, a_2 dataSource, boolean isFirstResource);

    @Override
    default boolean onLoadFailed(GlideException e, Object model, Target<R> target, boolean isFirstResource) {
        return a(e == null ? null : new A(e), model, new h_2<>(target), isFirstResource);
    }

    @Override
    default boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource,
            boolean isFirstResource) {
        return a(resource, model, new h_2<>(target), new a_2(dataSource), isFirstResource);
    }
}
