/*
 * Edits an existing listing passed in as an Ad extra and sends the changes back through
 * ApiService. onCreate fills the shared form from the Ad. It then inflates one extra details
 * section (car, real estate or job) according to listingType, binds that section's views and
 * enqueues a details request, whose callback receives this activity; populateCar,
 * populateRealEstate and populateJob fill the matching section. Pictures live in the eight-slot
 * pictureUrls list: slots containing .jpg/.png hold uploaded urls, other non-empty slots hold
 * Base64 JPEGs from the camera or gallery, and empty strings mark free slots. submitListing
 * validates the form, merges the common parameters with the active section's parameters and the
 * new Base64 pictures, and posts them with updateItem. Section views stay null unless their
 * section was inflated, so the section param and populate methods may only run for the matching
 * listingType.
 */
package com.galvalin.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;


import app.core.AppHelper;
import app.listeners.CarDetailsCallback;
import app.listeners.HouseDetailsCallback;
import app.listeners.JobDetailsCallback;
import app.listeners.ListingDeleteCallback;
import app.listeners.ListUpdateCallback;
import app.listeners.PictureResetCallback;
import app.core.listeners.ListingChangeWatcher;
import app.ui.adapter.DialogItemAdapter;
import app.ui.adapter.PhotoUploadAdapter;
import app.codes.CategoryGroups;
import app.data.Result;
import app.data.UserRepository;
import app.detail.LoginFragment;
import app.db.AppUtilsKt;
import app.ad.AdaptiveItem;
import app.ad.AdImage;
import app.ad.User;
import app.ad.Ad;
import app.listing.details.CarDetails;
import app.listing.details.HouseDetails;
import app.listing.details.JobDetails;
import analytics.AnalyticsTracker;
import app.api.ApiService;

import com.ding.galvalin.R;


import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import org.koin.java.KoinJavaComponent;

import retrofit2.Call;

/**
 * YourListingsEditActivity
 * Activity used to edit existing listings added by user.
 */
public class YourListingsEditActivity extends AppCompatActivity implements AdapterView.OnItemClickListener, View.OnClickListener {

    /***************************** VIEW REFERENCES *****************************/
    public Button bumpUpButton;
    public Button submitButton;
    public View backView;
    public View deleteView;
    public View scrollView;
    public Button usdButton;
    public Button tzsButton;
    public EditText titleEdit;
    public EditText descriptionEdit;
    public EditText priceEdit;
    public EditText nameEdit;
    public EditText emailEdit;
    public EditText phoneEdit;
    /**
     * The back and delete views are looked up inside this toolbar, not in the whole layout.
     */
    public View toolbar;
    /**
     * Shows pictureUrls through a PhotoUploadAdapter; taps are routed to onItemClick with the
     * tapped slot position.
     */
    public GridView pictureGrid;
    /**
     * Receives the single inflated category layout (car, real estate or job); clearInfoHolder
     * empties it before onCreate inflates into it.
     */
    public LinearLayout infoHolder;
    /**
     * Wrapper whose visibility onCreate sets last, from showHolder, so it is hidden whenever no
     * category section was inflated.
     */
    public LinearLayout infoHolderHolder;

    // Car-related
    public Button makerButton;
    /**
     * The car views in this block are only assigned when listingType is 1; for any other type they
     * stay null and getCarParams or populateCar would dereference null.
     */
    public Button modelButton;
    public Button vehicleTypeButton;
    public EditText carYearEdit;
    public EditText doorsEdit;
    public EditText seatsEdit;
    public EditText mileageEdit;
    public EditText gearsEdit;
    public EditText engineSizeEdit;
    public EditText powerEdit;
    public EditText airbagsEdit;
    public RadioButton manualRadio;
    public RadioButton automaticRadio;
    public RadioButton carOwnerRadio;
    public RadioButton carDealerRadio;
    public CheckBox warrantyCheck;
    public CheckBox newCarCheck;
    public Spinner fuelSpinner;
    public Spinner powerUnitSpinner;
    public Spinner colorSpinner;
    // Realestate-related
    public EditText roomsEdit;
    /**
     * The real-estate views in this block are only assigned when listingType is 3.
     */
    public EditText bathroomsEdit;
    public EditText squareMetresEdit;
    public EditText plotAreaEdit;
    public EditText floorsEdit;
    public EditText garagesEdit;
    public CheckBox airConditionCheck;
    public CheckBox heatingCheck;
    public CheckBox parkingCheck;
    public CheckBox elevatorCheck;
    public CheckBox terraceCheck;
    public CheckBox furnishedCheck;
    public CheckBox newCheck;
    public CheckBox byOwnerCheck;
    public EditText conditionEdit;
    public EditText realEstateYearEdit;
    public EditText agencyEdit;
    public EditText floorEdit;
    /**
     * Its position plus one is sent as e_type; populateRealEstate selects position 1 when the
     * stored type contains FOR SALE and 0 otherwise.
     */
    public Spinner listingTypeSpinner; // Sale type
    /**
     * Its position plus one is sent as fk_i_property_type_id, and populateRealEstate selects the
     * stored id minus one, so id 3 maps to position 2 and back to "3".
     */
    public Spinner propertyTypeSpinner; // Property type
    /**
     * populateRealEstate selects 2 for GOOD CONDITION, 1 for TO RENOVATE and 0 for anything else;
     * submitting sends the selected label upper-cased.
     */
    public Spinner statusSpinner; // Condition status
    // Job-related
    public EditText companyNameEdit;
    /**
     * The job views in this block are only assigned when listingType is 4; unlike the other
     * sections, they get no text watcher.
     */
    public EditText companyDescEdit;
    public EditText salaryEdit;
    public EditText studiesEdit;
    public EditText desiredExpEdit;
    public EditText minRequirementsEdit;
    public EditText desiredRequirementsEdit;
    public EditText contractEdit;
    public Spinner relationSpinner;
    public Spinner jobTypeSpinner;

    /***************************** LISTENERS *****************************/
    public TextWatcher textWatcher = new ListingChangeWatcher(this);

    /***************************** FIELDS *****************************/
    public Dialog dialog;
    /**
     * Read from the intent extra in onCreate and dereferenced right away, so the activity must be
     * started through createIntent with a non-null Ad.
     */
    public Ad ad;
    /**
     * Only read here by confirmExit, where true turns leaving into a save prompt.
     */
    public boolean changed = false;
    /**
     * Selects the currency sent on submit: true sends USD, false sends TZS; updateCurrencyButtons
     * mirrors it on the two buttons.
     */
    public boolean usdSelected = false;
    /**
     * Numeric form of ad.categoryId, or -1 when it cannot be parsed.
     */
    public int category;
    /**
     * 0 means no details section; onCreate sets 1 for car, 3 for real estate and 4 for job
     * categories. Branches testing 2 choose the motorcycle layout and bike API calls.
     */
    public int listingType = 0;
    /**
     * onCreate replaces this with eight empty slots; each slot is "", an uploaded .jpg/.png url,
     * or a Base64 JPEG waiting to be uploaded.
     */
    public ArrayList<String> pictureUrls = new ArrayList<>();
    /**
     * Slot that the pending camera or gallery result is written into; the source dialog sets it
     * before starting the picker.
     */
    public int pictureIndex = 0;
    /**
     * Created once in onCreate, shown while updateItem runs and dismissed in both the success and
     * the error callback.
     */
    public ProgressDialog progressDialog;
    /**
     * 0 means unset: getCarParams leaves zero ids out, and showOptionPicker refuses to list models
     * or vehicle types until this is above 0. Set by the picker callback or by populateCar.
     */
    public int makeId;
    public int modelId;
    public int vehicleTypeId;

