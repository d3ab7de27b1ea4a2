/*
 * Maps a Result to a Single of the saved drafts. The incoming value is only null-checked; the
 * repository's draft DAO then loads all drafts, and that result is flat-mapped through
 * DraftListFlatMapper built with the repository. Any non-null Result, success or not, triggers the
 * same load.
 */
package app.upload.adapters;

import app.data.AdDraftDaoImpl;
import app.data.DraftListFlatMapper;
import app.data.DraftRepository;
import app.data.Result;

import com.galvalin.activities.upload.UploadAdActivityViewModel;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class DraftListMapper<T, R> implements Function {
    public final UploadAdActivityViewModel viewModel;

    public DraftListMapper(UploadAdActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object obj) {
        if (((Result) obj) == null) {
            Intrinsics.checkNotNullParameter(obj, "it");
            throw null;
        }
        DraftRepository repository = UploadAdActivityViewModel.repositoryOf(this.viewModel);
        // The DAO is cast to AdDraftDaoImpl, so the repository must hold that implementation or
        // the cast throws.
        Single drafts = ((AdDraftDaoImpl) repository.adDraftDao).getAllDrafts().flatMap(new DraftListFlatMapper(repository));
        Intrinsics.checkNotNullExpressionValue(drafts, "adDraftDAO.findAll()\n   \u2026oList()\n                }");
        return drafts;
    }
}
