/*
 * Declares the Retrofit endpoints for ads, categories, regions, users, alerts, the watchlist and
 * per-item statistics. Each method turns its arguments into form fields, path segments or query
 * parameters and names the type the response body is converted into. Methods that return Call do
 * nothing until the caller runs execute or enqueue. Methods that return Single send the request on
 * each subscription and emit the converted body. Relative paths resolve against the base URL given
 * when Retrofit builds this service, and absolute URLs bypass it.
 */
package app.api;


import retrofit2.Call;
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

import okhttp3.ResponseBody;

/**
 * Server endpoints. Many paths are declared twice, once returning Call and once returning Single, so a
 * path change must be made in both. Map parameters are marked encoded = true.
 */
public interface ApiService {

    /**
     * Same path as searchItemsCall and searchItems, but this one takes typed int and boolean
     * parameters instead of strings.
     */
    @FormUrlEncoded
    @POST("search/item")
    Call<AdListResponse> searchItemsByCategory(@Field("category") int categoryId, @Field("itemcount") int itemCount, @Field("pageid") int page, @Field("showPic") boolean showImage);

    /**
     * Map values are sent without form-encoding, so the caller must encode them first. A raw & or
     * = inside a value would split it into extra fields.
     */
    @FormUrlEncoded
    @POST("search/item")
    Call<Ads> searchItemsCall(@FieldMap(encoded = true) Map<String, String> map, @Field("itemcount") String itemCount, @Field("pageid") String page, @Field("showPremium") String showPremium, @Field("id") String id);

    /**
     * Sends the same request as searchItemsCall, but nothing goes out until the Single is
     * subscribed, and each new subscription sends it again.
     */
    @FormUrlEncoded
    @POST("search/item")
    Single<Ads> searchItems(@FieldMap(encoded = true) Map<String, String> map, @Field("itemcount") String itemCount, @Field("pageid") String page, @Field("showPremium") String showPremium, @Field("id") String id);

    /**
     * Shares the itemadd path with addItemAsync. Photos are sent as repeated photos[] entries.
     */
    @FormUrlEncoded
    @POST("itemadd")
    Call<ResponseBody> addItem(@Field("photos[]") List<String> photos, @FieldMap(encoded = true) Map<String, String> arguments);

    /**
     * Sends the same field layout as addItem. An empty photos list adds no photos[] entries, and a
     * null list leaves the field out.
     */
    @FormUrlEncoded
    @POST("itemupdate")
    Single<ResponseBody> updateItem(@Field("photos[]") List<String> photos, @FieldMap(encoded = true) Map<String, String> arguments);

    /**
     * Behaves like addItem but returns a Single, so the upload runs only on subscription.
     */
    @FormUrlEncoded
    @POST("itemadd")
    Single<ResponseBody> addItemAsync(@Field("photos[]") List<String> photos, @FieldMap(encoded = true) Map<String, String> arguments);

    @GET("category")
    Call<List<CategoryV1>> getCategories();

    @GET("country/tz/region")
    Call<List<RegionV2>> getRegions();

    @GET("parentcategory")
    Call<List<CategoryV2>> getParentCategories();

    /**
     * The int id is written into the path as its decimal text, so 12 requests childcategory/12.
     */
    @GET("childcategory/{id}")
    Call<List<CategoryV2>> getChildCategories(@Path("id") int parentCategoryId);

    /**
     * Same path and parameters as loginAsync. Both mark username and password as encoded = true.
     */
    @FormUrlEncoded
    @POST("user/login")
    Call<User> login(@Field(encoded = true, value = "user_name") String username, @Field(encoded = true, value = "user_password") String password);

    /**
     * The email is not form-encoded. A literal + in it reaches the server as a space unless the
     * caller encodes it.
     */
    @FormUrlEncoded
    @POST("user/getuserbyemail")
    Single<User> getUserByEmail(@Field(encoded = true, value = "email") String email);