    /***************************** FOR PICKING PICTURE *****************************/
    public Bitmap originalBitmap; // Decoded original bitmap
    /**
     * Only recycled and cleared in onActivityResult; the gallery path scales into a local bitmap
     * instead of this field.
     */
    public Bitmap scaledBitmap;
    /**
     * Target ImageView for the next camera or gallery result, taken from the tapped grid cell in
     * showPictureSourceDialog.
     */
    public ImageView pictureView; // ImageView in picturegrid
    /**
     * Request code for the gallery pick; onActivityResult only handles this one and
     * REQUEST_CAMERA.
     */
    private static final int REQUEST_GALLERY = 100;
    private static final int REQUEST_CAMERA = 103;
    /**
     * Intent extra key shared by createIntent and onCreate for the parcelable Ad.
     */
    private static final String EXTRA_AD = "EXTRA_AD";

    /***************************** INJECTED FIELDS *****************************/
    public AnalyticsTracker tracker = KoinJavaComponent.get(AnalyticsTracker.class);
    public ApiService apiService = KoinJavaComponent.get(ApiService.class);
    public UserRepository userRepository = KoinJavaComponent.get(UserRepository.class);
    /**
     * Holds the updateItem and user lookup subscriptions; onDestroy clears it so their callbacks
     * do not reach a finished activity.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * File that the camera writes into; created just before the camera intent starts and decoded
     * from its path in onActivityResult.
     */
    public File cameraFile;

    /**
     * Builds the launch intent with the Ad as a parcelable extra under EXTRA_AD, which onCreate
     * reads back.
     */
    public static Intent createIntent(Context c, Ad ad) {
        Intent i = new Intent(c, YourListingsEditActivity.class);
        i.putExtra(YourListingsEditActivity.EXTRA_AD, ad);
        return i;
    }

    /**
     * confirmExit Confirms whether or not to exit the activity. If there is changed data
     * We give an option to keep or discard the data.
     */
    public final void confirmExit() {
        // Yes calls submitListing, which only finishes the activity once the server reports
        // success; No finishes right away and drops the edits.
        if (changed) {
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setMessage(getString(R.string.areyousure_save));
            alert.setTitle(R.string.user_save);
            alert.setPositiveButton(R.string.yes, (dialog, which) -> submitListing());
            alert.setNegativeButton(R.string.no, (dialog, which) -> finish());
            alert.create().show();
        } else {
            finish();
        }
    }

    /**
     * getCarParams Fetches car-related parameters for the listing update request
     *
     * @return Map of parameters
     */
    public Map<String, String> getCarParams() {
        // Builds the car part of the update request from the car section views, so it requires
        // listingType 1.
        Map<String, String> params = new HashMap<>();

        // Only add the ids that are set
        if (makeId != 0) params.put("fk_i_make_id", "" + makeId);
        if (modelId != 0) params.put("fk_i_model_id", "" + modelId);
        if (vehicleTypeId != 0) params.put("fk_vehicle_type_id", "" + vehicleTypeId);

        // Append all car-related params
        params.put("i_year", carYearEdit.getText().toString());
        params.put("i_doors", doorsEdit.getText().toString());
        params.put("i_seats", seatsEdit.getText().toString());
        params.put("i_mileage", mileageEdit.getText().toString());
        params.put("i_engine_size", engineSizeEdit.getText().toString());
        params.put("i_num_airbags", airbagsEdit.getText().toString());
        // Anything other than the manual radio being checked sends AUTOMATIC, including when
        // neither radio is checked.
        params.put("e_transmission", manualRadio.isChecked() ? "MANUAL" : "AUTOMATIC");
        // The localized spinner label is mapped to a fixed code by toFuelCode, e.g. the diesel
        // label becomes DIESEL.
        params.put("e_fuel", toFuelCode(fuelSpinner.getSelectedItem().toString()));
        // The colour and power unit are sent as their spinner labels upper-cased, e.g. "Red"
        // becomes RED.
        params.put("e_color", colorSpinner.getSelectedItem().toString().toUpperCase());
        params.put("e_seller", carOwnerRadio.isChecked() ? "OWNER" : "DEALER");
        // Every check box is sent as "1" when checked and "0" otherwise.
        params.put("b_warranty", warrantyCheck.isChecked() ? "1" : "0");
        params.put("b_new", newCarCheck.isChecked() ? "1" : "0");
        params.put("i_power", powerEdit.getText().toString());
        params.put("e_power_unit", powerUnitSpinner.getSelectedItem().toString().toUpperCase());
        params.put("i_gears", gearsEdit.getText().toString());

        return params;
    }

    /**
     * getRealEstateParams Fetches realestate-related parameters for the listing update request
     *
     * @return Map of parameters
     */
    public Map<String, String> getRealEstateParams() {
        // Builds the real-estate part of the update request, so it requires listingType 3.
        Map<String, String> params = new HashMap<>();

        // Append all realestate-related params
        params.put("s_square_meters", squareMetresEdit.getText().toString());
        params.put("i_num_rooms", roomsEdit.getText().toString());
        params.put("i_num_bathrooms", bathroomsEdit.getText().toString());
        // Spinner positions are 0-based while the codes sent are 1-based, e.g. position 0 is sent
        // as "1".
        params.put("e_type", (listingTypeSpinner.getSelectedItemPosition() + 1) + "");
        params.put("e_status", statusSpinner.getSelectedItem().toString().toUpperCase());
        params.put("i_num_floors", floorsEdit.getText().toString());
        params.put("i_num_garages", garagesEdit.getText().toString());
        params.put("b_heating", heatingCheck.isChecked() ? "1" : "0");
        params.put("b_air_condition", airConditionCheck.isChecked() ? "1" : "0");
        params.put("b_elevator", elevatorCheck.isChecked() ? "1" : "0");
        params.put("b_terrace", terraceCheck.isChecked() ? "1" : "0");
        params.put("b_parking", parkingCheck.isChecked() ? "1" : "0");
        params.put("b_furnished", furnishedCheck.isChecked() ? "1" : "0");
        params.put("b_new", newCheck.isChecked() ? "1" : "0");
        params.put("b_by_owner", byOwnerCheck.isChecked() ? "1" : "0");
        params.put("s_condition", conditionEdit.getText().toString());
        params.put("i_year", realEstateYearEdit.getText().toString());
        params.put("s_agency", agencyEdit.getText().toString());
        params.put("i_floor_number", floorEdit.getText().toString());
        params.put("i_plot_area", plotAreaEdit.getText().toString());
        params.put("fk_i_property_type_id", (propertyTypeSpinner.getSelectedItemPosition() + 1) + "");
        // Transport and zone have no views here and are copied from the Ad unchanged;
        // submitListing removes them again if they are null.
        params.put("s_transport", ad.transport);
        params.put("s_zone", ad.zone);

        return params;
    }

    /**
     * getJobParams Fetches job-related parameters for the listing update request
     *
     * @return Map of parameters
     */
    public Map<String, String> getJobParams() {
        // Builds the job part of the update request, so it requires listingType 4.
        Map<String, String> params = new HashMap<>();

        // The locale code is always sent as an empty string.
        params.put("fk_c_locale_code", "");

        params.put("s_desired_exp", desiredExpEdit.getText().toString());
        params.put("s_studies", studiesEdit.getText().toString());
        params.put("s_minimum_requirements", minRequirementsEdit.getText().toString());
        params.put("s_desired_requirements", desiredRequirementsEdit.getText().toString());
        params.put("s_contract", contractEdit.getText().toString());
        params.put("s_company_description", companyDescEdit.getText().toString());
        params.put("s_company_name", companyNameEdit.getText().toString());
        // Any relation label other than "Hiring" (ignoring case) sends LOOK, and any job type
        // other than "Full-time" sends PART.
        params.put("e_relation", relationSpinner.getSelectedItem().toString().equalsIgnoreCase("Hiring") ? "HIRE" : "LOOK");
        params.put("e_position_type", jobTypeSpinner.getSelectedItem().toString().equalsIgnoreCase("Full-time") ? "FULL" : "PART");
        params.put("s_salary_text", salaryEdit.getText().toString());
        return params;
    }

