package app.data2;

import d.b.o;

import f.P;

import i.c.l;
import i.c.p;

import app.ad.AdListResponse;
import app.ad.Ad;
import app.ad.Ads;
import app.ad.AdaptiveItem;
import app.ad.CategoryV1;
import app.ad.CategoryV2;
import app.ad.RegionV2;
import app.ad.SavedSearch;
import app.ad.ShortenUrlResponse;
import app.ad.StatusResponse;
import app.ad.User;
import app.listing.details.CarDetails;
import app.listing.details.HouseDetails;
import app.listing.details.JobDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Server endpoints. Many paths are declared twice, once returning i.b_2 and once returning o, so a
 * path change must be made in both. Map parameters are marked encoded = true.
 */
public interface ApiService {

    /**
     * Same path as searchItemsCall and searchItems, but this one takes typed int and boolean
     * parameters instead of strings.
     */
    @i.c.d_2
    @l("search/item")
    i.b_2<AdListResponse> searchItemsByCategory(@i.c.b_2("category") int categoryId, @i.c.b_2("itemcount") int itemCount, @i.c.b_2("pageid") int page, @i.c.b_2("showPic") boolean showImage);

    @i.c.d_2
    @l("search/item")
    i.b_2<Ads> searchItemsCall(@i.c.c_2(encoded = true) Map<String, String> map, @i.c.b_2("itemcount") String itemCount, @i.c.b_2("pageid") String page, @i.c.b_2("showPremium") String showPremium, @i.c.b_2("id") String id);

    @i.c.d_2
    @l("search/item")
    o<Ads> searchItems(@i.c.c_2(encoded = true) Map<String, String> map, @i.c.b_2("itemcount") String itemCount, @i.c.b_2("pageid") String page, @i.c.b_2("showPremium") String showPremium, @i.c.b_2("id") String id);

    /**
     * Shares the itemadd path with addItemAsync. Photos are sent as repeated photos[] entries.
     */
    @i.c.d_2
    @l("itemadd")
    i.b_2<P> addItem(@i.c.b_2("photos[]") List<String> photos, @i.c.c_2(encoded = true) Map<String, String> arguments);

    @i.c.d_2
    @l("itemupdate")
    o<P> updateItem(@i.c.b_2("photos[]") List<String> photos, @i.c.c_2(encoded = true) Map<String, String> arguments);

    @i.c.d_2
    @l("itemadd")
    o<P> addItemAsync(@i.c.b_2("photos[]") List<String> photos, @i.c.c_2(encoded = true) Map<String, String> arguments);

    @i.c.e_2("category")
    i.b_2<List<CategoryV1>> getCategories();

    @i.c.e_2("country/tz/region")
    i.b_2<List<RegionV2>> getRegions();

    @i.c.e_2("parentcategory")
    i.b_2<List<CategoryV2>> getParentCategories();

    @i.c.e_2("childcategory/{id}")
    i.b_2<List<CategoryV2>> getChildCategories(@p("id") int parentCategoryId);

    /**
     * Same path and parameters as loginAsync. Both mark username and password as encoded = true.
     */
    @i.c.d_2
    @l("user/login")
    i.b_2<User> login(@i.c.b_2(encoded = true, value = "user_name") String username, @i.c.b_2(encoded = true, value = "user_password") String password);

    @i.c.d_2
    @l("user/getuserbyemail")
    o<User> getUserByEmail(@i.c.b_2(encoded = true, value = "email") String email);

    @i.c.d_2
    @l("user/facebooklogin")
    i.b_2<User> loginWithFacebook(@i.c.b_2(encoded = true, value = "fb_Id") String facebookId, @i.c.b_2(encoded = true, value = "email") String email, @i.c.b_2(encoded = true, value = "name") String name);

    @i.c.d_2
    @l("user/update")
    o<P> updateUser(@i.c.c_2(encoded = true) Map<String, String> arguments);

    /**
     * Same path as registerUserCall, differing only in return type.
     */
    @i.c.d_2
    @l("user/register")
    o<P> registerUser(@i.c.c_2(encoded = true) Map<String, String> params);

    @i.c.d_2
    @l("user/register")
    i.b_2<P> registerUserCall(@i.c.c_2(encoded = true) Map<String, String> params);

    @i.c.d_2
    @l("user/forgetpassword")
    i.b_2<P> forgotPassword(@i.c.b_2("user_email") String email);

    @i.c.d_2
    @l("user/login")
    o<User> loginAsync(@i.c.b_2(encoded = true, value = "user_name") String username, @i.c.b_2(encoded = true, value = "user_password") String password);

    @i.c.e_2("itemcarmake")
    i.b_2<ArrayList<AdaptiveItem>> getCarMakes();

    @i.c.e_2("itemcarmake")
    o<List<AdaptiveItem>> getCarMakesAsync();

    @i.c.e_2("itemcarmodel/{id}")
    i.b_2<ArrayList<AdaptiveItem>> getCarModels(@p("id") String carMakeId);

