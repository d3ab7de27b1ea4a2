package h.a.b;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.context.GlobalContextExtKt;
import org.koin.core.logger.Logger;

/**
 * Koin KoinApplication under its short name: a wrapper over the real application. The logger the
 * code sets statically (a(Logger), as Koin 2.0 kept it) is handed on to the application being
 * started.
 */
public class b_2 {

    /** logger. */
    public static Logger a;

    private static b_2 current;

    /** The real application this wrapper hands on to. */
    public final KoinApplication koinApplication;

    /** koin. */
    public final Koin c;

    b_2(KoinApplication koinApplication) {
        this.koinApplication = koinApplication;
        this.c = new Koin(koinApplication.getKoin());
    }

    /**
     * startKoin(appDeclaration): starts the global Koin and runs the declaration on the wrapper of
     * its application (the code's declaration takes a b_2).
     */
    public static b_2 startKoin(final Function1 appDeclaration) {
        GlobalContextExtKt.startKoin(GlobalContext.INSTANCE, new Function1<KoinApplication, Unit>() {
            @Override
            public Unit invoke(KoinApplication koinApplication) {
                current = new b_2(koinApplication);
                if (a != null) {
                    koinApplication.logger(a);
                }
                appDeclaration.invoke(current);
                return Unit.INSTANCE;
            }
        });
        return current;
    }

    /** logger = value: the logger of the application being started. */
    public static void a(Logger logger) {
        a = logger;
        if (current != null) {
            current.koinApplication.logger(logger);
        }
    }

    /** logger. */
    public static Logger b() {
        // Null until a(Logger) is called, unlike KoinApplication's static logger, which starts as
        // an EmptyLogger.
        return a;
    }

    /** loadModulesAndScopes(modules): the modules into the application's Koin. */
    public static void a(b_2 application, List<?> modules) {
        application.c.b.a.a(modules);
    }
}
