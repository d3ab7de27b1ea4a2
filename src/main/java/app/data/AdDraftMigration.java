/*
 * Schema migration that creates the ad draft tables: a draft table keyed by a text id, plus image
 * and field tables whose rows point at a draft through ad_draft_id. Room calls migrate when
 * upgrading across the version range passed to the constructor. Every statement uses IF NOT
 * EXISTS, so running it against a database that already has these tables or indexes leaves them as
 * they are.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AdDraftMigration extends Migration {

    @Override public void migrate(SupportSQLiteDatabase database) {
        // A null database fails the Kotlin parameter check, which throws, so the throw null after
        // it is never reached.
        if (database == null) {
            Intrinsics.checkNotNullParameter(database, "database");
            throw null;
        } else {
            // The cast needs the concrete b_2 type; any other SupportSQLiteDatabase implementation
            // fails here with ClassCastException before any table is created.
            final b.x.a.a.b_2 sqLiteDatabase = (b.x.a.a.b_2) database;
            sqLiteDatabase.b.execSQL("CREATE TABLE IF NOT EXISTS `ad_draft` (`id` TEXT NOT NULL, `title` TEXT, `description` TEXT, `price` INTEGER, `currency` TEXT NOT NULL, `region_id` TEXT, `region_name` TEXT, `category_id` INTEGER, `category_name` TEXT, `contact_name` TEXT, `email` TEXT, `phone` TEXT, `prefer_phone` INTEGER NOT NULL, `ad_type` TEXT, PRIMARY KEY(`id`))");
            // Image and field rows are declared ON DELETE CASCADE against their draft, and each
            // child table gets an index on ad_draft_id for lookups by draft.
            sqLiteDatabase.b.execSQL("CREATE TABLE IF NOT EXISTS `ad_draft_image` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ad_draft_id` TEXT NOT NULL, `uri` TEXT NOT NULL, `position` INTEGER NOT NULL, FOREIGN KEY(`ad_draft_id`) REFERENCES `ad_draft`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            sqLiteDatabase.b.execSQL("CREATE INDEX IF NOT EXISTS `index_ad_draft_image_ad_draft_id` ON `ad_draft_image` (`ad_draft_id`)");
            sqLiteDatabase.b.execSQL("CREATE TABLE IF NOT EXISTS `ad_draft_field` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ad_draft_id` TEXT NOT NULL, `field_id` TEXT NOT NULL, `value` TEXT NOT NULL, `value_name` TEXT, FOREIGN KEY(`ad_draft_id`) REFERENCES `ad_draft`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            sqLiteDatabase.b.execSQL("CREATE INDEX IF NOT EXISTS `index_ad_draft_field_ad_draft_id` ON `ad_draft_field` (`ad_draft_id`)");
        }
    }

    public AdDraftMigration(final int startVersion, final int endVersion) {
          super(startVersion, endVersion);
      }
}
