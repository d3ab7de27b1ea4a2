/*
 * Receives the loaded list of drafts. An empty list resets the form and calls initDraft with null
 * and 1, while a non-empty list is passed to the view so the drafts can be shown for choosing.
 */
package app.upload.adapters;

import app.data.AdDraftWithImagesAndFields;

import com.galvalin.activities.upload.UploadAdActivityViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class DraftListConsumer<T> implements Consumer {
    public final UploadAdActivityViewModel viewModel;

    public DraftListConsumer(UploadAdActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object obj) {
        List<AdDraftWithImagesAndFields> drafts = (List) obj;
        // Returning early here means the view is never asked to show an empty draft list.
        if (drafts.isEmpty()) {
            this.viewModel.resetForm();
            UploadAdActivityViewModel.initDraft(this.viewModel, null, 1);
            return;
        }
        UploadAdActivityViewModel.UploadAdView view = UploadAdActivityViewModel.viewOf(this.viewModel);
        Intrinsics.checkNotNullExpressionValue(drafts, "it");
        view.showDrafts(drafts);
    }
}
