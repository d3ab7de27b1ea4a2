package app.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import b.v.b.c_2;
import b.v.b.c_2.a_2;

import com.galvalin.db.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Creates, drops and validates the tables of {@link AppDatabase_Impl}.
 */
public class OpenHelperDelegate extends b.v.t.a_2 {
   public final AppDatabase_Impl database;

   public OpenHelperDelegate(AppDatabase_Impl database, int version) {
      super(version);
      this.database = database;
   }

   /**
    * Every statement uses IF NOT EXISTS, so running this on a database that already holds the
    * tables leaves them and their rows unchanged. Table, column and index definitions here must
    * stay identical to the expected descriptions built in e, or that check no longer matches.
    */
   @Override
   public void a(b.x.a.b_2 db) {
      b.x.a.a.b_2 frameworkDb = (b.x.a.a.b_2)db;
      SQLiteDatabase sqliteDb = frameworkDb.b;
      String sql = "CREATE TABLE IF NOT EXISTS `users` (`key` TEXT NOT NULL, `id` TEXT NOT NULL, `name` TEXT, `email` TEXT, `phone` TEXT, `dialingCode` TEXT, `username` TEXT, `enabled` TEXT NOT NULL, `active` TEXT NOT NULL, `region` TEXT, `regionId` TEXT, `address` TEXT, `city` TEXT, `cityId` TEXT, `phoneLand` TEXT, `website` TEXT, `isCompany` TEXT NOT NULL, `password` TEXT, `numberOfItems` INTEGER NOT NULL, `createdDate` TEXT NOT NULL, `secret` TEXT NOT NULL, `preferPhone` TEXT, `locale_en_US_id` TEXT, `locale_en_US_localeCode` TEXT, `locale_en_US_info` TEXT, `picture_id` TEXT, `picture_userId` TEXT, `picture_extension` TEXT, PRIMARY KEY(`key`))";
      sqliteDb.execSQL(sql);
      frameworkDb = (b.x.a.a.b_2)db;
      sqliteDb = frameworkDb.b;
      sql = "CREATE TABLE IF NOT EXISTS `favorites` (`id` TEXT NOT NULL, `watchlistId` TEXT NOT NULL, PRIMARY KEY(`id`))";
      sqliteDb.execSQL(sql);
      frameworkDb = (b.x.a.a.b_2)db;
      sqliteDb = frameworkDb.b;
      // ad_draft is created before ad_draft_image and ad_draft_field, the two tables whose foreign
      // keys name it.
      sql = "CREATE TABLE IF NOT EXISTS `ad_draft` (`id` TEXT NOT NULL, `title` TEXT, `description` TEXT, `price` INTEGER, `currency` TEXT NOT NULL, `region_id` TEXT, `region_name` TEXT, `category_id` INTEGER, `category_name` TEXT, `contact_name` TEXT, `email` TEXT, `phone` TEXT, `prefer_phone` INTEGER NOT NULL, `ad_type` TEXT, PRIMARY KEY(`id`))";
      sqliteDb.execSQL(sql);
      frameworkDb = (b.x.a.a.b_2)db;
      sqliteDb = frameworkDb.b;
      // Both child tables reference ad_draft(id) with ON DELETE CASCADE, so deleting a draft
      // removes its image and field rows, but only while SQLite foreign key enforcement is
      // switched on for the connection.
      sql = "CREATE TABLE IF NOT EXISTS `ad_draft_image` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ad_draft_id` TEXT NOT NULL, `uri` TEXT NOT NULL, `position` INTEGER NOT NULL, FOREIGN KEY(`ad_draft_id`) REFERENCES `ad_draft`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )";
      sqliteDb.execSQL(sql);
      frameworkDb = (b.x.a.a.b_2)db;
      sqliteDb = frameworkDb.b;
      // Indexing ad_draft_id lets the cascade delete and per-draft lookups find child rows without
      // scanning the whole table.
      sql = "CREATE INDEX IF NOT EXISTS `index_ad_draft_image_ad_draft_id` ON `ad_draft_image` (`ad_draft_id`)";
      sqliteDb.execSQL(sql);
      frameworkDb = (b.x.a.a.b_2)db;
      sqliteDb = frameworkDb.b;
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
      // The fixed id with INSERT OR REPLACE means repeated runs overwrite the one row instead of
      // adding more.
      sql = "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1a3e0c4f5de9e45b37dd685e585b1d3e')";
      sqliteDb.execSQL(sql);
   }

