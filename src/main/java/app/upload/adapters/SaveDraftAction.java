package app.upload.adapters;

import com.galvalin.activities.upload.UploadAdActivityViewModel;

import timber.log.Timber;

/**
 * Runs when a save completes. It tells the user the draft was saved and logs it.
 */
public final class SaveDraftAction implements d.b.d.a_2 {
    public final UploadAdActivityViewModel viewModel;

    public SaveDraftAction(UploadAdActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        UploadAdActivityViewModel.viewOf(this.viewModel).showMessage("Saved ad draft.");
        Object[] args = new Object[0];
        Timber.d("Saved draft.", args);
    }
}
