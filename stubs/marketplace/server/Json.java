package marketplace.server;

// Stand-in for the marketplace server's answers: the JSON bodies, under the keys the app reads.

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Builds the response bodies from the store's records. */
final class Json {

    /** Ad keys sent as numbers; the rest are strings (b_prefer_phone a boolean). */
    private static final List<String> AD_NUMBERS = Arrays.asList("fk_i_make_id", "fk_i_model_id",
            "fk_vehicle_type_id", "fk_i_user_id", "fk_i_region_id");
    private static final List<String> LOCALES = Arrays.asList("en_US", "sw_TZ");

    private Json() {
    }

    static List<Map<String, Object>> ads(MarketplaceStore store, List<Map<String, String>> ads) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, String> ad : ads) list.add(ad(store, ad));
        return list;
    }

    static Map<String, Object> ad(MarketplaceStore store, Map<String, String> ad) {
        int id = MarketplaceStore.toInt(ad.get("pk_i_id"));
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("pk_i_id", id);
        json.put("fk_i_item_id", id);
        Map<String, String> car = store.detail(id, "car");
        for (String key : MarketplaceStore.AD_FIELDS) {
            String value = ad.get(key);
            if (car != null && car.containsKey(key) && value.isEmpty()) value = car.get(key);
            if (AD_NUMBERS.contains(key)) json.put(key, MarketplaceStore.toInt(value));
            else if (key.equals("b_prefer_phone")) json.put(key, value.equals("1") || value.equals("true"));
            else if (!key.equals("itemtype")) json.put(key, MarketplaceStore.nonNull(value));
        }
        List<Map<String, Object>> resources = new ArrayList<>();
        for (int pictureId : store.pictureIds(id)) {
            Map<String, Object> resource = new LinkedHashMap<>();
            resource.put("pk_i_id", pictureId);
            resource.put("s_path", "oc-content/uploads/" + id + "/");
            resource.put("s_extension", extension(store.picture(id, pictureId)));
            resources.add(resource);
        }
        json.put("resources", resources);
        return json;
    }

    /** The picture's file type, as the server keeps an upload's own extension: png and gif by their first bytes, else jpg. */
    static String extension(byte[] picture) {
        if (picture.length > 3 && picture[1] == 'P' && picture[2] == 'N' && picture[3] == 'G') return "png";
        return picture.length > 2 && picture[0] == 'G' && picture[1] == 'I' && picture[2] == 'F' ? "gif" : "jpg";
    }

    /** A user with the keys the app's user table needs always present. */
    static Map<String, Object> user(MarketplaceStore store, Map<String, String> user) {
        String id = user.get("pk_i_id");
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("pk_i_id", id);
        for (String key : Arrays.asList("s_name", "s_email", "s_phone_mobile", "s_dialing_code", "s_username",
                "b_enabled", "b_active", "s_region", "fk_i_region_id", "s_address", "s_city", "fk_i_city_id",
                "s_phone_land", "s_website", "b_company", "dt_reg_date", "s_secret", "b_prefer_phone")) {
            json.put(key, user.get(key));
        }
        json.put("i_items", store.itemCount(id));
        if (user.get("s_info") != null) {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("fk_i_user_id", id);
            info.put("fk_c_locale_code", "en_US");
            info.put("s_info", user.get("s_info"));
            Map<String, Object> locale = new LinkedHashMap<>();
            locale.put("en_US", info);
            json.put("locale", locale);
        } else {
            json.put("locale", null);
        }
        if (user.get("pic_ext") != null) {
            Map<String, Object> picture = new LinkedHashMap<>();
            picture.put("id", id);
            picture.put("user_id", id);
            picture.put("pic_ext", user.get("pic_ext"));
            json.put("picture", picture);
        } else {
            json.put("picture", null);
        }
        return json;
    }

    private static int numItems(MarketplaceStore store, int categoryId) {
        Map<String, String> search = new LinkedHashMap<>();
        search.put("category", String.valueOf(categoryId));
        return store.find(search).size();
    }

    /** Every category once per locale. */
    static List<Map<String, Object>> categoriesV1(MarketplaceStore store) {
        List<Map<String, Object>> list = new ArrayList<>();
        Map<Integer, String> counts = new LinkedHashMap<>();
        for (Integer id : store.categories.keySet()) counts.put(id, String.valueOf(numItems(store, id)));
        for (String locale : LOCALES) {
            for (Map.Entry<Integer, Map<String, String>> category : store.categories.entrySet()) {
                Map<String, Object> json = new LinkedHashMap<>();
                json.put("pk_i_id", category.getKey());
                json.put("fk_c_locale_code", locale);
                json.put("s_name", category.getValue().get(locale));
                json.put("i_num_items", counts.get(category.getKey()));
                list.add(json);
            }
        }
        return list;
    }

    /** The root categories (parent null) or the children of one, by position. */
    static List<Map<String, Object>> categoriesV2(MarketplaceStore store, Integer parent) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<Integer, Map<String, String>> entry : store.categories.entrySet()) {
            Map<String, String> category = entry.getValue();
            Integer parentId = category.get("parent") != null ? MarketplaceStore.toInt(category.get("parent")) : null;
            if (parent == null ? parentId != null : !parent.equals(parentId)) continue;
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("pk_i_id", entry.getKey());
            json.put("fk_i_parent_id", parentId);
            json.put("i_expiration_days", 30);
            json.put("i_position", MarketplaceStore.toInt(category.get("position")));
            json.put("b_enabled", 1);
            json.put("b_price_enabled", entry.getKey() == 8 || parentId != null && parentId == 8 ? 0 : 1);
            json.put("i_num_items", numItems(store, entry.getKey()));
            json.put("s_name", category.get("en_US"));
            json.put("s_description", "");
            json.put("s_slug", category.get("slug"));
            list.add(json);
        }
        list.sort((a, b) -> Integer.compare((Integer) a.get("i_position"), (Integer) b.get("i_position")));
        return list;
    }

    static List<Map<String, Object>> regions(MarketplaceStore store) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, String> region : store.regions.entrySet()) {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("pk_i_id", region.getKey());
            json.put("s_name", region.getValue());
            list.add(json);
        }
        return list;
    }

    /** A make, model or type list; models only of the given make. */
    static List<Map<String, Object>> vehicles(MarketplaceStore store, String list, String make) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> item : store.vehicleLists.get(list)) {
            if (make != null && !make.equals(item.get("make"))) continue;
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("pk_i_id", item.get("pk_i_id"));
            json.put("s_name", item.get("s_name"));
            items.add(json);
        }
        return items;
    }

    /** An ad's car, house or job details as a one-element list (empty when it has none). */
    static List<Map<String, Object>> details(MarketplaceStore store, int adId, String kind) {
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, String> detail = store.detail(adId, kind);
        if (detail == null) return list;
        Map<String, Object> json = new LinkedHashMap<>();
        List<String> keys = kind.equals("car") ? MarketplaceStore.CAR_FIELDS : kind.equals("house") ? MarketplaceStore.HOUSE_FIELDS : MarketplaceStore.JOB_FIELDS;
        for (String key : keys) json.put(key, MarketplaceStore.nonNull(detail.get(key)));
        if (kind.equals("car")) {
            json.put("make", name(store, "carMakes", detail.get("fk_i_make_id")));
            json.put("model", name(store, "carModels", detail.get("fk_i_model_id")));
            json.put("type", name(store, "carTypes", detail.get("fk_vehicle_type_id")));
            for (String key : Arrays.asList("fk_i_make_id", "fk_i_model_id", "fk_vehicle_type_id")) {
                String value = detail.get(key);
                json.put(key, value == null || value.isEmpty() ? null : MarketplaceStore.toInt(value));
            }
        }
        list.add(json);
        return list;
    }

    private static String name(MarketplaceStore store, String list, String id) {
        for (Map<String, Object> item : store.vehicleLists.get(list)) {
            if (String.valueOf(item.get("pk_i_id")).equals(id)) return (String) item.get("s_name");
        }
        return "";
    }

    /** The user's favourites as [[ad, {"watchlist": row id}], ...]. */
    static List<List<Map<String, Object>>> favourites(MarketplaceStore store, String userId) {
        List<List<Map<String, Object>>> list = new ArrayList<>();
        for (Map.Entry<Integer, Map<String, String>> favourite : store.favourites(userId).entrySet()) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("watchlist", favourite.getKey());
            list.add(Arrays.asList(ad(store, favourite.getValue()), row));
        }
        return list;
    }

    /** The user's saved searches, with names in the locale. */
    static List<Map<String, Object>> savedSearches(MarketplaceStore store, String userId, String locale) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String alert : store.alerts(userId)) {
            Map<String, String> search = store.search(alert);
            int category = MarketplaceStore.toInt(search.get("category"));
            Map<String, Object> json = new LinkedHashMap<>();
            // A field the search does not set is null (the app then shows "all regions" / "all categories").
            json.put("region", store.regions.get(MarketplaceStore.nonNull(search.get("region"))));
            json.put("root_category", category > 0 ? store.categoryName(store.rootCategory(category), locale) : null);
            json.put("category", category > 0 ? store.categoryName(category, locale) : null);
            String pattern = MarketplaceStore.nonNull(search.get("itemName"));
            json.put("search_pattern", pattern.isEmpty() ? null : pattern);
            json.put("alert", alert);
            list.add(json);
        }
        return list;
    }

    /** The public URL of an ad, as a JSON string. */
    static String itemUrl(Map<String, String> ad) {
        return MarketplaceServer.PUBLIC_HOST + "item/" + ad.get("pk_i_id") + "/" + MarketplaceServer.slug(ad.get("s_title"));
    }
}
