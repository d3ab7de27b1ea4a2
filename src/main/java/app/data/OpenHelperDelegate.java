/*
 * Creates, drops, cleans up before migration and validates the SQLite schema for five Room tables:
 * users, favorites, ad_draft, and the two child tables ad_draft_image and ad_draft_field, which
 * point at ad_draft. createAllTables runs one DDL string per table or index and then writes the
 * room_master_table row. onValidateSchema rebuilds each expected table description in code and
 * compares it with what TableInfo reads from the live database. The column lists, types,
 * nullability, keys and indexes in the CREATE strings must match the expected descriptions
 * exactly, or validation reports a mismatch.
 */
package app.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;


import com.galvalin.db.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Creates, drops and validates the tables of {@link AppDatabase_Impl}.
 */
public class OpenHelperDelegate extends b.v.t.a_2 {
   /**
    * The database instance this helper was constructed for; it is assigned once in the constructor
    * and never reassigned.
    */
   public final AppDatabase_Impl database;

   public OpenHelperDelegate(AppDatabase_Impl database, int version) {
      super(version);
      this.database = database;
   }

   /**
    * Statements run one at a time in a fixed order: users, favorites, ad_draft, then each child
    * table followed by its index, and last the master table and its row. Every CREATE uses IF NOT
    * EXISTS, so running this against a database that already has some of the tables skips those
    * and creates only the missing ones.
    */
   @Override
   public void createAllTables(SupportSQLiteDatabase db) {
      b.x.a.a.b_2 frameworkDb = (b.x.a.a.b_2)db;
      SQLiteDatabase sqliteDb = frameworkDb.b;
      // The primary key is the text column key, not id. Flag-like columns such as enabled, active
      // and isCompany are declared TEXT NOT NULL, while numberOfItems is the only INTEGER;
      // onValidateSchema expects exactly these types.
      String sql = "CREATE TABLE IF NOT EXISTS `users` (`key` TEXT NOT NULL, `id` TEXT NOT NULL, `name` TEXT, `email` TEXT, `phone` TEXT, `dialingCode` TEXT, `username` TEXT, `enabled` TEXT NOT NULL, `active` TEXT NOT NULL, `region` TEXT, `regionId` TEXT, `address` TEXT, `city` TEXT, `cityId` TEXT, `phoneLand` TEXT, `website` TEXT, `isCompany` TEXT NOT NULL, `password` TEXT, `numberOfItems` INTEGER NOT NULL, `createdDate` TEXT NOT NULL, `secret` TEXT NOT NULL, `preferPhone` TEXT, `locale_en_US_id` TEXT, `locale_en_US_localeCode` TEXT, `locale_en_US_info` TEXT, `picture_id` TEXT, `picture_userId` TEXT, `picture_extension` TEXT, PRIMARY KEY(`key`))";
      sqliteDb.execSQL(sql);
      frameworkDb = (b.x.a.a.b_2)db;
      sqliteDb = frameworkDb.b;
      sql = "CREATE TABLE IF NOT EXISTS `favorites` (`id` TEXT NOT NULL, `watchlistId` TEXT NOT NULL, PRIMARY KEY(`id`))";
      sqliteDb.execSQL(sql);
      frameworkDb = (b.x.a.a.b_2)db;
      sqliteDb = frameworkDb.b;
      // Here the flag column prefer_phone is INTEGER NOT NULL, unlike preferPhone in users, which
      // is nullable TEXT. Price and category_id are nullable INTEGER columns.
      sql = "CREATE TABLE IF NOT EXISTS `ad_draft` (`id` TEXT NOT NULL, `title` TEXT, `description` TEXT, `price` INTEGER, `currency` TEXT NOT NULL, `region_id` TEXT, `region_name` TEXT, `category_id` INTEGER, `category_name` TEXT, `contact_name` TEXT, `email` TEXT, `phone` TEXT, `prefer_phone` INTEGER NOT NULL, `ad_type` TEXT, PRIMARY KEY(`id`))";
      sqliteDb.execSQL(sql);
      frameworkDb = (b.x.a.a.b_2)db;
      sqliteDb = frameworkDb.b;
      // The id is an AUTOINCREMENT integer. The ON DELETE CASCADE foreign key means that, when
      // SQLite foreign-key enforcement is on, deleting an ad_draft row also deletes every image
      // row whose ad_draft_id matches it.
      sql = "CREATE TABLE IF NOT EXISTS `ad_draft_image` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ad_draft_id` TEXT NOT NULL, `uri` TEXT NOT NULL, `position` INTEGER NOT NULL, FOREIGN KEY(`ad_draft_id`) REFERENCES `ad_draft`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )";
      sqliteDb.execSQL(sql);
      frameworkDb = (b.x.a.a.b_2)db;
      sqliteDb = frameworkDb.b;
      // A non-unique index on the foreign-key column, so one draft can own many images.
      // onValidateSchema checks it by this exact name.
      sql = "CREATE INDEX IF NOT EXISTS `index_ad_draft_image_ad_draft_id` ON `ad_draft_image` (`ad_draft_id`)";
      sqliteDb.execSQL(sql);
      frameworkDb = (b.x.a.a.b_2)db;
      sqliteDb = frameworkDb.b;
      // Same cascade rule as the image table: removing a draft removes its field rows. The value
      // column is NOT NULL, while value_name may be null.
      sql = "CREATE TABLE IF NOT EXISTS `ad_draft_field` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ad_draft_id` TEXT NOT NULL, `field_id` TEXT NOT NULL, `value` TEXT NOT NULL, `value_name` TEXT, FOREIGN KEY(`ad_draft_id`) REFERENCES `ad_draft`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )";
      sqliteDb.execSQL(sql);
      frameworkDb = (b.x.a.a.b_2)db;
      sqliteDb = frameworkDb.b;
      sql = "CREATE INDEX IF NOT EXISTS `index_ad_draft_field_ad_draft_id` ON `ad_draft_field` (`ad_draft_id`)";
      sqliteDb.execSQL(sql);
      frameworkDb = (b.x.a.a.b_2)db;
      sqliteDb = frameworkDb.b;
      sql = "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)";
      sqliteDb.execSQL(sql);
      sqliteDb = ((b.x.a.a.b_2)db).b;
      // INSERT OR REPLACE keeps a single row under this id, so running this again overwrites the
      // stored hash instead of adding a second row.
      sql = "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1a3e0c4f5de9e45b37dd685e585b1d3e')";
      sqliteDb.execSQL(sql);
   }

