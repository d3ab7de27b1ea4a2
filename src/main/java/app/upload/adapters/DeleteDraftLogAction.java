package app.upload.adapters;

import timber.log.Timber;

/**
 * Completion action that only logs the deletion. It holds no state, so one instance is shared.
 */
public final class DeleteDraftLogAction implements d.b.d.a_2 {
    public static final DeleteDraftLogAction instance = new DeleteDraftLogAction();

    @Override
    public final void run() {
        Object[] args = new Object[0];
        Timber.d("Deleted draft.", args);
    }
}
