package h.a.a.a.a;

import android.app.Application;
import android.content.Context;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/** koin-android's androidContext definition of Application under its short name: gives the context it was made with. */
public final class b_2 implements Function2<Scope, DefinitionParameters, Application> {

    public final Context context;

    public b_2(Context context) {
        this.context = context;
    }

    @Override
    public Application invoke(Scope scope, DefinitionParameters parameters) {
        return (Application) context;
    }
}
