/*
 * A no-argument Kotlin function that, on each invoke, asks Koin for the AnalyticsTracker bound in
 * the root scope of the Koin instance reached through the given ComponentCallbacks.
 */
package app.main;

import android.content.ComponentCallbacks;

import analytics.AnalyticsTracker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Arity-zero function that resolves the AnalyticsTracker binding with the given qualifier and
 * parameters. Inside a lazy it runs only on first access.
 */
public final class AnalyticsTrackerLookup extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Function0 parameters;
    /**
     * Selects among AnalyticsTracker bindings; passed to the lookup as given, together with
     * parameters.
     */
    public final Qualifier qualifier;

    public AnalyticsTrackerLookup(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        // Arity 0 declares invoke as taking no arguments.
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // Each invoke repeats the lookup, and the root scope is used whatever the component is.
        return ComponentCallbackExtKt.getKoin(this.callbacks).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), this.qualifier, this.parameters);
    }
}
