/*
 * Collects an ad, its contact details and up to eight photos, and after a confirmation dialog
 * sends it. Form state is spread across instance fields set by the views, by onActivityResult and
 * by the user subscription, plus static fields shared with the pickers and adapters. Because those
 * statics belong to the class, a new instance starts with the previous photos and vehicle ids
 * until clearForm or showCategoryDetails resets them. Every step of the upload chain is a static
 * helper taking the fragment as its first argument, so the callbacks reach the fragment's views
 * and fields through it.
 */
package app.detail;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Toast;

import analytics.AnalyticsTracker;
import app.ad.AdaptiveItem;
import app.ad.User;
import app.classifieds.upload.RegisterRequest;
import app.classifieds.upload.UploadAd;
import app.codes.CategoryGroups;
import app.data.Result;
import app.data.UserRepository;
import app.api.ApiService;
import app.db.AppUtilsKt;
import app.ui.adapter.DialogItemAdapter;
import app.ui.adapter.PhotoGridAdapter;
import app.ui.listing.base.BaseTitledFragment;

import app.core.AppHelper;

import com.ding.galvalin.R;
import com.galvalin.activities.CategoriesActivity;
import com.galvalin.activities.PaymentWebViewActivity;
import com.galvalin.activities.RegionsActivity;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import org.koin.java.KoinJavaComponent;

import retrofit2.Call;

/**
 * The post-an-ad tab of the old flow. The form is checked and confirmed, then the ad goes up under
 * the stored user, or after a login with the form's e-mail and password, or after registering
 * them: ProfileSaveCallback, EmailCheckCallback and UploadCallback carry the steps. The statics
 * are the members those callbacks, the picker dialog's ListLoadCallback, PhotoGridAdapter and
 * FilterFragment use.
 */
public class UploadFragment extends BaseTitledFragment implements View.OnClickListener {

    /** The make, model or type picker on screen; ListLoadCallback closes it on an empty list. */
    public static Dialog pickerDialog;

    /** Photo slots shown by PhotoGridAdapter: a picked image's uri, or "" for the free slot. */
    public static List<String> pictures = new ArrayList<>();

    /** The vehicle ids last picked with showOptionPicker, -1 while unset. FilterFragment reads them too. */
    public static int vehicleTypeId = -1;
    public static int makerId = -1;
    public static int modelId = -1;

    /**
     * These dependencies are resolved from Koin when the fragment is constructed, before any view
     * exists.
     */
    public ApiService api = KoinJavaComponent.get(ApiService.class);
    public UserRepository userRepository = KoinJavaComponent.get(UserRepository.class);
    public AnalyticsTracker tracker = KoinJavaComponent.get(AnalyticsTracker.class);
    /**
     * Holds the user-repository subscription; onDestroy clears it, so its lambda stops running for
     * this fragment.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    /** The stored user, null while nobody is signed in. */
    public User user;
    /**
     * Only one progress dialog is kept; showProgress dismisses the previous one before showing a
     * new one.
     */
    public ProgressDialog progressDialog;

    /**
     * Form selections: categoryId stays -1 and regionId stays null until picked, and checkForm
     * treats those values as missing.
     */
    public int categoryId = -1;
    public String categoryTitle;
    public String regionId;
    public String regionTitle;
    /**
     * Starts as TZS; setCurrency keeps this field and the selected state of the two currency
     * buttons in step.
     */
    public String currency = "TZS";
    /**
     * The slot tapped last; onActivityResult writes the picked image to this index.
     */
    public int pictureIndex;

    public Button categoryButton, regionButton, usdButton, tzsButton;
    public View infoHolderHolder, passwordHolder;
    public ViewGroup infoHolder;
    public EditText titleInput, descriptionInput, priceInput, nameInput, emailInput, phoneInput, websiteInput;
    public EditText passwordInput, passwordConfirmInput;
    public RadioButton companyButton, preferPhoneButton;
    public CheckBox premium30Box, premium14Box;
    public PhotoGridAdapter photoAdapter;

    @Override
    public String getTitle() {
        return "Upload";
    }

