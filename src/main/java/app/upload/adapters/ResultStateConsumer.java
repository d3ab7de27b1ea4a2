/*
 * Applies a Result to the view model. A Result.Success stores its user on the view model and turns
 * the error display off, while any other Result, including null, turns the error display on.
 */
package app.upload.adapters;

import app.data.Result;

import com.galvalin.activities.upload.UploadAdActivityViewModel;

import io.reactivex.functions.Consumer;

public final class ResultStateConsumer<T> implements Consumer {
    public final UploadAdActivityViewModel viewModel;

    public ResultStateConsumer(UploadAdActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object obj) {
        UploadAdActivityViewModel.UploadAdView view;
        boolean isError;
        Result viewState = (Result) obj;
        if (viewState instanceof Result.Success) {
            this.viewModel.user = ((Result.Success) viewState).user;
            view = UploadAdActivityViewModel.viewOf(this.viewModel);
            isError = false;
        } else {
            view = UploadAdActivityViewModel.viewOf(this.viewModel);
            isError = true;
        }
        view.showError(isError);
    }
}
