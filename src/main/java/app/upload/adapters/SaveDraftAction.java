/*
 * Runs when a draft save completes: the view shows the fixed text "Saved ad draft." and a debug
 * line logs the save.
 */
package app.upload.adapters;

import com.galvalin.activities.upload.UploadAdActivityViewModel;

import timber.log.Timber;

import io.reactivex.functions.Action;

public final class SaveDraftAction implements Action {
    public final UploadAdActivityViewModel viewModel;

    public SaveDraftAction(UploadAdActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        UploadAdActivityViewModel.viewOf(this.viewModel).showMessage("Saved ad draft.");
        Timber.d("Saved draft.");
    }
}
