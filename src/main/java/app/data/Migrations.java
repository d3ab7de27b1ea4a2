/*
 * Exposes the only schema migration, taking version 1 to 2, through getMigration.
 */
package app.data;

import androidx.room.migration.Migration;

public final class Migrations {

    public final static Migrations DEFAULT = null;

    public final static Migration MIGRATION_1_2 = new AdDraftMigration(1, 2);

    public static final Migration getMigration() {
        return MIGRATION_1_2;
    }
}