    /**
     * Each field is sent unencoded, like the login fields, so the caller must encode the name and
     * email.
     */
    @FormUrlEncoded
    @POST("user/facebooklogin")
    Call<User> loginWithFacebook(@Field(encoded = true, value = "fb_Id") String facebookId, @Field(encoded = true, value = "email") String email, @Field(encoded = true, value = "name") String name);

    /**
     * Field names come entirely from the map. The server's reply is returned raw, so callers can
     * apply ResponseUtils to decide success.
     */
    @FormUrlEncoded
    @POST("user/update")
    Single<ResponseBody> updateUser(@FieldMap(encoded = true) Map<String, String> arguments);

    /**
     * Same path as registerUserCall, differing only in return type.
     */
    @FormUrlEncoded
    @POST("user/register")
    Single<ResponseBody> registerUser(@FieldMap(encoded = true) Map<String, String> params);

    @FormUrlEncoded
    @POST("user/register")
    Call<ResponseBody> registerUserCall(@FieldMap(encoded = true) Map<String, String> params);

    /**
     * Unlike the login fields, this email is form-encoded by Retrofit.
     */
    @FormUrlEncoded
    @POST("user/forgetpassword")
    Call<ResponseBody> forgotPassword(@Field("user_email") String email);

    @FormUrlEncoded
    @POST("user/login")
    Single<User> loginAsync(@Field(encoded = true, value = "user_name") String username, @Field(encoded = true, value = "user_password") String password);

    /**
     * The Call form is typed as ArrayList and the Single form as List, so the two cannot share a
     * result variable of the same generic type.
     */
    @GET("itemcarmake")
    Call<ArrayList<AdaptiveItem>> getCarMakes();

    @GET("itemcarmake")
    Single<List<AdaptiveItem>> getCarMakesAsync();

    /**
     * A null id makes Retrofit throw IllegalArgumentException when the request is built.
     */
    @GET("itemcarmodel/{id}")
    Call<ArrayList<AdaptiveItem>> getCarModels(@Path("id") String carMakeId);

    @GET("itemcarmodel/{id}")
    Single<List<AdaptiveItem>> getCarModelsAsync(@Path("id") String makeId);

    /**
     * The suffix is the reverse of the car make methods: getCarTypesCall returns Call and
     * getCarTypes returns Single.
     */
    @GET("itemcartype")
    Call<ArrayList<AdaptiveItem>> getCarTypesCall();

    @GET("itemcartype")
    Single<List<AdaptiveItem>> getCarTypes();

    /**
     * The argument fills the {itemId} segment despite its name.
     */
    @GET("itemresourcedelete/{itemId}")
    Call<ResponseBody> deleteItemResource(@Path("itemId") String photoId);

    /**
     * Deletion goes through a GET request, and the raw body is returned unparsed.
     */
    @GET("item/delete/{adId}")
    Call<ResponseBody> deleteItem(@Path("adId") String adId);

    /**
     * Retrofit omits a null field from the body instead of sending it empty.
     */
    @FormUrlEncoded
    @POST("alert/save")
    Call<StatusResponse> saveAlert(@Field("alert") String alertName, @Field("email") String email, @Field("user_id") String userId, @Field("user_secret") String userSecret);

    @FormUrlEncoded
    @POST("alert/delete")
    Call<StatusResponse> deleteAlert(@Field("alert") String alertName, @Field("user_id") String userId, @Field("user_secret") String userSecret);

    /**
     * userId and locale are both path segments, so neither may be null.
     */
    @GET("alert/{userId}/{locale}")
    Call<List<SavedSearch>> getWatchlistAlerts(@Path("userId") String userId, @Path("locale") String locale);

    /**
     * The whole alert string fills one path segment, and Retrofit URL-encodes it.
     */
    @GET("ads/alert/{alertString}")
    Call<Ads> getAlertAds(@Path("alertString") String alert);

