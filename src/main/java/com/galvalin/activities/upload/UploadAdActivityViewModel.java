/*
 * Drives the ad-upload screen: it holds the form's category, region, images and bound draft, and
 * turns what the view reports into a validated upload request or a saved draft. attach must run
 * first, because it sets the view, registers this object on the lifecycle and loads the user and
 * the draft list; many other methods read the view and throw if it is unset. setCategory,
 * setRegion, updatePrices and bindDraft push state into the view, while buildDraft reads the form
 * back through loadDraft and overlays the model's own category, region and image order. submit
 * validates that snapshot and hands a parameter map to the publisher, and onStop stores it through
 * three DAOs in sequence. Every Rx subscription except onStop's save is tracked in one
 * CompositeDisposable that is cleared on destroy.
 */
package com.galvalin.activities.upload;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import analytics.AnalyticsParam;
import analytics.AnalyticsTracker;
import analytics.TrackingEvent;
import app.codes.CategoryGroups;
import app.config.PriceConfig;
import app.core.data.AdDraftDao;
import app.data.AdDraftDaoImpl;
import app.data.AdDraftFieldDao;
import app.data.AdDraftFieldDaoImpl;
import app.data.AdDraftImageDao;
import app.data.AdDraftImageDaoImpl;
import app.data.AdDraftWithImagesAndFields;
import app.data.DraftRepository;
import app.data.UserRepository;
import app.listing.upload.AdPublisher;
import app.ad.User;
import app.data.addraft.AdDraft;
import app.data.addraft.AdDraftField;
import app.data.addraft.AdDraftImage;
import app.classifieds.upload.UploadAd;
import app.upload.adapters.DeleteDraftLogAction;
import app.upload.adapters.DraftListConsumer;
import app.upload.adapters.DraftListMapper;
import app.upload.adapters.DraftsErrorConsumer;
import app.upload.adapters.ErrorLogConsumer;
import app.upload.adapters.ImageUploadAdapter;
import app.upload.adapters.LoadingStateConsumer;
import app.upload.adapters.ResultStateConsumer;
import app.upload.adapters.SaveDraftAction;
import app.upload.adapters.SaveErrorConsumer;
import app.upload.adapters.UploadResultConsumer;
import app.ui.form.AdFieldConfig;
import app.db.AppUtilsKt;
import app.shared.base.kit.analytics.EventLogger;

