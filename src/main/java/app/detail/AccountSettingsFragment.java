/*
 * Shows and edits the signed-in user's account. The form is filled from the user repository's
 * stream, the region and company photo come back from other activities through onActivityResult,
 * and Save sends the form to the API. Saving takes the current user once, builds request
 * parameters with User.toParams, posts them, reloads the user by email and writes that copy back
 * into the repository. regionId, regionTitle and photoBase64 carry picker results and loaded
 * values into the save request. All subscriptions sit in one CompositeDisposable that onDestroy
 * clears.
 */
package app.detail;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.ad.LocaleResponse;
import app.ad.User;
import app.ad.UserPicture;
import app.data.Result;
import app.data.UserRepository;
import app.api.ApiService;
import app.api.ResponseUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.ding.galvalin.R;
import com.galvalin.activities.RegionsActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.Map;

import timber.log.Timber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import org.koin.java.KoinJavaComponent;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Request;

public class AccountSettingsFragment extends Fragment {
    public UserRepository userRepository;
    public ApiService apiService;
    public CompositeDisposable disposables;

    public Button regionButton;
    public ImageView regionError;
    public Button saveButton;
    public Button companyButton;
    public Button userButton;

    public EditText nameField;
    public EditText phoneField;
    public EditText dialingCodeField;
    public RadioButton primaryEmail;
    public RadioButton primaryPhone;
    public EditText emailField;
    public ImageButton companyPhoto;
    public EditText companyInfo;
    public EditText companyWebsite;
    public ProgressDialog pd;

    /**
     * Set by the region picker result or by the loaded profile, and read when saving.
     */
    public String regionId;
    public String regionTitle;
    /**
     * Base64 JPEG of the last picked photo; it stays null until a photo is picked and is passed as
     * is to toParams.
     */
    public String photoBase64;

    public AccountSettingsFragment() {
        this.apiService = KoinJavaComponent.get(ApiService.class);
        this.userRepository = KoinJavaComponent.get(UserRepository.class);
        this.disposables = new CompositeDisposable();
    }

    @Override
    public void onDestroy() {
        // Clearing stops the profile stream and any save in flight, so their callbacks no longer
        // run after the fragment is destroyed.
        this.disposables.clear();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker returns another result code and leaves the form as it was.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 102 is the request code used when regionButton starts the region picker.
                case 102: {
                    // Both extras come from the region picker; the button shows the title, and the
                    // id is kept for saving.
                    regionTitle = data.getStringExtra("regionTitle");
                    regionId = data.getStringExtra("regionId");

                    regionButton.setText(regionTitle);

                    break;
                }
                // 107 is the request code used when companyPhoto starts the photo picker; the
                // picked image is read from the returned content URI.
                case 107: {
                    try {
                        InputStream inputStream = getActivity().getContentResolver().openInputStream(data.getData());
                        // An image that cannot be decoded, or is too large for memory, makes the
                        // next lines throw. The error is logged and the previous photo is kept.
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        // setRectToRect with CENTER fits the image inside 500 by 500 and keeps its
                        // aspect ratio. For example, a 2000 by 1000 image scales by 0.25 to 500 by
                        // 250, and a 300 by 600 image scales up by 500/600 to 250 by 500.
                        Matrix m = new Matrix();
                        RectF inRect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
                        RectF outRect = new RectF(0, 0, 500, 500);
                        m.setRectToRect(inRect, outRect, Matrix.ScaleToFit.CENTER);
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
                        Canvas tempCanvas = new Canvas(bitmap);
                        tempCanvas.drawBitmap(bitmap, 0, 0, null);

                        // The scaled image is stored as JPEG at quality 100, and Base64.DEFAULT
                        // adds line breaks to the encoded text.
                        ByteArrayOutputStream bArray = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bArray);
                        byte[] b = bArray.toByteArray();

                        // The preview and the upload value change together, and only after every
                        // step above has succeeded.
                        companyPhoto.setImageBitmap(bitmap);
                        photoBase64 = Base64.encodeToString(b, Base64.DEFAULT);
                    } catch (Exception | OutOfMemoryError e) {
                        Timber.e(e);
                    }
                    break;
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.page_user_settings, container, false);

        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        TextView titleView = toolbar.findViewById(R.id.tb_tv_title);
        View backButton = toolbar.findViewById(R.id.tb_back);

        titleView.setText(getResources().getString(R.string.account));

        backButton.setOnClickListener(v -> {
            getFragmentManager().popBackStack();
        });

        regionButton = rootView.findViewById(R.id.user_btn_region);
        // The chosen region comes back through onActivityResult under request code 102.
        regionButton.setOnClickListener(v -> startActivityForResult(RegionsActivity.createIntent(getActivity()), 102));

