package app.main;

import io.reactivex.functions.Action;

/**
 * Stateless, so one shared instance is used; it logs a fixed message.
 */
public final class MigrationLogger implements Action {
    public static final MigrationLogger instance = new MigrationLogger();

    @Override
    public final void run() {
        j.a.b_2.d.a("Migrated user to new DB.", new Object[0]);
    }
}
