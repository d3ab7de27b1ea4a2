/*
 * Zip function that pairs one captured AdDraft with the image and field lists loaded for it.
 */
package app.data;

import app.data.addraft.AdDraft;
import app.data.addraft.AdDraftField;
import app.data.addraft.AdDraftImage;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.BiFunction;

public final class DraftWithDetailsCombiner<T1, T2, R> implements BiFunction<List<? extends AdDraftImage>, List<? extends AdDraftField>, AdDraftWithImagesAndFields> {
    public final AdDraft draft;

    public DraftWithDetailsCombiner(AdDraft adDraftServer) {
        this.draft = adDraftServer;
    }

    /**
     * A null images or fields list is rejected by checkNotNullParameter, and
     * checkNotNullExpressionValue throws if the captured draft is null. The lists pass through as
     * they are, without copying.
     */
    public AdDraftWithImagesAndFields apply(List<? extends AdDraftImage> images, List<? extends AdDraftField> fields) {
        if (images == null) {
            Intrinsics.checkNotNullParameter(images, "images");
            throw null;
        } else if (fields == null) {
            Intrinsics.checkNotNullParameter(fields, "fields");
            throw null;
        } else {
            AdDraft adDraft = draft;
            Intrinsics.checkNotNullExpressionValue(adDraft, "draft");
            return new AdDraftWithImagesAndFields(adDraft, (List) images, (List) fields);
        }
    }
}