        saveButton = rootView.findViewById(R.id.user_btn_save);
        // This listener reads fields that are assigned further down in this method; it runs only
        // on a click, after they are all set.
        saveButton.setOnClickListener(v -> {
            // All three checks run even after one fails, so every error shows at once, and focus
            // ends on the last field that failed.
            boolean valid = true;

            if (nameField.getText().length() < 2) {
                nameField.setError(getActivity().getString(R.string.err_tooshort));
                nameField.requestFocus();
                valid = false;
            }

            // A region counts as missing while the button still shows the select-region prompt,
            // which the loader also puts there for an unset or all-regions value.
            if (regionButton.getText().toString().contains(getString(R.string.selectregion))) {
                regionError.setVisibility(View.VISIBLE);
                regionError.requestFocus();
                valid = false;
            }

            // The input filter below checks only inserted text, so deleting the first digit of
            // 1072 leaves 072 in the field; this check catches that case.
            if (phoneField.getText().toString().startsWith("0")) {
                phoneField.setError("0 in the beginning of the phone number is not allowed!");
                phoneField.requestFocus();
                valid = false;
            }

            if (valid) {
                nameField.setError(null);
                regionError.setVisibility(View.INVISIBLE);

                // The dialog is dismissed in both the success callback and the error callback
                // below.
                this.pd.show();
                // firstOrError takes only the current repository value, so the save runs once even
                // if the stream emits again. A value that is not Success fails the chain, which
                // leads to the error toast.
                this.disposables.add(this.userRepository.getUsers().firstOrError().map(result -> {
                    if (result instanceof Result.Success) {
                        return ((Result.Success) result).user;
                    } else {
                        throw new IllegalStateException("Did not have a logged in user");
                    }
                }).flatMapCompletable(user -> {
                    // The company toggle's selection is sent as "1" or "0".
                    boolean isCompany = companyButton.isSelected();
                    Map<String, String> params = user.toParams(
                            nameField.getText().toString(),
                            phoneField.getText().toString(),
                            dialingCodeField.getText().toString(),
                            regionTitle,
                            regionId,
                            companyWebsite.getText().toString().replace("http://", ""),
                            (isCompany ? "1" : "0"),
                            companyInfo.getText().toString(),
                            photoBase64
                    );

                    // A body that ResponseUtils does not accept becomes an error, so the failure
                    // toast shows even when the HTTP call itself succeeded.
                    return this.apiService.updateUser(params).map(body -> {
                        if (!ResponseUtils.isSuccessfulBody(body)) {
                            throw new IllegalArgumentException("Failed to save user");
                        } else {
                            return true;
                        }
                    }).flatMap(ignored -> {
                        // Now we did update but we need to refresh cached user
                        return this.apiService.getUserByEmail(user.email);
                    }).flatMapCompletable(updatedUser -> {
                        // Writing the reloaded user into the repository is the last step, and the
                        // chain completes only after it does.
                        return this.userRepository.insert(updatedUser);
                    }).subscribeOn(Schedulers.io());
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> {
                    this.pd.dismiss();
                    Toast.makeText(getActivity(), R.string.user_saved, Toast.LENGTH_SHORT).show();
                }, error -> {
                    Timber.e(error);
                    this.pd.dismiss();
                    Toast.makeText(getActivity(), R.string.err_somethingwentwrong, Toast.LENGTH_SHORT).show();
                }));
            }
        });

        regionError = rootView.findViewById(R.id.user_btn_region_error);

        View companyLayout = rootView.findViewById(R.id.user_details_company_wrapper);
        // The company section starts visible; the user toggle hides it and the company toggle
        // shows it again.
        companyLayout.setVisibility(View.VISIBLE);

        companyButton = rootView.findViewById(R.id.user_details_companybtn);

        userButton = rootView.findViewById(R.id.user_details_userbtn);
        // After the if block the clicked button is always selected, so the hint becomes the
        // person-name text. The company toggle below does the same with the company-name hint.
        userButton.setOnClickListener(v -> {
            if (!v.isSelected()) {
                v.setSelected(true);
                companyButton.setSelected(false);

                companyLayout.setVisibility(View.GONE);
            }

            nameField.setHint(getString(v.isSelected() ? R.string.name : R.string.info_companynamed));
        });
        companyButton.setOnClickListener(v -> {
            if (!v.isSelected()) {
                v.setSelected(true);
                userButton.setSelected(false);

                companyLayout.setVisibility(View.VISIBLE);
            }

            nameField.setHint(getString(v.isSelected() ? R.string.info_companynamed : R.string.name));
        });

        nameField = rootView.findViewById(R.id.user_name);
        emailField = rootView.findViewById(R.id.user_email);
        phoneField = rootView.findViewById(R.id.user_phone);
        dialingCodeField = rootView.findViewById(R.id.user_dialing_code);

        InputFilter[] filters = new InputFilter[1];
        // Rejects a 0 typed or pasted at the start of the field. When text is inserted at position
        // 0 and the source is not empty, a leading '0' makes the filter return "", which drops the
        // whole insertion. Pasting 0712 into the empty field therefore inserts nothing, while
        // typing 712 and then a 0 at position 3 keeps the 0. Returning null accepts the input
        // unchanged.
        filters[0] = (source, start, end, dest, dstart, dend) -> {
            if (dstart == 0 && start < end) {
                if (source.charAt(start) == '0') {
                    phoneField.setError("0 in the beginning of the phone number is not allowed!");
                    phoneField.requestFocus();
                    return "";
                } else {
                    return null;
                }
            } else {
                return null;
            }

        };
        phoneField.setFilters(filters);

        Drawable photoDrawable = getResources().getDrawable(R.drawable.ic_photo_camera_white_36dp);
        photoDrawable.setColorFilter(getResources().getColor(R.color.grey_light), PorterDuff.Mode.SRC_ATOP);

        companyPhoto = rootView.findViewById(R.id.user_details_company_photo);
        companyPhoto.setOnClickListener(v -> {
            Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            photoPickerIntent.setType("image/*");
            Context appCtx = getActivity().getBaseContext();
            // The picker gets an output file in a folder named after the package under external
            // storage; mkdir creates only that last folder.
            File filesDirectory = new File(Environment.getExternalStorageDirectory(), appCtx.getPackageName());
            if (!filesDirectory.exists()) {
                filesDirectory.mkdir();
            }
            String path = "image.tmp";
            photoPickerIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(filesDirectory, path)));
            startActivityForResult(photoPickerIntent, 107);
        });
        companyPhoto.setImageDrawable(photoDrawable);

        companyInfo = rootView.findViewById(R.id.user_details_company_info);
        companyWebsite = rootView.findViewById(R.id.user_details_company_website);

        // The progress dialog is created once per view and reused by every save.
        this.pd = app.core.AppHelper.newProgressDialog(getActivity(), getActivity().getString(R.string.user_saving));

        primaryEmail = rootView.findViewById(R.id.user_primary_contact_email);
        primaryPhone = rootView.findViewById(R.id.user_primary_contact_phone);

        // Each Success emission refills the whole form and overwrites unsaved edits, while other
        // results leave the form as it is.
        this.disposables.add(this.userRepository.getUsers().subscribe(result -> {
            if (result instanceof Result.Success) {
                User user = ((Result.Success) result).user;

                String userName, phone, regTit, regId, website, email, primaryContact;
                userName = user.name;
                phone = user.phone;
                regTit = user.region;
                regId = user.regionId;
                website = user.website;
                email = user.email;
                primaryContact = user.preferPhone;

                String companyType = user.isCompany;

                LocaleResponse localeResponse = user.locale;
                String descriptionStr;
                // The description comes only from the enUs locale entry, and it is empty when
                // either level is missing.
                if (localeResponse != null && localeResponse.enUs != null) {
                    descriptionStr = localeResponse.enUs.info;
                } else {
                    descriptionStr = "";
                }

                // Without both values the prompt is shown, and regionId and regionTitle keep their
                // previous values.
                if (regTit == null || regId == null) {
                    regionButton.setText(getString(R.string.selectregion));
                } else {
                    // A stored id of "null" or the all-regions text becomes "-1", and an id of -1
                    // or an all-regions title shows the prompt instead, so Save then asks for a
                    // region. For example, regionId "null" with any title ends as id "-1" with the
                    // prompt text.
                    if (regId.equalsIgnoreCase("null") || regId.equalsIgnoreCase(getString(R.string.all))) {
                        regId = "-1";
                    }
                    if (regId.equals("-1") || regTit.equals(getString(R.string.all))) {
                        regTit = getString(R.string.selectregion);
                    }

                    regionButton.setText(regTit);
                    regionTitle = regTit;
                    regionId = regId;
                }

                nameField.setText(userName);
                emailField.setText(email);
                phoneField.setText(phone);
                companyWebsite.setText(website);
                companyInfo.setText(descriptionStr);

                // performClick runs the toggle listener above, so the selection, the company
                // section and the name hint all follow the stored type; "1" means company.
                Button businessToggle = companyType.equals("1") ? companyButton : userButton;
                businessToggle.performClick();

                // Email is chosen only for the value "0"; null or any other value selects phone.
                RadioButton contactDefault = (primaryContact != null && primaryContact.equals("0")) ? primaryEmail : primaryPhone;
                contactDefault.setChecked(true);

                UserPicture picture = user.getPicture();
                // The picture file name is the user id followed by the extension, appended to a
                // fixed upload path.
                final String picturePath = picture != null ? (picture.userId + picture.extension) : null;
                String imageUrl = Intrinsics.stringPlus("https://listings.example/oc-content/uploads/logos/profile", picturePath);
                RequestBuilder<Drawable> req = Glide.with(companyPhoto).load(imageUrl);
                req.transition(DrawableTransitionOptions.withCrossFade());
                req.into(companyPhoto);
            }
        }));

        return rootView;
    }
}
