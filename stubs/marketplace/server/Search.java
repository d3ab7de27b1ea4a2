/*
 * Decides whether one ad, held as a map of column names to strings, satisfies the posted search
 * fields. typeParams parses filter_type_params once so that matches can reuse the result for every
 * ad. matches returns the id comparison alone when an id is posted. Otherwise it requires an
 * enabled and active ad unless a userId is given, then checks category, region, country, title
 * words, company and price in turn. Last, it applies the car, real estate or job filters to the
 * detail row fetched from the store.
 */
package marketplace.server;

// Stand-in for the marketplace server's search: the filters of search/item.

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Locale;
import java.util.Map;

/** Whether an ad matches the posted search fields; an empty field filters nothing. */
final class Search {

    private Search() {
    }

    /** The search's filter_type_params, parsed once for all the ads it is matched against; null when empty. */
    static JsonObject typeParams(Map<String, String> search) {
        String params = value(search, "filter_type_params");
        return params.isEmpty() ? null : JsonParser.parseString(params).getAsJsonObject();
    }

    static boolean matches(MarketplaceStore store, Map<String, String> ad, Map<String, String> search, JsonObject typeParams) {
        String id = value(search, "id");
        if (!id.isEmpty()) return id.equals(ad.get("pk_i_id"));
        String userId = value(search, "userId");
        if (!userId.isEmpty()) {
            if (!userId.equals(ad.get("fk_i_user_id"))) return false;
        } else if (!"1".equals(ad.get("b_enabled")) || !"1".equals(ad.get("b_active"))) {
            return false;
        }
        int category = MarketplaceStore.toInt(value(search, "category"));
        if (category > 0 && !store.inCategory(MarketplaceStore.toInt(ad.get("fk_i_category_id")), category)) return false;
        String region = value(search, "region");
        if (!region.isEmpty() && !region.equals("-1") && !region.equals(ad.get("fk_i_region_id"))) return false;
        String country = value(search, "country");
        if (!country.isEmpty() && !country.equalsIgnoreCase(ad.get("fk_c_country_code")) && !country.equalsIgnoreCase(ad.get("s_country"))) {
            return false;
        }
        String text = (ad.get("s_title") + " " + ad.get("s_description")).toLowerCase(Locale.ROOT);
        for (String word : value(search, "itemName").toLowerCase(Locale.ROOT).split("\\s+")) {
            if (!word.isEmpty() && !text.contains(word)) return false;
        }
        String company = value(search, "company");
        if (!company.isEmpty() && !company.equals(ad.get("b_company"))) return false;
        long priceMin = number(value(search, "priceMin")), priceMax = number(value(search, "priceMax"));
        if (priceMin >= 0 || priceMax >= 0) {
            // A price bound compares prices in the posted currency only.
            String currency = value(search, "currency");
            if (!currency.isEmpty() && !currency.equalsIgnoreCase(ad.get("fk_c_currency_code"))) return false;
            long price = number(ad.get("i_price"));
            if (price < 0 || (priceMin >= 0 && price < priceMin) || (priceMax >= 0 && price > priceMax)) return false;
        }
        return typeParams == null || matchesType(store, ad, typeParams);
    }

    private static boolean matchesType(MarketplaceStore store, Map<String, String> ad, JsonObject params) {
        int adId = MarketplaceStore.toInt(ad.get("pk_i_id"));
        String type = string(params, "filter_type");
        if (type.equals("car")) {
            Map<String, String> car = store.detail(adId, "car");
            if (car == null) return false;
            return same(params, "type", car, "fk_vehicle_type_id") && same(params, "make", car, "fk_i_make_id")
                    && same(params, "model", car, "fk_i_model_id") && same(params, "transmission", car, "e_transmission")
                    && same(params, "fuel", car, "e_fuel") && same(params, "color", car, "e_color")
                    && within(params, "year_min", "year_max", car, "i_year")
                    && within(params, "mileage_min", "mileage_max", car, "i_mileage");
        }
        if (type.equals("real_estate")) {
            Map<String, String> house = store.detail(adId, "house");
            if (house == null) return false;
            String[][] flags = {{"heating", "b_heating"}, {"air_condition", "b_air_condition"}, {"elevator", "b_elevator"},
                    {"terrace", "b_terrace"}, {"parking", "b_parking"}, {"furnished", "b_furnished"}, {"new", "b_new"},
                    {"by_owner", "b_by_owner"}};
            for (String[] flag : flags) {
                if (string(params, flag[0]).equals("true") && !"1".equals(house.get(flag[1]))) return false;
            }
            return same(params, "property_type", house, "fk_i_property_type_id")
                    && within(params, "sq_min", "sq_max", house, "s_square_meters")
                    && within(params, "room_min", "room_max", house, "i_num_rooms")
                    && within(params, "bathroom_min", "bathroom_max", house, "i_num_bathrooms");
        }
        if (type.equals("job")) {
            Map<String, String> job = store.detail(adId, "job");
            if (job == null) return false;
            long salaryMin = number(string(params, "salary_min"));
            return same(params, "position_type", job, "e_position_type") && same(params, "relation", job, "e_relation")
                    && (salaryMin <= 0 || number(job.get("s_salary_text")) >= salaryMin);
        }
        return true;
    }

    /** An unset, empty or 0 parameter matches anything. */
    private static boolean same(JsonObject params, String name, Map<String, String> detail, String key) {
        String wanted = string(params, name);
        return wanted.isEmpty() || wanted.equals("0") || wanted.equalsIgnoreCase(MarketplaceStore.nonNull(detail.get(key)));
    }

    private static boolean within(JsonObject params, String minName, String maxName, Map<String, String> detail, String key) {
        long min = number(string(params, minName)), max = number(string(params, maxName));
        if (min <= 0 && max <= 0) return true;
        long value = number(detail.get(key));
        return value >= 0 && (min <= 0 || value >= min) && (max <= 0 || value <= max);
    }

    private static String string(JsonObject params, String name) {
        JsonElement element = params.get(name);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    private static String value(Map<String, String> search, String name) {
        return MarketplaceStore.nonNull(search.get(name)).trim();
    }

    /** The digits of the text as a number, -1 when there are none. */
    static long number(String text) {
        String digits = MarketplaceStore.digits(text);
        return digits.isEmpty() || digits.length() > 18 ? -1 : Long.parseLong(digits);
    }
}
