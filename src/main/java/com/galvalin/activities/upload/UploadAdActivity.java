/*
 * An ad-creation screen: it gathers title, description, price and currency, contact details,
 * category, region, photos, a paid ad type chosen from three cards, and category-specific extra
 * fields. It implements the view interface of UploadAdActivityViewModel: the view model pushes
 * state in through the show and set methods, and it reads the form back through loadDraft and
 * getEmailAndPasswords. Photos come back in onActivityResult from the gallery or the camera. Each
 * one is rotated to its EXIF orientation, saved, handed to the view model, and the view model's
 * resulting list is given to imageAdapter. The image picker stores pendingImageIndex and imageFile
 * for onActivityResult to read, and customFieldViews is rebuilt for each category, filled from
 * drafts and collected back into drafts.
 */
package com.galvalin.activities.upload;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.main.ViewIds;
import app.ad.User;
import app.data.addraft.AdDraft;
import app.data.addraft.AdDraftField;
import app.data.addraft.AdDraftImage;
import app.config.PriceConfig;
import app.data.AdDraftWithImagesAndFields;
import app.db.AppUtilsKt;
import app.upload.adapters.CategoryChoiceListener;
import app.upload.adapters.RemoveImageListener;
import app.upload.adapters.DraftAdapter;
import app.upload.adapters.DraftDeleteHandler;
import app.upload.adapters.DraftSelectHandler;
import app.upload.adapters.DraftSummaryFormatter;
import app.upload.adapters.ExitCancelListener;
import app.upload.adapters.ExitConfirmListener;
import app.upload.adapters.ImageUploadAdapter;
import app.upload.adapters.NoOpDialogListener;
import app.upload.adapters.TextChangeListener;
import app.upload.adapters.UploadViewModelLazy;
import app.ui.form.AdField;
import app.ui.form.AdFieldConfig;

import com.ding.galvalin.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galvalin.activities.PaymentWebViewActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.upload.adapters.EmailTextCallback;
import app.upload.adapters.ImageItemCallback;
import app.upload.adapters.ImageSourceListener;
import app.upload.adapters.LoginModeCheckedListener;
import app.upload.adapters.UploadAdClickListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import timber.log.Timber;

/**
 * The same class is both the Android activity and the UploadAdView the view model talks to, so
 * every callback runs on this activity instance.
 */
