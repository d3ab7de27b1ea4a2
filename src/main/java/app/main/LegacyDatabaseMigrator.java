/*
 * Copies the signed-in user from the older SQLite database into the current user repository. It
 * reads the first row of the legacy login table by column position into a map, then closes the
 * cursor and the database. If a row was found, it checks the required fields, builds a User, waits
 * for UserRepository.insert to finish and then deletes the legacy login rows. MainApplication runs
 * it as a Completable on the io scheduler. Any exception it throws therefore goes to
 * ErrorLogConsumer and leaves the legacy row in place, so the next app start tries again.
 */
package app.main;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.ad.User;
import app.data.UserRepository;
import app.api.SQLiteHandler;

import io.reactivex.functions.Action;

import java.util.HashMap;

import kotlin.KotlinNullPointerException;

public final class LegacyDatabaseMigrator implements Action {
    /**
     * Supplies the lazy UserRepository, whose context also opens the legacy database helper.
     */
    public final MainApplication application;

    public LegacyDatabaseMigrator(MainApplication app) {
        this.application = app;
    }

    @Override
    public final void run() {
        // getValue resolves the lazy repository here on the io thread where this action runs, not
        // on the main thread that created the application.
        UserRepository userRepository = (UserRepository) MainApplication.getCurrentUser(this.application).getValue();
        SQLiteOpenHelper legacyDatabase = SQLiteHandler.getInstance(userRepository.context);
        // The map stays empty when the login table has no rows, and then run returns without
        // writing anything.
        HashMap hashMap = new HashMap();
        SQLiteDatabase readableDatabase = legacyDatabase.getReadableDatabase();
        Cursor cursor = null;
        try {
            // SELECT * returns columns in table order, and the reads below go by index 0 to 23.
            // Each key therefore receives whatever column sits at that position, so a column
            // inserted or reordered in the table shifts every value after it.
            cursor = readableDatabase.rawQuery("SELECT * FROM login", null);
            // Only the first row is read.
            cursor.moveToFirst();
            if (cursor.getCount() > 0) {
                hashMap.put(SQLiteHandler.idColumn, cursor.getString(0));
                hashMap.put(SQLiteHandler.uidColumn, cursor.getString(1));
                hashMap.put(SQLiteHandler.fbIdColumn, cursor.getString(2));
                hashMap.put(SQLiteHandler.phoneColumn, cursor.getString(3));
                hashMap.put(SQLiteHandler.nameColumn, cursor.getString(4));
                hashMap.put(SQLiteHandler.usernameColumn, cursor.getString(5));
                hashMap.put(SQLiteHandler.regionColumn, cursor.getString(6));
                hashMap.put(SQLiteHandler.regionIdColumn, cursor.getString(7));
                hashMap.put(SQLiteHandler.addressColumn, cursor.getString(8));
                hashMap.put(SQLiteHandler.cityColumn, cursor.getString(9));
                hashMap.put(SQLiteHandler.cityIdColumn, cursor.getString(10));
                hashMap.put(SQLiteHandler.emailColumn, cursor.getString(11));
                hashMap.put(SQLiteHandler.websiteColumn, cursor.getString(12));
                hashMap.put(SQLiteHandler.infoColumn, cursor.getString(13));
                hashMap.put(SQLiteHandler.photoColumn, cursor.getString(14));
                hashMap.put(SQLiteHandler.isCompanyColumn, cursor.getString(15));
                hashMap.put(SQLiteHandler.passwordColumn, cursor.getString(16));
                hashMap.put(SQLiteHandler.numItemsColumn, cursor.getString(17));
                hashMap.put(SQLiteHandler.createdAtColumn, cursor.getString(18));
                hashMap.put(SQLiteHandler.activeColumn, cursor.getString(19));
                hashMap.put(SQLiteHandler.enabledColumn, cursor.getString(20));
                hashMap.put(SQLiteHandler.picExtColumn, cursor.getString(21));
                hashMap.put(SQLiteHandler.secretColumn, cursor.getString(22));
                hashMap.put(SQLiteHandler.preferPhoneColumn, cursor.getString(23));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            // The readable database is closed in finally even when the query throws, so it is
            // released before the exception leaves run.
            readableDatabase.close();
        }
        if (!hashMap.isEmpty()) {
            // id, name, enabled, active, isCompany, numItems, createdAt and secret are required. A
            // null in any of them throws KotlinNullPointerException before the insert. The
            // remaining fields may be null.
            // The server user id is uid (column 1); id (column 0) is only the local row number.
            String id = (String) hashMap.get(SQLiteHandler.uidColumn);
            if (id != null) {
                String name = (String) hashMap.get(SQLiteHandler.nameColumn);
                if (name != null) {
                    String email = (String) hashMap.get(SQLiteHandler.emailColumn);
                    String phone = (String) hashMap.get(SQLiteHandler.phoneColumn);
                    String username = (String) hashMap.get(SQLiteHandler.usernameColumn);
                    String enabled = (String) hashMap.get(SQLiteHandler.enabledColumn);
                    if (enabled != null) {
                        String active = (String) hashMap.get(SQLiteHandler.activeColumn);
                        if (active != null) {
                            String region = (String) hashMap.get(SQLiteHandler.regionColumn);
                            String regionId = (String) hashMap.get(SQLiteHandler.regionIdColumn);
                            String address = (String) hashMap.get(SQLiteHandler.addressColumn);
                            String city = (String) hashMap.get(SQLiteHandler.cityColumn);
                            String cityId = (String) hashMap.get(SQLiteHandler.cityIdColumn);
                            String website = (String) hashMap.get(SQLiteHandler.websiteColumn);
                            String isCompany = (String) hashMap.get(SQLiteHandler.isCompanyColumn);
                            if (isCompany != null) {
                                String password = (String) hashMap.get(SQLiteHandler.passwordColumn);
                                String numItems = (String) hashMap.get(SQLiteHandler.numItemsColumn);
                                if (numItems != null) {
                                    // numItems must be a decimal integer string. For example, "7"
                                    // gives 7, while "" or "7.0" throws NumberFormatException,
                                    // which aborts the migration before anything is inserted.
                                    int parseInt = Integer.parseInt(numItems);
                                    String createdAt = (String) hashMap.get(SQLiteHandler.createdAtColumn);
                                    if (createdAt != null) {
                                        String secret = (String) hashMap.get(SQLiteHandler.secretColumn);
                                        if (secret != null) {
                                            // Fields that have no legacy column are passed as
                                            // null.
                                            // The insert is awaited; once copied, the legacy row
                                            // is removed so the copy happens only once.
                                            userRepository.insert(new User(id, name, email, phone, null, username, enabled, active, region, regionId, address, city, cityId, null, website, isCompany, password, parseInt, createdAt, secret, null, null, null)).blockingAwait();
                                            // A null where clause deletes every row of login,
                                            // including any rows after the one that was read. A
                                            // writable database is obtained afresh here because
                                            // the readable one was closed above.
                                            legacyDatabase.getWritableDatabase().delete("login", null, null);
                                            return;
                                        }
                                        // This throw is reached when secret is null. The throws
                                        // below match createdAt, numItems, isCompany, active,
                                        // enabled, name and uid, in that order.
                                        throw new KotlinNullPointerException();
                                    }
                                    throw new KotlinNullPointerException();
                                }
                                throw new KotlinNullPointerException();
                            }
                            throw new KotlinNullPointerException();
                        }
                        throw new KotlinNullPointerException();
                    }
                    throw new KotlinNullPointerException();
                }
                throw new KotlinNullPointerException();
            }
            throw new KotlinNullPointerException();
        }
    }
}
