/*
 * Passes each loading flag from the stream to the view model's view through showLoading. A null
 * flag fails the non-null check and throws.
 */
package app.upload.adapters;

import com.galvalin.activities.upload.UploadAdActivityViewModel;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class LoadingStateConsumer<T> implements Consumer {
    public final UploadAdActivityViewModel viewModel;

    public LoadingStateConsumer(UploadAdActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object obj) {
        Boolean isLoading = (Boolean) obj;
        UploadAdActivityViewModel.UploadAdView view = UploadAdActivityViewModel.viewOf(this.viewModel);
        Intrinsics.checkNotNullExpressionValue(isLoading, "isLoading");
        view.showLoading(isLoading.booleanValue());
    }
}
