package app.data2;

import f.P;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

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

import io.reactivex.Single;

/**
 * Server endpoints. Many paths are declared twice, once returning i.b_2 and once returning Single, so a
 * path change must be made in both. Map parameters are marked encoded = true.
 */
public interface ApiService {

    /**
     * Same path as searchItemsCall and searchItems, but this one takes typed int and boolean
     * parameters instead of strings.
     */
    @FormUrlEncoded
    @POST("search/item")
    i.b_2<AdListResponse> searchItemsByCategory(@Field("category") int categoryId, @Field("itemcount") int itemCount, @Field("pageid") int page, @Field("showPic") boolean showImage);

    @FormUrlEncoded
    @POST("search/item")
    i.b_2<Ads> searchItemsCall(@FieldMap(encoded = true) Map<String, String> map, @Field("itemcount") String itemCount, @Field("pageid") String page, @Field("showPremium") String showPremium, @Field("id") String id);

    @FormUrlEncoded
    @POST("search/item")
    Single<Ads> searchItems(@FieldMap(encoded = true) Map<String, String> map, @Field("itemcount") String itemCount, @Field("pageid") String page, @Field("showPremium") String showPremium, @Field("id") String id);

    /**
     * Shares the itemadd path with addItemAsync. Photos are sent as repeated photos[] entries.
     */
    @FormUrlEncoded
    @POST("itemadd")
    i.b_2<P> addItem(@Field("photos[]") List<String> photos, @FieldMap(encoded = true) Map<String, String> arguments);

    @FormUrlEncoded
    @POST("itemupdate")
    Single<P> updateItem(@Field("photos[]") List<String> photos, @FieldMap(encoded = true) Map<String, String> arguments);

    @FormUrlEncoded
    @POST("itemadd")
    Single<P> addItemAsync(@Field("photos[]") List<String> photos, @FieldMap(encoded = true) Map<String, String> arguments);

    @GET("category")
    i.b_2<List<CategoryV1>> getCategories();

    @GET("country/tz/region")
    i.b_2<List<RegionV2>> getRegions();

    @GET("parentcategory")
    i.b_2<List<CategoryV2>> getParentCategories();

    @GET("childcategory/{id}")
    i.b_2<List<CategoryV2>> getChildCategories(@Path("id") int parentCategoryId);

    /**
     * Same path and parameters as loginAsync. Both mark username and password as encoded = true.
     */
    @FormUrlEncoded
    @POST("user/login")
    i.b_2<User> login(@Field(encoded = true, value = "user_name") String username, @Field(encoded = true, value = "user_password") String password);

    @FormUrlEncoded
    @POST("user/getuserbyemail")
    Single<User> getUserByEmail(@Field(encoded = true, value = "email") String email);

    @FormUrlEncoded
    @POST("user/facebooklogin")
    i.b_2<User> loginWithFacebook(@Field(encoded = true, value = "fb_Id") String facebookId, @Field(encoded = true, value = "email") String email, @Field(encoded = true, value = "name") String name);

    @FormUrlEncoded
    @POST("user/update")
    Single<P> updateUser(@FieldMap(encoded = true) Map<String, String> arguments);

    /**
     * Same path as registerUserCall, differing only in return type.
     */
    @FormUrlEncoded
    @POST("user/register")
    Single<P> registerUser(@FieldMap(encoded = true) Map<String, String> params);

    @FormUrlEncoded
    @POST("user/register")
    i.b_2<P> registerUserCall(@FieldMap(encoded = true) Map<String, String> params);

    @FormUrlEncoded
    @POST("user/forgetpassword")
    i.b_2<P> forgotPassword(@Field("user_email") String email);

    @FormUrlEncoded
    @POST("user/login")
    Single<User> loginAsync(@Field(encoded = true, value = "user_name") String username, @Field(encoded = true, value = "user_password") String password);

    @GET("itemcarmake")
    i.b_2<ArrayList<AdaptiveItem>> getCarMakes();

    @GET("itemcarmake")
    Single<List<AdaptiveItem>> getCarMakesAsync();

    @GET("itemcarmodel/{id}")
    i.b_2<ArrayList<AdaptiveItem>> getCarModels(@Path("id") String carMakeId);

    @GET("itemcarmodel/{id}")
    Single<List<AdaptiveItem>> getCarModelsAsync(@Path("id") String makeId);

