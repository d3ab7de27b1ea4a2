/*
 * A CompletableSource that, on each subscribe, deletes the draft's image files synchronously on
 * the subscribing thread and then completes. The disposable it hands over does nothing when
 * disposed, so disposing cannot stop a loop that is running.
 */
package app.data;

import app.db.AppUtilsKt;

import java.util.Iterator;

import app.data.addraft.AdDraftImage;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;

/**
 * Deletes the file behind each image uri of the draft.
 */
public final class ImageFileDeleteSource implements CompletableSource {
    public final AdDraftWithImagesAndFields draft;

    public ImageFileDeleteSource(AdDraftWithImagesAndFields adDraftWithImagesAndFields) {
        this.draft = adDraftWithImagesAndFields;
    }

    @Override
    public final void subscribe(CompletableObserver it) {
        // A null observer is rejected before any file is touched.
        if (it == null) {
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        }
        // The observer is subscribed first and told of completion after the files, so deleteDraft completes.
        it.onSubscribe(io.reactivex.disposables.Disposables.empty());
        // An empty image list deletes nothing.
        Iterator images = draft.images.iterator();
        while (images.hasNext()) {
            AppUtilsKt.deleteFile(((AdDraftImage) images.next()).uri);
        }
        // Completion follows the loop directly, so onComplete means every uri has been passed to
        // deleteFile.
        it.onComplete();
    }
}
