package h.a.a.a.a;

import android.content.Context;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/** koin-android's androidContext definition of Context under its short name: gives the context it was made with. */
public final class a_2 implements Function2<Scope, DefinitionParameters, Context> {

    public final Context context;

    public a_2(Context context) {
        this.context = context;
    }

    @Override
    public Context invoke(Scope scope, DefinitionParameters parameters) {
        return context;
    }
}
