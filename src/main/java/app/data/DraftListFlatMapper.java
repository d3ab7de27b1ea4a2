/*
 * Turns a list of drafts into a Single list of AdDraftWithImagesAndFields. Each draft is emitted,
 * expanded by DraftDetailsMapper and gathered with toList.
 */
package app.data;

import app.db.AppUtilsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableFromIterable;

public final class DraftListFlatMapper<T, R> implements Function {
    public final DraftRepository repository;

    public DraftListFlatMapper(DraftRepository draftRepository) {
        this.repository = draftRepository;
    }

    @Override
    public Object apply(Object obj) {
        List drafts = (List) obj;
        if (drafts != null) {
            ObjectHelper.requireNonNull(drafts, "source is null");
            // flatMap merges inner results as they arrive, so output order need not follow input
            // order. An empty input list yields an empty list.
            return AppUtilsKt.hookObservable(new ObservableFromIterable(drafts)).flatMap(new DraftDetailsMapper(this)).toList();
        }
        Intrinsics.checkNotNullParameter(drafts, "drafts");
        throw null;
    }
}
