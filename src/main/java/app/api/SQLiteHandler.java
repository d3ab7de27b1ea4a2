/*
 * Abstract with a private constructor, so it is never instantiated or subclassed elsewhere; only
 * DatabaseHelper's static members reach through it.
 */
package app.api;

import android.content.Context;

/**
 * The legacy database under its other name: LegacyDatabaseMigrator reaches DatabaseHelper's
 * getInstance and its 24 column names through it.
 */
public abstract class SQLiteHandler extends DatabaseHelper {

    private SQLiteHandler(Context context) {
        super(context);
    }
}
