package app.upload.adapters;

import com.galvalin.activities.upload.UploadAdActivityViewModel;

/**
 * Formats a validation error as HTML, a bold title, a line break, then the message. For example,
 * "Price" and "Required" give "<b>Price</b><br/>Required".
 */
public final class DraftSummaryFormatter extends e.c.b.h_2 implements e.c.a.b_2 {
    public static final DraftSummaryFormatter instance = new DraftSummaryFormatter();

    @Override
    public Object a(Object obj) {
        UploadAdActivityViewModel.ValidationError it = (UploadAdActivityViewModel.ValidationError) obj;
        if (it != null) {
            return (new StringBuilder()).append("<b>").append(it.fieldName).append("</b><br/>").append(it.error).toString();
        }
        e.c.b.g_2.a("it");
        throw null;
    }

    public DraftSummaryFormatter() {
        super(1);
    }
}