    /**
     * submitListing Checks the validity of various fields and then submits the listing update
     */
    public final void submitListing() {

        // Collects every failure so that all failing fields get their error before the single
        // toast and return.
        boolean invalid = false;
        String email = emailEdit.getText().toString();

        // A contact name shorter than two characters fails, e.g. "A".
        if (nameEdit.getText().toString().length() < 2) {
            nameEdit.setError(getString(R.string.err_tooshort));
            invalid = true;
        }

        // Each title character is matched alone against the union class of letters, space and
        // digits, so "Car 2" passes and an accented letter fails; the loop stops at the first bad
        // character.
        for (int i = 0; i < titleEdit.getText().length(); i++) {
            char c = titleEdit.getText().toString().charAt(i);
            String pattern = "[[a-zA-Z ][0-9]]";
            String match = String.valueOf(c);
            if (!match.matches(pattern)) {
                titleEdit.setError(getString(R.string.err_asciionly));
                invalid = true;
                break;
            }
        }

        // The empty-title and empty-description checks sit in an else chain behind the email
        // check, so they only run when the email is valid and at most one of these three errors is
        // set per call.
        if (!AppHelper.isValidEmail(email)) {
            emailEdit.setError(getString(R.string.err_emailinvalid) + getString(R.string.err_correct_email));
            invalid = true;
        } else if (titleEdit.getText().length() == 0) {
            titleEdit.setError(getString(R.string.create_error_cantbeempty));
            invalid = true;
        } else if (descriptionEdit.getText().length() == 0) {
            descriptionEdit.setError(getString(R.string.create_error_cantbeempty));
            invalid = true;
        }

        // On failure the previous errors stay on the fields and nothing is sent.
        if (invalid) {
            String err = getString(R.string.err_fillfields);
            Toast.makeText(getApplicationContext(), err, Toast.LENGTH_SHORT).show();
            return;
        }
        // Errors are cleared only once every check has passed.
        emailEdit.setError(null);
        nameEdit.setError(null);
        titleEdit.setError(null);
        descriptionEdit.setError(null);

        // Get currency code
        String currencyCode = "USD";
        // The code is chosen from usdSelected alone, so it is USD or TZS.
        try {
            currencyCode = (!usdSelected ? "TZS" : "USD");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Parameters for the update request
        Map<String, String> params = new HashMap<>();

        // Item and user ids identify the listing being updated; the bump button uses ad.id
        // instead.
        params.put("fk_i_item_id", ad.itemId + "");
        params.put("fk_i_user_id", ad.userId + "");

        params.put("s_title", titleEdit.getText().toString());
        params.put("s_description", descriptionEdit.getText().toString());
        params.put("s_contact_name", nameEdit.getText().toString());
        params.put("s_contact_email", email);
        // Six zeros are appended to the typed price, e.g. "25" is sent as "25000000".
        params.put("i_price", priceEdit.getText().toString() + "000000");
        params.put("fk_c_currency_code", currencyCode); // USD or TZS
        // The remaining Ad fields are copied unchanged; any that are null are stripped before
        // sending.
        params.put("fk_i_category_id", ad.categoryId);
        params.put("b_show_email", ad.showEmail);
        params.put("dt_expiration", ad.expiration);
        // itemtype carries listingType: 0, 1, 3 or 4 as set by onCreate.
        params.put("itemtype", listingType + "");
        params.put("b_premium", ad.premium);
        params.put("s_ip", ad.ip);
        params.put("b_spam", ad.spam);
        params.put("b_enabled", ad.enabled);
        params.put("b_active", ad.active);
        params.put("s_region", ad.region);
        params.put("fk_i_region_id", ad.regionId + "");
        params.put("fk_i_city_id", ad.cityId);
        params.put("s_city", ad.city);
        params.put("s_city_area", ad.cityAreaName);
        params.put("fk_i_city_area_id", ad.cityAreaId);
        params.put("fk_c_country_code", ad.countryCode);
        params.put("s_country", ad.country);
        // Blank string if null
        params.put("s_address", (ad.address == null ? "" : ad.address));
        params.put("d_coord_lat", ad.coordLat);
        params.put("d_coord_long", ad.coordLong);
        params.put("s_zip", (ad.zip == null ? "" : ad.zip));
        // The motorcycle type is always sent empty.
        params.put("fk_motorcycle_type_id", "");

        // Append category-specific parameters
        if (listingType == 1)
            params.putAll(getCarParams());
        // Only the parameters of the section matching listingType are merged; with listingType 0
        // none are added.
        if (listingType == 3)
            params.putAll(getRealEstateParams());
        if (listingType == 4)
            params.putAll(getJobParams());

        // Base64-encoded pictures to upload
        List<String> pictures = new ArrayList<>();

        // Append picture strings to pictures List, skipping existing .jpg/.png urls
        for (int i = 0; i < pictureUrls.size(); i++) {
            if (pictureUrls.get(i).length() > 0) {
                if (!pictureUrls.get(i).contains(".jpg") && !pictureUrls.get(i).contains(".png")) pictures.add(pictureUrls.get(i));
            }
        }

        // DEBUG LOGGING
        Timber.i("PARAMS ===============");
        for (Map.Entry<String, String> entry : params.entrySet()) {
            Timber.i("PARAM: " + entry.getKey() + "=" + entry.getValue());
        }
        Timber.i("======================");
        // The progress dialog is only shown when it exists and is not already on screen.
        if (progressDialog != null && !progressDialog.isShowing()) progressDialog.show();
        // Replaces the s_ip copied from the Ad with the device address plus " (Android)".
        params.put("s_ip", AppHelper.ipAddress(true) + " (Android)");

        // Remove null elements from map
        Set<String> toBeRemoved = new HashSet<>();
        // Null keys are collected first and removed in a second loop, because removing through the
        // map while iterating its entrySet would throw ConcurrentModificationException.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() == null) toBeRemoved.add(entry.getKey());
        }
        for (String key : toBeRemoved) params.remove(key);

        // Finally submit the listing update
        disposables.add(apiService.updateItem(pictures, params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(result -> {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                String response = result.string();
                // Success is recognized only when the response body contains "{1}" or "true"; any
                // other body just dismisses the dialog and leaves the activity open with no
                // message.
                if (response.contains("{1}") || response.contains("true")) {
                    Toast.makeText(YourListingsEditActivity.this, getString(R.string.user_saved), Toast.LENGTH_SHORT).show();
                    finish();
                }
            }, throwable -> {
                // Network or parsing failures dismiss the dialog, show the connection toast and
                // log the throwable.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Toast.makeText(YourListingsEditActivity.this, getString(R.string.err_checkconnection), Toast.LENGTH_SHORT).show();
                Timber.e(throwable);
            }));
    }

    /**
     * onClick onClick method required by the Listener
     *
     * @param v View pressed
     */
    @Override
    public void onClick(View v) {
        // Bump, login and upload return straight away; the two currency cases break out so
        // updateCurrencyButtons refreshes the selected state.
        switch (v.getId()) {
            case R.id.create_btn_bumpup:
                // Bumping uses ad.id and the category id as sources, and opens the payment screen
                // for the TOP option.
                String itemId = String.valueOf(ad.id);
                String sources = ad.categoryId;
                Intent intent = PaymentWebViewActivity.createIntent(YourListingsEditActivity.this, itemId, sources, "TOP", "");
                // Request code 110 is not among the codes onActivityResult handles, so the payment
                // result is not processed here.
                startActivityForResult(intent, 110);
                return;
            case R.id.create_login:
                MainActivity.showFragment(this, new LoginFragment(), MainActivity.tagProfile, true);
                return;
            case R.id.create_btn_upload:
                submitListing();
                return;
            case R.id.create_btn_currency_usd:
                // Tapping the already selected currency leaves usdSelected unchanged but still
                // refreshes the buttons.
                if (!usdSelected) usdSelected = true;
                break;
            case R.id.create_btn_currency_tzs:
                if (usdSelected) usdSelected = false;
                break;
            default:
                return;
        }
        updateCurrencyButtons();
    }

    /**
     * onCreate onCreate override method called when this Activity is created
     *
     * @param savedInstanceState Bundle
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_user_yourads_edit_two);
        // Keeps the soft keyboard hidden when the screen opens, even though the title field has
        // content.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Created before any save can start, so submitListing and its callbacks find it non-null.
        progressDialog = AppHelper.newProgressDialog(this, getString(R.string.user_saving));

        // Every later step in onCreate reads this Ad, starting with setTitle.
        ad = getIntent().getParcelableExtra(EXTRA_AD);

        // Fill pictureUrls list with 8 elements. They will be assigned actual strings later.
        pictureUrls = new ArrayList<>();
        // Eight empty slots are created so that loadPictures and onActivityResult can use
        // set(index) for any index from 0 to 7.
        pictureUrls.add("");
        pictureUrls.add("");
        pictureUrls.add("");
        pictureUrls.add("");
        pictureUrls.add("");
        pictureUrls.add("");
        pictureUrls.add("");
        pictureUrls.add("");

        setTitle(ad.title);

        toolbar = findViewById(R.id.toolbar);
        backView = toolbar.findViewById(R.id.tb_back);
        deleteView = toolbar.findViewById(R.id.tb_ib_delete);
        scrollView = (View) findViewById(R.id.scrollview);
        infoHolder = (LinearLayout) findViewById(R.id.create_info_holder);
        infoHolderHolder = (LinearLayout) findViewById(R.id.create_info_holderholder);

        bumpUpButton = (Button) findViewById(R.id.create_btn_bumpup);
        submitButton = (Button) findViewById(R.id.create_btn_upload);
        usdButton = (Button) findViewById(R.id.create_btn_currency_usd);
        tzsButton = (Button) findViewById(R.id.create_btn_currency_tzs);

        titleEdit = (EditText) findViewById(R.id.create_edit_title);
        descriptionEdit = (EditText) findViewById(R.id.create_edit_desc);
        priceEdit = (EditText) findViewById(R.id.create_edit_price);
        nameEdit = (EditText) findViewById(R.id.create_personal_name);
        emailEdit = (EditText) findViewById(R.id.create_personal_email);
        phoneEdit = (EditText) findViewById(R.id.create_personal_phone);
        pictureGrid = (GridView) findViewById(R.id.sections_create_grid);

        // Change statusbar colour on Lollipop and higher
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.abbackground));
        }

        // Currency button labels
        usdButton.setText("USD");
        tzsButton.setText("TZS");

        /* Initialize fields with values from Ad */
        phoneEdit.setText(ad.getFullPhoneNumber());
        titleEdit.setText(ad.title);
        descriptionEdit.setText(ad.getDescription());
        // The bump section is hidden for listings that are not premium.
        if (!ad.isPremium()) findViewById(R.id.BumpLayout).setVisibility(View.GONE);
        // The displayed price is formatted by AppHelper from the Ad's price fields and currency
        // code.
        priceEdit.setText(AppHelper.priceDigits(ad.priceI, ad.priceF, ad.currencyCode));
        // A null currency code, or one containing UGX or TZS, selects TZS; any other code, e.g.
        // "USD", selects USD.
        usdSelected = (ad.currencyCode != null && !ad.currencyCode.contains("UGX") && !ad.currencyCode.contains("TZS"));
        updateCurrencyButtons();

        // Parse category
        category = -1;
        // A null or non-numeric categoryId leaves category at -1.
        try {
            category = Integer.parseInt(ad.categoryId);
        } catch (Exception e) {
            category = -1;
        }

        // Hidden by default
        boolean showHolder = false;
        // Hidden first; the final visibility is set after the category checks, from showHolder.
        infoHolderHolder.setVisibility(View.GONE);

        // Clear the infoholder initially
        clearInfoHolder();

        // Checks whether the categoryId is a car, real-estate or job category
        if (CategoryGroups.isCarCategory(category)) {
            // The three group checks run in order and each one overwrites listingType, so if more
            // than one matched the last would win.
            showHolder = true;
            listingType = 1;
        }
        if (CategoryGroups.isRealEstateCategory(category)) {
            showHolder = true;
            listingType = 3;
        }
        if (CategoryGroups.isJobCategory(category)) {
            showHolder = true;
            listingType = 4;
        }

        // Assign layout based on category
        int layout = 0;
        // Maps listingType to its details layout; 0 leaves layout at 0, and nothing is inflated
        // below.
        if (listingType == 1) {
            layout = R.layout.info_car;
        }
        if (listingType == 2) {
            layout = R.layout.info_mc;
        }
        if (listingType == 3) {
            layout = R.layout.info_realestate;
        }
        if (listingType == 4) {
            layout = R.layout.info_job;
        }
        // The layout is inflated without attaching it and then added explicitly, and the views are
        // looked up in that inflated view, not in the activity.
        if (listingType != 0) {
            // Inflate layout
            View view = getLayoutInflater().inflate(layout, infoHolder, false);
            // Show holderholder
            infoHolderHolder.setVisibility(View.VISIBLE);
            // Initialize views as class properties
            infoHolder.addView(view);
            // Car views are bound, the three picker buttons are wired, and text watchers are added
            // to the car EditTexts only, not to the radios, check boxes or spinners.
            if (listingType == 1) {
                makerButton = (Button) view.findViewById(R.id.info_car_maker);
                modelButton = (Button) view.findViewById(R.id.info_car_model);
                vehicleTypeButton = (Button) view.findViewById(R.id.info_car_type);
                carYearEdit = (EditText) view.findViewById(R.id.info_car_year);
                doorsEdit = (EditText) view.findViewById(R.id.info_car_doors);
                seatsEdit = (EditText) view.findViewById(R.id.info_car_seats);
                mileageEdit = (EditText) view.findViewById(R.id.info_car_mileage);
                gearsEdit = (EditText) view.findViewById(R.id.info_car_gears);
                engineSizeEdit = (EditText) view.findViewById(R.id.info_car_engsize);
                powerEdit = (EditText) view.findViewById(R.id.info_car_power);
                airbagsEdit = (EditText) view.findViewById(R.id.info_car_airbags);
                automaticRadio = (RadioButton) view.findViewById(R.id.info_car_automatic);
                manualRadio = (RadioButton) view.findViewById(R.id.info_car_manual);
                carOwnerRadio = (RadioButton) view.findViewById(R.id.info_car_owner);
                carDealerRadio = (RadioButton) view.findViewById(R.id.info_car_ownerdealer);
                warrantyCheck = (CheckBox) view.findViewById(R.id.info_car_warranty);
                newCarCheck = (CheckBox) view.findViewById(R.id.info_car_new);
                fuelSpinner = (Spinner) view.findViewById(R.id.info_car_fuels);
                powerUnitSpinner = (Spinner) view.findViewById(R.id.info_car_powerunits);
                colorSpinner = (Spinner) view.findViewById(R.id.info_car_colors);
                // Each picker passes the request key that showOptionPicker uses to choose its API
                // call and its maker guard.
                makerButton.setOnClickListener(v -> showOptionPicker(YourListingsEditActivity.this, makerButton, "fk_i_make_id"));
                modelButton.setOnClickListener(v -> showOptionPicker(YourListingsEditActivity.this, modelButton, "fk_i_model_id"));
                vehicleTypeButton.setOnClickListener(v -> showOptionPicker(YourListingsEditActivity.this, vehicleTypeButton, "fk_vehicle_type_id"));
                carYearEdit.addTextChangedListener(textWatcher);
                doorsEdit.addTextChangedListener(textWatcher);
                seatsEdit.addTextChangedListener(textWatcher);
                mileageEdit.addTextChangedListener(textWatcher);
                gearsEdit.addTextChangedListener(textWatcher);
                engineSizeEdit.addTextChangedListener(textWatcher);
                powerEdit.addTextChangedListener(textWatcher);
                airbagsEdit.addTextChangedListener(textWatcher);
            }
            // Real-estate views are bound and watchers are added to their EditTexts; spinners and
            // check boxes get none.
            if (listingType == 3) {
                roomsEdit = (EditText) view.findViewById(R.id.info_realestate_rooms);
                bathroomsEdit = (EditText) view.findViewById(R.id.info_realestate_bathrooms);
                squareMetresEdit = (EditText) view.findViewById(R.id.info_realestate_squaremetres);
                plotAreaEdit = (EditText) view.findViewById(R.id.info_realestate_plotarea);
                floorsEdit = (EditText) view.findViewById(R.id.info_realestate_floors);
                conditionEdit = (EditText) view.findViewById(R.id.info_realestate_condition);
                agencyEdit = (EditText) view.findViewById(R.id.info_realestate_agency);
                floorEdit = (EditText) view.findViewById(R.id.info_realestate_floor);
                realEstateYearEdit = (EditText) view.findViewById(R.id.info_realestate_year);
                garagesEdit = (EditText) view.findViewById(R.id.info_realestate_garages);
                heatingCheck = (CheckBox) view.findViewById(R.id.info_realestate_heating);
                airConditionCheck = (CheckBox) view.findViewById(R.id.info_realestate_aircondition);
                elevatorCheck = (CheckBox) view.findViewById(R.id.info_realestate_elevator);
                terraceCheck = (CheckBox) view.findViewById(R.id.info_realestate_terrace);
                parkingCheck = (CheckBox) view.findViewById(R.id.info_realestate_parking);
                furnishedCheck = (CheckBox) view.findViewById(R.id.info_realestate_furnished);
                byOwnerCheck = (CheckBox) view.findViewById(R.id.info_realestate_owner);
                newCheck = (CheckBox) view.findViewById(R.id.info_realestate_new);
                listingTypeSpinner = (Spinner) view.findViewById(R.id.info_realestate_types);
                propertyTypeSpinner = (Spinner) view.findViewById(R.id.info_realestate_propertytypes);
                statusSpinner = (Spinner) view.findViewById(R.id.info_realestate_statuses);
                roomsEdit.addTextChangedListener(textWatcher);
                bathroomsEdit.addTextChangedListener(textWatcher);
                squareMetresEdit.addTextChangedListener(textWatcher);
                plotAreaEdit.addTextChangedListener(textWatcher);
                floorsEdit.addTextChangedListener(textWatcher);
                conditionEdit.addTextChangedListener(textWatcher);
                agencyEdit.addTextChangedListener(textWatcher);
                floorEdit.addTextChangedListener(textWatcher);
                realEstateYearEdit.addTextChangedListener(textWatcher);
                garagesEdit.addTextChangedListener(textWatcher);
            }
            // Job views are bound without any text watcher.
            if (listingType == 4) {
                companyNameEdit = (EditText) view.findViewById(R.id.info_job_cname);
                companyDescEdit = (EditText) view.findViewById(R.id.info_job_cdesc);
                salaryEdit = (EditText) view.findViewById(R.id.info_job_salary);
                studiesEdit = (EditText) view.findViewById(R.id.info_job_studies);
                desiredExpEdit = (EditText) view.findViewById(R.id.info_job_desexp);
                minRequirementsEdit = (EditText) view.findViewById(R.id.info_job_minreq);
                desiredRequirementsEdit = (EditText) view.findViewById(R.id.info_job_desreq);
                contractEdit = (EditText) view.findViewById(R.id.info_job_contract);
                relationSpinner = (Spinner) view.findViewById(R.id.info_job_relation);
                jobTypeSpinner = (Spinner) view.findViewById(R.id.info_job_type);
            }
        }
        // showHolder is true exactly when a category set listingType, so this agrees with the
        // inflate branch above.
        infoHolderHolder.setVisibility(showHolder ? View.VISIBLE : View.GONE);
        // Runs after the grid is bound because loadPictures sets the grid adapter.
        loadPictures();

        // The toolbar back arrow goes through the same save prompt as the system back button.
        backView.setOnClickListener(v -> confirmExit());
        // Deletion needs confirmation; it is requested by ad.itemId and its outcome is left to
        // ListingDeleteCallback, while Cancel does nothing.
        deleteView.setOnClickListener(v -> {
            AlertDialog.Builder alert = new AlertDialog.Builder(YourListingsEditActivity.this);
            alert.setMessage(getString(R.string.areyousure_remove));
            alert.setTitle(R.string.areyousure);
            alert.setPositiveButton(android.R.string.yes, (dialog, which) -> apiService.deleteItem(ad.itemId + "")
                .enqueue(new ListingDeleteCallback(YourListingsEditActivity.this)));
            alert.setNegativeButton(android.R.string.cancel, (dialog, which) -> {
            });
            alert.create().show();
        });

        // These four buttons are dispatched by id in onClick.
        bumpUpButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        usdButton.setOnClickListener(this);
        tzsButton.setOnClickListener(this);

        // Watchers are attached before the details and user responses arrive, so text set by those
        // callbacks also passes through textWatcher.
        titleEdit.addTextChangedListener(textWatcher);
        descriptionEdit.addTextChangedListener(textWatcher);
        priceEdit.addTextChangedListener(textWatcher);

        nameEdit.addTextChangedListener(textWatcher);
        emailEdit.addTextChangedListener(textWatcher);
        phoneEdit.addTextChangedListener(textWatcher);

        // Grid taps go to onItemClick, which chooses between the remove and the picker dialog.
        pictureGrid.setOnItemClickListener(this);

        // Load the category-specific details (car, real estate, job)
        if (CategoryGroups.isCarCategory(Integer.parseInt(ad.categoryId))) {
            // Details are requested by ad.id after the section views are bound, so the callback
            // finds the views assigned; the category check is repeated on the raw categoryId.
            apiService.getCarDetails(ad.id + "")
                .enqueue(new CarDetailsCallback(YourListingsEditActivity.this));
        }
        if (CategoryGroups.isRealEstateCategory(Integer.parseInt(ad.categoryId))) {
            apiService.getHouseDetails(ad.id + "")
                .enqueue(new HouseDetailsCallback(YourListingsEditActivity.this));
        }
        if (CategoryGroups.isJobCategory(Integer.parseInt(ad.categoryId))) {
            apiService.getJobDetails(ad.id + "")
                .enqueue(new JobDetailsCallback(YourListingsEditActivity.this));
        }

        // Start at the top of the scrollview
        scrollView.scrollTo(0, 0);

        // Fills the contact name and email from the stored user; only a Result.Success changes the
        // fields, and this subscription is cleared with the others in onDestroy.
        disposables.add(userRepository.getUsers()
            .subscribe((result -> {
                if (result instanceof Result.Success) {
                    User user = ((Result.Success) result).user;
                    nameEdit.setText(user.name);
                    emailEdit.setText(user.email);
                }
            })));
    }

