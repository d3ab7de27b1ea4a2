/*
 * Resolves an UploadAdActivityViewModel through Koin for a stored component, qualifier and
 * parameter provider, and acts as a zero-argument function. invoke() gets the component's Koin
 * instance, takes its root scope and asks it for the view model class.
 */
package app.upload.adapters;

import android.content.ComponentCallbacks;

import com.galvalin.activities.upload.UploadAdActivityViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Looks up an UploadAdActivityViewModel for the stored component, qualifier and parameter
 * provider. Each call to invoke() repeats the lookup itself.
 */
public final class UploadViewModelLazy extends Lambda implements Function0 {
    /**
     * Used only to reach its Koin instance; any Android component implementing ComponentCallbacks
     * works.
     */
    public final ComponentCallbacks component;
    public final Qualifier qualifier;
    /**
     * Handed unchanged to Koin to supply the parameters for the view model definition.
     */
    public final Function0 parametersProvider;

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = component;
        // The lookup goes to the root scope rather than a scope tied to the component, so the root
        // scope must hold the view model definition.
        return ComponentCallbackExtKt.getKoin(callbacks).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(UploadAdActivityViewModel.class), qualifier, parametersProvider);
    }

    public UploadViewModelLazy(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parametersProvider) {
        super(0);
        this.component = callbacks;
        this.qualifier = qualifier;
        this.parametersProvider = parametersProvider;
    }
}
