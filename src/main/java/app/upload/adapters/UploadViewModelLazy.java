package app.upload.adapters;

import android.content.ComponentCallbacks;

import com.galvalin.activities.upload.UploadAdActivityViewModel;

/**
 * Looks up an UploadAdActivityViewModel for the stored component, qualifier and parameter
 * provider. Each call to a() repeats the lookup itself.
 */
public final class UploadViewModelLazy extends e.c.b.h_2 implements e.c.a.a_2 {
    public final ComponentCallbacks component;
    public final h.a.b.h.a_2 qualifier;
    public final e.c.a.a_2 parametersProvider;

    @Override
    public final Object a() {
        ComponentCallbacks callbacks = component;
        return c.g.b.b.a.j_2.a(callbacks).b.a(e.c.b.l.a(UploadAdActivityViewModel.class), qualifier, parametersProvider);
    }

    public UploadViewModelLazy(ComponentCallbacks callbacks, h.a.b.h.a_2 qualifier, e.c.a.a_2 parametersProvider) {
        super(0);
        this.component = callbacks;
        this.qualifier = qualifier;
        this.parametersProvider = parametersProvider;
    }
}
