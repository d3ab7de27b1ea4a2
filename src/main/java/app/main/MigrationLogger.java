/*
 * Success callback for the background legacy migration, shared as a single instance, that writes
 * one debug line through Timber.
 */
package app.main;

import io.reactivex.functions.Action;

import timber.log.Timber;

public final class MigrationLogger implements Action {
    public static final MigrationLogger instance = new MigrationLogger();

    @Override
    public final void run() {
        Timber.d("Migrated user to new DB.");
    }
}
