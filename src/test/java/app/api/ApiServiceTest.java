/*
 * Exercises the app's Retrofit ApiService end to end against a MarketplaceServer started for each
 * test. The service is built through the same NetworkClientProvider and ApiServiceProvider the app
 * uses. Calls are made synchronously with execute, through RxJava with blockingGet, and once
 * through enqueue, whose callback needs the Robolectric main looper to be pumped. The last test
 * uses a separate bare HTTP server to check how the app's client treats a raw response body.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ad.Ad;
import app.ad.AdaptiveItem;
import app.ad.Ads;
import app.ad.CategoryV2;
import app.ad.RegionV2;
import app.ad.SavedSearch;
import app.ad.User;
import app.db.ApiServiceProvider;
import app.db.NetworkClientProvider;
import marketplace.server.MarketplaceServer;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** ApiService, built by the app's providers, against the replacement server started in-process. */
@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {
    private MarketplaceServer server;
    private OkHttpClient client;
    private ApiService api;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server take a free port. The system property is set before the providers
        // run, so the base URL they compute can point at this server.
        server = MarketplaceServer.start(0);
        System.setProperty("api.base.url", server.url());
        HttpUrl baseUrl = NetworkClientProvider.INSTANCE.baseUrl(RuntimeEnvironment.getApplication());
        client = NetworkClientProvider.INSTANCE.create(baseUrl);
        api = ApiServiceProvider.INSTANCE.create(client, baseUrl);
    }

    @After
    public void tearDown() {
        // Clears the property so the next test does not start from the URL of a stopped server.
        System.clearProperty("api.base.url");
        server.stop();
    }

    /**
     * Arguments alternate key and value, so an odd count throws ArrayIndexOutOfBoundsException on
     * the last key.
     */
    private static Map<String, String> map(String... pairs) {
        Map<String, String> map = new HashMap<>();
        for (int n = 0; n < pairs.length; n += 2) map.put(pairs[n], pairs[n + 1]);
        return map;
    }

    @Test
    public void registerThenSameEmailIsTaken() throws Exception {
        Map<String, String> form = map("s_name", "Zawadi", "s_email", "zawadi@mail.example", "s_password", "pass 1");
        // Registering the same form twice fails the second time, so a repeated email is rejected.
        // The login after it shows the first account works with its password.
        assertTrue(ResponseUtils.isSuccessfulResponse(api.registerUserCall(form).execute()));
        assertFalse(ResponseUtils.isSuccessfulResponse(api.registerUserCall(form).execute()));
        assertEquals("zawadi@mail.example", api.loginAsync("zawadi@mail.example", "pass 1").blockingGet().email);
    }

    @Test
    public void loginChecksPassword() throws Exception {
        Response<User> right = api.login("asha@mail.example", "asha123").execute();
        assertTrue(right.isSuccessful());
        assertEquals("Asha Juma", right.body().name);
        assertFalse(api.login("asha@mail.example", "wrong").execute().isSuccessful());
    }

    @Test
    public void forgotPasswordAnswersByEmail() throws Exception {
        // The server answers with a brace-wrapped flag: {1} for a known email, {0} for an unknown
        // one.
        assertEquals("{1}", api.forgotPassword("neema@mail.example").execute().body().string());
        assertEquals("{0}", api.forgotPassword("nobody@mail.example").execute().body().string());
    }

    @Test
    public void searchByCategoryAndRegionPages() throws Exception {
        Map<String, String> filter = map("category", "2", "region", "1", "itemName", "", "country", "");
        // The second argument is the page size and the third the page number from 0. With size 1
        // the two matching ads come one per page, and page 2 is empty.
        Ads first = api.searchItemsCall(filter, "1", "0", "-1", null).execute().body();
        Ads second = api.searchItemsCall(filter, "1", "1", "-1", null).execute().body();
        assertEquals(1, first.ads.size());
        assertEquals("Toyota RAV4 2010", first.ads.get(0).title);
        assertEquals("Toyota Corolla 2012", second.ads.get(0).title);
        assertTrue(api.searchItemsCall(filter, "1", "2", "-1", null).execute().body().ads.isEmpty());
    }

    @Test
    public void categoriesChildCategoriesAndRegions() throws Exception {
        List<CategoryV2> roots = api.getParentCategories().execute().body();
        assertEquals(5, roots.size());
        assertEquals("Vehicles", roots.get(0).title);
        assertEquals("Cars", api.getChildCategories(2).execute().body().get(0).title);
        // getCategories returns the whole flat list, unlike the roots-only and children-of-2 calls
        // above.
        assertEquals(36, api.getCategories().execute().body().size());
        AtomicReference<List<RegionV2>> regions = new AtomicReference<>();
        api.getRegions().enqueue(new Callback<List<RegionV2>>() {
            @Override
            public void onResponse(Call<List<RegionV2>> call, Response<List<RegionV2>> response) {
                regions.set(response.body());
            }

            @Override
            public void onFailure(Call<List<RegionV2>> call, Throwable t) {
            }
        });
        // Retrofit on Android delivers enqueue callbacks through the main looper, which
        // Robolectric does not run by itself. The loop idles it every 10 ms for at most 500 tries,
        // about 5 s, until the body is set.
        for (int wait = 0; regions.get() == null && wait < 500; wait++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Dar es Salaam", regions.get().get(0).title);
    }

    @Test
    public void addedAdIsFound() throws Exception {
        Map<String, String> form = map("s_title", "Blue bicycle", "s_description", "Almost new", "i_price", "150000",
                "fk_c_currency_code", "TZS", "fk_i_category_id", "37", "fk_i_region_id", "5", "fk_i_user_id", "3");
        // The picture list holds one base64 string. The response body carries the new ad's id,
        // which parseStatusCode reads out.
        ResponseBody body = api.addItemAsync(Collections.singletonList("aGVsbG8=\n"), form).blockingGet();
        int id = ResponseUtils.parseStatusCode(body);
        // An empty filter with only the id as the last argument fetches the new ad back, with its
        // region name from region id 5 and its one stored picture.
        Ad ad = api.searchItems(new HashMap<>(), "1", null, null, String.valueOf(id)).blockingGet().ads.get(0);
        assertEquals("Blue bicycle", ad.title);
        assertEquals("Zanzibar", ad.region);
        assertEquals(1, ad.pictures.size());
        // userId combined with a title fragment narrows the search to that user's matching ads.
        assertEquals(1, api.searchItemsCall(map("userId", "3", "itemName", "bicycle"), "10", "0", "-1", null).execute().body().ads.size());
    }

    @Test
    public void favouriteAddedListedDeleted() throws Exception {
        assertEquals("true", api.addToWatchlist("1", "7").execute().body().string());
        // Each watchlist row is a list of Ad objects. The first carries the item id and the second
        // carries the watchlist id that deletion needs.
        List<List<Ad>> favourites = api.getWatchlist("1").execute().body();
        assertEquals(7, favourites.get(0).get(0).itemId);
        Integer watchlistId = favourites.get(0).get(1).watchlist;
        // Deletion goes by watchlist id, not item id, and answers {1}.
        assertEquals("{1}", api.deleteWatchlistItem(String.valueOf(watchlistId)).execute().body().string());
        assertTrue(api.getWatchlist("1").execute().body().isEmpty());
    }

    @Test
    public void alertSavedListedItsAdsDeleted() throws Exception {
        User user = api.login("baraka@mail.example", "baraka123").execute().body();
        // The search response carries an alert token for the query. Saving it needs the email, id
        // and secret returned by login.
        String alert = api.searchItemsCall(map("category", "4", "itemName", "house"), "20", "0", "-1", null).execute().body().alert;
        assertTrue(api.saveAlert(alert, user.email, user.userId, user.secret).execute().body().success);
        // The saved alert is listed under locale sw_TZ with its root category's name.
        SavedSearch saved = api.getWatchlistAlerts(user.userId, "sw_TZ").execute().body().get(0);
        assertEquals(alert, saved.alert);
        assertEquals("Majengo", saved.rootCategory);
        assertEquals("Three-bedroom house in Mikocheni", api.getAlertAds(alert).execute().body().ads.get(0).title);
        // Deletion checks the secret: a wrong one reports failure and leaves the alert for the
        // correct call to remove. The en_US listing is then empty too.
        assertFalse(api.deleteAlert(alert, user.userId, "wrong").execute().body().success);
        assertTrue(api.deleteAlert(alert, user.userId, user.secret).execute().body().success);
        assertTrue(api.getWatchlistAlerts(user.userId, "en_US").execute().body().isEmpty());
    }

    @Test
    public void carMakesAndModelsOfMake() throws Exception {
        assertEquals("Toyota", api.getCarMakes().execute().body().get(0).title);
        // Models are looked up by make id passed as a string, and make 2 has two of them.
        List<AdaptiveItem> nissan = api.getCarModelsAsync("2").blockingGet();
        assertEquals(2, nissan.size());
        assertEquals("X-Trail", nissan.get(0).title);
    }

    @Test
    public void itemUrlAndShortFormLeadToAd() throws Exception {
        // The item URL comes back as a JSON string, so its quotes are stripped before use.
        String url = api.getItemUrl("8").execute().body().string().replace("\"", "");
        assertEquals("https://marketplace.example/item/8/sofa-set", url);
        String shortUrl = api.shortenUrl("json", url).execute().body().url;
        assertNotEquals(url, shortUrl);
        // Redirects are turned off on a copy of the client so the short URL's Location header can
        // be read instead of followed. The original client still follows redirects for the page
        // fetch below.
        okhttp3.OkHttpClient noRedirects = client.newBuilder().followRedirects(false).build();
        assertEquals(url, noRedirects.newCall(new Request.Builder().url(shortUrl).build()).execute().header("Location"));
        okhttp3.Response page = client.newCall(new Request.Builder().url(url).build()).execute();
        assertTrue(page.body().string().contains("<h1>Sofa set</h1>"));
    }

    @Test
    public void doublyWrappedBodyLosesOnlyItsOuterBraces() throws Exception {
        // A bare JDK HTTP server on a free port returns a fixed body with doubled outer braces.
        // MarketplaceServer is left out, so only the app client's handling of the raw bytes is
        // tested.
        com.sun.net.httpserver.HttpServer legacy = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        byte[] body = "{{\"user\":{\"locale\":{\"en_US\":{\"s_info\":\"hi\"}}}}}".getBytes("UTF-8");
        legacy.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        legacy.start();
        try {
            String url = "http://127.0.0.1:" + legacy.getAddress().getPort() + "/user/login";
            // Through the app's client, exactly one pair of outer braces must be removed, leaving
            // the inner JSON unchanged.
            assertEquals("{\"user\":{\"locale\":{\"en_US\":{\"s_info\":\"hi\"}}}}",
                    client.newCall(new Request.Builder().url(url).build()).execute().body().string());
        } finally {
            // Stopping with delay 0 frees the port at once, and the finally block runs it even
            // when the assertion fails.
            legacy.stop(0);
        }
    }
}
