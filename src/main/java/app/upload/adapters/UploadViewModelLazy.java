package app.upload.adapters;

import android.content.ComponentCallbacks;

import com.galvalin.activities.upload.UploadAdActivityViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Looks up an UploadAdActivityViewModel for the stored component, qualifier and parameter
 * provider. Each call to a() repeats the lookup itself.
 */
public final class UploadViewModelLazy extends Lambda implements Function0 {
    public final ComponentCallbacks component;
    public final h.a.b.h.a_2 qualifier;
    public final Function0 parametersProvider;

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = component;
        return c.g.b.b.a.j_2.a(callbacks).b.a(Reflection.getOrCreateKotlinClass(UploadAdActivityViewModel.class), qualifier, parametersProvider);
    }

    public UploadViewModelLazy(ComponentCallbacks callbacks, h.a.b.h.a_2 qualifier, Function0 parametersProvider) {
        super(0);
        this.component = callbacks;
        this.qualifier = qualifier;
        this.parametersProvider = parametersProvider;
    }
}
