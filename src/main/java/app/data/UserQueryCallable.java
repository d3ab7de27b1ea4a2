/*
 * Reads every row of the users query and rebuilds each one as a User, including the embedded en_US
 * locale and picture column groups, keeping cursor order. As with the favorite lookup, this
 * callable owns the query object and returns it to Room's pool only on finalize, so repeated runs
 * reuse the same query. The cursor is closed whether mapping finishes or throws. A row whose key
 * column is NULL ends the read with an exception rather than a shorter list.
 */
package app.data;

import android.database.Cursor;

import app.ad.LocaleInfo;
import app.ad.LocaleResponse;
import app.ad.User;
import app.ad.UserPicture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public class UserQueryCallable implements Callable<List<User>> {

    public final RoomSQLiteQuery statement;

    public final UserDaoImpl daoImpl;
    
    /**
     * finalize is the only place the query is released, so its return to the pool waits on garbage
     * collection of this callable.
     */
    @Override public void finalize() {
        this.statement.release();
    }

    @Override public List<User> call() {
        final Cursor cursor = DBUtil.query(this.daoImpl.database, this.statement, false);
        List<User> arrayList;
        try {
            // Every column index is resolved by name once before the loop; a result missing any of
            // these 28 columns throws here, before any row is read.
            final int key = CursorUtil.getColumnIndexOrThrow(cursor, "key");
            final int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int name = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int email = CursorUtil.getColumnIndexOrThrow(cursor, "email");
            final int phone = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
            final int dialingCode = CursorUtil.getColumnIndexOrThrow(cursor, "dialingCode");
            final int username = CursorUtil.getColumnIndexOrThrow(cursor, "username");
            final int enable = CursorUtil.getColumnIndexOrThrow(cursor, "enabled");
            final int active = CursorUtil.getColumnIndexOrThrow(cursor, "active");
            final int region = CursorUtil.getColumnIndexOrThrow(cursor, "region");
            final int regionId = CursorUtil.getColumnIndexOrThrow(cursor, "regionId");
            final int address = CursorUtil.getColumnIndexOrThrow(cursor, "address");
            final int city = CursorUtil.getColumnIndexOrThrow(cursor, "city");
            final int cityId = CursorUtil.getColumnIndexOrThrow(cursor, "cityId");
            final int phoneLand = CursorUtil.getColumnIndexOrThrow(cursor, "phoneLand");
            final int website = CursorUtil.getColumnIndexOrThrow(cursor, "website");
            final int isCompany = CursorUtil.getColumnIndexOrThrow(cursor, "isCompany");
            final int password = CursorUtil.getColumnIndexOrThrow(cursor, "password");
            final int numberOfItems = CursorUtil.getColumnIndexOrThrow(cursor, "numberOfItems");
            final int createdDate = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
            final int secret = CursorUtil.getColumnIndexOrThrow(cursor, "secret");
            final int preferPhone = CursorUtil.getColumnIndexOrThrow(cursor, "preferPhone");
            final int localeId = CursorUtil.getColumnIndexOrThrow(cursor, "locale_en_US_id");
            final int localeCode = CursorUtil.getColumnIndexOrThrow(cursor, "locale_en_US_localeCode");
            final int info = CursorUtil.getColumnIndexOrThrow(cursor, "locale_en_US_info");
            final int pictureId = CursorUtil.getColumnIndexOrThrow(cursor, "picture_id");
            final int userId = CursorUtil.getColumnIndexOrThrow(cursor, "picture_userId");
            final int extension = CursorUtil.getColumnIndexOrThrow(cursor, "picture_extension");
            // Sized from getCount so the list never has to grow while rows are added; an empty
            // result returns an empty list.
            arrayList = new ArrayList<User>(cursor.getCount());
            // The two labelled blocks steer the exit. When the while loop finishes, break rows
            // skips to the return. A NULL key leaves through break missingKey to the throwing code
            // below.
            rows: {
                int numberOfItemsValue = 0;
                missingKey: {
                    while (cursor.moveToNext()) {
                        final String idValue = cursor.getString(id);
                        final String nameValue = cursor.getString(name);
                        final String emailValue = cursor.getString(email);
                        final String phoneValue = cursor.getString(phone);
                        final String dialingCodeValue = cursor.getString(dialingCode);
                        final String usernameValue = cursor.getString(username);
                        final String enabledValue = cursor.getString(enable);
                        final String activeValue = cursor.getString(active);
                        final String regionValue = cursor.getString(region);
                        final String regionIdValue = cursor.getString(regionId);
                        final String addressValue = cursor.getString(address);
                        final String cityValue = cursor.getString(city);
                        final String cityIdValue = cursor.getString(cityId);
                        final String phoneLandValue = cursor.getString(phoneLand);
                        final String websiteValue = cursor.getString(website);
                        final String isCompanyValue = cursor.getString(isCompany);
                        final String passwordValue = cursor.getString(password);
                        // numberOfItems is the only numeric column, read with getInt; every other
                        // user field is read as a string that may be null.
                        numberOfItemsValue = cursor.getInt(numberOfItems);
                        final String createdDateValue = cursor.getString(createdDate);
                        final String secretValue = cursor.getString(secret);
                        final String preferPhoneValue = cursor.getString(preferPhone);
                        LocaleInfo locale = null;
                        LocaleResponse localeResponse = null;
                        // The locale group is rebuilt only when at least one of its three columns
                        // is non-null, and the inner check then always yields a LocaleInfo. With
                        // all three NULL the user gets no LocaleResponse at all, so a user saved
                        // with a response whose enUs was null comes back with a null locale.
                        if (!cursor.isNull(localeId) || !cursor.isNull(localeCode) || !cursor.isNull(info)) {
                            if (!cursor.isNull(localeId) || !cursor.isNull(localeCode) || !cursor.isNull(info)) {
                                locale = new LocaleInfo(cursor.getString(localeId), cursor.getString(localeCode), cursor.getString(info));
                            }
                            localeResponse = new LocaleResponse(locale);
                        }
                        UserPicture picture = null;
                        // The picture group follows the same rule: one non-null column among id,
                        // userId and extension is enough for a UserPicture, with the NULL ones
                        // passed as null. For example, a row with only picture_id set gives a
                        // picture holding just its id, while three NULLs give no picture.
                        if (!cursor.isNull(pictureId) || !cursor.isNull(userId) || !cursor.isNull(extension)) {
                            if (!cursor.isNull(pictureId) || !cursor.isNull(userId) || !cursor.isNull(extension)) {
                                picture = new UserPicture(cursor.getString(pictureId), cursor.getString(userId), cursor.getString(extension));
                            }
                        }
                        // The User is built before the key check, and the key value is not passed
                        // to the constructor; it only decides whether the row is kept.
                        final User element = new User(idValue, nameValue, emailValue, phoneValue, dialingCodeValue, usernameValue, enabledValue, activeValue, regionValue, regionIdValue, addressValue, cityValue, cityIdValue, phoneLandValue, websiteValue, isCompanyValue, passwordValue, numberOfItemsValue, createdDateValue, secretValue, preferPhoneValue, localeResponse, picture);
                        // the key column must not be null
                        if (cursor.getString(key) != null) {
                            arrayList.add(element);
                            continue;
                        }
                        // A NULL key abandons the rest of the cursor, and rows already collected
                        // are lost because the method throws instead of returning the list.
                        break missingKey;
                    }
                    break rows;
                }
                // The Kotlin check is given null, so it throws; the throw null after it is never
                // reached, and the finally block still closes the cursor.
                Intrinsics.checkNotNullParameter(null, "<set-?>");
                throw null;
            }
        } finally {
            cursor.close();
        }
        return arrayList;
    }

    public UserQueryCallable(final UserDaoImpl daoImpl, final RoomSQLiteQuery statement) {
        this.daoImpl = daoImpl;
        this.statement = statement;
    }
}