    @Override
    public void onDestroy() {
        // Disposing the subscription stops the user lambda from running for a destroyed fragment.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.page_upload, container, false);
        categoryButton = view.findViewById(R.id.create_btn_category);
        regionButton = view.findViewById(R.id.create_btn_region);
        usdButton = view.findViewById(R.id.create_btn_currency_usd);
        tzsButton = view.findViewById(R.id.create_btn_currency_tzs);
        infoHolderHolder = view.findViewById(R.id.create_info_holderholder);
        infoHolder = view.findViewById(R.id.create_info_holder);
        passwordHolder = view.findViewById(R.id.create_password_holder);
        titleInput = view.findViewById(R.id.create_edit_title);
        descriptionInput = view.findViewById(R.id.create_edit_desc);
        priceInput = view.findViewById(R.id.create_edit_price);
        nameInput = view.findViewById(R.id.create_personal_name);
        emailInput = view.findViewById(R.id.create_personal_email);
        phoneInput = view.findViewById(R.id.create_personal_phone);
        websiteInput = view.findViewById(R.id.create_personal_website);
        passwordInput = view.findViewById(R.id.create_password);
        passwordConfirmInput = view.findViewById(R.id.create_password_confirm);
        companyButton = view.findViewById(R.id.create_radiogroup_company);
        preferPhoneButton = view.findViewById(R.id.create_primary_contact_phone);
        premium30Box = view.findViewById(R.id.premium_ad_30);
        premium14Box = view.findViewById(R.id.premium_ad_14);

        phoneInput.setFilters(new InputFilter[]{new PhoneNumberFilter(this)});
        categoryButton.setOnClickListener(this);
        regionButton.setOnClickListener(this);
        usdButton.setOnClickListener(this);
        tzsButton.setOnClickListener(this);
        view.findViewById(R.id.create_btn_upload).setOnClickListener(this);
        // The two premium plans exclude each other.
        premium30Box.setOnCheckedChangeListener((box, checked) -> { if (checked) premium14Box.setChecked(false); });
        premium14Box.setOnCheckedChangeListener((box, checked) -> { if (checked) premium30Box.setChecked(false); });

        // pictures is static and survives the fragment; the free slot is only added when the list
        // is empty, so earlier picks show again.
        if (pictures.isEmpty()) {
            pictures.add("");
        }
        photoAdapter = new PhotoGridAdapter(getActivity());
        GridView grid = view.findViewById(R.id.sections_create_grid);
        grid.setAdapter(photoAdapter);
        // Tapping any slot, filled or free, opens the picker for that position, so a filled photo
        // can be replaced.
        grid.setOnItemClickListener((parent, item, position, id) -> pickPicture(position));
        // Applies the starting currency to the buttons; it has to run after usdButton and
        // tzsButton are found.
        setCurrency(currency);

        // A stored user fills the contact fields and needs no password.
        disposables.add(userRepository.getUsers().subscribe(result -> {
            user = result instanceof Result.Success ? ((Result.Success) result).user : null;
            passwordHolder.setVisibility(user == null ? View.VISIBLE : View.GONE);
            if (user != null) {
                nameInput.setText(user.name);
                emailInput.setText(user.email);
                phoneInput.setText(user.phone);
                websiteInput.setText(user.website);
                // isCompany means a company only when it is exactly "1"; preferPhone selects phone
                // unless it is exactly "0", so null or any other value selects phone.
                companyButton.setChecked("1".equals(user.isCompany));
                preferPhoneButton.setChecked(!"0".equals(user.preferPhone));
            }
        }));
        return view;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.create_btn_category:
                // Request code 101 routes the result to the category branch of onActivityResult,
                // and 102 to the region branch.
                startActivityForResult(CategoriesActivity.createIntent(getActivity(), false), 101);
                break;
            case R.id.create_btn_region:
                startActivityForResult(RegionsActivity.createIntent(getActivity()), 102);
                break;
            case R.id.create_btn_currency_usd:
                setCurrency("USD");
                break;
            case R.id.create_btn_currency_tzs:
                setCurrency("TZS");
                break;
            case R.id.create_btn_upload:
                // The confirmation dialog appears only if every check passes; its
                // OwnerClickListener receives this fragment.
                if (checkForm()) {
                    new AlertDialog.Builder(getActivity())
                            .setTitle(R.string.areyousure)
                            .setMessage(R.string.create_upload)
                            .setPositiveButton(R.string.yes, new OwnerClickListener(this))
                            .setNegativeButton(R.string.no, new NoOpClickListener(this))
                            .show();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled pickers and empty results change nothing; a cancelled photo pick leaves its
        // slot as it was.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case 101:
                // A result without the extra gives -1, which checkForm treats as no category.
                categoryId = data.getIntExtra("categoryId", -1);
                categoryTitle = data.getStringExtra("categoryTitle");
                categoryButton.setText(categoryTitle);
                // Picking a category resets the vehicle ids and rebuilds the extra fields, because
                // they depend on the category group.
                showCategoryDetails();
                break;
            case 102:
                regionId = data.getStringExtra("regionId");
                regionTitle = data.getStringExtra("regionTitle");
                regionButton.setText(regionTitle);
                break;
            case 100:
                // The picked image takes the tapped slot; a new free slot follows while fewer than 8.
                pictures.set(pictureIndex, data.getData().toString());
                // E.g. with slots [a, ""] and index 1 picked, the list becomes [a, b, ""]; once
                // there are 8 slots none is added, so the eighth photo fills the last slot.
                if (pictureIndex == pictures.size() - 1 && pictures.size() < 8) {
                    pictures.add("");
                }
                photoAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * The slot is remembered before the gallery opens, because the result arrives later in
     * onActivityResult with request code 100 and no position.
     */
    public final void pickPicture(int position) {
        pictureIndex = position;
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, 100);
    }

    /**
     * Any value other than USD or TZS is stored but leaves both buttons unselected.
     */
    public final void setCurrency(String currency) {
        this.currency = currency;
        usdButton.setSelected(currency.equals("USD"));
        tzsButton.setSelected(currency.equals("TZS"));
    }

    /** Cars get the make, model and type pickers; other categories no extra fields. */
    public final void showCategoryDetails() {
        // Clearing the views and the three static ids first means a category change never keeps a
        // make or model picked for another category.
        infoHolder.removeAllViews();
        makerId = -1;
        modelId = -1;
        vehicleTypeId = -1;
        // Only group 1 shows the car block; every other group hides the whole holder.
        boolean car = getParentCategoryId(categoryId) == 1;
        infoHolderHolder.setVisibility(car ? View.VISIBLE : View.GONE);
        if (car) {
            View carView = LayoutInflater.from(getContext()).inflate(R.layout.info_car, infoHolder, false);
            infoHolder.addView(carView);
            for (int id : new int[]{R.id.info_car_maker, R.id.info_car_model, R.id.info_car_type}) {
                Button button = carView.findViewById(id);
                // Each button gets the key showOptionPicker switches on: maker, model, or, for the
                // third button, type.
                String key = id == R.id.info_car_maker ? "fk_i_make_id" : id == R.id.info_car_model ? "fk_i_model_id" : "fk_vehicle_type_id";
                // categoryId is read when the button is tapped, not when the listener is bound.
                button.setOnClickListener(v -> showOptionPicker(getActivity(), button, key, categoryId, api));
            }
        }
    }

    /** Every failing field shows its error; the first failure stops the upload. */
    public final boolean checkForm() {
        boolean ok = true;
        if (categoryId == -1) {
            categoryButton.setError(getString(R.string.create_error_cantbeempty));
            ok = false;
        }
        if (regionId == null) {
            regionButton.setError(getString(R.string.create_error_cantbeempty));
            ok = false;
        }
        for (EditText input : new EditText[]{titleInput, descriptionInput, nameInput}) {
            if (AppUtilsKt.cleanText(input).isEmpty()) {
                input.setError(getString(R.string.create_error_cantbeempty));
                ok = false;
            }
        }
        // The e-mail is checked even with a stored user, because submitAd sends the form's e-mail
        // either way.
        if (!AppHelper.isValidEmail(AppUtilsKt.cleanText(emailInput))) {
            emailInput.setError(getString(R.string.err_emailinvalid));
            ok = false;
        }
        // Passwords matter only without a stored user; e.g. "abc12" fails as too short, while a
        // password of 6 or more characters that differs from its confirmation puts the error on
        // the confirmation field instead.
        if (user == null) {
            if (passwordInput.getText().length() < 6) {
                passwordInput.setError(getString(R.string.err_tooshort));
                ok = false;
            } else if (!passwordInput.getText().toString().equals(passwordConfirmInput.getText().toString())) {
                passwordConfirmInput.setError(getString(R.string.password_confirm_failed));
                ok = false;
            }
        }
        return ok;
    }

    /** The chosen premium plan: "PRE" 30 days, "PRM" 14 days, null for a free ad. */
    public final String adType() {
        // The 30-day box wins if both were checked, although the listeners in onCreateView uncheck
        // the other one.
        return premium30Box.isChecked() ? "PRE" : premium14Box.isChecked() ? "PRM" : null;
    }

    public final void showProgress() {
        // Several upload steps call this in turn; dismissing the old dialog first keeps an earlier
        // one from staying on screen.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = AppHelper.newProgressDialog(getActivity(), getString(R.string.create_uploading));
        progressDialog.show();
    }

    /** Photos scaled to fit 500x500, as JPEG in Base64; one that can't be read is left out. */
    public final List<String> encodePictures() {
        List<String> photos = new ArrayList<>();
        for (String picture : pictures) {
            // The free slot holds "" and is skipped, so a form with no photos sends an empty list.
            if (picture.isEmpty()) {
                continue;
            }
            // try-with-resources closes the stream whether decoding succeeds or throws.
            try (InputStream inputStream = getActivity().getContentResolver().openInputStream(android.net.Uri.parse(picture))) {
                Bitmap bitmap = AppUtilsKt.rotateBitmap(BitmapFactory.decodeStream(inputStream), 0);
                photos.add(AppUtilsKt.encodeBitmapBase64(bitmap));
            } catch (Exception e) {
                Timber.e(e);
            }
        }
        return photos;
    }

    /** The category's group: cars, real estate, jobs, or none. */
    public static int getParentCategoryId(int categoryId) {
        // Checked in order cars, real estate, jobs; a category matching several groups gets the
        // first one.
        if (CategoryGroups.isCarCategory(categoryId)) {
            return CategoryGroups.CARS_GROUP;
        }
        if (CategoryGroups.isRealEstateCategory(categoryId)) {
            return CategoryGroups.REAL_ESTATE_GROUP;
        }
        if (CategoryGroups.isJobCategory(categoryId)) {
            return CategoryGroups.JOBS_GROUP;
        }
        return CategoryGroups.NO_GROUP;
    }

    /**
     * Lists the makes, models (of the picked make) or body types from the server; the tapped one
     * is stored in makerId, modelId or vehicleTypeId and shown on the button. Cancelling restores
     * the button's text.
     */
    public static void showOptionPicker(Activity activity, Button button, String key, int categoryId, ApiService apiService) {
        // Models and body types both require a make first; makerId <= 0 also covers the unset -1.
        if (!key.equals("fk_i_make_id") && makerId <= 0) {
            Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.err_selectmakerfirst), Toast.LENGTH_SHORT).show();
            return;
        }
        final String previousText = button.getText().toString();
        // The dialog opens on this empty list; items and adapter are handed to ListLoadCallback
        // when the request is enqueued below.
        final ArrayList<AdaptiveItem> items = new ArrayList<>();
        final DialogItemAdapter adapter = new DialogItemAdapter(activity, R.layout.widget_dialog_listitem, items, (item, first) -> {
            if (key.equals("fk_i_make_id")) {
                makerId = item.id;
            } else if (key.equals("fk_i_model_id")) {
                modelId = item.id;
            } else {
                vehicleTypeId = item.id;
            }
            button.setText(item.title);
            // pickerDialog is assigned below, before the dialog is shown and any item can be
            // tapped, so it is set when this runs.
            pickerDialog.dismiss();
        });
        ListView listView = new ListView(activity);
        listView.setAdapter(adapter);
        pickerDialog = new AlertDialog.Builder(activity).setView(listView).create();
        // Only a cancel, such as back or a tap outside, restores the text; the dismiss after a
        // pick keeps the new title.
        pickerDialog.setOnCancelListener(dialog -> button.setText(previousText));
        pickerDialog.show();

