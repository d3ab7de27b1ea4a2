package marketplace.server;

// Stand-in for the marketplace server's data: an in-memory store seeded from seed.json.

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The records the replacement server keeps: categories, regions, vehicle lists, users (by their
 * JSON keys), ads (by their JSON keys, with car/house/job details and pictures), favourites,
 * saved searches and their keys, stat counts and short links. Every method runs under
 * the store's lock.
 */
public final class MarketplaceStore {

    /** The ad fields the app reads; any of them can be posted to itemadd and itemupdate. */
    static final List<String> AD_FIELDS = Arrays.asList("fk_c_country_code", "s_country", "s_address", "TAG_ZIP",
            "s_region", "s_city", "fk_i_city_id", "fk_i_city_area_id", "d_coord_lat", "d_coord_long", "fk_i_user_id",
            "fk_i_category_id", "s_category_name", "dt_pub_date", "dt_mod_date", "f_price", "i_price",
            "fk_c_currency_code", "s_contact_name", "s_contact_email", "s_ip", "b_premium", "b_enabled", "b_active",
            "b_spam", "s_secret", "b_show_email", "dt_expiration", "i_num_views", "fk_c_locale_code", "s_title",
            "s_description", "fk_i_region_id", "s_city_area", "b_company", "b_prefer_phone", "s_dialing_code",
            "pic_ext", "fk_i_make_id", "fk_i_model_id", "fk_vehicle_type_id", "itemtype");
    static final List<String> CAR_FIELDS = Arrays.asList("fk_i_make_id", "fk_i_model_id", "fk_vehicle_type_id",
            "i_year", "e_color", "i_mileage", "e_fuel", "e_transmission", "i_engine_size", "e_power_unit", "i_power",
            "i_gears", "i_num_airbags", "i_seats", "i_doors", "b_new", "b_warranty", "e_seller");
    static final List<String> HOUSE_FIELDS = Arrays.asList("fk_i_property_type_id", "e_type", "s_square_meters",
            "i_num_rooms", "i_num_bathrooms", "i_num_floors", "i_num_garages", "b_heating", "b_air_condition",
            "b_elevator", "b_terrace", "b_parking", "b_furnished", "b_by_owner", "s_condition", "s_agency",
            "i_floor_number", "i_plot_area", "e_status", "b_new", "i_year", "s_transport", "s_zone");
    static final List<String> JOB_FIELDS = Arrays.asList("s_company_name", "s_company_description",
            "e_position_type", "s_salary_text", "s_studies", "s_desired_exp", "s_minimum_requirements",
            "s_desired_requirements", "s_contract", "e_relation");
    static final List<String> USER_FIELDS = Arrays.asList("s_name", "s_email", "s_phone_mobile", "s_dialing_code",
            "s_region", "fk_i_region_id", "s_address", "s_city", "fk_i_city_id", "s_phone_land", "s_website",
            "b_company", "b_prefer_phone", "b_enabled", "b_active", "s_info");

    final Map<Integer, Map<String, String>> categories = new LinkedHashMap<>();
    final Map<String, String> regions = new LinkedHashMap<>();
    final Map<String, List<Map<String, Object>>> vehicleLists = new HashMap<>();
    final Map<String, Map<String, String>> users = new LinkedHashMap<>();
    final Map<Integer, Map<String, String>> ads = new LinkedHashMap<>();
    /** Per ad: "car", "house" or "job" details. */
    final Map<Integer, Map<String, Map<String, String>>> details = new HashMap<>();
    /** Per ad: its pictures, by picture id. */
    final Map<Integer, Map<Integer, byte[]>> pictures = new HashMap<>();
    final Map<String, byte[]> logos = new HashMap<>();
    /** Favourites: watchlist row id to {user id, ad id}. */
    final Map<Integer, String[]> watchlist = new LinkedHashMap<>();
    /** Search keys (the "alert" of a search) to the search's fields, and the reverse. */
    final Map<String, Map<String, String>> searches = new LinkedHashMap<>();
    final Map<String, String> searchKeys = new HashMap<>();
    /** Saved searches (alerts) per user id. */
    final Map<String, List<String>> alerts = new HashMap<>();
    final Map<String, Integer> stats = new HashMap<>();
    final Map<String, String> shortLinks = new LinkedHashMap<>();

    int nextUserId = 1, nextAdId = 1, nextPictureId = 1, nextWatchlistId = 1;
    final SecureRandom random = new SecureRandom();

