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

public class UserQueryCallable implements Callable<List<User>> {

    public final b.v.u statement;

    public final UserDaoImpl daoImpl;
    
    @Override public void finalize() {
        this.statement.b();
    }

    @Override public List<User> call() {
        final Cursor cursor = b.v.b.b_2.a(this.daoImpl.database, this.statement, false);
        List<User> arrayList;
        try {
            final int key = a.a.b.a.c_2.a(cursor, "key");
            final int id = a.a.b.a.c_2.a(cursor, "id");
            final int name = a.a.b.a.c_2.a(cursor, "name");
            final int email = a.a.b.a.c_2.a(cursor, "email");
            final int phone = a.a.b.a.c_2.a(cursor, "phone");
            final int dialingCode = a.a.b.a.c_2.a(cursor, "dialingCode");
            final int username = a.a.b.a.c_2.a(cursor, "username");
            final int enable = a.a.b.a.c_2.a(cursor, "enabled");
            final int active = a.a.b.a.c_2.a(cursor, "active");
            final int region = a.a.b.a.c_2.a(cursor, "region");
            final int regionId = a.a.b.a.c_2.a(cursor, "regionId");
            final int address = a.a.b.a.c_2.a(cursor, "address");
            final int city = a.a.b.a.c_2.a(cursor, "city");
            final int cityId = a.a.b.a.c_2.a(cursor, "cityId");
            final int phoneLand = a.a.b.a.c_2.a(cursor, "phoneLand");
            final int website = a.a.b.a.c_2.a(cursor, "website");
            final int isCompany = a.a.b.a.c_2.a(cursor, "isCompany");
            final int password = a.a.b.a.c_2.a(cursor, "password");
            final int numberOfItems = a.a.b.a.c_2.a(cursor, "numberOfItems");
            final int createdDate = a.a.b.a.c_2.a(cursor, "createdDate");
            final int secret = a.a.b.a.c_2.a(cursor, "secret");
            final int preferPhone = a.a.b.a.c_2.a(cursor, "preferPhone");
            final int localeId = a.a.b.a.c_2.a(cursor, "locale_en_US_id");
            final int localeCode = a.a.b.a.c_2.a(cursor, "locale_en_US_localeCode");
            final int info = a.a.b.a.c_2.a(cursor, "locale_en_US_info");
            final int pictureId = a.a.b.a.c_2.a(cursor, "picture_id");
            final int userId = a.a.b.a.c_2.a(cursor, "picture_userId");
            final int extension = a.a.b.a.c_2.a(cursor, "picture_extension");
            arrayList = new ArrayList<User>(cursor.getCount());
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
                        numberOfItemsValue = cursor.getInt(numberOfItems);
                        final String createdDateValue = cursor.getString(createdDate);
                        final String secretValue = cursor.getString(secret);
                        final String preferPhoneValue = cursor.getString(preferPhone);
                        LocaleInfo locale = null;
                        LocaleResponse localeResponse = null;
                        if (!cursor.isNull(localeId) || !cursor.isNull(localeCode) || !cursor.isNull(info)) {
                            if (!cursor.isNull(localeId) || !cursor.isNull(localeCode) || !cursor.isNull(info)) {
                                locale = new LocaleInfo(cursor.getString(localeId), cursor.getString(localeCode), cursor.getString(info));
                            }
                            localeResponse = new LocaleResponse(locale);
                        }
                        UserPicture picture = null;
                        if (!cursor.isNull(pictureId) || !cursor.isNull(userId) || !cursor.isNull(extension)) {
                            if (!cursor.isNull(pictureId) || !cursor.isNull(userId) || !cursor.isNull(extension)) {
                                picture = new UserPicture(cursor.getString(pictureId), cursor.getString(userId), cursor.getString(extension));
                            }
                        }
                        final User element = new User(idValue, nameValue, emailValue, phoneValue, dialingCodeValue, usernameValue, enabledValue, activeValue, regionValue, regionIdValue, addressValue, cityValue, cityIdValue, phoneLandValue, websiteValue, isCompanyValue, passwordValue, numberOfItemsValue, createdDateValue, secretValue, preferPhoneValue, localeResponse, picture);
                        // the key column must not be null
                        if (cursor.getString(key) != null) {
                            arrayList.add(element);
                            continue;
                        }
                        break missingKey;
                    }
                    break rows;
                }
                Intrinsics.checkNotNullParameter(null, "<set-?>");
                throw null;
            }
        } finally {
            cursor.close();
        }
        return arrayList;
    }

    public UserQueryCallable(final UserDaoImpl daoImpl, final b.v.u statement) {
        this.daoImpl = daoImpl;
        this.statement = statement;
    }
}