   /**
    * Drops only the five entity tables. In SQLite, dropping a table also drops its indexes, so the
    * two ad_draft_id indexes go with their tables. room_master_table is not touched here.
    */
   @Override
   public void dropAllTables(SupportSQLiteDatabase db) {
      SQLiteDatabase sqliteDb = ((b.x.a.a.b_2)db).b;
      String sql = "DROP TABLE IF EXISTS `users`";
      sqliteDb.execSQL(sql);
      sqliteDb = ((b.x.a.a.b_2)db).b;
      sql = "DROP TABLE IF EXISTS `favorites`";
      sqliteDb.execSQL(sql);
      sqliteDb = ((b.x.a.a.b_2)db).b;
      sql = "DROP TABLE IF EXISTS `ad_draft`";
      sqliteDb.execSQL(sql);
      sqliteDb = ((b.x.a.a.b_2)db).b;
      sql = "DROP TABLE IF EXISTS `ad_draft_image`";
      sqliteDb.execSQL(sql);
      sqliteDb = ((b.x.a.a.b_2)db).b;
      sql = "DROP TABLE IF EXISTS `ad_draft_field`";
      sqliteDb.execSQL(sql);
   }

   // Drops the triggers that keep FTS content tables in sync.
   @Override
   public void onPreMigrate(SupportSQLiteDatabase db) {
      // Trigger names are collected into a list first, and the cursor is closed before any DROP
      // runs. As a result, no DROP statement executes while the sqlite_master query is still open.
      List triggerNames = new ArrayList();
      b.x.a.a.b_2 frameworkDb = (b.x.a.a.b_2)db;
      String query = "SELECT name FROM sqlite_master WHERE type = 'trigger'";
      Cursor cursor = frameworkDb.b(query);

      try {
         while(cursor.moveToNext()) {
            String name = cursor.getString(0);
            triggerNames.add(name);
         }
      } finally {
         // Closing in finally releases the cursor even if reading a row throws.
         cursor.close();
      }

      Iterator iterator = triggerNames.iterator();

      while(iterator.hasNext()) {
         String triggerName = (String)iterator.next();
         // Only triggers whose name starts with this prefix are dropped. For example,
         // "room_fts_content_sync_x_BEFORE_UPDATE" is removed and "my_audit_trigger" is kept. If
         // the query returns no triggers, nothing is executed.
         if (triggerName.startsWith("room_fts_content_sync_")) {
            String sql = "DROP TRIGGER IF EXISTS " + triggerName;
            frameworkDb.b.execSQL(sql);
         }
      }

   }