public final class UploadAdActivity extends AppCompatActivity
   implements UploadAdActivityViewModel.UploadAdView {

   /**
    * Holds createIntent; constructing it with a null marker makes it a plain singleton.
    */
   public static final Companion Companion = new Companion(null);
   /**
    * Created in onCreate, so anything that reads it before onCreate finishes finds null.
    */
   public ImageUploadAdapter imageAdapter;
   /**
    * Slot the next picked or captured photo goes into; onActivityResult reads it with intValue(),
    * so it has to be set before a gallery or camera result arrives.
    */
   public Integer pendingImageIndex;
   /**
    * File the camera writes to; the camera result branch reads its path and URI from this field.
    */
   public File imageFile;
   /**
    * Lazily created id-to-view map used only by findViewCached.
    */
   public HashMap viewCache;
   /**
    * The view model is built on the first getViewModel() call; onCreate makes that call through
    * attach before anything else reads it.
    */
   public final Lazy viewModelDelegate = LazyKt.lazy(new UploadViewModelLazy(this, null, null));
   /**
    * Field adapters for the current category, in display order; they are rebuilt by
    * showCategoryFields, filled by showDraft, read by loadDraft and reset in onDestroy.
    */
   public final List<AdField<?>> customFieldViews = new ArrayList<>();

   /**
    * Returns the view for an id, calling findViewById only the first time and reusing the stored
    * view afterwards.
    */
   public View findViewCached(int id) {
      // The map is created on first use, so the cache costs nothing until a lookup happens.
      if (viewCache == null) {
         viewCache = new HashMap();
      }

      View view = (View) viewCache.get(id);
      // A null result is stored as well, but get() then returns null again, so an id that is
      // missing is searched for again on every call rather than cached.
      if (view == null) {
         view = findViewById(id);
         viewCache.put(id, view);
      }

      return view;
   }

   /**
    * Called when the activity is first created.
    */
   @Override
   public void onCreate(Bundle savedInstanceState) {
      // The layout must be inflated before any findViewCached call, since the cache would
      // otherwise store nulls for every id.
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_upload_ad);
      // Attaching first lets the view model call back into the show methods while the rest of the
      // setup continues.
      getViewModel().attach(this, this);
      setSupportActionBar((Toolbar) findViewCached(ViewIds.uploadAdToolbar));
      ActionBar actionBar = getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayHomeAsUpEnabled(true);
      }

      // The category and region rows share one row layout, so the label and placeholder value are
      // set on the child views inside each container.
      View categoryContainer = findViewCached(ViewIds.fieldCategoryContainer);
      ((TextView) categoryContainer.findViewById(ViewIds.fieldLabel)).setText(R.string.category_required);
      View categoryContainer2 = findViewCached(ViewIds.fieldCategoryContainer);
      ((TextView) categoryContainer2.findViewById(ViewIds.fieldValue)).setText(R.string.selectcategory);
      View regionContainer = findViewCached(ViewIds.fieldRegionContainer);
      ((TextView) regionContainer.findViewById(ViewIds.fieldLabel)).setText(R.string.region_required);
      View regionContainer2 = findViewCached(ViewIds.fieldRegionContainer);
      ((TextView) regionContainer2.findViewById(ViewIds.fieldValue)).setText(R.string.selectregion);
      // TZS starts selected; loadDraft reports TZS whenever USD is not selected, so this default
      // matches what gets saved.
      Button tzsButton = (Button) findViewCached(ViewIds.buttonCurrencyTZS);
      tzsButton.setSelected(true);
      View card30 = findViewCached(ViewIds.premiumCard30);
      ((TextView) card30.findViewById(ViewIds.premiumCardTitle)).setText(R.string.premium_ad_30_day_title);
      View card14 = findViewCached(ViewIds.premiumCard14);
      ((TextView) card14.findViewById(ViewIds.premiumCardTitle)).setText(R.string.premium_ad_14_day_title);
      View cardBasic = findViewCached(ViewIds.premiumCardBasic);
      ((TextView) cardBasic.findViewById(ViewIds.premiumCardTitle)).setText(R.string.basic);

      // strike through the old prices
      View card30ForOldPrice = findViewCached(ViewIds.premiumCard30);
      // The struck-through old price is what showPrices later hides when the old and new prices
      // are equal.
      TextView oldPrice30 = (TextView) card30ForOldPrice.findViewById(ViewIds.premiumCardOldPrice);
      View card30ForFlags = findViewCached(ViewIds.premiumCard30);
      TextView oldPrice30Flags = (TextView) card30ForFlags.findViewById(ViewIds.premiumCardOldPrice);
      // OR-ed in so other paint flags are kept.
      oldPrice30.setPaintFlags(oldPrice30Flags.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
      View card14ForOldPrice = findViewCached(ViewIds.premiumCard14);
      TextView oldPrice14 = (TextView) card14ForOldPrice.findViewById(ViewIds.premiumCardOldPrice);
      View card14ForFlags = findViewCached(ViewIds.premiumCard14);
      TextView oldPrice14Flags = (TextView) card14ForFlags.findViewById(ViewIds.premiumCardOldPrice);
      oldPrice14.setPaintFlags(oldPrice14Flags.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

      // The basic card shows no prices at all, and showPrices never fills its price views, so they
      // stay hidden.
      View cardBasicForNewPrice = findViewCached(ViewIds.premiumCardBasic);
      TextView basicNewPrice = (TextView) cardBasicForNewPrice.findViewById(ViewIds.premiumCardNewPrice);
      basicNewPrice.setVisibility(View.GONE);
      View cardBasicForOldPrice = findViewCached(ViewIds.premiumCardBasic);
      TextView basicOldPrice = (TextView) cardBasicForOldPrice.findViewById(ViewIds.premiumCardOldPrice);
      basicOldPrice.setVisibility(View.GONE);
      // SRC_IN recolours the button background shape with the primary colour while keeping its
      // outline; the null check skips tinting when the button has no background.
      Button uploadButton = (Button) findViewCached(ViewIds.uploadButton);
      Drawable background = uploadButton.getBackground();
      if (background != null) {
         background.setColorFilter(ContextCompat.getColor(this, R.color.primary), PorterDuff.Mode.SRC_IN);
      }

      // The progress bar is tinted white the same way; showLoading toggles its visibility.
      ProgressBar progressBar = (ProgressBar) findViewCached(ViewIds.uploadProgressbar);
      Drawable progressDrawable = progressBar.getProgressDrawable();
      if (progressDrawable != null) {
         progressDrawable.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN);
      }

      // The two callbacks are told apart by the integers 0 and 1 and are passed to the image
      // adapter as its item callbacks.
      imageAdapter = new ImageUploadAdapter(new ImageItemCallback(0, this), new ImageItemCallback(1, this));
      RecyclerView imageRecyclerView = (RecyclerView) findViewCached(ViewIds.imageRecyclerView);
      // Photo thumbnails are laid out four per row.
      imageRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
      RecyclerView imageRecyclerView2 = (RecyclerView) findViewCached(ViewIds.imageRecyclerView);
      imageRecyclerView2.setAdapter(imageAdapter);
      // UploadAdClickListener is shared by five views and chooses its action from the integer: 0
      // category, 1 region, 2 USD, 3 TZS, 4 upload.
      findViewCached(ViewIds.fieldCategoryContainer).setOnClickListener(new UploadAdClickListener(0, this));
      findViewCached(ViewIds.fieldRegionContainer).setOnClickListener(new UploadAdClickListener(1, this));
      // Each radio button has its own mode listener: 0 for login, 1 for register.
      ((RadioButton) findViewCached(ViewIds.loginOrRegisterLogin))
         .setOnCheckedChangeListener(new LoginModeCheckedListener(0, this));
      ((RadioButton) findViewCached(ViewIds.loginOrRegisterRegister))
         .setOnCheckedChangeListener(new LoginModeCheckedListener(1, this));
      ((Button) findViewCached(ViewIds.buttonCurrencyUSD)).setOnClickListener(new UploadAdClickListener(2, this));
      ((Button) findViewCached(ViewIds.buttonCurrencyTZS)).setOnClickListener(new UploadAdClickListener(3, this));
      ((TextInputEditText) findViewCached(ViewIds.fieldEmail))
         .addTextChangedListener(new TextChangeListener(new EmailTextCallback(0, this)));
      ((TextInputEditText) findViewCached(ViewIds.fieldEmailLogin))
         .addTextChangedListener(new TextChangeListener(new EmailTextCallback(1, this)));

      // each premium card selects its own button and deselects the others
      View selectCard30 = findViewCached(ViewIds.premiumCard30);
      // Each card gets its own select button plus the select buttons of the other two cards, so
      // choosing one card can clear the others.
      View selectCard30Button = findViewCached(ViewIds.premiumCard30);
      TextView card30Select = (TextView) selectCard30Button.findViewById(ViewIds.premiumCardSelectButton);
      TextView[] othersOf30 = new TextView[2];
      View otherCard14 = findViewCached(ViewIds.premiumCard14);
      othersOf30[0] = (TextView) otherCard14.findViewById(ViewIds.premiumCardSelectButton);
      View otherCardBasic = findViewCached(ViewIds.premiumCardBasic);
      othersOf30[1] = (TextView) otherCardBasic.findViewById(ViewIds.premiumCardSelectButton);
      // ArraysKt.asList wraps the two-element array as a fixed-size list view over it.
      setSelectionListener(selectCard30, card30Select, ArraysKt.asList(othersOf30));
      View selectCard14 = findViewCached(ViewIds.premiumCard14);
      View selectCard14Button = findViewCached(ViewIds.premiumCard14);
      TextView card14Select = (TextView) selectCard14Button.findViewById(ViewIds.premiumCardSelectButton);
      TextView[] othersOf14 = new TextView[2];
      View otherCard30 = findViewCached(ViewIds.premiumCard30);
      othersOf14[0] = (TextView) otherCard30.findViewById(ViewIds.premiumCardSelectButton);
      View otherCardBasic2 = findViewCached(ViewIds.premiumCardBasic);
      othersOf14[1] = (TextView) otherCardBasic2.findViewById(ViewIds.premiumCardSelectButton);
      setSelectionListener(selectCard14, card14Select, ArraysKt.asList(othersOf14));
      View selectCardBasic = findViewCached(ViewIds.premiumCardBasic);
      View selectCardBasicButton = findViewCached(ViewIds.premiumCardBasic);
      TextView cardBasicSelect = (TextView) selectCardBasicButton.findViewById(ViewIds.premiumCardSelectButton);
      TextView[] othersOfBasic = new TextView[2];
      View otherCard30b = findViewCached(ViewIds.premiumCard30);
      othersOfBasic[0] = (TextView) otherCard30b.findViewById(ViewIds.premiumCardSelectButton);
      View otherCard14b = findViewCached(ViewIds.premiumCard14);
      othersOfBasic[1] = (TextView) otherCard14b.findViewById(ViewIds.premiumCardSelectButton);
      setSelectionListener(selectCardBasic, cardBasicSelect, ArraysKt.asList(othersOfBasic));
      ((Button) findViewCached(ViewIds.uploadButton)).setOnClickListener(new UploadAdClickListener(4, this));
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Each branch acts only on RESULT_OK, so a cancelled picker leaves the form untouched and
      // not marked dirty.
      if (requestCode == 9101 && resultCode == RESULT_OK) {
         // category picked
         getViewModel().setDirty(true);
         // A missing category id falls back to 0.
         int categoryId = data.getIntExtra("categoryId", 0);
         // String.valueOf turns a missing extra into the text "null" rather than a null reference.
         String categoryTitle = String.valueOf(data.getStringExtra("categoryTitle"));
         getViewModel().setCategory(categoryId, categoryTitle);
      } else if (requestCode == 9102 && resultCode == RESULT_OK) {
         // region picked
         getViewModel().setDirty(true);
         String regionId = String.valueOf(data.getStringExtra("regionId"));
         String regionTitle = String.valueOf(data.getStringExtra("regionTitle"));
         getViewModel().setRegion(regionId, regionTitle);
      } else if (requestCode == 9104 && resultCode == RESULT_OK) {
         // image picked from the gallery
         getViewModel().setDirty(true);
         try {
            // Two streams are opened on the same URI because ExifInterface reads from its own
            // stream, and BitmapFactory then needs a fresh stream that starts at the first byte.
            Uri uri = data.getData();
            InputStream stream = getContentResolver().openInputStream(uri);
            // When the EXIF stream cannot be opened the photo is treated as unrotated (0 degrees).
            InputStream exifStream = getContentResolver().openInputStream(uri);
            int rotation;
            if (exifStream != null) {
               try {
                  rotation = new ExifInterface(exifStream).getRotationDegrees();
               } finally {
                  exifStream.close();
               }
            } else {
               rotation = 0;
            }

            // The decoded bitmap is only the source; the rotated copy is the one that gets saved
            // and shown.
            Bitmap bitmap = BitmapFactory.decodeStream(stream);
            stream.close();
            // For example, a portrait photo tagged with 90 degrees is turned upright here before
            // it is saved and shown.
            Bitmap resizedBitmap = AppUtilsKt.rotateBitmap(bitmap, rotation);
            String newUri = AppUtilsKt.saveBitmap(this, resizedBitmap);
            // pendingImageIndex picks the slot; if it is null, intValue() throws, and the generic
            // catch below shows the something-went-wrong toast instead.
            imageAdapter.setImages(getViewModel().addImage(resizedBitmap, newUri, pendingImageIndex.intValue()));
            // The source bitmap is recycled only after the rotated copy has been saved and handed
            // to the view model.
            bitmap.recycle();
         } catch (FileNotFoundException e) {
            Timber.e(e);
            Toast.makeText(this, R.string.err_localphoto, Toast.LENGTH_SHORT).show();
         } catch (Exception e) {
            Timber.e(e);
            Toast.makeText(this, R.string.err_somethingwentwrong, Toast.LENGTH_SHORT).show();
         }
      } else if (requestCode == 9103 && resultCode == RESULT_OK) {
         // photo taken with the camera
         getViewModel().setDirty(true);
         try {
            // The URI string is taken before processing so the original camera file can be deleted
            // once the rotated copy is saved.
            String originalUri = imageFile.toURI().toString();
            String path = imageFile.getPath();
            // The camera image is read straight from the file path, so only one EXIF read and one
            // decode are needed.
            int rotation = new ExifInterface(path).getRotationDegrees();
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            Bitmap resizedBitmap = AppUtilsKt.rotateBitmap(bitmap, rotation);
            String newUri = AppUtilsKt.saveBitmap(this, resizedBitmap);
            // Only the original camera capture is deleted; the file written by saveBitmap is the
            // one that stays.
            AppUtilsKt.deleteFile(originalUri);
            imageAdapter.setImages(getViewModel().addImage(resizedBitmap, newUri, pendingImageIndex.intValue()));
            bitmap.recycle();
         } catch (Exception e) {
            Timber.e(e);
            Toast.makeText(this, R.string.err_somethingwentwrong, Toast.LENGTH_SHORT).show();
         }
      }
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      boolean handled;
      // The toolbar's up arrow is handled like the back button; every other item goes to the
      // default handling.
      if (item.getItemId() != android.R.id.home) {
         handled = super.onOptionsItemSelected(item);
      } else {
         onBackPressed();
         handled = true;
      }

      return handled;
   }

   @Override
   public void onDestroy() {
      // Each custom field is reset before the activity is torn down.
      Iterator iterator = customFieldViews.iterator();

      while (iterator.hasNext()) {
         ((AdField) iterator.next()).reset();
      }

      super.onDestroy();
   }

   public final void setSelectionListener(View card, TextView selectButton, List<? extends TextView> otherButtons) {
      // CategoryChoiceListener gets the card's own select button and the other buttons.
      card.setOnClickListener(new CategoryChoiceListener(selectButton, otherButtons));
   }

   /**
    * Static entry point that takes the activity as an argument and opens the photo source dialog
    * for a slot.
    */
   public static final void pickImage(UploadAdActivity activity, int index, boolean replace) {
      activity.showImagePicker(index, replace);
   }

   /**
    * Positive picks the gallery and negative the camera, each carrying the slot index; the neutral
    * remove button is added only when the slot already holds a photo to replace.
    */
   public final void showImagePicker(int index, boolean replace) {
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      // The title asks remove-or-replace for a filled slot and asks for a photo source for an
      // empty one.
      builder.setTitle(replace ? R.string.dialog_removeorreplace : R.string.photo_from);
      builder.setPositiveButton(R.string.gallery, new ImageSourceListener(0, index, this));
      builder.setNegativeButton(R.string.camera, new ImageSourceListener(1, index, this));
      if (replace) {
         builder.setNeutralButton(R.string.dialog_remove, new RemoveImageListener(this, replace, index));
      }

      builder.create().show();
   }

   public static final ImageUploadAdapter getImageAdapter(UploadAdActivity activity) {
      return activity.imageAdapter;
   }

   public static final void setImageFile(UploadAdActivity activity, File imageFile) {
      activity.imageFile = imageFile;
   }

   public static final void setPendingImageIndex(UploadAdActivity activity, Integer pendingImageIndex) {
      activity.pendingImageIndex = pendingImageIndex;
   }

   public static final File getImageFile(UploadAdActivity activity) {
      return activity.imageFile;
   }

   /**
    * Static accessor that takes the activity as an argument and returns the lazily created view
    * model.
    */
   public static final UploadAdActivityViewModel viewModelOf(UploadAdActivity activity) {
      return activity.getViewModel();
   }

   @Override
   public UploadAdActivityViewModel.EmailAndPasswords getEmailAndPasswords() {
      // An empty Editable gives an empty string; null is returned only when the field has no
      // Editable.
      AppCompatEditText emailField = (TextInputEditText) findViewCached(ViewIds.fieldEmail);
      Editable emailText = emailField.getText();
      String email = emailText != null ? emailText.toString() : null;
      AppCompatEditText passwordField = (TextInputEditText) findViewCached(ViewIds.fieldPassword);
      Editable passwordText = passwordField.getText();
      String password = passwordText != null ? passwordText.toString() : null;
      AppCompatEditText passwordConfirmField = (TextInputEditText) findViewCached(ViewIds.fieldPasswordConfirm);
      Editable passwordConfirmText = passwordConfirmField.getText();
      String passwordConfirm = passwordConfirmText != null ? passwordConfirmText.toString() : null;
      RadioButton registerButton = (RadioButton) findViewCached(ViewIds.loginOrRegisterRegister);
      // The checked state tells register from login; isSelected() is never set on a radio button.
      boolean register = registerButton.isChecked();
      // The register flag comes from the register radio button; login is assumed whenever it is
      // unchecked.
      return new UploadAdActivityViewModel.EmailAndPasswords(email, password, passwordConfirm, register);
   }

   @Override
   public void showError(boolean visible) {
      // The login title, mode radio group, login email, password and confirm fields are all shown
      // or hidden together by the single flag.
      TextView loginTitle = (TextView) findViewCached(ViewIds.loginTitle);
      AppUtilsKt.setVisibility(loginTitle, visible);
      RadioGroup radioGroup = (RadioGroup) findViewCached(ViewIds.loginOrRegisterRadioGroup);
      AppUtilsKt.setVisibility(radioGroup, visible);
      TextInputLayout emailLoginContainer = (TextInputLayout) findViewCached(ViewIds.fieldEmailLoginContainer);
      AppUtilsKt.setVisibility(emailLoginContainer, visible);
      TextInputLayout passwordContainer = (TextInputLayout) findViewCached(ViewIds.fieldPasswordContainer);
      AppUtilsKt.setVisibility(passwordContainer, visible);
      TextInputLayout passwordConfirmContainer = (TextInputLayout) findViewCached(ViewIds.fieldPasswordConfirmContainer);
      AppUtilsKt.setVisibility(passwordConfirmContainer, visible);
   }

   @Override
   public void openPayment(int adId, int categoryId, String adType) {
      // The payment screen is started with request code 110 and receives the ad id and category id
      // as strings.
      startActivityForResult(
         PaymentWebViewActivity.createIntent(this, String.valueOf(adId), String.valueOf(categoryId), adType, ""), 110);
   }

   @Override
   public void showMessage(int adId) {
      // The created ad's id goes back in the result intent, and the activity then closes.
      Intent intent = new Intent();
      intent.putExtra("AD_ID", adId);
      // The caller receives the created ad's id under "AD_ID".
      setResult(RESULT_OK, intent);
      finish();
   }

   @Override
   public void showLoading(boolean uploading) {
      // While uploading, the progress bar shows and the button is disabled, so a second tap cannot
      // start another upload.
      ProgressBar progressBar = (ProgressBar) findViewCached(ViewIds.uploadProgressbar);
      AppUtilsKt.setVisibility(progressBar, uploading);
      Button uploadButton = (Button) findViewCached(ViewIds.uploadButton);
      uploadButton.setEnabled(!uploading);
      Button uploadButton2 = (Button) findViewCached(ViewIds.uploadButton);
      // The button label is cleared during an upload and set back to create_upload afterwards.
      uploadButton2.setText(uploading ? "" : getString(R.string.create_upload));
   }

   @Override
   public void setRegionName(String regionName) {
      View regionContainer = findViewCached(ViewIds.fieldRegionContainer);
      TextView fieldValue = (TextView) regionContainer.findViewById(ViewIds.fieldValue);
      fieldValue.setText(regionName);
   }

   @Override
   public void showUser(User user) {
      // Null profile values leave the matching field as it is; only present values overwrite it.
      String name = user.name;
      if (name != null) {
         ((TextInputEditText) findViewCached(ViewIds.fieldName)).setText(name);
      }

      String email = user.email;
      boolean preferPhone = false;
      if (email != null) {
         ((TextInputEditText) findViewCached(ViewIds.fieldEmail)).setText(email);
         EditText emailField = (TextInputEditText) findViewCached(ViewIds.fieldEmail);
         // A pre-filled non-empty email locks the field; an empty one leaves it editable.
         emailField.setEnabled(email.length() == 0);
      }

      String phone = user.phone;
      if (phone != null) {
         ((TextInputEditText) findViewCached(ViewIds.fieldPhone)).setText(phone);
      }

      RadioButton phoneButton = (RadioButton) findViewCached(ViewIds.fieldPreferredContactPhone);
      // Phone is preferred when the profile's preferPhone equals "1", or when the phone button is
      // already checked; any other value keeps the current choice.
      if (!"1".equals(user.preferPhone)) {
         RadioButton currentPhoneButton = (RadioButton) findViewCached(ViewIds.fieldPreferredContactPhone);
         if (currentPhoneButton.isChecked()) {
            preferPhone = true;
         }
      } else {
         preferPhone = true;
      }

      // The email button is then set to the opposite, so exactly one contact preference ends up
      // checked.
      phoneButton.setChecked(preferPhone);
      RadioButton emailButton = (RadioButton) findViewCached(ViewIds.fieldPreferredContactEmail);
      RadioButton checkedPhoneButton = (RadioButton) findViewCached(ViewIds.fieldPreferredContactPhone);
      emailButton.setChecked(!checkedPhoneButton.isChecked());
   }

   @Override
   public void showCategoryFields(int categoryId, String categoryName, List<? extends AdFieldConfig> fields) {
      // The chosen category name replaces the placeholder in the category row.
      View categoryContainer = findViewCached(ViewIds.fieldCategoryContainer);
      TextView fieldValue = (TextView) categoryContainer.findViewById(ViewIds.fieldValue);
      fieldValue.setText(categoryName);
      // The old category's fields are reset and dropped before the new ones are built, so
      // switching categories never mixes fields.
      Iterator iterator = customFieldViews.iterator();

      while (iterator.hasNext()) {
         ((AdField) iterator.next()).reset();
      }

      customFieldViews.clear();
      ((LinearLayout) findViewCached(ViewIds.customFieldContainer)).removeAllViews();
      Iterator<? extends AdFieldConfig> configIterator = fields.iterator();

      while (configIterator.hasNext()) {
         // Each adapter receives the category id and the list of fields built so far for this
         // category, then joins that list.
         AdField field = configIterator.next().createAdapter(categoryId, customFieldViews);
         customFieldViews.add(field);
         LinearLayout container = (LinearLayout) findViewCached(ViewIds.customFieldContainer);
         LinearLayout parent = (LinearLayout) findViewCached(ViewIds.customFieldContainer);
         // Views are added in config order, which is also the order loadDraft collects them in.
         container.addView(field.createView(parent));
      }
   }

   @Override
   public void showPrices(PriceConfig.Prices prices) {
      // Only the 30-day and 14-day cards get prices; each shows its old price only when it differs
      // from the new one.
      View card30 = findViewCached(ViewIds.premiumCard30);
      TextView oldPrice30 = (TextView) card30.findViewById(ViewIds.premiumCardOldPrice);
      // Objects.equals treats two nulls as equal, so an old price is shown only when it really
      // differs; for example, old30 20000 and new30 15000 shows the struck-through 20000 next to
      // 15000.
      AppUtilsKt.setVisibility(oldPrice30, !Objects.equals(prices.old30, prices.new30));
      View card30Old = findViewCached(ViewIds.premiumCard30);
      TextView oldPrice30Text = (TextView) card30Old.findViewById(ViewIds.premiumCardOldPrice);
      oldPrice30Text.setText(getString(R.string.amount_with_currency_tzs, prices.old30));
      View card30New = findViewCached(ViewIds.premiumCard30);
      TextView newPrice30 = (TextView) card30New.findViewById(ViewIds.premiumCardNewPrice);
      newPrice30.setText(getString(R.string.amount_with_currency_tzs, prices.new30));
      View card14 = findViewCached(ViewIds.premiumCard14);
      TextView oldPrice14 = (TextView) card14.findViewById(ViewIds.premiumCardOldPrice);
      AppUtilsKt.setVisibility(oldPrice14, !Objects.equals(prices.old14, prices.new14));
      View card14Old = findViewCached(ViewIds.premiumCard14);
      TextView oldPrice14Text = (TextView) card14Old.findViewById(ViewIds.premiumCardOldPrice);
      oldPrice14Text.setText(getString(R.string.amount_with_currency_tzs, prices.old14));
      View card14New = findViewCached(ViewIds.premiumCard14);
      TextView newPrice14 = (TextView) card14New.findViewById(ViewIds.premiumCardNewPrice);
      newPrice14.setText(getString(R.string.amount_with_currency_tzs, prices.new14));
   }

   @Override
   public void showDraft(AdDraftWithImagesAndFields draft) {
      // Copies the stored draft back into the form and view model, field by field.
      AdDraft adDraft = draft.adDraft;
      ((TextInputEditText) findViewCached(ViewIds.fieldTitle)).setText(adDraft.title);
      ((TextInputEditText) findViewCached(ViewIds.fieldDescription)).setText(adDraft.description);
      EditText priceField = (TextInputEditText) findViewCached(ViewIds.fieldPrice);
      Long price = adDraft.price;
      // A null price leaves the price field empty instead of showing the text "null".
      priceField.setText(price != null ? String.valueOf(price.longValue()) : null);
      Button usdButton = (Button) findViewCached(ViewIds.buttonCurrencyUSD);
      // Each currency button is selected only on an exact match, so a currency other than USD or
      // TZS selects neither.
      usdButton.setSelected("USD".equals(adDraft.currency));
      Button tzsButton = (Button) findViewCached(ViewIds.buttonCurrencyTZS);
      tzsButton.setSelected("TZS".equals(adDraft.currency));
      ((TextInputEditText) findViewCached(ViewIds.fieldName)).setText(adDraft.contactName);
      ((TextInputEditText) findViewCached(ViewIds.fieldEmail)).setText(adDraft.email);
      ((TextInputEditText) findViewCached(ViewIds.fieldPhone)).setText(adDraft.phone);
      RadioButton phoneButton = (RadioButton) findViewCached(ViewIds.fieldPreferredContactPhone);
      phoneButton.setChecked(adDraft.preferPhone);
      RadioButton emailButton = (RadioButton) findViewCached(ViewIds.fieldPreferredContactEmail);
      emailButton.setChecked(!adDraft.preferPhone);
      // The region row is updated only when the draft has a region name, so the placeholder stays
      // otherwise.
      if (adDraft.regionName != null) setRegionName(adDraft.regionName);

      // A photo that fails to open or decode is logged and skipped, and the remaining photos still
      // load.
      for (AdDraftImage image : draft.images) {
         try {
            Uri uri = Uri.parse(image.uri);
            Bitmap bitmap;
            // try-with-resources closes the stream even if decoding throws.
            try (InputStream stream = getContentResolver().openInputStream(uri)) {
               bitmap = BitmapFactory.decodeStream(stream);
            }
            UploadAdActivityViewModel viewModel = getViewModel();
            // The photo goes back into the slot recorded in the draft.
            viewModel.addImage(bitmap, image.uri, image.position);
         } catch (Exception e) {
            Timber.e(e);
         }
      }

      // The adapter is refreshed once, after all photos have been added, from the view model's
      // full list.
      imageAdapter.setImages(getViewModel().getImages());
      String adType = adDraft.adType;
      if (adType != null) {
         View card;
         TextView selectButton;
         // Each case acts only when equals confirms the exact string, so PRE selects the 30-day
         // card, PRM the 14-day card and BASIC the basic card; any other value selects nothing.
         switch (adType.hashCode()) {
            case 79491:
               if (adType.equals("PRE")) {
                  card = findViewCached(ViewIds.premiumCard30);
                  selectButton = (TextView) card.findViewById(ViewIds.premiumCardSelectButton);
                  selectButton.setSelected(true);
               }
               break;
            case 79499:
               if (adType.equals("PRM")) {
                  card = findViewCached(ViewIds.premiumCard14);
                  selectButton = (TextView) card.findViewById(ViewIds.premiumCardSelectButton);
                  selectButton.setSelected(true);
               }
               break;
            case 62970894:
               if (adType.equals("BASIC")) {
                  card = findViewCached(ViewIds.premiumCardBasic);
                  selectButton = (TextView) card.findViewById(ViewIds.premiumCardSelectButton);
                  selectButton.setSelected(true);
               }
         }
      }

      // index the draft's field values by field id
      Iterable<AdDraftField> fields = draft.fields;
      // The list is pre-sized from the field collection, with 10 as the size when none is known.
      List<Pair<String, AdDraftField>> pairs = new ArrayList<>(AppUtilsKt.collectionSizeOrDefault(fields, 10));
      for (AdDraftField field : fields) {
         String fieldId = field.fieldId;
         pairs.add(new Pair<>(fieldId, field));
      }

      int size = pairs.size();
      Map<String, AdDraftField> fieldsById;
      // The map is built as an empty map for no fields, a singleton map for one, and an
      // insertion-ordered LinkedHashMap otherwise; with repeated field ids the later pair replaces
      // the earlier one.
      if (size != 0) {
         if (size != 1) {
            fieldsById = new LinkedHashMap<>(MapsKt.mapCapacity(pairs.size()));
            MapsKt.putAll(fieldsById, pairs);
         } else {
            Pair<String, AdDraftField> pair = pairs.get(0);
            fieldsById = Collections.singletonMap(pair.getFirst(), pair.getSecond());
         }
      } else {
         fieldsById = MapsKt.emptyMap();
      }

      // Values reach only the fields already built by showCategoryFields; if none are built, the
      // map goes unused.
      Iterator iterator = customFieldViews.iterator();

      while (iterator.hasNext()) {
         ((AdField) iterator.next()).bindData(fieldsById);
      }
   }

   @Override
   public void showMessage(String message) {
      // A short toast shows the given text without closing the screen.
      Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
   }

   public final UploadAdActivityViewModel getViewModel() {
      // The first call runs UploadViewModelLazy to create the view model; later calls return the
      // same instance.
      return (UploadAdActivityViewModel) viewModelDelegate.getValue();
   }

   @Override
   public void showDrafts(List<AdDraftWithImagesAndFields> drafts) {
      // The adapter gets its own copy of the list, so the caller's list is not the adapter's
      // backing list.
      DraftAdapter draftAdapter = new DraftAdapter(new ArrayList<>(drafts));
      View dialogView = getLayoutInflater().inflate(R.layout.dialog_ad_drafts, null, false);
      RecyclerView recyclerView = (RecyclerView) dialogView.findViewById(ViewIds.recyclerView);
      recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
      recyclerView.setAdapter(draftAdapter);
      DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
      Drawable dividerDrawable = ContextCompat.getDrawable(this, R.drawable.divider_1dp);
      divider.setDrawable(dividerDrawable);
      recyclerView.addItemDecoration(divider);
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setTitle("You have saved drafts.");
      builder.setMessage("Click to continue editing.");
      builder.setView(dialogView);
      // Create new ad and cancelling the dialog each get their own listener, both bound to this
      // activity.
      builder.setPositiveButton("Create new ad", new ExitConfirmListener(this));
      builder.setOnCancelListener(new ExitCancelListener(this));
      AlertDialog dialog = builder.create();
      dialog.show();
      // The select and delete handlers are set after create() so they can hold the dialog that was
      // built.
      draftAdapter.onDraftSelected = new DraftSelectHandler(this, dialog);
      draftAdapter.onDraftDeleted = new DraftDeleteHandler(this, dialog);
   }

   @Override
   public AdDraftWithImagesAndFields loadDraft(String id) {
      // Builds an AdDraft from what the form holds right now, under the given id.
      String title = AppUtilsKt.cleanText((TextInputEditText) findViewCached(ViewIds.fieldTitle));
      String desc = AppUtilsKt.cleanText((TextInputEditText) findViewCached(ViewIds.fieldDescription));
      String price = AppUtilsKt.cleanText((TextInputEditText) findViewCached(ViewIds.fieldPrice));

      // parse the price as a Long, null when it is not a valid number
      AppUtilsKt.checkRadix(10);
      // Parsing builds the number as a negative running total, since a negative long has one more
      // value than a positive one; that lets Long.MIN_VALUE parse without overflow.
      int length = price.length();
      Long priceValue = null;
      if (length != 0) {
         parse:
         {
            int index = 0;
            char firstChar = price.charAt(0);
            // The limit is -Long.MAX_VALUE by default and Long.MIN_VALUE for a leading minus.
            long limit = -9223372036854775807L;
            boolean negative;
            // A first character below '0' can only be a sign; a lone sign, or any other such
            // character, gives a null price.
            if (firstChar < '0') {
               if (length == 1) {
                  break parse;
               }

               if (firstChar == '-') {
                  limit = Long.MIN_VALUE;
                  negative = true;
               } else if (firstChar == '+') {
                  negative = false;
               } else {
                  break parse;
               }

               index = 1;
            } else {
               negative = false;
            }

            // If the total is already below limit / 10, multiplying by 10 would pass the limit, so
            // parsing stops with a null price.
            long limitBeforeMultiply = limit / 10;
            long result = 0L;
            int lastIndex = length - 1;
            if (index <= lastIndex) {
               while (true) {
                  int digit = AppUtilsKt.digit(price.charAt(index), 10);
                  // A non-digit anywhere gives a null price, so "12a" yields null rather than 12.
                  if (digit < 0 || result < limitBeforeMultiply) {
                     break parse;
                  }

                  result *= 10;
                  // After multiplying, subtracting the digit must not pass the limit; too many
                  // digits therefore yield null instead of wrapping around.
                  if (result < limit + digit) {
                     break parse;
                  }

                  // For example, "-12" goes 0, -1, -10, -12, and since it is negative the total
                  // -12 is kept; "12" also reaches -12 and is negated to 12.
                  result -= digit;
                  if (index == lastIndex) {
                     break;
                  }

                  index++;
               }
            }

            // A negative input keeps the running total as it is, and a positive one is negated.
            priceValue = negative ? result : -result;
         }
      }

      Button usdButton = (Button) findViewCached(ViewIds.buttonCurrencyUSD);
      // The currency is USD only when the USD button is selected and TZS in every other case.
      boolean usdSelected = usdButton.isSelected();
      String currency;
      if (usdSelected) {
         currency = "USD";
      } else {
         if (usdSelected) {
            throw new NoWhenBranchMatchedException();
         }

         currency = "TZS";
      }

      String contactName = AppUtilsKt.cleanText((TextInputEditText) findViewCached(ViewIds.fieldName));
      String email = AppUtilsKt.cleanText((TextInputEditText) findViewCached(ViewIds.fieldEmail));
      String phone = AppUtilsKt.cleanText((TextInputEditText) findViewCached(ViewIds.fieldPhone));
      RadioButton preferPhoneButton = (RadioButton) findViewCached(ViewIds.fieldPreferredContactPhone);
      boolean preferPhone = preferPhoneButton.isChecked();
      // The ad type is taken from the first selected card, checked in the order 30-day, 14-day,
      // basic; it is null when no card is selected.
      View card30 = findViewCached(ViewIds.premiumCard30);
      TextView card30Select = (TextView) card30.findViewById(ViewIds.premiumCardSelectButton);
      String adType;
      if (card30Select.isSelected()) {
         adType = "PRE";
      } else {
         View card14 = findViewCached(ViewIds.premiumCard14);
         TextView card14Select = (TextView) card14.findViewById(ViewIds.premiumCardSelectButton);
         if (card14Select.isSelected()) {
            adType = "PRM";
         } else {
            View cardBasic = findViewCached(ViewIds.premiumCardBasic);
            TextView cardBasicSelect = (TextView) cardBasic.findViewById(ViewIds.premiumCardSelectButton);
            adType = cardBasicSelect.isSelected() ? "BASIC" : null;
         }
      }

      // The draft's image list is returned empty, so only text, price, contact data, ad type and
      // custom fields are read from the form.
      AdDraft adDraft = new AdDraft(id, title, desc, priceValue, currency, null, null, null, null,
         contactName, email, phone, preferPhone, adType);
      Iterable<AdField<?>> fieldViews = customFieldViews;
      // Each field returns a list of values for the draft id, and these lists are flattened into
      // one list in field order.
      Collection collection = new ArrayList<>(AppUtilsKt.collectionSizeOrDefault(fieldViews, 10));
      for (AdField<?> field : fieldViews) {
         collection.add(field.collectData(adDraft.draftId));
      }

      List fields = AppUtilsKt.flattenLists(collection);
      return new AdDraftWithImagesAndFields(adDraft, CollectionsKt.emptyList(), fields);
   }

   @Override
   public void showErrors(List<UploadAdActivityViewModel.ValidationError> validationErrors) {
      // Lists every validation error in a dialog with the required-fields hint after them.
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setTitle(R.string.err_fillfields);
      StringBuilder postfix = new StringBuilder();
      postfix.append("<br/><br/>").append(getString(R.string.required_hint));
      // The errors are joined with double line breaks and formatted by DraftSummaryFormatter; the
      // hint is appended, and the whole text is parsed as HTML so the br tags become line breaks.
      Spanned message = Html.fromHtml(AppUtilsKt.joinToString(validationErrors, "<br/><br/>", "",
         postfix.toString(), -1, "...", DraftSummaryFormatter.instance));
      builder.setMessage(message);
      builder.setPositiveButton(android.R.string.ok, NoOpDialogListener.instance);
      builder.create().show();
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker constructorMarker) {
      }

      /**
       * Builds the intent that opens this screen; it carries no extras.
       */
      public final Intent createIntent(Context context) {
         return new Intent(context, UploadAdActivity.class);
      }
   }
}
