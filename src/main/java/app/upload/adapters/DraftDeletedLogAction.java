package app.upload.adapters;

/**
 * Completion action that only logs the deletion.
 */
public final class DraftDeletedLogAction implements d.b.d.a_2 {
    public static final DraftDeletedLogAction instance = new DraftDeletedLogAction();

    @Override
    public final void run() {
        Object[] args = new Object[0];
        j.a.b_2.d.a("Draft deleted.", args);
    }
}