   /**
    * Intentionally does nothing after the tables are created.
    */
   @Override
   public void onCreate(SupportSQLiteDatabase db) {
   }

   /**
    * Checks users, favorites, ad_draft, ad_draft_image and ad_draft_field in that order and
    * returns at the first mismatch, so the message names only one table. A success result means
    * all five matched. room_master_table is not checked.
    */
   @Override
   public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
      HashMap usersColumns = new HashMap(28);
      // The Column arguments are name, declared type, not-null flag, position in the primary key
      // (1 for key, 0 for every other column), default value (none) and creation source. For
      // example, "name" has notNull false because the CREATE string has no NOT NULL on it.
      usersColumns.put("key", new TableInfo.Column("key", "TEXT", true, 1, (String)null, 1));
      usersColumns.put("id", new TableInfo.Column("id", "TEXT", true, 0, (String)null, 1));
      usersColumns.put("name", new TableInfo.Column("name", "TEXT", false, 0, (String)null, 1));
      usersColumns.put("email", new TableInfo.Column("email", "TEXT", false, 0, (String)null, 1));
      usersColumns.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, (String)null, 1));
      usersColumns.put("dialingCode", new TableInfo.Column("dialingCode", "TEXT", false, 0, (String)null, 1));
      usersColumns.put("username", new TableInfo.Column("username", "TEXT", false, 0, (String)null, 1));
      usersColumns.put("enabled", new TableInfo.Column("enabled", "TEXT", true, 0, (String)null, 1));
      usersColumns.put("active", new TableInfo.Column("active", "TEXT", true, 0, (String)null, 1));
      usersColumns.put("region", new TableInfo.Column("region", "TEXT", false, 0, (String)null, 1));
      usersColumns.put("regionId", new TableInfo.Column("regionId", "TEXT", false, 0, (String)null, 1));
      usersColumns.put("address", new TableInfo.Column("address", "TEXT", false, 0, (String)null, 1));
      usersColumns.put("city", new TableInfo.Column("city", "TEXT", false, 0, (String)null, 1));
      usersColumns.put("cityId", new TableInfo.Column("cityId", "TEXT", false, 0, (String)null, 1));
      usersColumns.put("phoneLand", new TableInfo.Column("phoneLand", "TEXT", false, 0, (String)null, 1));
      usersColumns.put("website", new TableInfo.Column("website", "TEXT", false, 0, (String)null, 1));
      usersColumns.put("isCompany", new TableInfo.Column("isCompany", "TEXT", true, 0, (String)null, 1));
      usersColumns.put("password", new TableInfo.Column("password", "TEXT", false, 0, (String)null, 1));
      usersColumns.put("numberOfItems", new TableInfo.Column("numberOfItems", "INTEGER", true, 0, (String)null, 1));
      usersColumns.put("createdDate", new TableInfo.Column("createdDate", "TEXT", true, 0, (String)null, 1));
      usersColumns.put("secret", new TableInfo.Column("secret", "TEXT", true, 0, (String)null, 1));
      usersColumns.put("preferPhone", new TableInfo.Column("preferPhone", "TEXT", false, 0, (String)null, 1));
      usersColumns.put("locale_en_US_id", new TableInfo.Column("locale_en_US_id", "TEXT", false, 0, (String)null, 1));
      usersColumns.put("locale_en_US_localeCode", new TableInfo.Column("locale_en_US_localeCode", "TEXT", false, 0, (String)null, 1));
      usersColumns.put("locale_en_US_info", new TableInfo.Column("locale_en_US_info", "TEXT", false, 0, (String)null, 1));
      usersColumns.put("picture_id", new TableInfo.Column("picture_id", "TEXT", false, 0, (String)null, 1));
      usersColumns.put("picture_userId", new TableInfo.Column("picture_userId", "TEXT", false, 0, (String)null, 1));
      usersColumns.put("picture_extension", new TableInfo.Column("picture_extension", "TEXT", false, 0, (String)null, 1));
      // users has no foreign keys or indexes, so both expected sets are empty. TableInfo equality
      // therefore needs the live table to have none either.
      HashSet foreignKeys = new HashSet(0);
      HashSet indices = new HashSet(0);
      TableInfo expected = new TableInfo("users", usersColumns, foreignKeys, indices);
      // Reads the actual columns, foreign keys and indexes of the live table. equals compares them
      // with the expected description, so any extra, missing or retyped column fails the check.
      TableInfo found = TableInfo.read(db, "users");
      if (!expected.equals(found)) {
         // The message includes both descriptions so the differing field can be found by comparing
         // Expected with Found.
         String message = "users(com.galvalin.model.User).\n Expected:\n" + expected + "\n Found:\n" + found;
         return new RoomOpenHelper.ValidationResult(false, message);
      } else {
         HashMap favoritesColumns = new HashMap(2);
         favoritesColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, (String)null, 1));
         favoritesColumns.put("watchlistId", new TableInfo.Column("watchlistId", "TEXT", true, 0, (String)null, 1));
         HashSet favoritesForeignKeys = new HashSet(0);
         HashSet favoritesIndices = new HashSet(0);
         expected = new TableInfo("favorites", favoritesColumns, favoritesForeignKeys, favoritesIndices);
         found = TableInfo.read(db, "favorites");
         if (!expected.equals(found)) {
            String message = "favorites(com.galvalin.model.Favorite).\n Expected:\n" + expected + "\n Found:\n" + found;
            return new RoomOpenHelper.ValidationResult(false, message);
         } else {
            HashMap draftColumns = new HashMap(14);
            draftColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, (String)null, 1));
            draftColumns.put("title", new TableInfo.Column("title", "TEXT", false, 0, (String)null, 1));
            draftColumns.put("description", new TableInfo.Column("description", "TEXT", false, 0, (String)null, 1));
            // price and category_id are expected as nullable INTEGER, which matches the ad_draft
            // CREATE string.
            draftColumns.put("price", new TableInfo.Column("price", "INTEGER", false, 0, (String)null, 1));
            draftColumns.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, (String)null, 1));
            draftColumns.put("region_id", new TableInfo.Column("region_id", "TEXT", false, 0, (String)null, 1));
            draftColumns.put("region_name", new TableInfo.Column("region_name", "TEXT", false, 0, (String)null, 1));
            draftColumns.put("category_id", new TableInfo.Column("category_id", "INTEGER", false, 0, (String)null, 1));
            draftColumns.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, (String)null, 1));
            draftColumns.put("contact_name", new TableInfo.Column("contact_name", "TEXT", false, 0, (String)null, 1));
            draftColumns.put("email", new TableInfo.Column("email", "TEXT", false, 0, (String)null, 1));
            draftColumns.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, (String)null, 1));
            draftColumns.put("prefer_phone", new TableInfo.Column("prefer_phone", "INTEGER", true, 0, (String)null, 1));
            draftColumns.put("ad_type", new TableInfo.Column("ad_type", "TEXT", false, 0, (String)null, 1));
            HashSet draftForeignKeys = new HashSet(0);
            HashSet draftIndices = new HashSet(0);
            expected = new TableInfo("ad_draft", draftColumns, draftForeignKeys, draftIndices);
            found = TableInfo.read(db, "ad_draft");
            if (!expected.equals(found)) {
               String message = "ad_draft(com.galvalin.model.upload.AdDraft).\n Expected:\n" + expected + "\n Found:\n" + found;
               return new RoomOpenHelper.ValidationResult(false, message);
            } else {
               // The draft variables are reused for the child table. The map is rebuilt with
               // capacity 4 for the four ad_draft_image columns.
               draftColumns = new HashMap(4);
               draftColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String)null, 1));
               draftColumns.put("ad_draft_id", new TableInfo.Column("ad_draft_id", "TEXT", true, 0, (String)null, 1));
               draftColumns.put("uri", new TableInfo.Column("uri", "TEXT", true, 0, (String)null, 1));
               draftColumns.put("position", new TableInfo.Column("position", "INTEGER", true, 0, (String)null, 1));
               draftForeignKeys = new HashSet(1);
               // The ForeignKey arguments are referenced table, ON DELETE action, ON UPDATE
               // action, local columns and referenced columns. This mirrors "REFERENCES
               // ad_draft(id) ON UPDATE NO ACTION ON DELETE CASCADE" from the CREATE string.
               TableInfo.ForeignKey foreignKey = new TableInfo.ForeignKey("ad_draft", "CASCADE", "NO ACTION", Arrays.asList("ad_draft_id"), Arrays.asList("id"));
               draftForeignKeys.add(foreignKey);
               draftIndices = new HashSet(1);
               // false marks the index as non-unique, matching the plain CREATE INDEX. The name
               // must equal the one created in createAllTables.
               TableInfo.Index index = new TableInfo.Index("index_ad_draft_image_ad_draft_id", false, Arrays.asList("ad_draft_id"));
               draftIndices.add(index);
               expected = new TableInfo("ad_draft_image", draftColumns, draftForeignKeys, draftIndices);
               found = TableInfo.read(db, "ad_draft_image");
               if (!expected.equals(found)) {
                  String message = "ad_draft_image(com.galvalin.model.upload.AdDraftImage).\n Expected:\n" + expected + "\n Found:\n" + found;
                  return new RoomOpenHelper.ValidationResult(false, message);
               } else {
                  draftColumns = new HashMap(5);
                  draftColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String)null, 1));
                  draftColumns.put("ad_draft_id", new TableInfo.Column("ad_draft_id", "TEXT", true, 0, (String)null, 1));
                  draftColumns.put("field_id", new TableInfo.Column("field_id", "TEXT", true, 0, (String)null, 1));
                  draftColumns.put("value", new TableInfo.Column("value", "TEXT", true, 0, (String)null, 1));
                  draftColumns.put("value_name", new TableInfo.Column("value_name", "TEXT", false, 0, (String)null, 1));
                  // The field table gets its own foreign-key and index sets, while draftColumns is
                  // reused for its five columns.
                  foreignKeys = new HashSet(1);
                  foreignKey = new TableInfo.ForeignKey("ad_draft", "CASCADE", "NO ACTION", Arrays.asList("ad_draft_id"), Arrays.asList("id"));
                  foreignKeys.add(foreignKey);
                  indices = new HashSet(1);
                  index = new TableInfo.Index("index_ad_draft_field_ad_draft_id", false, Arrays.asList("ad_draft_id"));
                  indices.add(index);
                  expected = new TableInfo("ad_draft_field", draftColumns, foreignKeys, indices);
                  found = TableInfo.read(db, "ad_draft_field");
                  if (!expected.equals(found)) {
                     String message = "ad_draft_field(com.galvalin.model.upload.AdDraftField).\n Expected:\n" + expected + "\n Found:\n" + found;
                     return new RoomOpenHelper.ValidationResult(false, message);
                  } else {
                     // Reached only after all five tables matched. A null message accompanies a
                     // successful result.
                     return new RoomOpenHelper.ValidationResult(true, (String)null);
                  }
               }
            }
         }
      }
   }
}
