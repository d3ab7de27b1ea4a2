/*
 * Checks the upgrade from schema version 1. Raw SQLite writes the version-1 users and favorites
 * tables and one favourite row at the app's database path, and the app's providers then open that
 * file. The favourite must survive, and the three draft tables must exist and be empty.
 */
package app.data;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MigrationsTest {

    @Test public void versionOneDatabaseGainsTheDraftTablesAndKeepsItsRows() {
        Context context = RuntimeEnvironment.getApplication();
        // The test relies on this being the file the app's database opens, or the favourite
        // written below would not be seen.
        File file = context.getDatabasePath("galvalin.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase versionOne = SQLiteDatabase.openOrCreateDatabase(file, null);
        versionOne.execSQL("CREATE TABLE IF NOT EXISTS `users` (`key` TEXT NOT NULL, `id` TEXT NOT NULL, `name` TEXT, `email` TEXT, `phone` TEXT, `dialingCode` TEXT, `username` TEXT, `enabled` TEXT NOT NULL, `active` TEXT NOT NULL, `region` TEXT, `regionId` TEXT, `address` TEXT, `city` TEXT, `cityId` TEXT, `phoneLand` TEXT, `website` TEXT, `isCompany` TEXT NOT NULL, `password` TEXT, `numberOfItems` INTEGER NOT NULL, `createdDate` TEXT NOT NULL, `secret` TEXT NOT NULL, `preferPhone` TEXT, `locale_en_US_id` TEXT, `locale_en_US_localeCode` TEXT, `locale_en_US_info` TEXT, `picture_id` TEXT, `picture_userId` TEXT, `picture_extension` TEXT, PRIMARY KEY(`key`))");
        versionOne.execSQL("CREATE TABLE IF NOT EXISTS `favorites` (`id` TEXT NOT NULL, `watchlistId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        versionOne.execSQL("INSERT INTO favorites (id, watchlistId) VALUES (?, ?)", new Object[] {"11", "w1"});
        // Marking the file as version 1 makes Room migrate it from 1 when opened, instead of
        // treating it as current.
        versionOne.setVersion(1);
        versionOne.close();

        DataTestModule data = new DataTestModule();
        // Room opens the database on its first query, here inside rowCount on the io thread, so
        // the migration runs at this point.
        assertEquals(1, data.rowCount("favorites"));
        // Querying a draft table that the migration had not created would throw rather than count
        // zero.
        assertEquals(0, data.rowCount("ad_draft") + data.rowCount("ad_draft_image") + data.rowCount("ad_draft_field"));
        data.getDatabase().close();
    }
}
