package app.db;

import kotlin.text.StringsKt;

/**
 * Temporary, branch api only: the one AppUtilsKt member the joined API files call (CategoryV2,
 * ResponseUtils), until app/db/AppUtilsKt.kt is joined as app.db.AppUtilsKt. Delete at that merge.
 */
public final class AppUtilsKt {
    /** String.replace(oldValue, newValue, ignoreCase = false), the Kotlin default-argument form. */
    public static String replaceText(String text, String oldValue, String newValue, boolean ignoreCase, int defaults) {
        return StringsKt.replace(text, oldValue, newValue, (defaults & 4) != 0 ? false : ignoreCase);
    }
}
