/*
 * For one AdDraft, loads its images and fields by draftId and zips the two Single results through
 * DraftWithDetailsCombiner. The result is emitted as a one-item Observable for
 * DraftListFlatMapper's flatMap.
 */
package app.data;

import app.data.addraft.AdDraft;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

public final class DraftDetailsMapper<T, R> implements Function {
    public final DraftListFlatMapper wrapper;

    public DraftDetailsMapper(DraftListFlatMapper draftListFlatMapper) {
        this.wrapper = draftListFlatMapper;
    }

    @Override
    public Object apply(Object obj) {
        AdDraft draft = (AdDraft) obj;
        if (draft != null) {
            // zipWith emits only after both queries succeed; if either query fails, the combined
            // stream fails.
            return ((AdDraftImageDaoImpl) wrapper.repository.adDraftImageDao).getImagesByDraftId(draft.draftId)
                .zipWith(((AdDraftFieldDaoImpl) wrapper.repository.adDraftFieldDao).getFieldsByDraftId(draft.draftId), new DraftWithDetailsCombiner(draft))
                .toObservable();
        }
        Intrinsics.checkNotNullParameter(draft, "draft");
        throw null;
    }
}