    /**
     * populateJob Populates job-relared fields
     */
    public static void populateJob(YourListingsEditActivity a, JobDetails j) {
        // Listing type (Hiring/Looking)
        a.relationSpinner.setSelection((j.getRelation().contains("HIRE")) ? 0 : 1, true);
        // Full-time/Part-time
        a.jobTypeSpinner.setSelection((j.getPositionType().contains("FULL")) ? 0 : 1, true);
        // Text edits
        a.companyNameEdit.setText(j.companyName);
        // Relation and job type above select position 0 when the stored value contains HIRE or
        // FULL and 1 otherwise; the text fields are copied as they arrive.
        a.companyDescEdit.setText(j.getCompanyDescription());
        a.salaryEdit.setText(j.getSalaryText());
        a.studiesEdit.setText(j.getStudies());
        a.desiredExpEdit.setText(j.getDesiredExp());
        a.minRequirementsEdit.setText(j.getMinRequirements());
        a.desiredRequirementsEdit.setText(j.getDesiredRequirements());
        a.contractEdit.setText(j.getContract());
    }

    /**
     * populateRealEstate Populates realestate-related fields
     */
    public static void populateRealEstate(YourListingsEditActivity a, HouseDetails h) {
        // Will select LeaseType spinner to the correct value
        a.listingTypeSpinner.setSelection((h.getType().contains("FOR SALE")) ? 1 : 0, true);
        // Will select Property type spinner to the correct value
        a.propertyTypeSpinner.setSelection(Integer.parseInt(h.propertyType) - 1);
        // Populate fields
        if (!h.squareMeters.equals("0")) a.squareMetresEdit.setText(h.squareMeters);
        // Square metres, rooms and bathrooms equal to "0" leave their field blank instead of
        // showing 0.
        if (!h.nbrOfRooms.equals("0")) a.roomsEdit.setText(h.nbrOfRooms);
        if (!h.nbrOfBathrooms.equals("0")) a.bathroomsEdit.setText(h.nbrOfBathrooms);
        // Check what the status of the listing is, set statuspicker accordingly
        if (h.status.contains("GOOD CONDITION")) {
            // GOOD CONDITION is tested before TO RENOVATE, and any other status selects position
            // 0.
            a.statusSpinner.setSelection(2, true);
        } else {
            if (h.status.contains("TO RENOVATE")) {
                a.statusSpinner.setSelection(1, true);
            } else {
                a.statusSpinner.setSelection(0, true);
            }
        }
        // More fields
        a.floorsEdit.setText(h.getNbrOfFloors());
        // Floors, garages and the text fields below are copied without the "0" filter used above.
        a.garagesEdit.setText(h.getNbrOfGarages());
        // Each flag is checked when its value contains "1", e.g. "1" checks the box and "0"
        // unchecks it.
        a.heatingCheck.setChecked(h.getHeating().contains("1"));
        a.airConditionCheck.setChecked(h.getAirCondition().contains("1"));
        a.elevatorCheck.setChecked(h.getElevator().contains("1"));
        a.terraceCheck.setChecked(h.getTerrace().contains("1"));
        a.parkingCheck.setChecked(h.getParking().contains("1"));
        a.furnishedCheck.setChecked(h.getFurnished().contains("1"));
        a.newCheck.setChecked(h.isNew().contains("1"));
        a.byOwnerCheck.setChecked(h.getByOwner().contains("1"));
        a.conditionEdit.setText(h.getCondition());
        a.realEstateYearEdit.setText(h.getYear());
        a.agencyEdit.setText(h.getAgency());
        a.floorEdit.setText(h.getFloorNumber());
        a.plotAreaEdit.setText(h.getPlotArea());
    }

