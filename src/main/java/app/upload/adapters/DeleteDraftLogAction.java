/*
 * Writes a fixed debug line through Timber when a draft deletion completes, as an RxJava
 * completion callback.
 */
package app.upload.adapters;

import timber.log.Timber;

import io.reactivex.functions.Action;

public final class DeleteDraftLogAction implements Action {
    public static final DeleteDraftLogAction instance = new DeleteDraftLogAction();

    @Override
    public final void run() {
        Timber.d("Deleted draft.");
    }
}