    /** A store holding the seed data of seed.json (on the class path beside this class). */
    public static MarketplaceStore seeded() {
        MarketplaceStore store = new MarketplaceStore();
        try (InputStream in = MarketplaceStore.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IllegalStateException("seed.json is not on the class path");
            store.load(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return store;
    }

    synchronized void load(JsonObject seed) {
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            Map<String, String> category = strings(c);
            categories.put(c.get("id").getAsInt(), category);
        }
        for (JsonElement e : seed.getAsJsonArray("regions")) {
            regions.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject().get("name").getAsString());
        }
        for (String list : Arrays.asList("carMakes", "carModels", "carTypes", "bikeMakes", "bikeModels", "bikeTypes")) {
            List<Map<String, Object>> items = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray(list)) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("pk_i_id", e.getAsJsonObject().get("id").getAsInt());
                item.put("s_name", e.getAsJsonObject().get("name").getAsString());
                if (e.getAsJsonObject().has("make")) item.put("make", e.getAsJsonObject().get("make").getAsString());
                items.add(item);
            }
            vehicleLists.put(list, items);
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            Map<String, String> user = strings(e.getAsJsonObject());
            String id = user.get("pk_i_id");
            fillUser(user, id);
            users.put(id, user);
            nextUserId = Math.max(nextUserId, Integer.parseInt(id) + 1);
        }
        for (JsonElement e : seed.getAsJsonArray("ads")) {
            JsonObject a = e.getAsJsonObject();
            int id = a.get("pk_i_id").getAsInt();
            Map<String, String> fields = strings(a);
            fields.put("i_price", digits(fields.get("i_price")));
            Map<String, Map<String, String>> adDetails = new HashMap<>();
            for (String kind : Arrays.asList("car", "house", "job")) {
                if (a.has(kind)) adDetails.put(kind, strings(a.getAsJsonObject(kind)));
            }
            putAd(id, fields, adDetails);
            nextAdId = Math.max(nextAdId, id + 1);
        }
    }

    private static Map<String, String> strings(JsonObject object) {
        Map<String, String> map = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            if (entry.getValue().isJsonPrimitive()) map.put(entry.getKey(), entry.getValue().getAsString());
            else if (entry.getValue().isJsonNull()) map.put(entry.getKey(), null);
        }
        return map;
    }

    private void fillUser(Map<String, String> user, String id) {
        user.put("pk_i_id", id);
        user.put("s_username", id);
        user.putIfAbsent("b_enabled", "1");
        user.putIfAbsent("b_active", "1");
        user.putIfAbsent("b_company", "0");
        user.putIfAbsent("b_prefer_phone", "0");
        user.putIfAbsent("dt_reg_date", now());
        user.putIfAbsent("s_secret", secret());
    }

    private void putAd(int id, Map<String, String> fields, Map<String, Map<String, String>> adDetails) {
        Map<String, String> ad = new LinkedHashMap<>();
        ad.put("pk_i_id", String.valueOf(id));
        for (String key : AD_FIELDS) ad.put(key, "");
        ad.put("fk_c_country_code", "tz");
        ad.put("s_country", "Tanzania");
        ad.put("b_premium", "0");
        ad.put("b_enabled", "1");
        ad.put("b_active", "1");
        ad.put("b_spam", "0");
        ad.put("b_show_email", "0");
        ad.put("i_num_views", "0");
        ad.put("fk_c_locale_code", "en_US");
        ad.put("b_prefer_phone", "false");
        ad.put("s_secret", secret());
        ad.put("dt_pub_date", now());
        ad.put("dt_mod_date", "");
        setAdFields(ad, fields);
        Map<String, String> owner = users.get(ad.get("fk_i_user_id"));
        if (owner != null) {
            if (!fields.containsKey("s_contact_name")) ad.put("s_contact_name", nonNull(owner.get("s_name")));
            if (!fields.containsKey("s_contact_email")) ad.put("s_contact_email", nonNull(owner.get("s_email")));
            if (!fields.containsKey("s_city_area")) ad.put("s_city_area", nonNull(owner.get("s_phone_mobile")));
            if (!fields.containsKey("s_dialing_code")) ad.put("s_dialing_code", nonNull(owner.get("s_dialing_code")));
            if (!fields.containsKey("b_company")) ad.put("b_company", nonNull(owner.get("b_company")));
        }
        ads.put(id, ad);
        details.put(id, adDetails);
        pictures.putIfAbsent(id, new LinkedHashMap<>());
    }

    /** Takes the posted ad fields; the category and region names and the shown price follow the ids. */
    private void setAdFields(Map<String, String> ad, Map<String, String> fields) {
        for (String key : AD_FIELDS) {
            if (fields.containsKey(key) && fields.get(key) != null) ad.put(key, fields.get(key));
        }
        Map<String, String> category = categories.get(toInt(ad.get("fk_i_category_id")));
        ad.put("s_category_name", category != null ? category.get("en_US") : "");
        String region = regions.get(ad.get("fk_i_region_id"));
        if (region != null) ad.put("s_region", region);
        ad.put("f_price", shownPrice(ad.get("i_price")));
    }

    /** Vehicle, property and job details of an ad, by its item type (1 car, 3 real estate, 4 job). */
    private static Map<String, Map<String, String>> postedDetails(Map<String, String> fields, Map<String, Map<String, String>> into) {
        String type = nonNull(fields.get("itemtype"));
        List<String> keys = type.equals("1") ? CAR_FIELDS : type.equals("3") ? HOUSE_FIELDS : type.equals("4") ? JOB_FIELDS : null;
        if (keys == null) return into;
        String kind = type.equals("1") ? "car" : type.equals("3") ? "house" : "job";
        Map<String, String> detail = into.computeIfAbsent(kind, k -> new LinkedHashMap<>());
        for (String key : keys) {
            if (fields.containsKey(key)) detail.put(key, fields.get(key));
        }
        return into;
    }

    // ---- users

    /** A new user's id, or 0 when the e-mail is missing or already taken. */
    public synchronized int register(Map<String, String> fields) {
        String email = nonNull(fields.get("s_email")).trim();
        if (email.isEmpty() || userByEmail(email) != null) return 0;
        String id = String.valueOf(nextUserId++);
        Map<String, String> user = new LinkedHashMap<>();
        for (String key : USER_FIELDS) {
            if (fields.containsKey(key)) user.put(key, fields.get(key));
        }
        user.put("s_email", email);
        user.put("s_password", fields.get("s_password"));
        fillUser(user, id);
        users.put(id, user);
        return Integer.parseInt(id);
    }

    /** The user whose e-mail (or id) and password match, else null. */
    public synchronized Map<String, String> login(String name, String password) {
        Map<String, String> user = userByEmail(nonNull(name).trim());
        if (user == null) user = users.get(nonNull(name).trim());
        if (user == null || user.get("s_password") == null || !user.get("s_password").equals(password)) return null;
        return user;
    }

    public synchronized Map<String, String> userByEmail(String email) {
        for (Map<String, String> user : users.values()) {
            if (email != null && email.equalsIgnoreCase(user.get("s_email"))) return user;
        }
        return null;
    }

    /** The user with this e-mail, made from the Facebook name when there is none. */
    public synchronized Map<String, String> facebookUser(String facebookId, String email, String name) {
        Map<String, String> user = userByEmail(email);
        if (user == null) {
            Map<String, String> fields = new HashMap<>();
            fields.put("s_email", email);
            fields.put("s_name", name);
            int id = register(fields);
            if (id == 0) return null;
            user = users.get(String.valueOf(id));
        }
        user.put("fb_id", facebookId);
        return user;
    }

    /** Updates the user's profile fields (and logo); false for an unknown user or a taken e-mail. */
    public synchronized boolean updateUser(Map<String, String> fields, byte[] logo) {
        Map<String, String> user = users.get(nonNull(fields.get("pk_i_id")));
        if (user == null) return false;
        String email = fields.get("s_email");
        if (email != null && !email.isEmpty()) {
            Map<String, String> other = userByEmail(email);
            if (other != null && other != user) return false;
        }
        for (String key : USER_FIELDS) {
            if (fields.containsKey(key) && !(key.equals("s_email") && nonNull(email).isEmpty())) user.put(key, fields.get(key));
        }
        if (logo != null) {
            logos.put(user.get("pk_i_id"), logo);
            user.put("pic_ext", ".jpg");
        }
        return true;
    }

    public synchronized Map<String, String> user(String id) {
        return users.get(id);
    }

    synchronized int itemCount(String userId) {
        int count = 0;
        for (Map<String, String> ad : ads.values()) {
            if (userId.equals(ad.get("fk_i_user_id"))) count++;
        }
        return count;
    }

    // ---- ads

    /** Stores a new ad from the posted fields and photos; its id, or 0 for an unknown user or no title. */
    public synchronized int addAd(Map<String, String> fields, List<byte[]> photos) {
        if (users.get(nonNull(fields.get("fk_i_user_id"))) == null || nonNull(fields.get("s_title")).trim().isEmpty()) {
            return 0;
        }
        int id = nextAdId++;
        Map<String, String> posted = new HashMap<>(fields);
        posted.put("i_price", digits(fields.get("i_price")));
        posted.remove("b_premium"); // premium placement is paid for, never posted
        putAd(id, posted, postedDetails(fields, new HashMap<>()));
        addPictures(id, photos);
        return id;
    }

    /** Changes the ad fields posted (the price comes in millionths), adds the photos; false for an unknown ad. */
    public synchronized boolean updateAd(Map<String, String> fields, List<byte[]> photos) {
        int id = toInt(fields.get("fk_i_item_id"));
        Map<String, String> ad = ads.get(id);
        if (ad == null) return false;
        fields = new HashMap<>(fields);
        fields.remove("b_premium"); // premium placement is paid for, never posted
        if (fields.containsKey("i_price")) {
            fields.put("i_price", wholeUnits(fields.get("i_price")));
        }
        setAdFields(ad, fields);
        ad.put("dt_mod_date", now());
        postedDetails(fields, details.get(id));
        addPictures(id, photos);
        return true;
    }

    private void addPictures(int adId, List<byte[]> photos) {
        for (byte[] photo : photos) pictures.get(adId).put(nextPictureId++, photo);
    }

    public synchronized boolean deleteAd(int id) {
        if (ads.remove(id) == null) return false;
        details.remove(id);
        pictures.remove(id);
        watchlist.values().removeIf(row -> row[1].equals(String.valueOf(id)));
        return true;
    }

    public synchronized boolean deletePicture(int pictureId) {
        for (Map<Integer, byte[]> adPictures : pictures.values()) {
            if (adPictures.remove(pictureId) != null) return true;
        }
        return false;
    }

    public synchronized byte[] picture(int adId, int pictureId) {
        Map<Integer, byte[]> adPictures = pictures.get(adId);
        return adPictures != null ? adPictures.get(pictureId) : null;
    }

    public synchronized Map<String, String> ad(int id) {
        return ads.get(id);
    }

    public synchronized Map<String, String> detail(int adId, String kind) {
        Map<String, Map<String, String>> adDetails = details.get(adId);
        return adDetails != null ? adDetails.get(kind) : null;
    }

    synchronized List<Integer> pictureIds(int adId) {
        Map<Integer, byte[]> adPictures = pictures.get(adId);
        return adPictures != null ? new ArrayList<>(adPictures.keySet()) : new ArrayList<>();
    }

    // ---- search

    /** The key ("alert") of a search: the same fields, in any order, give the same key. */
    public synchronized String searchKey(Map<String, String> fields) {
        Map<String, String> search = new java.util.TreeMap<>(fields);
        String canonical = search.toString();
        String key = searchKeys.get(canonical);
        if (key == null) {
            key = "search" + (searches.size() + 1);
            searchKeys.put(canonical, key);
            searches.put(key, search);
        }
        return key;
    }

    public synchronized Map<String, String> search(String key) {
        return searches.get(key);
    }

    /** The ads that match the search fields, newest first (oldest first for order=asc). */
    public synchronized List<Map<String, String>> find(Map<String, String> search) {
        List<Map<String, String>> found = new ArrayList<>();
        com.google.gson.JsonObject typeParams = Search.typeParams(search);
        for (Map<String, String> ad : ads.values()) {
            if (Search.matches(this, ad, search, typeParams)) found.add(ad);
        }
        found.sort((a, b) -> {
            int byDate = a.get("dt_pub_date").compareTo(b.get("dt_pub_date"));
            return byDate != 0 ? byDate : Integer.compare(toInt(a.get("pk_i_id")), toInt(b.get("pk_i_id")));
        });
        if (!"asc".equals(search.get("order"))) java.util.Collections.reverse(found);
        return found;
    }

    /** True when the category is the given one or one of its descendants. */
    synchronized boolean inCategory(int categoryId, int wanted) {
        for (int id = categoryId, depth = 0; depth < 10; depth++) {
            if (id == wanted) return true;
            Map<String, String> category = categories.get(id);
            if (category == null || category.get("parent") == null) return false;
            id = toInt(category.get("parent"));
        }
        return false;
    }

    // ---- favourites and alerts

    /** Adds the ad to the user's favourites (once); false for an unknown user or ad. */
    public synchronized boolean addFavourite(String userId, String adId) {
        if (users.get(userId) == null || ads.get(toInt(adId)) == null) return false;
        for (String[] row : watchlist.values()) {
            if (row[0].equals(userId) && row[1].equals(adId)) return true;
        }
        watchlist.put(nextWatchlistId++, new String[]{userId, adId});
        return true;
    }

    public synchronized boolean deleteFavourite(int watchlistId) {
        return watchlist.remove(watchlistId) != null;
    }

    /** The user's favourites: watchlist row id to ad. */
    public synchronized Map<Integer, Map<String, String>> favourites(String userId) {
        Map<Integer, Map<String, String>> favourites = new LinkedHashMap<>();
        for (Map.Entry<Integer, String[]> row : watchlist.entrySet()) {
            Map<String, String> ad = ads.get(toInt(row.getValue()[1]));
            if (row.getValue()[0].equals(userId) && ad != null) favourites.put(row.getKey(), ad);
        }
        return favourites;
    }

    /** Null when saved, else why not. */
    public synchronized String saveAlert(String alert, String userId, String secret) {
        Map<String, String> user = users.get(nonNull(userId));
        if (user == null || !user.get("s_secret").equals(secret)) return "Unknown user";
        if (searches.get(alert) == null) return "Unknown search";
        List<String> saved = alerts.computeIfAbsent(userId, k -> new ArrayList<>());
        if (!saved.contains(alert)) saved.add(alert);
        return null;
    }

    /** Null when deleted, else why not. */
    public synchronized String deleteAlert(String alert, String userId, String secret) {
        Map<String, String> user = users.get(nonNull(userId));
        if (user == null || !user.get("s_secret").equals(secret)) return "Unknown user";
        List<String> saved = alerts.get(userId);
        if (saved == null || !saved.remove(alert)) return "Unknown alert";
        return null;
    }

    public synchronized List<String> alerts(String userId) {
        return new ArrayList<>(alerts.getOrDefault(userId, new ArrayList<>()));
    }

    synchronized String categoryName(int id, String locale) {
        Map<String, String> category = categories.get(id);
        if (category == null) return "";
        return category.containsKey(locale) ? category.get(locale) : category.get("en_US");
    }

    synchronized int rootCategory(int id) {
        for (int depth = 0; depth < 10; depth++) {
            Map<String, String> category = categories.get(id);
            if (category == null || category.get("parent") == null) return id;
            id = toInt(category.get("parent"));
        }
        return id;
    }

    // ---- stats, links

    public synchronized int count(String kind, String adId) {
        return stats.merge(kind + ":" + adId, 1, Integer::sum);
    }


    /** The code of the short link to the URL (the same URL keeps its code). */
    public synchronized String shorten(String url) {
        for (Map.Entry<String, String> link : shortLinks.entrySet()) {
            if (link.getValue().equals(url)) return link.getKey();
        }
        String code = Integer.toString(shortLinks.size() + 1000, 36);
        shortLinks.put(code, url);
        return code;
    }

    public synchronized String longUrl(String code) {
        return shortLinks.get(code);
    }

    // ---- helpers

    static String nonNull(String value) {
        return value != null ? value : "";
    }

    static int toInt(String value) {
        try {
            return Integer.parseInt(nonNull(value).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Prices are kept and answered in whole units, as itemadd sends them. */
    static String digits(String price) {
        return nonNull(price).replaceAll("[^0-9]", "");
    }

    /** itemupdate sends the price in millionths: the whole units of that. */
    static String wholeUnits(String millionths) {
        String digits = digits(millionths);
        return digits.length() <= 6 ? "" : digits.substring(0, digits.length() - 6);
    }

    /** The shown price: the whole units with thousands separators. */
    static String shownPrice(String price) {
        String digits = digits(price);
        if (digits.isEmpty()) return "";
        return String.format(Locale.US, "%,d", Long.parseLong(digits));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    String secret() {
        byte[] bytes = new byte[8];
        random.nextBytes(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    /** Base64 photo text as it arrives (spaces for '+', line breaks) to bytes; null when not Base64. */
    static byte[] photo(String text) {
        try {
            return Base64.getDecoder().decode(text.replace(' ', '+').replaceAll("\\s", ""));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
