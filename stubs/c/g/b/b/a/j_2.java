// Stand-in for the Mobile Ads and Flurry start-up calls (no network), with Koin's start and getKoin handed on to koin 2.2.3.
package c.g.b.b.a;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.context.GlobalContextExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;

/**
 * Static calls that share one short name: MobileAds.initialize, the Flurry start, Koin's startKoin
 * and getKoin.
 */
public final class j_2 {
    private static final String TAG = "j_2";

    private j_2() {
    }

    /** MobileAds.initialize(context): there is no ad service to reach, so only logs. */
    public static void a(Context context) {
        Log.i(TAG, "Mobile Ads stand-in: nothing to initialise");
    }

    /** Flurry start with the app's API key: there is no analytics service to reach, so only logs. */
    public static void a(Context context, String apiKey) {
        Log.i(TAG, "Flurry stand-in: started, events are only logged");
    }

    /** startKoin(appDeclaration) in the global context. */
    public static KoinApplication a(Function1<? super KoinApplication, Unit> appDeclaration) {
        return GlobalContextExtKt.startKoin(GlobalContext.INSTANCE, appDeclaration);
    }

    /** getKoin() of a component; the callers then read its root scope as b or b(). */
    public static ComponentKoin a(ComponentCallbacks component) {
        return new ComponentKoin(ComponentCallbackExtKt.getKoin(component));
    }

    /** A component's Koin, with the root scope under the names the callers use. */
    public static final class ComponentKoin {
        public final RootScope b;

        ComponentKoin(Koin koin) {
            this.b = new RootScope(koin);
        }

        public RootScope b() {
            return b;
        }
    }

    /** The root scope of a Koin: a(type, qualifier, parameters) is get. */
    public static final class RootScope {
        private final Koin koin;

        RootScope(Koin koin) {
            this.koin = koin;
        }

        public <T> T a(KClass<T> type, Qualifier qualifier, Function0<? extends DefinitionParameters> parameters) {
            return koin.get(type, qualifier, parameters);
        }
    }
}