import com.ding.galvalin.R;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class UploadAdActivityViewModel implements LifecycleObserver {

    /**
     * Picked images in display order. The index becomes the position stored with each draft image
     * and the order of the encoded images sent on upload; addImage and removeImage change this
     * list in place and return it.
     */
    public final List<ImageUploadAdapter.ImageItem> images;

    public final Context context;

    /**
     * Set by attach; until then each read of it throws UninitializedPropertyAccessException.
     */
    public UploadAdView view;

    /**
     * Draft made current by bindDraft, or null for a new form. buildDraft reuses its draftId, and
     * onStop treats a null here as a new form that may be skipped when empty.
     */
    public AdDraftWithImagesAndFields draft;

    public final DraftRepository adDraftRepository;

    public final UserRepository userRepository;

    public final PriceConfig remoteConfig;

    public final AdPublisher adUploader;

    /**
     * Signed-in user or null. When null, submit checks the account credentials block, and
     * applyUserDefaults neither shows a user nor takes a region from one.
     */
    public User user;

    /**
     * Current category, set by setCategory; buildDraft copies it into every snapshot, so it
     * replaces whatever category the view's loaded draft holds.
     */
    public Integer categoryId;

    public String categoryName;

    /**
     * Current region, set by setRegion or bindDraft; applyUserDefaults prefers it over the user's
     * region, and buildDraft copies it into every snapshot.
     */
    public String regionId;

    public String regionName;

    /**
     * Read only by onStop.
     */
    public boolean saveOnStop;

    public final AnalyticsTracker gaTracker;

    /**
     * Holds the upload, loading, user/draft-list and delete subscriptions so onDestroy can dispose
     * them together.
     */
    public final CompositeDisposable disposables;

    /**
     * Every argument must be non-null or the parameter check throws; the view is left unset until
     * attach.
     */
    public UploadAdActivityViewModel(Context context, DraftRepository adDraftRepository,
        UserRepository userRepository, PriceConfig remoteConfig, AdPublisher adUploader,
        AnalyticsTracker gaTracker) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(adDraftRepository, "adDraftRepository");
        Intrinsics.checkParameterIsNotNull(userRepository, "userRepository");
        Intrinsics.checkParameterIsNotNull(remoteConfig, "remoteConfigHandler");
        Intrinsics.checkParameterIsNotNull(adUploader, "adUploader");
        Intrinsics.checkParameterIsNotNull(gaTracker, "gaTracker");
        this.context = context;
        this.adDraftRepository = adDraftRepository;
        this.userRepository = userRepository;
        this.remoteConfig = remoteConfig;
        this.adUploader = adUploader;
        this.gaTracker = gaTracker;
        this.disposables = new CompositeDisposable();
        // Drafts are saved on stop unless setDirty(false) is called.
        this.saveOnStop = true;
        this.images = new ArrayList<>();
    }

    /**
     * Only decides whether the next onStop saves; false skips the save until true is set again.
     */
    public final void setDirty(boolean saveOnStop) {
        this.saveOnStop = saveOnStop;
    }

    public final List<ImageUploadAdapter.ImageItem> getImages() {
        return this.images;
    }

    /**
     * clear disposes every tracked subscription, including an upload still running, and leaves the
     * composite usable for later additions.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        this.disposables.clear();
    }

    /**
     * Deletes on the io scheduler with no switch back to the main thread. Success goes to
     * DeleteDraftLogAction and failure to ErrorLogConsumer; nothing here updates the view or
     * resets the bound draft.
     */
    public final void deleteDraft(AdDraftWithImagesAndFields adDraftWithImagesAndFields) {
        Intrinsics.checkParameterIsNotNull(adDraftWithImagesAndFields, "draft");
        CompositeDisposable compositeDisposable = this.disposables;
        DraftRepository draftRepository  = this.adDraftRepository;

        Disposable disposable = draftRepository.deleteDraft(adDraftWithImagesAndFields).subscribeOn(Schedulers.io()).subscribe(DeleteDraftLogAction.instance, ErrorLogConsumer.instance);
        Intrinsics.checkExpressionValueIsNotNull(disposable, "adDraftRepository.delete\u2026.e(it)\n                })");
        AppUtilsKt.plusAssign(compositeDisposable, disposable);
    }

    /**
     * Validates the current form and either shows the errors and returns, or builds the upload
     * request and subscribes to the publisher. Every check runs before returning, so the view
     * receives the full list of problems rather than the first one.
     */
    @SuppressLint("CheckResult")
    public final void submit() {
        ValidationError validationError;
        // buildDraft reads the form from the view, so the view must be attached; the snapshot
        // built here is not saved.
        AdDraftWithImagesAndFields adDraftWithImagesAndFields = buildDraft();
        AdDraft adDraft = adDraftWithImagesAndFields.adDraft;

        UploadAdView uploadAdView = this.view;
        if (uploadAdView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        // Credentials come from the view separately from the draft, since they are not part of
        // AdDraft.
        EmailAndPasswords emailAndPasswords  = uploadAdView.getEmailAndPasswords();
        ArrayList<ValidationError> errors = new ArrayList<>();
        String contactName = adDraft.contactName;
        // Null or fewer than two characters fails, e.g. "A"; "Al" passes.
        if (contactName == null || contactName.length() < 2) {

            String fieldName = this.context.getString(R.string.name);
            Intrinsics.checkExpressionValueIsNotNull(fieldName, "context.getString(R.string.name)");
            String message = this.context.getString(R.string.err_tooshort);
            Intrinsics.checkExpressionValueIsNotNull(message, "context.getString(R.string.err_tooshort)");
            errors.add(new ValidationError(fieldName, message));
        }
         // Matches exactly one character and is applied to each character below, so "Car 4x4"
         // passes while "Café" fails on the é.
         Pattern  compile = Pattern.compile("[a-zA-Z0-9 ]");
        Intrinsics.checkExpressionValueIsNotNull(compile, "Pattern.compile(pattern)");

        Regex regex = new Regex(compile);
        CharSequence title = adDraft.title;

        // A null or empty title gets the can't-be-empty error and skips the character check.
        if (title != null && title.length() != 0) {
            // The title may only contain ASCII letters, digits and spaces.
            boolean mNegativeMatch = false;
            for (int index = 0; index < title.length(); index++) {
                if (!regex.matches(String.valueOf(title.charAt(index)))) {
                    mNegativeMatch = true;
                    break;
                }
            }
            if (mNegativeMatch) {

                String fieldName = this.context.getString(R.string.title);
                Intrinsics.checkExpressionValueIsNotNull(fieldName, "context.getString(R.string.title)");
                String message = this.context.getString(R.string.err_asciionly);
                Intrinsics.checkExpressionValueIsNotNull(message, "context.getString(R.string.err_asciionly)");
                validationError = new ValidationError(fieldName, message);
                errors.add(validationError);
            }
        } else {

            String fieldName = this.context.getString(R.string.title);
            Intrinsics.checkExpressionValueIsNotNull(fieldName, "context.getString(R.string.title)");
            String message = this.context.getString(R.string.create_error_cantbeempty);
            Intrinsics.checkExpressionValueIsNotNull(message, "context.getString(R.stri\u2026create_error_cantbeempty)");
            validationError = new ValidationError(fieldName, message);


            errors.add(validationError);
        }

        CharSequence regionIdText = adDraft.regionId;
        // The region is required by its id; the name is not checked here.
        if (regionIdText == null || regionIdText.length() == 0) {

                String fieldName = this.context.getString(R.string.user_region);
                Intrinsics.checkExpressionValueIsNotNull(fieldName, "context.getString(R.string.user_region)");
                String message = this.context.getString(R.string.err_field_is_required);
                Intrinsics.checkExpressionValueIsNotNull(message, "context.getString(R.string.err_field_is_required)");
                validationError = new ValidationError(fieldName, message);


            errors.add(validationError);
        }

        // A missing category id fails; any id, including 0, passes.
        if (adDraft.categoryId == null) {

            String fieldName = this.context.getString(R.string.category);
            Intrinsics.checkExpressionValueIsNotNull(fieldName, "context.getString(R.string.category)");
            String message = this.context.getString(R.string.err_field_is_required);
            Intrinsics.checkExpressionValueIsNotNull(message, "context.getString(R.string.err_field_is_required)");
            validationError = new ValidationError(fieldName, message);


            errors.add(validationError);
        }
        CharSequence descriptionText = adDraft.description;
        if (descriptionText == null || descriptionText.length() == 0) {

            String fieldName = this.context.getString(R.string.description);
            Intrinsics.checkExpressionValueIsNotNull(fieldName, "context.getString(R.string.description)");
            String message = this.context.getString(R.string.create_error_cantbeempty);
            Intrinsics.checkExpressionValueIsNotNull(message, "context.getString(R.stri\u2026create_error_cantbeempty)");
            validationError = new ValidationError(fieldName, message);


            errors.add(validationError);
        }
        CharSequence adTypeText = adDraft.adType;
        // The two resource strings are concatenated into one message.
        if (adTypeText == null || adTypeText.length() == 0) {

            String fieldName = this.context.getString(R.string.premium_title);
            Intrinsics.checkExpressionValueIsNotNull(fieldName, "context.getString(R.string.premium_title)");
            String message = this.context.getString(R.string.youMustSelectAdType) + this.context.getString(R.string.premium_or_basic);
            errors.add(new ValidationError(fieldName, message));
        }

        // Account credentials are only checked when no user is signed in; a signed-in user's
        // contact email is checked in the else branch.
        if (this.user == null) {

            // The email is checked only through AppHelper.isValidEmail; both messages are joined with
            // no separator added here.
            if (!app.core.AppHelper.isValidEmail(emailAndPasswords.email)) {
                String fieldName = this.context.getString(R.string.email);
                Intrinsics.checkExpressionValueIsNotNull(fieldName, "context.getString(R.string.email)");
                String message = this.context.getString(R.string.err_emailinvalid) + this.context.getString(R.string.err_correct_email);
                errors.add(new ValidationError(fieldName, message));

            }

            String password = emailAndPasswords.password;
            // Null or fewer than six characters fails, e.g. "abc12"; "abc123" passes.
            if (password == null || password.length() < 6) {

                String fieldName = this.context.getString(R.string.create_password);
                Intrinsics.checkExpressionValueIsNotNull(fieldName, "context.getString(R.string.create_password)");
                String message = this.context.getString(R.string.err_tooshortpw);
                Intrinsics.checkExpressionValueIsNotNull(message, "context.getString(R.string.err_tooshortpw)");
                errors.add(new ValidationError(fieldName, message));

            }
            // Confirmation is compared only when registering, so a login with no confirmation
            // passes; areEqual treats two nulls as equal.
            if (emailAndPasswords.isRegistration && !Intrinsics.areEqual(password, emailAndPasswords.confirmPassword)) {

                String fieldName = this.context.getString(R.string.password_confirm);
                Intrinsics.checkExpressionValueIsNotNull(fieldName, "context.getString(R.string.password_confirm)");
                String message = this.context.getString(R.string.password_confirm_failed);
                Intrinsics.checkExpressionValueIsNotNull(message, "context.getString(R.stri\u2026.password_confirm_failed)");
                errors.add(new ValidationError(fieldName, message));

            }


        } else if (!app.core.AppHelper.isValidEmail(adDraft.email)) {
            // A signed-in user's contact email gets the same check, so an emptied field is reported.
            errors.add(new ValidationError(this.context.getString(R.string.email),
                    this.context.getString(R.string.err_emailinvalid) + this.context.getString(R.string.err_correct_email)));
        }
        // Any error ends submit here, before the request is built or the publisher is called.
        if (!errors.isEmpty()) {
            UploadAdView errorView = this.view;
            if (errorView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            errorView.showErrors(errors);
            return;
        }

        // Each null check below turns a missing value into IllegalStateException instead of
        // sending it.
        String adTitle = adDraft.title;
        if (adTitle == null) {
            throw new IllegalStateException("Validated earlier.");
        }
        String adDescription = adDraft.description;
        if (adDescription == null) {
            throw new IllegalStateException("Validated earlier.");
        }
        Long price = adDraft.price;
        // A null price is sent as an empty string; 1500 becomes "1500".
        String priceText = price != null ? String.valueOf(price.longValue()) : "";
        String currency = adDraft.currency;
        Integer adCategoryId = adDraft.categoryId;
        if (adCategoryId == null) {
            throw new IllegalStateException("Validated earlier.");
        }
        String categoryIdText = String.valueOf(adCategoryId.intValue());
        String adRegionName = adDraft.regionName;
        if (adRegionName == null) {
            throw new IllegalStateException("Validated earlier.");
        }
        String adContactName = adDraft.contactName;
        if (adContactName == null) {
            throw new IllegalStateException("Validated earlier.");
        }
        String adEmail = adDraft.email;
        if (adEmail == null) {
            throw new IllegalStateException("Validated earlier.");
        }
        String phone = adDraft.phone;
        String phoneText = phone != null ? phone : "";
        String adRegionId = adDraft.regionId;
        if (adRegionId == null) {
            throw new IllegalStateException("Validated earlier.");
        }

        int categoryValue = adDraft.categoryId.intValue();
        // Group number sent with the ad. Groups are tested in the order cars, real estate, jobs, so
        // a category in several groups takes the first match: cars give "1", real estate "3", jobs
        // "4", and any other category gives CategoryGroups.NO_GROUP.
        String groupNum = String.valueOf(CategoryGroups.isCarCategory(categoryValue) ? CategoryGroups.CARS_GROUP : CategoryGroups.isRealEstateCategory(categoryValue) ? CategoryGroups.REAL_ESTATE_GROUP : CategoryGroups.isJobCategory(categoryValue) ? CategoryGroups.JOBS_GROUP : CategoryGroups.NO_GROUP);

        // The dialing code comes from resources, so it follows the app's configured strings rather
        // than the form.
        String dialingCode = this.context.getString(R.string.dialing_code);

        Intrinsics.checkExpressionValueIsNotNull(dialingCode, "context.getString(R.string.dialing_code)");
        // Passed as the last UploadAd argument and left empty here.
        ArrayList<String> extraValues = new ArrayList<>();
        // UploadAd takes 51 optional fields after the locale; all of them are null here.
        Map params = new UploadAd(adTitle, adDescription, priceText, currency, categoryIdText, adRegionName, "1", "1", "0", adContactName, adEmail, phoneText, adRegionId, groupNum, dialingCode, "tz",
                "Tanzania", "0", "", "0", "", "0", "0", "", "", "", "", "en_US", null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, extraValues).toMap();
        // Each category field becomes a fieldId-to-value pair merged into params in list order; a
        // fieldId equal to a base key replaces that key's value, and for repeated ids the later
        // field wins.
        Iterable<AdDraftField> fields = adDraftWithImagesAndFields.fields;
        Collection  destination = new ArrayList(AppUtilsKt.collectionSizeOrDefault(fields, 10));
        for (AdDraftField adDraftField : fields) {
            destination.add(new Pair<>(adDraftField.fieldId, adDraftField.value));
        }
        MapsKt.putAll(params, destination);
        // Images are Base64-encoded in list order on the calling thread, before any scheduler
        // switch, so large images delay the return of submit.
        Iterable<ImageUploadAdapter.ImageItem> bitmaps = this.images;
        ArrayList<String> encodedImages = new ArrayList<>(AppUtilsKt.collectionSizeOrDefault(bitmaps, 10));
        for (ImageUploadAdapter.ImageItem imageItem : bitmaps) {
            encodedImages.add(AppUtilsKt.encodeBitmapBase64(imageItem.bitmap));
        }
        // The email sent with the upload is the draft's contact email for both signed-in and new
        // users, while the password comes from the credentials block and is sent empty when null.
        String uploadEmail = adDraft.email;
        String uploadPassword = emailAndPasswords.password;
        if (uploadPassword == null) {
            uploadPassword = "";
        }
        String uploadContactName = adDraft.contactName;
        String ipAddress = app.core.AppHelper.ipAddress(true);
        Intrinsics.checkExpressionValueIsNotNull(ipAddress, "AppHelper.ipAddress(true)");
        // The phone preference is sent as "1" or "0".
        String preferPhone = adDraft.preferPhone ? "1" : "0";
        AdPublisher.UploadData uploadData = new AdPublisher.UploadData(uploadEmail, uploadPassword, uploadContactName, ipAddress, preferPhone);
        // publish returns two streams: the upload result and a loading flag.
        AdPublisher.UploadHandle publish = this.adUploader.publish(params, encodedImages, this.user, uploadData);
        CompositeDisposable compositeDisposable = this.disposables;
        // The upload runs on io and its result is handled on the main thread by
        // UploadResultConsumer, which receives this model, the ad part and the whole snapshot.
        Disposable uploadDisposable = publish.upload.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new UploadResultConsumer(this, adDraft, adDraftWithImagesAndFields));
        Intrinsics.checkExpressionValueIsNotNull(uploadDisposable, "uploadObservables.upload\u2026  }\n                    }");
        AppUtilsKt.plusAssign(compositeDisposable, uploadDisposable);
        CompositeDisposable compositeDisposable2 = this.disposables;
        // The loading flag is only moved to the main thread for LoadingStateConsumer; no
        // subscribeOn is applied to it.
        Disposable loadingDisposable = publish.isLoading.observeOn(AndroidSchedulers.mainThread()).subscribe(new LoadingStateConsumer(this));
        Intrinsics.checkExpressionValueIsNotNull(loadingDisposable, "uploadObservables.isLoad\u2026ng)\n                    }");
        AppUtilsKt.plusAssign(compositeDisposable2, loadingDisposable);
    }

    /**
     * Saves the form as a draft when saveOnStop is set. A bound draft, or a form with at least one
     * image, is always saved; otherwise at least one of the eight values below must have content.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    @SuppressLint("CheckResult")
    public final void onStop() {
        if (this.saveOnStop) {
            AdDraftWithImagesAndFields currentDraft = this.draft;
            AdDraft currentAdDraft;
            if (currentDraft == null || (currentAdDraft = currentDraft.adDraft) == null || currentAdDraft.draftId == null) {
                Intrinsics.checkExpressionValueIsNotNull(UUID.randomUUID().toString(), "UUID.randomUUID().toString()");
            }
            final AdDraftWithImagesAndFields buildDraft = buildDraft();
            AdDraft adDraft = buildDraft.adDraft;
            // Values equal to the user's own defaults do not count as draft content.
            Object[] values = new Object[8];
            values[0] = adDraft.categoryId;
            values[1] = adDraft.title;
            values[2] = adDraft.description;
            values[3] = adDraft.price;
            User user2 = this.user;
            values[4] = Intrinsics.areEqual(adDraft.contactName, user2 != null ? user2.name : null) ? null : adDraft.contactName;
            User user3 = this.user;
            values[5] = Intrinsics.areEqual(adDraft.email, user3 != null ? user3.email : null) ? null : adDraft.email;
            User user4 = this.user;
            values[6] = Intrinsics.areEqual(adDraft.phone, user4 != null ? user4.phone : null) ? null : adDraft.phone;
            User user5 = this.user;
            values[7] = Intrinsics.areEqual(adDraft.regionId, user5 != null ? user5.regionId : null) ? null : adDraft.regionId;
            // Example: no bound draft, no images, title "", price 0, categoryId null and contact
            // details equal to the user's give no content, so nothing is saved.
            List valueList = CollectionsKt.listOf(values);

            boolean shouldSave = true;
            if (this.draft == null) {
                if (buildDraft.images.isEmpty()) {
                    boolean hasContent = false;
                    for (Object value : valueList) {
                        // Empty strings, zero and null count as no content; any value of another
                        // type is not counted.
                        if (value instanceof String && ((CharSequence) value).length() > 0
                                || value instanceof Integer && !Intrinsics.areEqual(value, Integer.valueOf(0))
                                || value instanceof Long && !Intrinsics.areEqual(value, Long.valueOf(0L))) {
                            hasContent = true;
                            break;
                        }
                    }
                    if (!hasContent) {
                        shouldSave = false;
                    }
                }
            }
            // The draft row, then its images, then its fields are written through andThen, so each
            // insert starts only after the previous one completes and a failure stops the rest.
            if (shouldSave) {
                DraftRepository draftRepository = this.adDraftRepository;
                AdDraftDao adDraftDao = draftRepository.adDraftDao;
                // The repository's DAOs are cast to their Impl classes to reach insert,
                // insertImages and insertFields; any other implementation throws
                // ClassCastException here.
                Completable insertDraft = ((AdDraftDaoImpl) adDraftDao).insert(buildDraft.adDraft);
                AdDraftImageDao adDraftImageDao = draftRepository.adDraftImageDao;
                List<AdDraftImage> draftImages = buildDraft.images;
                Completable insertImages = insertDraft.andThen(((AdDraftImageDaoImpl) adDraftImageDao).insertImages(draftImages));
                AdDraftFieldDao adDraftFieldDao = draftRepository.adDraftFieldDao;
                List<AdDraftField> draftFields = buildDraft.fields;
                Completable insertAll = insertImages.andThen(((AdDraftFieldDaoImpl) adDraftFieldDao).insertFields(draftFields));
                Intrinsics.checkExpressionValueIsNotNull(insertAll, "adDraftDAO.insert(draft.\u2026DAO.insert(draft.fields))");

               // This subscription is not added to disposables, so onDestroy does not cancel a
               // save started on stop.
               insertAll.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SaveDraftAction(this), SaveErrorConsumer.instance);



            }
        }
    }

    /**
     * Reapplies user defaults and switches to the cheap prices; category, region and images held
     * by this model are left as they are.
     */
    public final void resetForm() {
        this.applyUserDefaults();
        this.updatePrices((Integer) null);
    }

    /**
     * A fresh form, as when no draft is saved: no bound draft, the user's defaults and the cheap
     * prices. The draft dialog's "Create new ad", its cancelling and deleting its last draft lead here.
     */
    public final void startNewDraft() {
        resetForm();
        initDraft(this, null, 1);
    }

    /**
     * Binds the given draft, or with none (bit 1 of mask: left out) drops the bound one, so the
     * next save makes a new draft.
     */
    public static void initDraft(UploadAdActivityViewModel model, AdDraftWithImagesAndFields draft, int mask) {
        // With bit 1 set the draft is dropped even when one is passed; a null draft is dropped
        // whatever the mask.
        if ((mask & 1) != 0 || draft == null) {
            model.draft = null;
        } else {
            model.bindDraft(draft);
        }
    }

    /**
     * position must lie in 0..size or List.add throws IndexOutOfBoundsException; the bitmap is
     * held in memory together with its uri.
     */
    public final List<ImageUploadAdapter.ImageItem> addImage(Bitmap resizedBitmap, String uri, int position) {
        Intrinsics.checkParameterIsNotNull(resizedBitmap, "resizedBitmap");
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        this.images.add(position, new ImageUploadAdapter.ImageItem(resizedBitmap, uri));
        return this.images;
    }

    /**
     * Removes the item, then deletes its file at uri; an out-of-range position throws before any
     * file is touched.
     */
    public final List<ImageUploadAdapter.ImageItem> removeImage(int position) {
        AppUtilsKt.deleteFile(this.images.remove(position).uri);
        return this.images;
    }

    /**
     * Shows the signed-in user's details, then picks a region: the model's own value wins and the
     * user's is the fallback. The region is applied only when both an id and a name were found,
     * e.g. a user with a regionId but no region name and no model region leaves the region
     * unchanged.
     */
    public final void applyUserDefaults() {
        User user = this.user;
        if (user != null) {
            UploadAdView uploadAdView = this.view;
            if (uploadAdView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            uploadAdView.showUser(user);
        }
        String defaultRegionId = this.regionId;
        if (defaultRegionId == null) {
            User currentUser = this.user;
            if (currentUser != null) {
                defaultRegionId = currentUser.regionId;
            } else {
                defaultRegionId = null;
            }

        }
        String defaultRegionName = this.regionName;
        if (defaultRegionName == null) {
            User currentUser = this.user;
            if (currentUser != null) {
                defaultRegionName = currentUser.region;
            } else {
                defaultRegionName = null;
            }
        }
        if (defaultRegionId != null && defaultRegionName != null) {
            setRegion(defaultRegionId, defaultRegionName);
        }

    }

    /**
     * Builds a snapshot of the form: the view supplies the typed values and category fields for
     * the id, then category and region are replaced with the model's values and the images are
     * rebuilt from the images list. With no bound draft, each call makes a fresh random UUID, so
     * two calls give two different ids.
     */
    public final AdDraftWithImagesAndFields buildDraft() {
        AdDraftWithImagesAndFields adDraftWithImagesAndFields = this.draft;
        AdDraft adDraft;
        String draftId;
        if (adDraftWithImagesAndFields == null || (adDraft = adDraftWithImagesAndFields.adDraft) == null || (draftId = adDraft.draftId) == null) {
            draftId = UUID.randomUUID().toString();
            Intrinsics.checkExpressionValueIsNotNull(draftId, "UUID.randomUUID().toString()");
        }
        UploadAdView uploadAdView = this.view;
        if (uploadAdView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        AdDraftWithImagesAndFields loadDraft = uploadAdView.loadDraft(draftId);
        AdDraft adDraft2 = loadDraft.adDraft;
        Integer num = this.categoryId;
        String currentCategoryName = this.categoryName;
        String currentRegionId = this.regionId;
        String currentRegionName = this.regionName;
        AdDraft copy = adDraft2.copy(adDraft2.draftId, adDraft2.title, adDraft2.description, adDraft2.price, adDraft2.currency, currentRegionId, currentRegionName, num, currentCategoryName, adDraft2.contactName, adDraft2.email, adDraft2.phone, adDraft2.preferPhone, adDraft2.adType);
        Iterable <ImageUploadAdapter.ImageItem>images = this.images;
        ArrayList<AdDraftImage> arrayList = new ArrayList<>(AppUtilsKt.collectionSizeOrDefault(images, 10));
        int position = 0;
        // Positions count from 0 in list order, e.g. three images get 0, 1 and 2, each with id 0L
        // and the same draftId; the negative check guards against the int counter wrapping.
        for (Object next : images) {
            int nextPosition = position + 1;
            if (position < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }
            ImageUploadAdapter.ImageItem imageItem = (ImageUploadAdapter.ImageItem) next;
            arrayList.add(new AdDraftImage(0L, draftId, imageItem.uri, position));
            position = nextPosition;
        }
        // The view's fields list is kept as loaded; only the ad part and the images are replaced.
        return loadDraft.copy(copy, arrayList, loadDraft.fields);
    }

    /**
     * Makes the draft current and restores its category, with that category's fields and prices,
     * or the cheap prices when it has none; then its region; then shows it and reapplies user
     * defaults. A saved category id without a name throws IllegalStateException.
     */
    public final void bindDraft(AdDraftWithImagesAndFields adDraftWithImagesAndFields) {
        Intrinsics.checkParameterIsNotNull(adDraftWithImagesAndFields, "draft");
        this.draft = adDraftWithImagesAndFields;
        Integer num = adDraftWithImagesAndFields.adDraft.categoryId;
        if (num != null) {
            int intValue = num.intValue();
            String savedCategoryName = adDraftWithImagesAndFields.adDraft.categoryName;
            if (savedCategoryName == null) {
                throw new IllegalStateException("Category id and name should always be saved together.");
            }
            setCategory(intValue, savedCategoryName);
        } else {
            updatePrices((Integer) null);
        }
        AdDraft adDraft3 = adDraftWithImagesAndFields.adDraft;
        // Assigned directly rather than through setRegion, so setRegion's change check afterwards
        // sees these values as current.
        this.regionId = adDraft3.regionId;
        this.regionName = adDraft3.regionName;
        UploadAdView uploadAdView = this.view;
        if (uploadAdView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        uploadAdView.showDraft(adDraftWithImagesAndFields);
        // Because the region now comes from the draft, applyUserDefaults falls back to the user's
        // region only where the draft has none.
        applyUserDefaults();
    }

    /**
     * Must run before the methods that read the view; it registers this object so onStop and
     * onDestroy fire with the owner's lifecycle. Only the first user emission is used (an empty
     * source ends in an error), it goes to ResultStateConsumer, DraftListMapper runs on io, and
     * DraftListConsumer receives the result on the main thread.
     */
    public final void attach(UploadAdView uploadAdView, LifecycleOwner lifecycleOwner) {
        Intrinsics.checkParameterIsNotNull(uploadAdView, "view");
        Intrinsics.checkParameterIsNotNull(lifecycleOwner, "lifecycleOwner");
        this.view = uploadAdView;
        lifecycleOwner.getLifecycle().addObserver(this);

        CompositeDisposable compositeDisposable = this.disposables;

        Disposable disposable = this.userRepository.getUsers().firstOrError().doOnSuccess(new ResultStateConsumer(this)).observeOn(Schedulers.io()).flatMap(new DraftListMapper(this)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DraftListConsumer(this), DraftsErrorConsumer.instance);
        Intrinsics.checkExpressionValueIsNotNull(disposable, "userRepository.getUser()\u2026                       })");
        AppUtilsKt.plusAssign(compositeDisposable, disposable);
    }

    /**
     * Does nothing when both the id and the name match the current ones, so picking the same
     * category again does not reset its fields or prices; the same id with a different name counts
     * as a change.
     */
    public final void setCategory(int id, String name) {
        Intrinsics.checkParameterIsNotNull(name, "categoryName");
        Integer currentCategoryId = this.categoryId;
        if (!(currentCategoryId != null && currentCategoryId.intValue() == id && Intrinsics.areEqual(this.categoryName, name))) {
            this.categoryId = Integer.valueOf(id);
            this.categoryName = name;
            // Field sets are chosen by group in the same cars, real estate, jobs order used for the group number;
            // any other category gets no extra fields.
            List fields = CategoryGroups.isCarCategory(id) ? AdFieldConfig.Companion.getAdFields()
                    : CategoryGroups.isRealEstateCategory(id) ? AdFieldConfig.Companion.getPropertyFields()
                    : CategoryGroups.isJobCategory(id) ? AdFieldConfig.Companion.getJobFields() : EmptyList.INSTANCE;

            UploadAdView uploadAdView = this.view;
            if (uploadAdView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            uploadAdView.showCategoryFields(id, name, fields);
            updatePrices(Integer.valueOf(id));
        }
    }

    /**
     * Same change check as setCategory: only a differing id or name updates the fields and the
     * view.
     */
    public final void setRegion(String id, String name) {
        Intrinsics.checkParameterIsNotNull(id, "regionId");
        Intrinsics.checkParameterIsNotNull(name, "regionName");
        if (!(Intrinsics.areEqual(this.regionId, id) && Intrinsics.areEqual(this.regionName, name))) {
            this.regionId = id;
            this.regionName = name;
            UploadAdView uploadAdView = this.view;
            if (uploadAdView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            uploadAdView.setRegionName(name);
        }
    }

    /**
     * Reads the prices from the config on every call, so the view gets the config's values at that
     * moment.
     */
    public final void updatePrices(Integer category) {
        boolean expensive = false;
        // Only car and real-estate categories use the expensive prices; a null or other category gets
        // the cheap ones.
        if (category != null && (CategoryGroups.isCarCategory(category.intValue()) || CategoryGroups.isRealEstateCategory(category.intValue()))) {
            expensive = true;
        }
        PriceConfig.Prices prices;
        if (expensive) {
            prices = this.remoteConfig.getExpensivePrices();
        } else {
            prices = this.remoteConfig.getCheapPrices();
        }
        UploadAdView uploadAdView = this.view;
        if (uploadAdView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        uploadAdView.showPrices(prices);
    }

    /**
     * Maps the ad type code to a suffix: "PRE" gives " premium-30", "PRM" gives " premium-14", and
     * anything else, null included, gives " free". Only premium suffixes go to trackUploadPremium;
     * every call sends the upload, content and AD_POST events.
     */
    public final void trackCreateAd(String adType, String label, String userId, int category, String region) {
        String adTypeSuffix;
        if ("PRE".equals(adType)) {
            adTypeSuffix = " premium-30";
        } else if ("PRM".equals(adType)) {
            adTypeSuffix = " premium-14";
        } else {
            adTypeSuffix = " free";
        }
        if (!Intrinsics.areEqual(adTypeSuffix, " free")) {
            this.gaTracker.trackUploadPremium(adTypeSuffix);
        }
        this.gaTracker.trackUploadAd(adTypeSuffix);

        String contentEvent = "Sellers";
        // Example: adType "PRM" and label "Phone" send action "create-ad premium-14" with label
        // "Create ad - Phone".
        this.gaTracker.trackContentEvent(contentEvent, "create-ad" + adTypeSuffix, "Create ad - " + label);
        HashMap<String, String> hashMap = new HashMap<>();
        String userIdKey = AnalyticsParam.USER_ID.value;
        Intrinsics.checkExpressionValueIsNotNull(userIdKey, "AppTracker.EventParam.USER_ID.value()");
        hashMap.put(userIdKey, userId);
        String regionKey = AnalyticsParam.REGION.value;
        Intrinsics.checkExpressionValueIsNotNull(regionKey, "AppTracker.EventParam.REGION.value()");
        hashMap.put(regionKey, region);
        String categoryKey = AnalyticsParam.CATEGORY.value;
        Intrinsics.checkExpressionValueIsNotNull(categoryKey, "AppTracker.EventParam.CATEGORY.value()");
        // The category is sent as its decimal text, e.g. 12 becomes "12".
        hashMap.put(categoryKey, String.valueOf(category));
        EventLogger.logEvent(TrackingEvent.AD_POST, hashMap);


    }

    /**
     * Static accessor giving helpers outside this class the draft repository.
     */
    public static final DraftRepository repositoryOf(UploadAdActivityViewModel model) {
        return model.adDraftRepository;
    }

    /**
     * Bit 1 of mask means the category was left out, so the cheap prices are shown.
     */
    public static void updatePrices$default(UploadAdActivityViewModel model, Integer category, int mask) {
        model.updatePrices((mask & 1) != 0 ? null : category);
    }

    /**
     * Static accessor for the view; throws UninitializedPropertyAccessException before attach.
     */
    public static final UploadAdView viewOf(UploadAdActivityViewModel model) {
        UploadAdView uploadAdView = model.view;
        if (uploadAdView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        return uploadAdView;
    }

    /**
     * Implemented by the screen; loadDraft and getEmailAndPasswords are the only methods through
     * which the model reads the form, the others display state.
     */
    public interface UploadAdView {
        void showErrors(List<ValidationError> list);

        void showCategoryFields(int categoryId, String categoryName, List<? extends AdFieldConfig> list);

        void showPrices(PriceConfig.Prices prices);

        void showDrafts(List<AdDraftWithImagesAndFields> list);

        void showDraft(AdDraftWithImagesAndFields adDraftWithImagesAndFields);

        void showUser(User user);

        void setRegionName(String regionName);

        void showLoading(boolean loading);

        /**
         * Must return a snapshot with a non-null ad part for the given id, since buildDraft reads
         * it without a check.
         */
        AdDraftWithImagesAndFields loadDraft(String draftId);

        EmailAndPasswords getEmailAndPasswords();

        void showError(boolean loginVisible);

        void showMessage(String message);

        void showMessage(int adId);

        void openPayment(int adId, int categoryId, String adType);
    }

    /**
     * Value holder for the account block of the form; equals and hashCode cover all four fields.
     */
    public static final class EmailAndPasswords {

        public final boolean isRegistration;

        public final String confirmPassword;

        public final String password;

        public final String email;

        public EmailAndPasswords(String email, String password, String confirmPassword, boolean isRegistration) {
            this.email = email;
            this.password = password;
            this.confirmPassword = confirmPassword;
            this.isRegistration = isRegistration;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof EmailAndPasswords) {
                    EmailAndPasswords emailAndPasswords = (EmailAndPasswords) obj;
                    if (Intrinsics.areEqual(this.email, emailAndPasswords.email) && Intrinsics.areEqual(this.password, emailAndPasswords.password) && Intrinsics.areEqual(this.confirmPassword, emailAndPasswords.confirmPassword)) {
                        if (this.isRegistration == emailAndPasswords.isRegistration) {
                            return true;
                        } else {
                            return false;
                        }

                    } else {
                        return false;
                    }

                } else {
                    return false;
                }

            } else {
                return true;
            }

        }

        @Override
        public int hashCode() {
            String emailValue = this.email;
            int hashCode = (emailValue != null ? emailValue.hashCode() : 0) * 31;
            String passwordValue = this.password;
            int hashCode2 = (hashCode + (passwordValue != null ? passwordValue.hashCode() : 0)) * 31;
            String confirmPasswordValue = this.confirmPassword;
            int hashCode3 = (hashCode2 + (confirmPasswordValue != null ? confirmPasswordValue.hashCode() : 0)) * 31;
            boolean registration = this.isRegistration;
            int registrationHash = 1;
            // registrationHash ends as 1 for true and 0 for false, e.g. all-null strings with
            // isRegistration true hash to 1.
            if (!registration) {
                registrationHash = registration ? 1 : 0;
            }
            return hashCode3 + registrationHash;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("EmailAndPasswords(email=");
            builder.append(this.email);
            builder.append(", password=");
            builder.append(this.password);
            builder.append(", confirmPassword=");
            builder.append(this.confirmPassword);
            builder.append(", isRegistration=");
            builder.append(this.isRegistration);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * One field's display name with its message; submit collects these and passes the whole list
     * to showErrors.
     */
    public static final class ValidationError {
        public final String fieldName;

        public final String error;

        public ValidationError(String fieldName, String error) {
            super();
            Intrinsics.checkParameterIsNotNull(fieldName, "fieldName");
            Intrinsics.checkParameterIsNotNull(error, "error");
            this.fieldName = fieldName;
            this.error = error;

        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ValidationError) {
                    ValidationError validationError = (ValidationError) obj;
                    if (Intrinsics.areEqual(this.fieldName, validationError.fieldName) && Intrinsics.areEqual(this.error, validationError.error)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String fieldNameValue = this.fieldName;
            // Combines both strings as 31 times the field name's hash plus the error's hash,
            // treating a null as 0.
            int hashCode = (fieldNameValue != null ? fieldNameValue.hashCode() : 0) * 31;
            String errorValue = this.error;
            return hashCode + (errorValue != null ? errorValue.hashCode() : 0);
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("ValidationError(fieldName=");
            builder.append(this.fieldName);
            builder.append(", error=");
            builder.append(this.error);
            builder.append(")");
            return builder.toString();
        }
    }
}
