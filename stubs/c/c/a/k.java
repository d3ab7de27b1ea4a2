package c.c.a;

import android.content.Context;

import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * Glide RequestBuilder under its short name. The code loads a model by writing it into F and
 * setting L (isModelSet), as the inlined load() did; the model is handed on to the real builder
 * before the next operation.
 */
public class k<T> extends RequestBuilder<T> {

    /** context: the context of the request's manager. */
    public final Context A;
    /** model. */
    public Object F;
    /** isModelSet. */
    public boolean L;

    private boolean modelLoaded;
    private Object loadedModel;

    k(com.bumptech.glide.RequestBuilder<T> requestBuilder, Context context) {
        super(requestBuilder);
        this.A = context;
    }

    @Override
    void applyFields() {
        if (L && (!modelLoaded || loadedModel != F)) {
            requestBuilder = requestBuilder.load(F);
            modelLoaded = true;
            loadedModel = F;
        }
    }

    @Override
    public k<T> a(TransitionOptions<?, ? super T> transitionOptions) {
        super.a(transitionOptions);
        return this;
    }

    @Override
    public k<T> a(int resourceId) {
        super.a(resourceId);
        return this;
    }

    /** apply(BaseRequestOptions). */
    public k<T> a(BaseRequestOptions<?> options) {
        applyFields();
        requestBuilder = requestBuilder.apply(options);
        return this;
    }

    /** centerCrop(). */
    public k<T> a() {
        applyFields();
        requestBuilder = requestBuilder.centerCrop();
        return this;
    }
}