    /**
     * removeAllViewsInLayout does not request a layout pass by itself, so requestLayout is called
     * right after it.
     */
    public void clearInfoHolder() {
        infoHolder.removeAllViewsInLayout();
        infoHolder.requestLayout();
    }

    /**
     * updateCurrencyButtons Controls the selected state of the currency buttons
     */
    public final void updateCurrencyButtons() {
        // Exactly one of the two currency buttons is selected, following usdSelected.
        tzsButton.setSelected(!usdSelected);
        usdButton.setSelected(usdSelected);
    }

    /**
     * showRemovePictureDialog Asks whether to remove the picture at the given position.
     * Uploaded pictures are deleted remotely, new ones are cleared locally.
     *
     * @param position position of the picture in the grid
     * @param view     grid item view
     */
    public void showRemovePictureDialog(int position, View view) {
        // Called from onItemClick for non-empty slots, with the tapped grid cell as view.
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setMessage(getString(R.string.dialog_removepicture));
        alert.setTitle(R.string.remove);
        alert.setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss());
        alert.setPositiveButton(R.string.dialog_remove, (dialog, which) -> {
            // A slot containing ".jpg" or ".png" holds an uploaded picture, which is deleted remotely through
            // the callback. Any other slot holds a local Base64 picture and is simply reset to "".
            if (this.pictureUrls.get(position).contains(".jpg") || this.pictureUrls.get(position).contains(".png")) {
                // Delete the uploaded photo remotely (slots are packed, so find it by its url)
                AdImage image = null;
                // Uploaded slots are packed from 0 by loadPictures, so the image is found by
                // comparing urls, not by position; if several match, the last one is used.
                for (AdImage picture : ad.pictures) if (picture.buildUrl().equals(pictureUrls.get(position))) image = picture;
                // The remote delete is done by image id, and PictureResetCallback receives the
                // slot position and cell view for the local reset.
                apiService.deleteItemResource(image.id + "")
                    .enqueue(new PictureResetCallback(YourListingsEditActivity.this,
                        position, view));
            } else {
                // Replace with blank value for picture
                pictureUrls.set(position, "");
                // A local Base64 slot is only cleared in the list, and the cell's picture returns
                // to the camera icon.
                pictureView = (ImageView) view.findViewById(R.id.create_pictures_pic);
                pictureView.setImageDrawable(getResources().getDrawable(R.drawable.ic_camera_b));
            }
        });
        alert.create().show();
    }

    /**
     * showOptionPicker Shows an AlertDialog with options from the API
     *
     * @param activity Activity
     * @param button   Button to modify
     * @param what     Key of the field being picked
     */
    public final void showOptionPicker(final Activity activity, final Button button, final String what) {
        // Saved so that cancelling the dialog restores the button label.
        final String previousContent = button.getText().toString();
        final ArrayList<AdaptiveItem> list = new ArrayList<>();
        final DialogItemAdapter adapter = new DialogItemAdapter(
            YourListingsEditActivity.this,
            R.layout.widget_dialog_listitem,
            list,
            (item, dialogItem) -> {
                // The picked item's id goes by the dialog item's title: make tags set makeId,
                // body-style or vehicle-type tags set vehicleTypeId, and any title except the fuel
                // tag sets modelId.
                if (dialogItem.title.equals(MainActivity.tagCarMake) || dialogItem.title.equalsIgnoreCase(MainActivity.tagMotorcycleMake))
                    makeId = item.id;
                else if (dialogItem.title.equals(MainActivity.tagBodyStyle) || dialogItem.title.equalsIgnoreCase(MainActivity.tagVehicleType))
                    vehicleTypeId = item.id;
                else if (dialogItem.title.equals(MainActivity.tagFuelType)) {
                    final int i = item.id;
                }
                else modelId = item.id;
                // The button shows the picked title and the dialog stored in the field is
                // dismissed.
                button.setText(item.title);
                dialog.dismiss();
            });
        final ListView listView = new ListView(YourListingsEditActivity.this);

        // Car models and vehicle type can only be loaded of maker is set
        if ((what.contains("fk_i_model_id") && makeId <= 0) || what.contains("fk_vehicle_type_id") && makeId <= 0) {
            // The guard returns before any dialog is created, so nothing is shown until a maker is
            // chosen.
            String err = getString(R.string.err_selectmakerfirst);
            Toast.makeText(activity.getApplicationContext(), err, Toast.LENGTH_SHORT).show();
            return;
        }

        listView.setAdapter(adapter);

        // Show AlertDialog
        AlertDialog.Builder builder = new AlertDialog.Builder(YourListingsEditActivity.this);
        builder.setView(listView);
        // Stored in the field so that the adapter's item callback can dismiss it.
        dialog = builder.create();
        dialog.show();

        // Pick the API call for the requested field
        Call<ArrayList<AdaptiveItem>> call = null;
        // The call depends on the key and on listingType, e.g. listingType 1, key fk_i_model_id
        // and makeId 12 requests getCarModels("12").
        if (what.equalsIgnoreCase("fk_i_make_id")) {
            if (listingType == 1) call = apiService.getCarMakes();
            else if (listingType == 2) call = apiService.getBikeMakes();
        } else if (what.equalsIgnoreCase("fk_i_model_id")) {
            if (listingType == 1)
                call = apiService.getCarModels("" + (makeId <= 0 ? "" : makeId));
            else if (listingType == 2)
                call = apiService.getBikeModels("" + (makeId <= 0 ? "" : makeId));
        } else {
            if (listingType == 1 && what.equalsIgnoreCase("fk_vehicle_type_id"))
                call = apiService.getCarTypesCall();
            else if (listingType == 2 && what.equalsIgnoreCase("fk_motorcycle_type_id"))
                call = apiService.getBikeTypesList();
        }

        // The dialog is already visible with an empty list; ListUpdateCallback fills the list and
        // adapter when the response arrives.
        call.enqueue(new ListUpdateCallback(YourListingsEditActivity.this, list, adapter));

        // Cancelling restores the label saved on entry; the picked ids stay as they were.
        dialog.setOnCancelListener(dialog -> button.setText(previousContent));
    }

    /**
     * Offers gallery or camera for an empty slot; both paths set pictureView, empty the slot and
     * set pictureIndex, which onActivityResult uses when the picker returns.
     */
    public void showPictureSourceDialog(final int position, final View view) {
        AlertDialog.Builder alert = new AlertDialog.Builder(YourListingsEditActivity.this);
        alert.setTitle(R.string.photo_from);
        alert.setPositiveButton(R.string.gallery, (dialog, which) -> {
            pictureView = (ImageView) view.findViewById(R.id.create_pictures_pic);
            Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            galleryIntent.setType("image/*");
            Context applicationContext = getBaseContext();
            // A folder named after the package is created on external storage, and a temp file in
            // it is passed as EXTRA_OUTPUT to the gallery intent.
            File folder = new File(Environment.getExternalStorageDirectory(), applicationContext.getPackageName());
            if (!folder.exists()) folder.mkdir();
            galleryIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(folder, "image.tmp")));
            startActivityForResult(galleryIntent, REQUEST_GALLERY);
            // The slot is emptied as the picker starts; onActivityResult only refills it on
            // RESULT_OK, so a cancelled pick leaves the slot empty.
            pictureUrls.set(position, "");
            pictureIndex = position;
            pictureView = (ImageView) view.findViewById(R.id.create_pictures_pic);
        });
        alert.setNeutralButton(R.string.camera, (dialog, which) -> {
            pictureView = (ImageView) view.findViewById(R.id.create_pictures_pic);
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The camera writes into a new file from AppUtilsKt, shared through the FileProvider
            // authority with read permission granted.
            cameraFile = AppUtilsKt.createImageFile(YourListingsEditActivity.this);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(YourListingsEditActivity.this, "com.ding.galvalin.provider", cameraFile));
            startActivityForResult(cameraIntent, REQUEST_CAMERA);
            pictureUrls.set(position, "");
            pictureIndex = position;
            pictureView = (ImageView) view.findViewById(R.id.create_pictures_pic);
        });
        alert.create().show();
    }

    /**
     * Fills car-related fields with the details from the API
     *
     * @param details CarDetails object containing the result from the GET query
     */
    public final void populateCar(CarDetails details) {
        // Ids are only replaced when the details carry them, so ids already set by the picker
        // survive a null.
        if (details.makeId != null) makeId = details.makeId;
        if (details.modelId != null) modelId = details.modelId;
        if (details.vehicleTypeId != null) vehicleTypeId = details.vehicleTypeId;

        // Make, model and type labels are only shown when present and non-empty.
        if (details.make != null && !details.make.isEmpty()) makerButton.setText(details.make);
        if (details.model != null && !details.model.isEmpty()) modelButton.setText(details.model);
        if (details.vehicleType != null && !details.vehicleType.isEmpty())
            vehicleTypeButton.setText(details.vehicleType);
        // A value of "0" is treated like a missing one and leaves the field blank.
        if (details.year != null && !details.year.equals("0")) carYearEdit.setText(details.year);
        if (details.doors != null && !details.doors.equals("0")) doorsEdit.setText(details.doors);
        if (details.seats != null && !details.seats.equals("0")) seatsEdit.setText(details.seats);
        if (details.mileage != null && !details.mileage.equals("0"))
            mileageEdit.setText(details.mileage);
        // Radios follow substring matches, so a value containing neither MANUAL nor AUTO unchecks
        // both.
        if (details.transmission != null) {
            manualRadio.setChecked(details.transmission.contains("MANUAL"));
            automaticRadio.setChecked(details.transmission.contains("AUTO"));
        }
        if (details.gears != null && !details.gears.equals("0")) gearsEdit.setText(details.gears);
        // Spinner positions for fuel equal the fuelType index. If details.fuel is null,
        // equalsIgnoreCase returns false, so nothing is selected.
        for (int i = 0; i < AppUtilsKt.fuelType().size(); i++) {
            String[] a = AppUtilsKt.fuelType().get(i);
            // Each fuelType entry is compared on its second element, ignoring case; if several
            // match, the last index is selected.
            if (a[1].equalsIgnoreCase(details.fuel))
                fuelSpinner.setSelection(i, true);
        }
        if (details.engineSize != null && !details.engineSize.equals("0"))
            engineSizeEdit.setText(details.engineSize);
        if (details.power != null && !details.power.equals("0"))
            powerEdit.setText(details.power);
        // Same as fuel: the spinner position equals the unit index.
        for (int i = 0; i < AppUtilsKt.units().size(); i++) {
            String a = AppUtilsKt.units().get(i);
            if (a.equalsIgnoreCase(details.powerUnit))
                powerUnitSpinner.setSelection(i, true);
        }
        if (details.numAirbags != null && !details.numAirbags.equals("0"))
            airbagsEdit.setText(details.numAirbags);
        // Colour names follow the same index convention; a null or unknown colour selects nothing.
        for (int i = 0; i < AppUtilsKt.colorNames().size(); i++) {
            String a = AppUtilsKt.colorNames().get(i);
            if (a.equalsIgnoreCase(details.color))
                colorSpinner.setSelection(i, true);
        }
        // Seller values other than OWNER or DEALER (ignoring case) uncheck both radios.
        if (details.seller != null) {
            carOwnerRadio.setChecked(details.seller.equalsIgnoreCase("OWNER"));
            carDealerRadio.setChecked(details.seller.equalsIgnoreCase("DEALER"));
        }
        // Warranty and new are checked when their value contains "1".
        if (details.warranty != null) warrantyCheck.setChecked(details.warranty.contains("1"));
        if (details.isNew != null) newCarCheck.setChecked(details.isNew.contains("1"));
    }

    /**
     * Maps a localized fuel label to the code sent on submit; both the electric and the hybrid
     * labels give ELECTRIC, and any unmatched label gives OTHER.
     */
    public String toFuelCode(String s) {
        if (s.equalsIgnoreCase(getString(R.string.info_fuel_diesel))) return "DIESEL";
        else if (s.equalsIgnoreCase(getString(R.string.info_fuel_petrol))) return "GASOLINE";
        else if (s.equalsIgnoreCase(getString(R.string.info_fuel_electric))) return "ELECTRIC";
        else if (s.equalsIgnoreCase(getString(R.string.info_fuel_hybrid))) return "ELECTRIC";
        else return "OTHER";
    }

    /**
     * onActivityResult Result from the camera/gallery is processed here
     *
     * @param requestCode Int
     * @param resultCode  Int
     * @param data        Intent
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results for REQUEST_CAMERA or REQUEST_GALLERY are handled; anything else
        // is ignored.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {

            // Camera capture
            if (requestCode == REQUEST_CAMERA) {
                // Any exception while decoding is printed and the slot stays empty.
                try {

                    // If there is a picture currently stored, clear/recycle it
                    if (originalBitmap != null) {
                        // Bitmaps left from an earlier pick are recycled before a new one is
                        // decoded.
                        originalBitmap.recycle();
                        originalBitmap = null;
                    }

                    // If there is a picture currently stored, clear/recycle it
                    if (scaledBitmap != null) {
                        scaledBitmap.recycle();
                        scaledBitmap = null;
                    }

                    // This returns a full-size picture
                    originalBitmap = BitmapFactory.decodeFile(cameraFile.getPath());
                    // The full-size decode is passed to showRotatedBitmap with the target view,
                    // the slot list and pictureIndex, and is recycled as soon as that returns.
                    AppUtilsKt.showRotatedBitmap(originalBitmap, pictureView, pictureUrls, pictureIndex);
                    // Nullify and recyle picture
                    if (originalBitmap != null) {
                        originalBitmap.recycle();
                        originalBitmap = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Choose from gallery
            if (requestCode == REQUEST_GALLERY) {
                // Decodes the picked image from the content resolver, scales it, shows it and
                // stores it as Base64 in the pending slot.
                try {
                    // If there is a picture currently stored, clear/recycle it
                    if (originalBitmap != null) {
                        originalBitmap.recycle();
                        originalBitmap = null;
                    }

                    // If there is a picture currently stored, clear/recycle it
                    if (scaledBitmap != null) {
                        scaledBitmap.recycle();
                        scaledBitmap = null;
                    }

                    // Uri to a full-size picture
                    Uri imageUri = data.getData();
                    // Stream for the Uri
                    InputStream imageStream = getContentResolver().openInputStream(imageUri);
                    // Original bitmap, used to draw smaller bitmap from it
                    originalBitmap = BitmapFactory.decodeStream(imageStream);
                    // Close stream
                    imageStream.close();
                    // Temporary matrix to draw scaled bitmap
                    Matrix matrix = new Matrix();
                    // Scales bitmap
                    matrix.setRectToRect(new RectF(0, 0, originalBitmap.getWidth(),
                        originalBitmap.getHeight()), new RectF(0, 0, 500, 500),
                        Matrix.ScaleToFit.CENTER);
                    // Scaled bitmap
                    Bitmap decodedScaledBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(),
                        originalBitmap.getHeight(), matrix, true);
                    // Draw the new bitmap
                    Canvas canvas = new Canvas(decodedScaledBitmap);
                    // The matrix fits the picture into 500 by 500 and keeps its aspect ratio, e.g.
                    // 2000 by 1000 becomes 500 by 250. The result is compressed as JPEG at quality
                    // 100 and stored as Base64, and since it contains neither .jpg nor .png,
                    // submitListing uploads it.
                    canvas.drawBitmap(decodedScaledBitmap, 0, 0, null);
                    // Temporary stream used for compressing bitmap
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // The actual compression
                    decodedScaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    // Get bytes from stream for future uploading
                    byte[] byte_arr = stream.toByteArray();
                    // Set picture preview to the new bitmap
                    pictureView.setImageBitmap(decodedScaledBitmap);
                    // Store this data for future uploads
                    pictureUrls.set(pictureIndex, Base64.encodeToString(byte_arr, Base64.DEFAULT));

                } catch (FileNotFoundException fileNotFound) {
                    // Any failure is printed and leaves the slot empty, because it was cleared
                    // before the picker started.
                    fileNotFound.printStackTrace();
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * onBackPressed Override so the confirmation dialog is displayed
     */
    @Override
    public void onBackPressed() {
        // The system back button goes through the same save prompt as the toolbar arrow.
        confirmExit();
    }

    /**
     * onDestroy onDestroy override called when this Activity gets destroyed
     */
    @Override
    public void onDestroy() {
        // Pending subscriptions are cleared before the activity is torn down.
        disposables.clear();
        super.onDestroy();
    }

    /**
     * loadPictures Fills pictureUrls with the listing's .jpg/.png picture urls (at most 8)
     * and sets the picture grid adapter.
     */
    public void loadPictures() {
        // Uploaded pictures are packed from slot 0 in order, skipping urls without .jpg or .png
        // and stopping at eight, e.g. ten image urls fill slots 0 to 7.
        if (ad.pictures != null) {
            int imageNumber = 0;
            for (int i = 0; i < ad.pictures.size() && imageNumber < 8; i++) {
                String buildUrl = ad.pictures.get(i).buildUrl();
                if (buildUrl.contains(".jpg") || buildUrl.contains(".png")) {
                    this.pictureUrls.set(imageNumber, buildUrl);
                    imageNumber++;
                }
            }
        }
        // The adapter is constructed with the pictureUrls list itself, not a new list.
        pictureGrid.setAdapter(new PhotoUploadAdapter(this, pictureUrls));
    }

    /**
     * onItemClick onItemClick override method required by the ItemClickListener
     * This override call two different functions depening on whatever a photo exists on the selected position
     *
     * @param adapter  AdapterView
     * @param v        View
     * @param position int
     * @param id       long
     */
    @Override
    public void onItemClick(AdapterView<?> adapter, View v, int position, long id) {
        // Any non-empty slot, either an uploaded url or a local Base64 picture, opens the remove
        // dialog; an empty slot opens the picture source dialog.
        if (pictureUrls.get(position).length() > 0) showRemovePictureDialog(position, v);
        else showPictureSourceDialog(position, v);
    }

    /**
     * onResume onResume override method called when this Activity becomes visible
     */
    @Override
    public void onResume() {
        super.onResume();
        // Each time the screen becomes visible it is reported to the analytics tracker under a
        // fixed name.
        tracker.trackScreen(this, "Your Ads (Edit)");
    }

}
