package c.c.a;

import android.widget.ImageView;

import com.bumptech.glide.TransitionOptions;

/** Glide RequestBuilder under its real simple name in the short package: a wrapper over the real builder. */
public class RequestBuilder<T> {

    /** The real builder this wrapper hands on to. */
    public com.bumptech.glide.RequestBuilder<T> requestBuilder;

    RequestBuilder(com.bumptech.glide.RequestBuilder<T> requestBuilder) {
        this.requestBuilder = requestBuilder;
    }

    /** Hands the fields the code wrote on to the real builder before an operation. */
    void applyFields() {
    }

    /** transition(TransitionOptions). */
    public RequestBuilder<T> a(TransitionOptions<?, ? super T> transitionOptions) {
        applyFields();
        requestBuilder = requestBuilder.transition(transitionOptions);
        return this;
    }

    /** placeholder(int). */
    public RequestBuilder<T> a(int resourceId) {
        applyFields();
        requestBuilder = requestBuilder.placeholder(resourceId);
        return this;
    }

    /** into(ImageView). */
    public void a(ImageView view) {
        applyFields();
        requestBuilder.into(view);
    }
}
