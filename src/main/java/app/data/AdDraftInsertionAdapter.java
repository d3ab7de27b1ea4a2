/*
 * Binds every AdDraft property to one of the fourteen placeholders of an ad_draft INSERT.
 * Placeholder numbers follow the column order in the statement, so changing either side without
 * the other shifts values into the wrong columns.
 */
package app.data;

import app.data.addraft.AdDraft;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public class AdDraftInsertionAdapter extends EntityInsertionAdapter {
    public AdDraftInsertionAdapter(AdDraftDaoImpl adDraftDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        // With OR REPLACE, saving a draft whose id already exists removes the old row and inserts
        // the new one, so insert also serves as update. There is no nullif here, so the string id
        // is stored exactly as given.
        return "INSERT OR REPLACE INTO `ad_draft` (`id`,`title`,`description`,`price`,`currency`,`region_id`,`region_name`,`category_id`,`category_name`,`contact_name`,`email`,`phone`,`prefer_phone`,`ad_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        AdDraft adDraft = (AdDraft) obj;
        String str = adDraft.draftId;
        // Every nullable value binds NULL explicitly, because bindString and bindLong take no
        // null.
        if (str == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, str);
        }
        String str2 = adDraft.title;
        if (str2 == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, str2);
        }
        String str3 = adDraft.description;
        if (str3 == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, str3);
        }
        // price is a boxed Long, so a missing price is stored as NULL rather than 0.
        Long l = adDraft.price;
        if (l == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindLong(4, l.longValue());
        }
        String str4 = adDraft.currency;
        if (str4 == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, str4);
        }
        String str5 = adDraft.regionId;
        if (str5 == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, str5);
        }
        String str6 = adDraft.regionName;
        if (str6 == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, str6);
        }
        Integer num = adDraft.categoryId;
        if (num == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            // The int categoryId is widened to long because integers bind only through bindLong;
            // 42 binds as 42L.
            supportSQLiteStatement.bindLong(8, (long) num.intValue());
        }
        String str7 = adDraft.categoryName;
        if (str7 == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, str7);
        }
        String str8 = adDraft.contactName;
        if (str8 == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, str8);
        }
        String str9 = adDraft.email;
        if (str9 == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, str9);
        }
        String str10 = adDraft.phone;
        if (str10 == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindString(12, str10);
        }
        // The boolean is stored as an integer: true binds 1 and false binds 0.
        // AdDraftQueryCallable reads any nonzero value back as true.
        supportSQLiteStatement.bindLong(13, adDraft.preferPhone ? 1 : 0);
        String str11 = adDraft.adType;
        if (str11 == null) {
            supportSQLiteStatement.bindNull(14);
        } else {
            supportSQLiteStatement.bindString(14, str11);
        }
    }
}
