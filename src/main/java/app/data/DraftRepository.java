package app.data;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;

/**
 * Groups the three DAOs. All three must be non-null when constructed.
 */
public final class DraftRepository {
    /**
     * DraftDeleteAction and DraftDetailsMapper cast these fields to the Impl classes, so any other
     * implementation fails there with ClassCastException.
     */
    public final Contract adDraftDao;
    public final AdDraftImageDao adDraftImageDao;
    public final AdDraftFieldDao adDraftFieldDao;

    public DraftRepository(Contract adDraftDAO, AdDraftImageDao adDraftImageDAO, AdDraftFieldDao adDraftFieldDAO) {
        if (adDraftDAO == null) {
            Intrinsics.checkNotNullParameter(adDraftDAO, "adDraftDAO");
            throw null;
        } else if (adDraftImageDAO == null) {
            Intrinsics.checkNotNullParameter(adDraftImageDAO, "adDraftImageDAO");
            throw null;
        } else if (adDraftFieldDAO == null) {
            Intrinsics.checkNotNullParameter(adDraftFieldDAO, "adDraftFieldDAO");
            throw null;
        } else {
            adDraftDao = adDraftDAO;
            adDraftImageDao = adDraftImageDAO;
            adDraftFieldDao = adDraftFieldDAO;
        }
    }

    public final Completable deleteDraft(AdDraftWithImagesAndFields draft) {
        if (draft != null) {
            // Nothing runs until subscribed. The ad_draft row is deleted by DraftDeleteAction, and
            // the image files are deleted by ImageFileDeleteSource.
            Completable completable = Completable.fromAction(new DraftDeleteAction(this, draft)).andThen(new ImageFileDeleteSource(draft));
            // The string is only the message used for this check.
            Intrinsics.checkNotNullExpressionValue(completable, "Completable.fromAction {…ls.deleteFile(it.uri) } }");
            return completable;
        }
        Intrinsics.checkNotNullParameter(draft, "draft");
        throw null;
    }
}
