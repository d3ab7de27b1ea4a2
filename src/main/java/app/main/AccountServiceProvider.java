package app.main;

import android.content.ComponentCallbacks;

import analytics.AnalyticsTracker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Arity-zero function that resolves the AnalyticsTracker binding with the given qualifier and
 * parameters. Inside a lazy it runs only on first access.
 */
public final class AccountServiceProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Function0 parameters;
    public final h.a.b.h.a_2 qualifier;

    public AccountServiceProvider(ComponentCallbacks componentCallbacks, h.a.b.h.a_2 qualifier, Function0 parameters) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        return c.g.b.b.a.j_2.a(this.callbacks).b().a(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), this.qualifier, this.parameters);
    }
}