    /**
     * The suffix is the reverse of the car make methods: getCarTypesCall returns i.b_2 and
     * getCarTypes returns Single.
     */
    @GET("itemcartype")
    i.b_2<ArrayList<AdaptiveItem>> getCarTypesCall();

    @GET("itemcartype")
    Single<List<AdaptiveItem>> getCarTypes();

    /**
     * The argument fills the {itemId} segment despite its name.
     */
    @GET("itemresourcedelete/{itemId}")
    i.b_2<P> deleteItemResource(@Path("itemId") String photoId);

    @GET("item/delete/{adId}")
    i.b_2<P> deleteItem(@Path("adId") String adId);

    @FormUrlEncoded
    @POST("alert/save")
    i.b_2<StatusResponse> saveAlert(@Field("alert") String alertName, @Field("email") String email, @Field("user_id") String userId, @Field("user_secret") String userSecret);

    @FormUrlEncoded
    @POST("alert/delete")
    i.b_2<StatusResponse> deleteAlert(@Field("alert") String alertName, @Field("user_id") String userId, @Field("user_secret") String userSecret);

    /**
     * userId and locale are both path segments, so neither may be null.
     */
    @GET("alert/{userId}/{locale}")
    i.b_2<List<SavedSearch>> getWatchlistAlerts(@Path("userId") String userId, @Path("locale") String locale);

    @GET("ads/alert/{alertString}")
    i.b_2<Ads> getAlertAds(@Path("alertString") String alert);

    @FormUrlEncoded
    @POST("watchlist")
    i.b_2<P> addToWatchlist(@Field("user_id") String userId, @Field("item_id") String adId);

    /**
     * The body is a list of lists of ads, not a flat list.
     */
    @GET("getwatchlist/{userId}")
    i.b_2<List<List<Ad>>> getWatchlist(@Path("userId") String userId);

    @GET("deletewatchlist/{watchlistId}")
    i.b_2<P> deleteWatchlistItem(@Path("watchlistId") String watchListItemId);

    @GET("itembiketype")
    i.b_2<ArrayList<AdaptiveItem>> getBikeTypesList();

    @GET("itembiketype")
    Single<List<AdaptiveItem>> getBikeTypes();

    /**
     * getBikeMakes and getBikeMakesAsync share this exact path string.
     */
    @GET("itembikermake")
    i.b_2<ArrayList<AdaptiveItem>> getBikeMakes();

    @GET("itembikermake")
    Single<List<AdaptiveItem>> getBikeMakesAsync();

    @GET("itembikemodel/{id}")
    i.b_2<ArrayList<AdaptiveItem>> getBikeModels(@Path("id") String bikeMakeId);

    @GET("itembikemodel/{id}")
    Single<List<AdaptiveItem>> getBikeModelsAsync(@Path("id") String makeId);

    @GET("itemcar/{adId}")
    i.b_2<List<CarDetails>> getCarDetails(@Path("adId") String adId);

    @GET("housedetails/{adId}")
    i.b_2<List<HouseDetails>> getHouseDetails(@Path("adId") String adId);

    @GET("jobdetails/{adId}")
    i.b_2<List<JobDetails>> getJobDetails(@Path("adId") String adId);

    /**
     * The four stat calls use absolute URLs, not paths relative to the other endpoints.
     */
    @FormUrlEncoded
    @POST("https://marketplace.example/oc-content/themes/dohi/api/item-call-stat.php")
    i.b_2<P> recordCallStat(@Field("id") String id);

    @FormUrlEncoded
    @POST("https://marketplace.example/oc-content/themes/dohi/api/item-sms-stat.php")
    i.b_2<P> recordSmsStat(@Field("id") String id);

    @FormUrlEncoded
    @POST("https://marketplace.example/oc-content/themes/dohi/api/item-phone-stat.php")
    i.b_2<P> recordPhoneStat(@Field("id") String id);

    @FormUrlEncoded
    @POST("https://marketplace.example/oc-content/themes/dohi/api/item-email-stat.php")
    i.b_2<P> recordEmailStat(@Field("id") String id);

    @FormUrlEncoded
    @POST("itemreport")
    i.b_2<P> reportItem(@Field("item_id") String adId, @Field("reportType") String report);

    @POST("https://marketplace.example/s/shorten.php")
    i.b_2<ShortenUrlResponse> shortenUrl(@Query("format") String format, @Query("longurl") String adUrl);

    @GET("itemurl/{adId}")
    i.b_2<P> getItemUrl(@Path("adId") String adId);
}
