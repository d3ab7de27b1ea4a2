package app.data;

import app.ad.LocaleInfo;
import app.ad.LocaleResponse;
import app.ad.User;
import app.ad.UserPicture;

public class UserInsertAdapter extends b.v.d_2 {
    
    @Override public void a(final b.x.a.f_2 statement, final Object o) {
        final User user = (User) o;
        user.getType();
        statement.a(1, user.getType());
        if (user.getId() == null) {
            statement.a(2);
        } else {
            statement.a(2, user.getId());
        }
        if (user.name == null) {
            statement.a(3);
        } else {
            statement.a(3, user.name);
        }
        if (user.email == null) {
            statement.a(4);
        } else {
            statement.a(4, user.email);
        }
        if (user.phone == null) {
            statement.a(5);
        } else {
            statement.a(5, user.phone);
        }
        if (user.getDialingCode() == null) {
            statement.a(6);
        } else {
            statement.a(6, user.getDialingCode());
        }
        if (user.username == null) {
            statement.a(7);
        } else {
            statement.a(7, user.username);
        }
        if (user.getEnabled() == null) {
            statement.a(8);
        } else {
            statement.a(8, user.getEnabled());
        }
        if (user.getActive() == null) {
            statement.a(9);
        } else {
            statement.a(9, user.getActive());
        }
        if (user.region == null) {
            statement.a(10);
        } else {
            statement.a(10, user.region);
        }
        if (user.regionId == null) {
            statement.a(11);
        } else {
            statement.a(11, user.regionId);
        }
        if (user.getAddress() == null) {
            statement.a(12);
        } else {
            statement.a(12, user.getAddress());
        }
        if (user.getCity() == null) {
            statement.a(13);
        } else {
            statement.a(13, user.getCity());
        }
        if (user.getCityId() == null) {
            statement.a(14);
        } else {
            statement.a(14, user.getCityId());
        }
        if (user.getPhoneLand() == null) {
            statement.a(15);
        } else {
            statement.a(15, user.getPhoneLand());
        }
        if (user.website == null) {
            statement.a(16);
        } else {
            statement.a(16, user.website);
        }
        if (user.isCompany == null) {
            statement.a(17);
        } else {
            statement.a(17, user.isCompany);
        }
        if (user.getPassword() == null) {
            statement.a(18);
        } else {
            statement.a(18, user.getPassword());
        }
        statement.a(19, user.numberOfItems);
        if (user.getCreatedDate() == null) {
            statement.a(20);
        } else {
            statement.a(20, user.getCreatedDate());
        }
        if (user.secret == null) {
            statement.a(21);
        } else {
            statement.a(21, user.secret);
        }
        if (user.preferPhone == null) {
            statement.a(22);
        } else {
            statement.a(22, user.preferPhone);
        }
        final LocaleResponse locale = user.locale;
        if (locale != null) {
            final LocaleInfo enUs = locale.enUs;
            if (enUs != null) {
                if (enUs.getUserId() == null) {
                    statement.a(23);
                } else {
                    statement.a(23, enUs.getUserId());
                }
                if (enUs.getLocaleCode() == null) {
                    statement.a(24);
                } else {
                    statement.a(24, enUs.getLocaleCode());
                }
                if (enUs.info == null) {
                    statement.a(25);
                } else {
                    statement.a(25, enUs.info);
                }
            } else {
                statement.a(23);
                statement.a(24);
                statement.a(25);
            }
        } else {
            statement.a(23);
            statement.a(24);
            statement.a(25);
        }
        final UserPicture picture = user.getPicture();
        if (picture != null) {
            if (picture.getId() == null) {
                statement.a(26);
            } else {
                statement.a(26, picture.getId());
            }
            if (picture.userId == null) {
                statement.a(27);
            } else {
                statement.a(27, picture.userId);
            }
            if (picture.extension != null) {
                statement.a(28, picture.extension);
                return;
            }
        } else {
            statement.a(26);
            statement.a(27);
        }
        statement.a(28);
    }

    @Override
    public String c() {
        return "INSERT OR REPLACE INTO `users` (`key`,`id`,`name`,`email`,`phone`,`dialingCode`,`username`,`enabled`,`active`,`region`,`regionId`,`address`,`city`,`cityId`,`phoneLand`,`website`,`isCompany`,`password`,`numberOfItems`,`createdDate`,`secret`,`preferPhone`,`locale_en_US_id`,`locale_en_US_localeCode`,`locale_en_US_info`,`picture_id`,`picture_userId`,`picture_extension`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public UserInsertAdapter(final UserDaoImpl daoImpl, final b.v.s database) {
        super(database);
    }
}
