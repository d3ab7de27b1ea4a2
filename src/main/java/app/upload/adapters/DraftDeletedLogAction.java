/*
 * Writes a fixed debug line through Timber once a draft is deleted, as an RxJava completion
 * callback.
 */
package app.upload.adapters;

import timber.log.Timber;

import io.reactivex.functions.Action;

public final class DraftDeletedLogAction implements Action {
    public static final DraftDeletedLogAction instance = new DraftDeletedLogAction();

    @Override
    public final void run() {
        Timber.d("Draft deleted.");
    }
}
