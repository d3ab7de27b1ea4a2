/*
 * Flattens a User into the 28 placeholders of an INSERT OR REPLACE on the users table, so on a
 * constraint conflict the existing row is replaced instead of the insert failing. Placeholder
 * positions follow the column list in createQuery one for one: 1 is key, 2 to 22 are the user's
 * own fields, 23 to 25 are the embedded en_US locale and 26 to 28 are the picture. A missing
 * locale or picture binds NULL to its whole group of columns.
 */
package app.data;

import app.ad.LocaleInfo;
import app.ad.LocaleResponse;
import app.ad.User;
import app.ad.UserPicture;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public class UserInsertAdapter extends EntityInsertionAdapter {
    
    @Override public void bind(final SupportSQLiteStatement statement, final Object o) {
        final User user = (User) o;
        user.getType();
        // The key column takes getType() with no null branch, unlike every other string column;
        // UserQueryCallable later refuses any row whose key is NULL.
        statement.bindString(1, user.getType());
        // Each nullable string follows one pattern: bind NULL when it is absent, otherwise bind
        // the string at the column's fixed position.
        if (user.userId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, user.userId);
        }
        if (user.name == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, user.name);
        }
        if (user.email == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, user.email);
        }
        if (user.phone == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, user.phone);
        }
        if (user.getDialingCode() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, user.getDialingCode());
        }
        if (user.username == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, user.username);
        }
        if (user.getEnabled() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, user.getEnabled());
        }
        if (user.getActive() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, user.getActive());
        }
        if (user.region == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, user.region);
        }
        if (user.regionId == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, user.regionId);
        }
        if (user.getAddress() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, user.getAddress());
        }
        if (user.getCity() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, user.getCity());
        }
        if (user.getCityId() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, user.getCityId());
        }
        if (user.getPhoneLand() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, user.getPhoneLand());
        }
        if (user.website == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, user.website);
        }
        if (user.isCompany == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, user.isCompany);
        }
        if (user.getPassword() == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, user.getPassword());
        }
        // numberOfItems is bound as an integer and, apart from key, is the only column with no
        // null branch.
        statement.bindLong(19, user.numberOfItems);
        if (user.getCreatedDate() == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, user.getCreatedDate());
        }
        if (user.secret == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(21, user.secret);
        }
        if (user.preferPhone == null) {
            statement.bindNull(22);
        } else {
            statement.bindString(22, user.preferPhone);
        }
        // The locale has two nullable layers. A null LocaleResponse and a response whose enUs is
        // null both bind NULL to placeholders 23 to 25, so the stored row cannot tell the two
        // apart.
        final LocaleResponse locale = user.locale;
        if (locale != null) {
            final LocaleInfo enUs = locale.enUs;
            if (enUs != null) {
                // Inside a present enUs, each of its three fields is still checked for null on its
                // own, so a partly filled locale stores NULL only in the missing columns.
                if (enUs.getUserId() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, enUs.getUserId());
                }
                if (enUs.getLocaleCode() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, enUs.getLocaleCode());
                }
                if (enUs.info == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, enUs.info);
                }
            } else {
                statement.bindNull(23);
                statement.bindNull(24);
                statement.bindNull(25);
            }
        } else {
            statement.bindNull(23);
            statement.bindNull(24);
            statement.bindNull(25);
        }
        // The picture branch returns early only when an extension is bound. Every other path, a
        // null picture or a picture with a null extension, falls through to bind NULL at
        // placeholder 28. For example, a picture with id and userId but no extension binds 26 and
        // 27 and then NULL at 28.
        final UserPicture picture = user.getPicture();
        if (picture != null) {
            if (picture.getId() == null) {
                statement.bindNull(26);
            } else {
                statement.bindString(26, picture.getId());
            }
            if (picture.userId == null) {
                statement.bindNull(27);
            } else {
                statement.bindString(27, picture.userId);
            }
            if (picture.extension != null) {
                statement.bindString(28, picture.extension);
                return;
            }
        } else {
            // With no picture, 26 and 27 are nulled here and 28 by the shared statement after the
            // branch.
            statement.bindNull(26);
            statement.bindNull(27);
        }
        statement.bindNull(28);
    }

    @Override
    public String createQuery() {
        // The 28 column names must line up with the bind positions above and with the names
        // UserQueryCallable looks up. Adding a User field means adding a column, a placeholder and
        // a bind at the matching index.
        return "INSERT OR REPLACE INTO `users` (`key`,`id`,`name`,`email`,`phone`,`dialingCode`,`username`,`enabled`,`active`,`region`,`regionId`,`address`,`city`,`cityId`,`phoneLand`,`website`,`isCompany`,`password`,`numberOfItems`,`createdDate`,`secret`,`preferPhone`,`locale_en_US_id`,`locale_en_US_localeCode`,`locale_en_US_info`,`picture_id`,`picture_userId`,`picture_extension`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public UserInsertAdapter(final UserDaoImpl daoImpl, final b.v.s database) {
        super(database);
    }
}
