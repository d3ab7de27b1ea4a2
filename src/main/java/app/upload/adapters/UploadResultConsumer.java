/*
 * Handles the outcome of publishing an ad. On SUCCESS it shows the upload-complete message, tracks
 * the new ad, clears the dirty flag, deletes the local draft in the background, opens payment for
 * any ad type other than BASIC, and finally shows the ad id as a message. On any other status it
 * shows the result's message if one is present. The success path needs the form's category fields
 * and the result's user and username to be set.
 */
package app.upload.adapters;

import com.ding.galvalin.R;
import com.galvalin.activities.upload.UploadAdActivityViewModel;

import app.data.AdDraftWithImagesAndFields;
import app.listing.upload.AdPublisher;
import app.ad.User;
import app.data.addraft.AdDraft;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public final class UploadResultConsumer<T> implements Consumer {
    public final UploadAdActivityViewModel viewModel;
    /**
     * Form values the upload was built from; its ad type, category and region feed tracking and
     * payment.
     */
    public final AdDraft formData;
    public final AdDraftWithImagesAndFields draft;

    public UploadResultConsumer(UploadAdActivityViewModel viewModel, AdDraft adDraft, AdDraftWithImagesAndFields adDraftWithImagesAndFields) {
        this.viewModel = viewModel;
        this.formData = adDraft;
        this.draft = adDraftWithImagesAndFields;
    }

    @Override
    public void accept(Object obj) {
        String message;
        UploadAdActivityViewModel.UploadAdView messageView;
        AdPublisher.UploadResult uploadResult = (AdPublisher.UploadResult) obj;
        if (uploadResult == null) {
            Intrinsics.checkNotNullParameter(uploadResult, "uploadResult");
            throw null;
        } else if (uploadResult.getStatus() == AdPublisher.UploadResult.UploadStatus.SUCCESS) {
            UploadAdActivityViewModel.UploadAdView view = UploadAdActivityViewModel.viewOf(this.viewModel);
            String string = this.viewModel.context.getString(R.string.uploadcomplete);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.uploadcomplete)");
            view.showMessage(string);
            UploadAdActivityViewModel uploadAdActivityViewModel = this.viewModel;
            AdDraft adDraft = this.formData;
            String adType = adDraft.adType;
            String categoryName = adDraft.categoryName;
            // A null category name throws IllegalStateException after the success message is
            // already shown, so tracking, draft deletion and payment never run.
            if (categoryName != null) {
                User user = uploadResult.getUser();
                // A successful result with no user, or with a user whose username is null, throws
                // here.
                if (user == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String username = user.username;
                if (username != null) {
                    // categoryId is unboxed here, so a null id throws as well.
                    uploadAdActivityViewModel.trackCreateAd(adType, categoryName, username, this.formData.categoryId.intValue(), this.formData.regionId);
                    this.viewModel.setDirty(false);
                    // Deletion runs on the io scheduler and only logs its outcome; the payment and
                    // message steps below do not wait for it.
                    UploadAdActivityViewModel.repositoryOf(this.viewModel).deleteDraft(this.draft).subscribeOn(Schedulers.io()).subscribe(DraftDeletedLogAction.instance, DeleteErrorConsumer.instance);
                    String type = this.formData.adType;
                    // Payment opens only when the ad type is set and is not "BASIC"; a null type
                    // skips it.
                    if (type != null && !Intrinsics.areEqual(type, "BASIC")) {
                        UploadAdActivityViewModel.viewOf(this.viewModel).openPayment(uploadResult.adId, this.formData.categoryId.intValue(), this.formData.adType);
                    }
                    // The ad id is shown as a message whether or not payment was opened.
                    UploadAdActivityViewModel.viewOf(this.viewModel).showMessage(uploadResult.adId);
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            throw new IllegalStateException("Category name should be set with category id.");
        } else {
            // A failed upload without a message returns without showing anything.
            message = uploadResult.getMessage();
            if (message != null) {
                messageView = UploadAdActivityViewModel.viewOf(this.viewModel);
            } else {
                return;
            }
        }
        messageView.showMessage(message);
    }
}