    @i.c.e_2("itemcarmodel/{id}")
    o<List<AdaptiveItem>> getCarModelsAsync(@p("id") String makeId);

    /**
     * The suffix is the reverse of the car make methods: getCarTypesCall returns i.b_2 and
     * getCarTypes returns o.
     */
    @i.c.e_2("itemcartype")
    i.b_2<ArrayList<AdaptiveItem>> getCarTypesCall();

    @i.c.e_2("itemcartype")
    o<List<AdaptiveItem>> getCarTypes();

    /**
     * The argument fills the {itemId} segment despite its name.
     */
    @i.c.e_2("itemresourcedelete/{itemId}")
    i.b_2<P> deleteItemResource(@p("itemId") String photoId);

    @i.c.e_2("item/delete/{adId}")
    i.b_2<P> deleteItem(@p("adId") String adId);

    @i.c.d_2
    @l("alert/save")
    i.b_2<StatusResponse> saveAlert(@i.c.b_2("alert") String alertName, @i.c.b_2("email") String email, @i.c.b_2("user_id") String userId, @i.c.b_2("user_secret") String userSecret);

    @i.c.d_2
    @l("alert/delete")
    i.b_2<StatusResponse> deleteAlert(@i.c.b_2("alert") String alertName, @i.c.b_2("user_id") String userId, @i.c.b_2("user_secret") String userSecret);

    /**
     * userId and locale are both path segments, so neither may be null.
     */
    @i.c.e_2("alert/{userId}/{locale}")
    i.b_2<List<SavedSearch>> getWatchlistAlerts(@p("userId") String userId, @p("locale") String locale);

    @i.c.e_2("ads/alert/{alertString}")
    i.b_2<Ads> getAlertAds(@p("alertString") String alert);

    @i.c.d_2
    @l("watchlist")
    i.b_2<P> addToWatchlist(@i.c.b_2("user_id") String userId, @i.c.b_2("item_id") String adId);

    /**
     * The body is a list of lists of ads, not a flat list.
     */
    @i.c.e_2("getwatchlist/{userId}")
    i.b_2<List<List<Ad>>> getWatchlist(@p("userId") String userId);

    @i.c.e_2("deletewatchlist/{watchlistId}")
    i.b_2<P> deleteWatchlistItem(@p("watchlistId") String watchListItemId);

    @i.c.e_2("itembiketype")
    i.b_2<ArrayList<AdaptiveItem>> getBikeTypesList();

    @i.c.e_2("itembiketype")
    o<List<AdaptiveItem>> getBikeTypes();

    /**
     * getBikeMakes and getBikeMakesAsync share this exact path string.
     */
    @i.c.e_2("itembikermake")
    i.b_2<ArrayList<AdaptiveItem>> getBikeMakes();

    @i.c.e_2("itembikermake")
    o<List<AdaptiveItem>> getBikeMakesAsync();

    @i.c.e_2("itembikemodel/{id}")
    i.b_2<ArrayList<AdaptiveItem>> getBikeModels(@p("id") String bikeMakeId);

    @i.c.e_2("itembikemodel/{id}")
    o<List<AdaptiveItem>> getBikeModelsAsync(@p("id") String makeId);

    @i.c.e_2("itemcar/{adId}")
    i.b_2<List<CarDetails>> getCarDetails(@p("adId") String adId);

    @i.c.e_2("housedetails/{adId}")
    i.b_2<List<HouseDetails>> getHouseDetails(@p("adId") String adId);

    @i.c.e_2("jobdetails/{adId}")
    i.b_2<List<JobDetails>> getJobDetails(@p("adId") String adId);

    /**
     * The four stat calls use absolute URLs, not paths relative to the other endpoints.
     */
    @i.c.d_2
    @l("https://marketplace.example/oc-content/themes/dohi/api/item-call-stat.php")
    i.b_2<P> recordCallStat(@i.c.b_2("id") String id);

    @i.c.d_2
    @l("https://marketplace.example/oc-content/themes/dohi/api/item-sms-stat.php")
    i.b_2<P> recordSmsStat(@i.c.b_2("id") String id);

    @i.c.d_2
    @l("https://marketplace.example/oc-content/themes/dohi/api/item-phone-stat.php")
    i.b_2<P> recordPhoneStat(@i.c.b_2("id") String id);

    @i.c.d_2
    @l("https://marketplace.example/oc-content/themes/dohi/api/item-email-stat.php")
    i.b_2<P> recordEmailStat(@i.c.b_2("id") String id);

    @i.c.d_2
    @l("itemreport")
    i.b_2<P> reportItem(@i.c.b_2("item_id") String adId, @i.c.b_2("reportType") String report);

    @l("https://marketplace.example/s/shorten.php")
    i.b_2<ShortenUrlResponse> shortenUrl(@i.c.q("format") String format, @i.c.q("longurl") String adUrl);

    @i.c.e_2("itemurl/{adId}")
    i.b_2<P> getItemUrl(@p("adId") String adId);
}
