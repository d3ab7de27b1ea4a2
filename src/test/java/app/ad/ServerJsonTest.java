/*
 * Checks that Gson maps the server's snake-case JSON onto the User and Ad models. This covers
 * numbers sent as strings or as numbers, flag strings and a nested per-locale object. No Android
 * runtime is involved, so it runs as a plain JUnit test.
 */
package app.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

public class ServerJsonTest {

    private final Gson gson = new Gson();

    @Test
    public void serverUserReadsIntoUser() {
        // Ids arrive as strings and i_items as a number, and both land in the model's fields. A
        // null picture is accepted.
        User user = gson.fromJson("{\"pk_i_id\":\"7\",\"s_name\":\"Asha\",\"s_email\":\"asha@mail.example\","
                + "\"b_enabled\":\"1\",\"b_active\":\"1\",\"b_company\":\"0\",\"i_items\":3,"
                + "\"dt_reg_date\":\"2019-05-01 10:00:00\",\"s_secret\":\"s3cret\",\"b_prefer_phone\":\"1\","
                + "\"locale\":{\"en_US\":{\"fk_i_user_id\":\"7\",\"fk_c_locale_code\":\"en_US\",\"s_info\":\"hi\"}},"
                + "\"picture\":null}", User.class);
        assertEquals("7", user.userId);
        assertEquals("Asha", user.name);
        assertEquals("s3cret", user.secret);
        assertEquals(3, user.numberOfItems);
        assertEquals("en_US", user.locale.enUs.localeCode);
        // toParams with every argument null still puts the user id back under pk_i_id.
        assertEquals("7", user.toParams(null, null, null, null, null, null, null, null, null).get("pk_i_id"));
    }

    @Test
    public void serverAdReadsIntoAd() {
        // b_company arrives as the string 1, and isCompany reads it as true.
        Ad ad = gson.fromJson("{\"pk_i_id\":12,\"s_title\":\"Toyota Rav4\",\"fk_i_user_id\":7,"
                + "\"fk_i_category_id\":\"31\",\"i_price\":\"1500000\",\"fk_c_currency_code\":\"TZS\","
                + "\"b_company\":\"1\",\"b_premium\":\"0\",\"pic_ext\":\".png\","
                + "\"resources\":[{\"pk_i_id\":3,\"s_path\":\"a/\",\"s_extension\":\"jpg\"}]}", Ad.class);
        assertEquals(12, ad.id);
        assertEquals("Toyota Rav4", ad.title);
        assertTrue(ad.isCompany());
        assertTrue(ad.hasPictures());
        // The picture URL is assembled from the resource's path, id and extension, so path a/, id
        // 3 and extension jpg end in a/3.jpg.
        assertEquals("https://marketplace.example/a/3.jpg", ad.pictures.get(0).buildUrl());
        // The logo URL combines the user id 7 with pic_ext .png, giving profile7.png.
        assertEquals("https://classifieds.example/oc-content/uploads/logos/profile7.png", ad.getLogoUrl());
    }
}