    @FormUrlEncoded
    @POST("watchlist")
    Call<ResponseBody> addToWatchlist(@Field("user_id") String userId, @Field("item_id") String adId);

    /**
     * The body is a list of lists of ads, not a flat list.
     */
    @GET("getwatchlist/{userId}")
    Call<List<List<Ad>>> getWatchlist(@Path("userId") String userId);

    /**
     * Removal uses GET, like deleteItem.
     */
    @GET("deletewatchlist/{watchlistId}")
    Call<ResponseBody> deleteWatchlistItem(@Path("watchlistId") String watchListItemId);

    @GET("itembiketype")
    Call<ArrayList<AdaptiveItem>> getBikeTypesList();

    /**
     * Single counterpart of getBikeTypesList on the same path.
     */
    @GET("itembiketype")
    Single<List<AdaptiveItem>> getBikeTypes();

    /**
     * getBikeMakes and getBikeMakesAsync share this exact path string.
     */
    @GET("itembikermake")
    Call<ArrayList<AdaptiveItem>> getBikeMakes();

    @GET("itembikermake")
    Single<List<AdaptiveItem>> getBikeMakesAsync();

    @GET("itembikemodel/{id}")
    Call<ArrayList<AdaptiveItem>> getBikeModels(@Path("id") String bikeMakeId);

    /**
     * Single counterpart of getBikeModels. It throws on a null makeId just as the Call form does.
     */
    @GET("itembikemodel/{id}")
    Single<List<AdaptiveItem>> getBikeModelsAsync(@Path("id") String makeId);

    /**
     * The body is a list even though it is requested for one ad id.
     */
    @GET("itemcar/{adId}")
    Call<List<CarDetails>> getCarDetails(@Path("adId") String adId);

    /**
     * The response is a list, as with getCarDetails.
     */
    @GET("housedetails/{adId}")
    Call<List<HouseDetails>> getHouseDetails(@Path("adId") String adId);

    /**
     * The response is a list, as with getCarDetails.
     */
    @GET("jobdetails/{adId}")
    Call<List<JobDetails>> getJobDetails(@Path("adId") String adId);

    /**
     * The four stat calls use absolute URLs, not paths relative to the other endpoints.
     */
    @FormUrlEncoded
    @POST("https://marketplace.example/oc-content/themes/dohi/api/item-call-stat.php")
    Call<ResponseBody> recordCallStat(@Field("id") String id);

    /**
     * Takes the same single id field as recordCallStat.
     */
    @FormUrlEncoded
    @POST("https://marketplace.example/oc-content/themes/dohi/api/item-sms-stat.php")
    Call<ResponseBody> recordSmsStat(@Field("id") String id);

    /**
     * Takes the same single id field as recordCallStat.
     */
    @FormUrlEncoded
    @POST("https://marketplace.example/oc-content/themes/dohi/api/item-phone-stat.php")
    Call<ResponseBody> recordPhoneStat(@Field("id") String id);

    /**
     * Takes the same single id field as recordCallStat.
     */
    @FormUrlEncoded
    @POST("https://marketplace.example/oc-content/themes/dohi/api/item-email-stat.php")
    Call<ResponseBody> recordEmailStat(@Field("id") String id);

    /**
     * Both values are form-encoded, and a null one is left out of the body.
     */
    @FormUrlEncoded
    @POST("itemreport")
    Call<ResponseBody> reportItem(@Field("item_id") String adId, @Field("reportType") String report);

    /**
     * Sends its data only as query parameters, so the POST carries an empty body, and a null
     * parameter is dropped from the URL.
     */
    @POST("https://marketplace.example/s/shorten.php")
    Call<ShortenUrlResponse> shortenUrl(@Query("format") String format, @Query("longurl") String adUrl);

    /**
     * The URL comes back as a raw body, and the caller reads it as text.
     */
    @GET("itemurl/{adId}")
    Call<ResponseBody> getItemUrl(@Path("adId") String adId);
}
