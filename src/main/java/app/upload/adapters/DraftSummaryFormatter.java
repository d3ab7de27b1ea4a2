/*
 * Formats one validation error as an HTML snippet, with the field name in bold and the message on
 * the next line. For field name "Price" and error "Required" it returns
 * "<b>Price</b><br/>Required". A null error throws.
 */
package app.upload.adapters;

import com.galvalin.activities.upload.UploadAdActivityViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DraftSummaryFormatter extends Lambda implements Function1 {
    public static final DraftSummaryFormatter instance = new DraftSummaryFormatter();

    @Override
    public Object invoke(Object obj) {
        UploadAdActivityViewModel.ValidationError it = (UploadAdActivityViewModel.ValidationError) obj;
        if (it != null) {
            return (new StringBuilder()).append("<b>").append(it.fieldName).append("</b><br/>").append(it.error).toString();
        }
        Intrinsics.checkNotNullParameter(it, "it");
        throw null;
    }

    public DraftSummaryFormatter() {
        super(1);
    }
}