        Call<ArrayList<AdaptiveItem>> call;
        if (key.equals("fk_i_make_id")) {
            call = apiService.getCarMakes();
        } else if (key.equals("fk_i_model_id")) {
            // makerId is read when the request is built, so the models are those of the make
            // picked last.
            call = apiService.getCarModels(String.valueOf(makerId));
        } else {
            call = apiService.getCarTypesCall();
        }
        call.enqueue(new ListLoadCallback(items, adapter));
    }

    /**
     * Posts the checked form: at once under the stored user, otherwise after a login with the
     * form's e-mail and password (ProfileSaveCallback registers them when the login fails).
     */
    public static void submitAd(UploadFragment fragment) {
        // Most values are read from the views now; only the password is read again by the later
        // steps.
        String email = AppUtilsKt.cleanText(fragment.emailInput);
        String phone = AppUtilsKt.cleanText(fragment.phoneInput);
        String dialingCode = fragment.getString(R.string.dialing_code);
        // The name field counts as the company name only when the company radio is checked,
        // otherwise it is empty; registerAndUpload derives its company flag from whether this is
        // empty.
        String companyName = fragment.companyButton.isChecked() ? AppUtilsKt.cleanText(fragment.nameInput) : "";
        String website = AppUtilsKt.cleanText(fragment.websiteInput);
        int parent = getParentCategoryId(fragment.categoryId);
        // The constructor is positional: the long run of literals and nulls fills slots this form
        // doesn't set, and vehicle ids still at -1 become null. Photos are decoded and encoded
        // here, synchronously, before any request is sent.
        UploadAd ad = new UploadAd(AppUtilsKt.cleanText(fragment.titleInput), AppUtilsKt.cleanText(fragment.descriptionInput),
                AppUtilsKt.cleanText(fragment.priceInput), fragment.currency, String.valueOf(fragment.categoryId), fragment.regionTitle,
                "1", "1", "0", AppUtilsKt.cleanText(fragment.nameInput), email, phone, fragment.regionId, String.valueOf(parent), dialingCode, "tz",
                "Tanzania", "0", "", "0", "", "0", "0", "", "", "", "", "en_US",
                makerId != -1 ? String.valueOf(makerId) : null, modelId != -1 ? String.valueOf(modelId) : null,
                vehicleTypeId != -1 ? String.valueOf(vehicleTypeId) : null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                fragment.encodePictures());
        // With a stored user the ad is sent at once under its userId, with no login.
        if (hasUser(fragment)) {
            uploadAdFor(fragment, ad, fragment.user.userId, email, phone, dialingCode, companyName, "", website, fragment.regionId);
        } else {
            // The progress shows while the login runs; the next step's showProgress replaces it.
            fragment.showProgress();
            // The callback's last slot carries the password on to registration.
            fragment.api.login(email, fragment.passwordInput.getText().toString()).enqueue(new ProfileSaveCallback(fragment, ad, email, phone,
                    dialingCode, companyName, "", website, fragment.regionId, fragment.regionTitle, fragment.passwordInput.getText().toString()));
        }
    }

    /** Registers the form's e-mail with the password; EmailCheckCallback posts the ad under the new id. */
    public static void registerAndUpload(UploadFragment fragment, UploadAd ad, String email, String phone, String dialingCode, String companyName,
                                         String companyInfo, String website, String regionId, String regionTitle, String password) {
        fragment.showProgress();
        // The flag derived from companyName is "0" when it is empty, which it is whenever the
        // company radio was unchecked in submitAd.
        RegisterRequest request = new RegisterRequest(ad.getContactName(), email, password, "1", "1", "", companyName.isEmpty() ? "0" : "1", website, "");
        // regionTitle and password are not passed on to EmailCheckCallback.
        fragment.api.registerUserCall(request.toMap()).enqueue(new EmailCheckCallback(fragment, ad, email, phone, dialingCode, companyName, companyInfo, website, regionId));
    }

    /**
     * Posts the ad under authorId. UploadCallback's last two slots, loginEmail and loginPassword, are
     * the credentials it signs in with afterwards when no user is stored: the e-mail and password.
     */
    public static void uploadAdFor(UploadFragment fragment, UploadAd ad, String authorId, String email, String phone, String dialingCode,
                                   String companyName, String companyInfo, String website, String regionId) {
        fragment.showProgress();
        // The author id becomes the ad's username, and the IP address is filled just before
        // sending, so each attempt reads it again.
        ad.setUsername(authorId);
        ad.setIpAddress(AppHelper.ipAddress(true));
        // Photos go as a separate argument from the map of the other fields. The password is read
        // from passwordInput at this moment; with a stored user that field is hidden and checkForm
        // never checked it.
        fragment.api.addItem(ad.getPhotos(), ad.toMap()).enqueue(new UploadCallback(fragment, email, phone, dialingCode, companyName, companyInfo,
                website, email, fragment.passwordInput.getText().toString()));
    }

    /**
     * Reports a posted ad to both analytics calls, labelled by the plan and by the category title
     * picked for this form.
     */
    public static void trackAdPost(UploadFragment fragment, String email, String phone, String dialingCode, String companyName,
                                   String companyInfo, String website) {
        String adType = fragment.adType();
        // E.g. a 14-day plan in a category titled "Cars" sends trackUploadAd(" premium-14") and
        // the action "create-ad premium-14" with the label "Create ad - Cars"; the suffix starts
        // with a space.
        String suffix = "PRE".equals(adType) ? " premium-30" : "PRM".equals(adType) ? " premium-14" : " free";
        fragment.tracker.trackUploadAd(suffix);
        fragment.tracker.trackContentEvent("Sellers", "create-ad" + suffix, "Create ad - " + fragment.categoryTitle);
    }

    /** Keeps the stored user's preferred contact as chosen in the form ("1" phone, "0" e-mail). */
    public static void savePreferredPhone(UploadFragment fragment) {
        if (fragment.user != null) {
            // saveUser puts the result in both the user field and the repository; with no stored
            // user nothing changes.
            saveUser(fragment, fragment.user.withPreferPhone(fragment.preferPhoneButton.isChecked() ? "1" : "0"));
        }
    }

    /** Opens the payment page for a premium plan; a free ad needs none. */
    public static void startPaymentFor(UploadFragment fragment, int adId, String companyInfo, String email) {
        String adType = fragment.adType();
        if (adType != null) {
            // The payment page gets the new ad id, the category id and the plan code, plus the
            // stored user's id, or "" when there is none.
            fragment.startActivity(PaymentWebViewActivity.createIntent(fragment.getActivity(), String.valueOf(adId), String.valueOf(fragment.categoryId), adType,
                    fragment.user != null ? fragment.user.userId : ""));
        }
    }

    public static void clearForm(UploadFragment fragment) {
        // Contact fields are left filled, so the next ad reuses the name, e-mail, phone and
        // website.
        for (EditText input : new EditText[]{fragment.titleInput, fragment.descriptionInput, fragment.priceInput, fragment.passwordInput,
                fragment.passwordConfirmInput}) {
            input.setText("");
        }
        fragment.categoryId = -1;
        fragment.categoryTitle = null;
        fragment.regionId = null;
        fragment.regionTitle = null;
        fragment.categoryButton.setText(R.string.category_required);
        fragment.regionButton.setText(R.string.region_required);
        fragment.premium30Box.setChecked(false);
        fragment.premium14Box.setChecked(false);
        // showCategoryDetails then clears the car views and resets the three static vehicle ids.
        fragment.showCategoryDetails();
        // The static photo list goes back to a single free slot, as on first creation.
        pictures.clear();
        pictures.add("");
        fragment.photoAdapter.notifyDataSetChanged();
    }

    public static void saveUser(UploadFragment fragment, User user) {
        fragment.user = user;
        // The field changes at once; the insert runs on the IO scheduler, and a failure is only
        // logged, so the field stays set either way.
        fragment.userRepository.insert(user)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> { }, throwable -> Timber.e(throwable));
    }

    /**
     * These static accessors let callbacks outside this class reach the fragment's state.
     */
    public static boolean hasUser(UploadFragment fragment) {
        return fragment.user != null;
    }

    public static ApiService getApi(UploadFragment fragment) {
        return fragment.api;
    }

    public static EditText getPhoneInput(UploadFragment fragment) {
        return fragment.phoneInput;
    }

    public static ProgressDialog getProgressDialog(UploadFragment fragment) {
        return fragment.progressDialog;
    }
}
