/*
 * Static bridges for Java callers. createModule applies the mask to both flags and passes
 * AppUtilsKt's module to the h.a.b.f.a_2 constructor, and sizeOrDefault forwards its arguments
 * unchanged.
 */
package app.db;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

/**
 * The module helpers of AppUtilsKt as KoinModuleSetup calls them: the module comes back under
 * Koin's short name.
 */
public final class ModuleUtils {

    private ModuleUtils() {
    }

    /**
     * createModule(createdAtStart, override, moduleDeclaration) with Kotlin's default mask: a set
     * bit 1 or 2 leaves createdAtStart or override at its default, false.
     */
    public static h.a.b.f.a_2 createModule(boolean createdAtStart, boolean override,
            Function1<? super Module, Unit> moduleDeclaration, int mask) {
        // With mask 3 both flags are false whatever is passed; with mask 0, createModule(true,
        // false, d, 0) keeps createdAtStart true.
        return new h.a.b.f.a_2(AppUtilsKt.createModule((mask & 1) == 0 && createdAtStart,
                (mask & 2) == 0 && override, moduleDeclaration));
    }

    /** The size of a collection, or the default for any other iterable. */
    public static <T> int sizeOrDefault(Iterable<? extends T> iterable, int defaultSize) {
        return AppUtilsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
