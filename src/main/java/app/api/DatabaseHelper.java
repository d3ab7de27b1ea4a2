/*
 * Keeps a local SQLite store with a login table of user profile columns and a watchlist table of
 * saved alert strings. One shared helper comes from getInstance, built on the application context.
 * onCreate builds both tables, and onUpgrade drops them and calls onCreate, so any version change
 * loses stored rows. The watchlist methods work on the alert column only, and matching is by exact
 * text.
 */
package app.api;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.ad.SavedSearch;

import java.util.List;

/**
 * Opens database "galvalin_user" with login and watchlist tables. Most methods open and close the
 * database on each call.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Null until the first getInstance call, then the same helper is returned each time.
     */
    public static DatabaseHelper instance;
    /**
     * Column names that onCreate reads when it builds the login table SQL.
     */
    public static String idColumn = "id";
    public static String uidColumn = "uid";
    public static String fbIdColumn = "fbid";
    public static String nameColumn = "name";
    public static String usernameColumn = "username";
    public static String regionColumn = "region";
    public static String regionIdColumn = "regionid";
    public static String addressColumn = "address";
    public static String cityColumn = "city";
    public static String cityIdColumn = "cityid";
    public static String emailColumn = "email";
    public static String phoneColumn = "phone";
    public static String passwordColumn = "password";
    public static String numItemsColumn = "numitems";
    public static String createdAtColumn = "created_at";
    public static String infoColumn = "info_c";
    public static String isCompanyColumn = "iscompany";
    public static String photoColumn = "photo_c";
    public static String websiteColumn = "website";
    public static String activeColumn = "active";
    public static String enabledColumn = "enabled";
    public static String picExtColumn = "picext";
    public static String secretColumn = "secret";
    public static String preferPhoneColumn = "prefer_phone";

    public void removeFromWatchlist(String alert) {
        SQLiteDatabase database = getWritableDatabase();
        // Deletes each row whose alert equals the argument, so duplicates stored by saveWatchlist
        // go together; String.valueOf turns a null argument into the text "null".
        database.delete("watchlist", "alert=?", new String[]{String.valueOf(alert)});
        database.close();
    }

    public boolean isInWatchlist(String alert) {
        String selectQuery = "SELECT * FROM watchlist WHERE alert=?";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        int count;
        try {
            // The finally block closes the cursor and the database even when the query throws; the
            // null check covers a throw from rawQuery before cursor is assigned.
            cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(alert)});
            count = cursor.getCount();
        } finally {
            if (cursor != null)
                cursor.close();
            db.close();
        }
        return count > 0;
    }

    public void saveWatchlist(List<SavedSearch> alerts) {
        SQLiteDatabase database = getWritableDatabase();

        // One ContentValues is reused: each pass overwrites the alert key before insert, so each
        // list entry adds its own row. Nothing checks existing rows, so an alert already stored is
        // inserted again. An empty list opens and closes the database without writing.
        ContentValues values = new ContentValues();
        for (SavedSearch alert : alerts) {
            values.put("alert", alert.alert);
            database.insert("watchlist", null, values);
        }

        database.close();
    }

    public void recreateWatchlistTable() {
        SQLiteDatabase database = getWritableDatabase();

        // Dropping first discards all saved alerts and lets the CREATE run even when the table
        // already exists.
        String sql = "DROP TABLE IF EXISTS watchlist";
        database.execSQL(sql);

        String createSql = "CREATE TABLE watchlist" +
                "(id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "alert TEXT)";
        database.execSQL(createSql);
    }

    public DatabaseHelper(Context context) {
        // Version 1 is the schema version; raising it makes SQLiteOpenHelper call onUpgrade on
        // databases built with a lower one.
        super(context, "galvalin_user", null, 1);
    }

    public static DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            // The application context keeps the shared helper from holding the caller's context,
            // such as an activity, alive.
            instance = new DatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase database) {

        final String TABLE_USER = "login";

        // email, website, info_c, photo_c, iscompany, password and prefer_phone are declared
        // UNIQUE, so a second row repeating any of their non-null values is rejected; SQLite lets
        // several NULLs through.
        String CREATE_USER_TABLE = new StringBuilder()
                .append("CREATE TABLE ").append(TABLE_USER).append("(")
                .append(idColumn).append(" INTEGER PRIMARY KEY,")
                .append(uidColumn).append(" TEXT,")
                .append(fbIdColumn).append(" TEXT,")
                .append(phoneColumn).append(" TEXT,")
                .append(nameColumn).append(" TEXT,")
                .append(usernameColumn).append(" TEXT,")
                .append(regionColumn).append(" TEXT,")
                .append(regionIdColumn).append(" TEXT,")
                .append(addressColumn).append(" TEXT,")
                .append(cityColumn).append(" TEXT,")
                .append(cityIdColumn).append(" TEXT,")
                .append(emailColumn).append(" TEXT UNIQUE,")
                .append(websiteColumn).append(" TEXT UNIQUE,")
                .append(infoColumn).append(" TEXT UNIQUE,")
                .append(photoColumn).append(" TEXT UNIQUE,")
                .append(isCompanyColumn).append(" TEXT UNIQUE,")
                .append(passwordColumn).append(" TEXT UNIQUE,")
                .append(numItemsColumn).append(" TEXT,")
                .append(createdAtColumn).append(" TEXT,")
                .append(activeColumn).append(" TEXT,")
                .append(enabledColumn).append(" TEXT,")
                .append(picExtColumn).append(" TEXT,")
                .append(secretColumn).append(" TEXT,")
                .append(preferPhoneColumn).append(" TEXT UNIQUE)")
                .toString();

        // Dropping before creating lets onCreate also serve as the rebuild step that onUpgrade
        // calls.
        String sql = "DROP TABLE IF EXISTS " + TABLE_USER;
        database.execSQL(sql);
        database.execSQL(CREATE_USER_TABLE);

        sql = "DROP TABLE IF EXISTS watchlist";
        database.execSQL(sql);

        String createSql = "CREATE TABLE watchlist" +
                "(id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "alert TEXT)";
        database.execSQL(createSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion,
                          int newVersion) {
        // Whatever oldVersion and newVersion are, both tables are dropped and onCreate rebuilds
        // them empty.
        String sql = "DROP TABLE IF EXISTS login";
        database.execSQL(sql);

        sql = "DROP TABLE IF EXISTS watchlist";
        database.execSQL(sql);

        onCreate(database);
    }
}
