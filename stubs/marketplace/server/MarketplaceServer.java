package marketplace.server;

// Stand-in for the marketplace API server the app was written against, which can't be had: a small
// working replacement on this machine for every path and absolute URL of app.api.ApiService.

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The replacement marketplace server: an HTTP server on 127.0.0.1 over a {@link MarketplaceStore}.
 * Every endpoint takes GET or POST, with parameters in the query string or a form body, and answers
 * clean JSON, or the short status bodies the app parses ({1}, {0}, {id}, true, false).
 * Start it with {@link #start(int)} (0 picks a free port) or from the command line:
 * {@code java -cp <classes and gson> marketplace.server.MarketplaceServer [port]} (port 8765 by
 * default, the port of the app's api_base_url).
 */
public final class MarketplaceServer {

    public static final int DEFAULT_PORT = 8765;
    /** The host of the public ad and short-link URLs the server hands out (the app maps it to this server). */
    static final String PUBLIC_HOST = "https://marketplace.example/";

    public final MarketplaceStore store;
    private final HttpServer server;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private MarketplaceServer(MarketplaceStore store, HttpServer server) {
        this.store = store;
        this.server = server;
    }

    /** Starts a server on the seed data, bound to 127.0.0.1 on the port (0: a free one). */
    public static MarketplaceServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        MarketplaceServer server = new MarketplaceServer(MarketplaceStore.seeded(), http);
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    /** The base URL of the API, e.g. http://127.0.0.1:8765/ */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        MarketplaceServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Stand-in marketplace server listening on " + server.url());
    }

    // ---- HTTP

    /** A request's parameters: query string and form body, each name with all its values. */
    static final class Params {
        final Map<String, List<String>> values = new LinkedHashMap<>();

        String get(String name) {
            List<String> list = values.get(name);
            return list == null || list.isEmpty() ? null : list.get(0);
        }

        List<String> all(String name) {
            List<String> list = values.get(name);
            return list != null ? list : new ArrayList<>();
        }

        /** The first value of every name. */
        Map<String, String> map() {
            Map<String, String> map = new LinkedHashMap<>();
            for (String name : values.keySet()) map.put(name, get(name));
            return map;
        }

        void add(String form) {
            if (form == null || form.isEmpty()) return;
            for (String pair : form.split("&")) {
                if (pair.isEmpty()) continue;
                int equals = pair.indexOf('=');
                String name = decode(equals < 0 ? pair : pair.substring(0, equals));
                String value = equals < 0 ? "" : decode(pair.substring(equals + 1));
                values.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
            }
        }
    }

    /**
     * Form decoding that keeps what it can't decode: fields the app sends with encoded = true come
     * without percent-encoding, so a stray '%' stays as it is ('+' is a space, as in any form).
     */
    static String decode(String text) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] raw = text.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < raw.length; i++) {
            if (raw[i] == '+') {
                bytes.write(' ');
            } else if (raw[i] == '%' && i + 2 < raw.length && hex(raw[i + 1]) >= 0 && hex(raw[i + 2]) >= 0) {
                bytes.write(hex(raw[i + 1]) * 16 + hex(raw[i + 2]));
                i += 2;
            } else {
                bytes.write(raw[i]);
            }
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    private static int hex(byte b) {
        return Character.digit((char) b, 16);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Reply reply;
            try {
                Params params = new Params();
                params.add(exchange.getRequestURI().getRawQuery());
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                byte[] body = read(exchange.getRequestBody());
                if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
                    params.add(new String(body, StandardCharsets.UTF_8));
                }
                String path = exchange.getRequestURI().getRawPath().substring(1);
                List<String> segments = new ArrayList<>();
                for (String segment : path.split("/", -1)) segments.add(decode(segment.replace("+", "%2B")));
                reply = route(segments, params);
            } catch (RuntimeException e) {
                reply = json(500, status(false, String.valueOf(e)));
            }
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
            if (reply.location != null) exchange.getResponseHeaders().set("Location", reply.location);
            exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply.body);
            }
        } finally {
            exchange.close();
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;
        String location;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    private Reply json(Object value) {
        return json(200, value);
    }

    private Reply json(int status, Object value) {
        return new Reply(status, "application/json; charset=utf-8", gson.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    /** The plain status bodies the app parses: {1}, {0}, {<id>}. */
    private static Reply code(int value) {
        return text("{" + value + "}");
    }

    private static Reply text(String text) {
        return new Reply(200, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static Reply notFound() {
        return new Reply(404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, Object> status(boolean success, String message) {
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("success", success);
        status.put("message", message);
        return status;
    }

    // ---- routes

    private Reply route(List<String> path, Params params) {
        String first = path.get(0);
        String second = path.size() > 1 ? path.get(1) : null;
        String third = path.size() > 2 ? path.get(2) : null;
        switch (first) {
            case "search":
                return "item".equals(second) ? search(params) : notFound();
            case "itemadd":
                return code(store.addAd(params.map(), photos(params.all("photos[]"))));
            case "itemupdate":
                return code(store.updateAd(params.map(), photos(params.all("photos[]"))) ? 1 : 0);
            case "item":
                if ("delete".equals(second) && third != null) return code(store.deleteAd(MarketplaceStore.toInt(third)) ? 1 : 0);
                return second != null ? itemPage(MarketplaceStore.toInt(second)) : notFound();
            case "itemresourcedelete":
                return code(store.deletePicture(MarketplaceStore.toInt(second)) ? 1 : 0);
            case "category":
                return json(Json.categoriesV1(store));
            case "parentcategory":
                return json(Json.categoriesV2(store, null));
            case "childcategory":
                return json(Json.categoriesV2(store, MarketplaceStore.toInt(second)));
            case "country":
                return "region".equals(third) ? json(Json.regions(store)) : notFound();
            case "user":
                return user(second, params);
            case "itemcarmake":
                return json(Json.vehicles(store, "carMakes", null));
            case "itemcarmodel":
                return json(Json.vehicles(store, "carModels", MarketplaceStore.nonNull(second)));
            case "itemcartype":
                return json(Json.vehicles(store, "carTypes", null));
            case "itembikermake":
                return json(Json.vehicles(store, "bikeMakes", null));
            case "itembikemodel":
                return json(Json.vehicles(store, "bikeModels", MarketplaceStore.nonNull(second)));
            case "itembiketype":
                return json(Json.vehicles(store, "bikeTypes", null));
            case "itemcar":
                return json(Json.details(store, MarketplaceStore.toInt(second), "car"));
            case "housedetails":
                return json(Json.details(store, MarketplaceStore.toInt(second), "house"));
            case "jobdetails":
                return json(Json.details(store, MarketplaceStore.toInt(second), "job"));
            case "alert":
                return alert(path, params);
            case "ads":
                return "alert".equals(second) && third != null ? alertAds(third) : notFound();
            case "watchlist":
                return text(store.addFavourite(MarketplaceStore.nonNull(params.get("user_id")), MarketplaceStore.nonNull(params.get("item_id"))) ? "true" : "false");
            case "getwatchlist":
                return json(Json.favourites(store, MarketplaceStore.nonNull(second)));
            case "deletewatchlist":
                return code(store.deleteFavourite(MarketplaceStore.toInt(second)) ? 1 : 0);
            case "itemreport":
                return code(1);
            case "itemurl":
                Map<String, String> ad = store.ad(MarketplaceStore.toInt(second));
                return ad != null ? json(Json.itemUrl(ad)) : notFound();
            case "s":
                return shortLink(second, params);
            case "oc-content":
                return content(path, params);
            case "app":
                return path.size() == 5 && "payment".equals(second) && "cart".equals(third) && "add".equals(path.get(3))
                        ? payment(path.get(4)) : notFound();
            default:
                return notFound();
        }
    }

    private Reply search(Params params) {
        Map<String, String> fields = params.map();
        int count = MarketplaceStore.toInt(fields.remove("itemcount"));
        int offset = Math.max(0, MarketplaceStore.toInt(fields.remove("pageid")));
        fields.remove("showPic");
        fields.remove("showPremium");
        fields.remove("apiKey");
        List<Map<String, String>> found = store.find(fields);
        List<Map<String, String>> page = found.subList(Math.min(offset, found.size()),
                count > 0 ? Math.min(offset + count, found.size()) : found.size());
        Map<String, Object> ads = new LinkedHashMap<>();
        ads.put("items", Json.ads(store, page));
        ads.put("alert", MarketplaceStore.nonNull(fields.get("id")).isEmpty() ? store.searchKey(fields) : "");
        return json(ads);
    }

    private Reply alertAds(String alert) {
        Map<String, String> search = store.search(alert);
        if (search == null) return notFound();
        Map<String, Object> ads = new LinkedHashMap<>();
        ads.put("items", Json.ads(store, store.find(search)));
        ads.put("alert", alert);
        return json(ads);
    }

    private Reply user(String action, Params params) {
        if (action == null) return notFound();
        switch (action) {
            case "register":
                return code(store.register(params.map()));
            case "login": {
                Map<String, String> user = store.login(params.get("user_name"), params.get("user_password"));
                return user != null ? json(Json.user(store, user)) : json(401, status(false, "Wrong e-mail or password"));
            }
            case "getuserbyemail": {
                Map<String, String> user = store.userByEmail(params.get("email"));
                return user != null ? json(Json.user(store, user)) : json(404, status(false, "Unknown e-mail"));
            }
            case "facebooklogin": {
                Map<String, String> user = store.facebookUser(params.get("fb_Id"), params.get("email"), params.get("name"));
                return user != null ? json(Json.user(store, user)) : json(400, status(false, "No e-mail"));
            }
            case "update": {
                String photo = params.get("photos[]");
                byte[] logo = photo != null && !photo.isEmpty() ? MarketplaceStore.photo(photo) : null;
                return code(store.updateUser(params.map(), logo) ? 1 : 0);
            }
            case "forgetpassword":
                return code(store.userByEmail(params.get("user_email")) != null ? 1 : 0);
            default:
                return notFound();
        }
    }

    private Reply alert(List<String> path, Params params) {
        String second = path.size() > 1 ? path.get(1) : "";
        if (second.equals("save") || second.equals("delete")) {
            String alert = params.get("alert"), userId = params.get("user_id"), secret = params.get("user_secret");
            String error = second.equals("save") ? store.saveAlert(alert, userId, secret) : store.deleteAlert(alert, userId, secret);
            return json(status(error == null, error == null ? (second.equals("save") ? "Alert saved" : "Alert deleted") : error));
        }
        String locale = path.size() > 2 ? path.get(2) : "en_US";
        return json(Json.savedSearches(store, second, locale));
    }

    private Reply shortLink(String code, Params params) {
        if ("shorten.php".equals(code)) {
            String url = params.get("longurl");
            if (url == null || url.isEmpty()) return json(400, status(false, "No longurl"));
            Map<String, String> link = new LinkedHashMap<>();
            link.put("url", PUBLIC_HOST + "s/" + store.shorten(url));
            return json(link);
        }
        String url = code != null ? store.longUrl(code) : null;
        if (url == null) return notFound();
        Reply reply = new Reply(302, "text/plain; charset=utf-8", url.getBytes(StandardCharsets.UTF_8));
        reply.location = url;
        return reply;
    }

    /** The stat calls, and the uploaded pictures and logos. */
    private Reply content(List<String> path, Params params) {
        String file = path.get(path.size() - 1);
        if (path.size() == 5 && path.get(1).equals("themes") && file.startsWith("item-") && file.endsWith("-stat.php")) {
            String kind = file.substring("item-".length(), file.length() - "-stat.php".length());
            if (!Arrays.asList("call", "sms", "phone", "email").contains(kind)) return notFound();
            Map<String, Object> count = status(true, kind);
            count.put("count", store.count(kind, MarketplaceStore.nonNull(params.get("id"))));
            return json(count);
        }
        byte[] image = null;
        String name = file.replaceAll("(_thumbnail)?\\.[a-z]+$", "");
        if (path.size() == 4 && path.get(1).equals("uploads") && path.get(2).equals("logos") && name.startsWith("profile")) {
            image = store.logos.get(name.substring("profile".length()));
        } else if (path.size() == 4 && path.get(1).equals("uploads")) {
            image = store.picture(MarketplaceStore.toInt(path.get(2)), MarketplaceStore.toInt(name));
        }
        return image != null ? new Reply(200, "image/jpeg", image) : notFound();
    }

    /**
     * The billing service's cart page for a premium placement ("<type><categoryId>-<itemId>"). Payment is a
     * billing service that can't be had here: its stand-in answers every cart "not paid" and never leads to the
     * done page, so no ad is ever marked paid.
     */
    private static final java.util.regex.Pattern CART = java.util.regex.Pattern.compile("([A-Z]+)(\\d+)-(\\d+)");

    private Reply payment(String cart) {
        java.util.regex.Matcher matcher = CART.matcher(cart);
        if (!matcher.matches() || store.ad(MarketplaceStore.toInt(matcher.group(3))) == null) return notFound();
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Not paid</title></head><body><h1>Not paid"
                + "</h1><p>" + html(matcher.group(1)) + " for ad " + matcher.group(3) + " is not paid: payments can't be made"
                + " here.</p></body></html>";
        return new Reply(402, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    /** The public page of an ad, where its item URL and short link lead. */
    private Reply itemPage(int id) {
        Map<String, String> ad = store.ad(id);
        if (ad == null) return notFound();
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + html(ad.get("s_title"))
                + "</title></head><body><h1>" + html(ad.get("s_title")) + "</h1><p>" + html(ad.get("s_description"))
                + "</p></body></html>";
        return new Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static String html(String text) {
        return MarketplaceStore.nonNull(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static List<byte[]> photos(List<String> texts) {
        List<byte[]> photos = new ArrayList<>();
        for (String text : texts) {
            byte[] photo = MarketplaceStore.photo(text);
            if (photo != null && photo.length > 0) photos.add(photo);
        }
        return photos;
    }

    static String slug(String title) {
        String slug = MarketplaceStore.nonNull(title).toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-");
        return slug.replaceAll("^-|-$", "");
    }
}