   /**
    * Drops the five tables; their indexes go with them, so no index statement is needed.
    * room_master_table is left in place.
    */
   @Override
   public void b(b.x.a.b_2 db) {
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
   public void d(b.x.a.b_2 db) {
      // Names are collected and the cursor closed before any DROP runs, so sqlite_master is not
      // altered while the query over it is still open.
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
         cursor.close();
      }

      Iterator iterator = triggerNames.iterator();

      while(iterator.hasNext()) {
         String triggerName = (String)iterator.next();
         // Only triggers with this name prefix are removed and all other triggers stay. With no
         // triggers at all, the loop does nothing.
         if (triggerName.startsWith("room_fts_content_sync_")) {
            String sql = "DROP TRIGGER IF EXISTS " + triggerName;
            frameworkDb.b.execSQL(sql);
         }
      }

   }

   @Override
   public void c(b.x.a.b_2 db) {
   }

   /**
    * Checks the five tables in the order they are created. The first mismatch returns false with a
    * message naming the table, its model class, and the expected and found descriptions, and the
    * tables after it are not checked.
    */
   @Override
   public b.v.t.b_2 e(b.x.a.b_2 db) {
      // Each map is sized to its table's column count, here the 28 columns of users in the CREATE
      // statement. A column added to the CREATE statement but not here, or the reverse, makes the
      // comparison fail.
      HashMap usersColumns = new HashMap(28);
      usersColumns.put("key", new a_2("key", "TEXT", true, 1, (String)null, 1));
      usersColumns.put("id", new a_2("id", "TEXT", true, 0, (String)null, 1));
      usersColumns.put("name", new a_2("name", "TEXT", false, 0, (String)null, 1));
      usersColumns.put("email", new a_2("email", "TEXT", false, 0, (String)null, 1));
      usersColumns.put("phone", new a_2("phone", "TEXT", false, 0, (String)null, 1));
      usersColumns.put("dialingCode", new a_2("dialingCode", "TEXT", false, 0, (String)null, 1));
      usersColumns.put("username", new a_2("username", "TEXT", false, 0, (String)null, 1));
      usersColumns.put("enabled", new a_2("enabled", "TEXT", true, 0, (String)null, 1));
      usersColumns.put("active", new a_2("active", "TEXT", true, 0, (String)null, 1));
      usersColumns.put("region", new a_2("region", "TEXT", false, 0, (String)null, 1));
      usersColumns.put("regionId", new a_2("regionId", "TEXT", false, 0, (String)null, 1));
      usersColumns.put("address", new a_2("address", "TEXT", false, 0, (String)null, 1));
      usersColumns.put("city", new a_2("city", "TEXT", false, 0, (String)null, 1));
      usersColumns.put("cityId", new a_2("cityId", "TEXT", false, 0, (String)null, 1));
      usersColumns.put("phoneLand", new a_2("phoneLand", "TEXT", false, 0, (String)null, 1));
      usersColumns.put("website", new a_2("website", "TEXT", false, 0, (String)null, 1));
      usersColumns.put("isCompany", new a_2("isCompany", "TEXT", true, 0, (String)null, 1));
      usersColumns.put("password", new a_2("password", "TEXT", false, 0, (String)null, 1));
      usersColumns.put("numberOfItems", new a_2("numberOfItems", "INTEGER", true, 0, (String)null, 1));
      usersColumns.put("createdDate", new a_2("createdDate", "TEXT", true, 0, (String)null, 1));
      usersColumns.put("secret", new a_2("secret", "TEXT", true, 0, (String)null, 1));
      usersColumns.put("preferPhone", new a_2("preferPhone", "TEXT", false, 0, (String)null, 1));
      usersColumns.put("locale_en_US_id", new a_2("locale_en_US_id", "TEXT", false, 0, (String)null, 1));
      usersColumns.put("locale_en_US_localeCode", new a_2("locale_en_US_localeCode", "TEXT", false, 0, (String)null, 1));
      usersColumns.put("locale_en_US_info", new a_2("locale_en_US_info", "TEXT", false, 0, (String)null, 1));
      usersColumns.put("picture_id", new a_2("picture_id", "TEXT", false, 0, (String)null, 1));
      usersColumns.put("picture_userId", new a_2("picture_userId", "TEXT", false, 0, (String)null, 1));
      usersColumns.put("picture_extension", new a_2("picture_extension", "TEXT", false, 0, (String)null, 1));
      // users and favorites declare no foreign keys or indexes in their CREATE statements, so
      // empty sets are expected for both.
      HashSet foreignKeys = new HashSet(0);
      HashSet indices = new HashSet(0);
      c_2 expected = new c_2("users", usersColumns, foreignKeys, indices);
      c_2 found = c_2.a(db, "users");
      if (!expected.equals(found)) {
         String message = "users(com.galvalin.model.User).\n Expected:\n" + expected + "\n Found:\n" + found;
         return new b.v.t.b_2(false, message);
      } else {
         HashMap favoritesColumns = new HashMap(2);
         favoritesColumns.put("id", new a_2("id", "TEXT", true, 1, (String)null, 1));
         favoritesColumns.put("watchlistId", new a_2("watchlistId", "TEXT", true, 0, (String)null, 1));
         HashSet favoritesForeignKeys = new HashSet(0);
         HashSet favoritesIndices = new HashSet(0);
         expected = new c_2("favorites", favoritesColumns, favoritesForeignKeys, favoritesIndices);
         found = c_2.a(db, "favorites");
         if (!expected.equals(found)) {
            String message = "favorites(com.galvalin.model.Favorite).\n Expected:\n" + expected + "\n Found:\n" + found;
            return new b.v.t.b_2(false, message);
         } else {
            HashMap draftColumns = new HashMap(14);
            draftColumns.put("id", new a_2("id", "TEXT", true, 1, (String)null, 1));
            draftColumns.put("title", new a_2("title", "TEXT", false, 0, (String)null, 1));
            draftColumns.put("description", new a_2("description", "TEXT", false, 0, (String)null, 1));
            draftColumns.put("price", new a_2("price", "INTEGER", false, 0, (String)null, 1));
            draftColumns.put("currency", new a_2("currency", "TEXT", true, 0, (String)null, 1));
            draftColumns.put("region_id", new a_2("region_id", "TEXT", false, 0, (String)null, 1));
            draftColumns.put("region_name", new a_2("region_name", "TEXT", false, 0, (String)null, 1));
            draftColumns.put("category_id", new a_2("category_id", "INTEGER", false, 0, (String)null, 1));
            draftColumns.put("category_name", new a_2("category_name", "TEXT", false, 0, (String)null, 1));
            draftColumns.put("contact_name", new a_2("contact_name", "TEXT", false, 0, (String)null, 1));
            draftColumns.put("email", new a_2("email", "TEXT", false, 0, (String)null, 1));
            draftColumns.put("phone", new a_2("phone", "TEXT", false, 0, (String)null, 1));
            draftColumns.put("prefer_phone", new a_2("prefer_phone", "INTEGER", true, 0, (String)null, 1));
            draftColumns.put("ad_type", new a_2("ad_type", "TEXT", false, 0, (String)null, 1));
            HashSet draftForeignKeys = new HashSet(0);
            HashSet draftIndices = new HashSet(0);
            expected = new c_2("ad_draft", draftColumns, draftForeignKeys, draftIndices);
            found = c_2.a(db, "ad_draft");
            if (!expected.equals(found)) {
               String message = "ad_draft(com.galvalin.model.upload.AdDraft).\n Expected:\n" + expected + "\n Found:\n" + found;
               return new b.v.t.b_2(false, message);
            } else {
               // draftColumns, draftForeignKeys and draftIndices, and later foreignKeys and
               // indices, are reassigned to fresh collections for each table, so no entry from an
               // earlier check carries over.
               draftColumns = new HashMap(4);
               draftColumns.put("id", new a_2("id", "INTEGER", true, 1, (String)null, 1));
               draftColumns.put("ad_draft_id", new a_2("ad_draft_id", "TEXT", true, 0, (String)null, 1));
               draftColumns.put("uri", new a_2("uri", "TEXT", true, 0, (String)null, 1));
               draftColumns.put("position", new a_2("position", "INTEGER", true, 0, (String)null, 1));
               draftForeignKeys = new HashSet(1);
               // "CASCADE" and "NO ACTION" pair with ON DELETE CASCADE and ON UPDATE NO ACTION in
               // the CREATE statement. Changing one side without the other makes the comparison
               // fail.
               c_2.b_2 foreignKey = new c_2.b_2("ad_draft", "CASCADE", "NO ACTION", Arrays.asList("ad_draft_id"), Arrays.asList("id"));
               draftForeignKeys.add(foreignKey);
               draftIndices = new HashSet(1);
               // The index name and its single column must match the CREATE INDEX statement in a
               // exactly.
               c_2.d_2 index = new c_2.d_2("index_ad_draft_image_ad_draft_id", false, Arrays.asList("ad_draft_id"));
               draftIndices.add(index);
               expected = new c_2("ad_draft_image", draftColumns, draftForeignKeys, draftIndices);
               found = c_2.a(db, "ad_draft_image");
               if (!expected.equals(found)) {
                  String message = "ad_draft_image(com.galvalin.model.upload.AdDraftImage).\n Expected:\n" + expected + "\n Found:\n" + found;
                  return new b.v.t.b_2(false, message);
               } else {
                  draftColumns = new HashMap(5);
                  draftColumns.put("id", new a_2("id", "INTEGER", true, 1, (String)null, 1));
                  draftColumns.put("ad_draft_id", new a_2("ad_draft_id", "TEXT", true, 0, (String)null, 1));
                  draftColumns.put("field_id", new a_2("field_id", "TEXT", true, 0, (String)null, 1));
                  draftColumns.put("value", new a_2("value", "TEXT", true, 0, (String)null, 1));
                  draftColumns.put("value_name", new a_2("value_name", "TEXT", false, 0, (String)null, 1));
                  foreignKeys = new HashSet(1);
                  foreignKey = new c_2.b_2("ad_draft", "CASCADE", "NO ACTION", Arrays.asList("ad_draft_id"), Arrays.asList("id"));
                  foreignKeys.add(foreignKey);
                  indices = new HashSet(1);
                  index = new c_2.d_2("index_ad_draft_field_ad_draft_id", false, Arrays.asList("ad_draft_id"));
                  indices.add(index);
                  expected = new c_2("ad_draft_field", draftColumns, foreignKeys, indices);
                  found = c_2.a(db, "ad_draft_field");
                  if (!expected.equals(found)) {
                     String message = "ad_draft_field(com.galvalin.model.upload.AdDraftField).\n Expected:\n" + expected + "\n Found:\n" + found;
                     return new b.v.t.b_2(false, message);
                  } else {
                     // Reached only when all five tables matched, so no message is given.
                     return new b.v.t.b_2(true, (String)null);
                  }
               }
            }
         }
      }
   }
}
