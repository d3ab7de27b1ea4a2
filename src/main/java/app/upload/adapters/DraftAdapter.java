package app.upload.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ding.galvalin.R;
import com.galvalin.extra.widgets.CapitalizedTextView;

import app.main.ViewIds;
import app.data.AdDraftWithImagesAndFields;
import app.data.addraft.AdDraftImage;

import java.io.InputStream;
import java.util.List;

/**
 * Lists saved ad drafts. Each row shows the title, price, category and first image, and hands row
 * taps and delete taps to the two callbacks.
 */
public final class DraftAdapter extends RecyclerView.Adapter {
    /**
     * Both callbacks must be assigned before any row is created, because onCreateViewHolder throws
     * while either is null.
     */
    public e.c.a.b_2<? super AdDraftWithImagesAndFields, e.m> onDraftSelected;
    public e.c.a.c_2<? super AdDraftWithImagesAndFields, ? super Boolean, e.m> onDraftDeleted;
    public final List<AdDraftWithImagesAndFields> drafts;

    /**
     * Keeps the caller's list itself, so later changes to it show up after a notify call. A null
     * list throws.
     */
    public DraftAdapter(List<AdDraftWithImagesAndFields> drafts) {
        if (drafts == null) {
            e.c.b.g_2.a("drafts");
            throw null;
        } else {
            this.drafts = drafts;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        DraftViewHolder draftHolder = (DraftViewHolder) holder;
        CharSequence titleText;
        CharSequence priceText;
        CharSequence categoryText;
        if (draftHolder == null) {
            e.c.b.g_2.a("holder");
            throw null;
        }
        AdDraftWithImagesAndFields draft = (AdDraftWithImagesAndFields) drafts.get(index);
        if (draft == null) {
            e.c.b.g_2.a("draft");
            throw null;
        }
        View view = draftHolder.itemView;
        ((ImageView) view.findViewById(ViewIds.draftDeleteButton)).setOnClickListener(new DraftClickListener(0, draftHolder, draft));
        draftHolder.itemView.setOnClickListener(new DraftClickListener(1, draftHolder, draft));
        TextView draftTitle = (CapitalizedTextView) view.findViewById(ViewIds.draftTitle);
        e.c.b.g_2.a(draftTitle, "draftTitle");
        String title = draft.adDraft.title;
        // A null or empty title falls back to the "untitled" string.
        if (((title == null || title.length() == 0) ? 1 : 0) == 0) {
            titleText = title;
        } else {
            titleText = null;
        }
        if (titleText == null) {
            titleText = view.getContext().getText(R.string.untitled);
        }
        draftTitle.setText(titleText);
        TextView draftCategoryPrice = (TextView) view.findViewById(ViewIds.draftCategoryPrice);
        e.c.b.g_2.a(draftCategoryPrice, "draftCategoryPrice");
        Long price = draft.adDraft.price;
        // The price is passed as its decimal digits, for example 1500 becomes "1500". A null price
        // passes null.
        CharSequence formatted = c.g.b.b.e.f.g_2.a(price != null ? String.valueOf(price.longValue()) : null, null, draft.adDraft.currency);
        e.c.b.g_2.a(formatted, "it");
        // An empty formatted price falls back to the "check with seller" text.
        if ((formatted.length() > 0 ? 1 : 0) == 0) {
            priceText = null;
        } else {
            priceText = formatted;
        }
        if (priceText == null) {
            priceText = view.getContext().getString(R.string.checkwithseller);
        }
        draftCategoryPrice.setText(priceText);
        TextView draftCategory = (TextView) view.findViewById(ViewIds.draftCategory);
        e.c.b.g_2.a(draftCategory, "draftCategory");
        String categoryName = draft.adDraft.categoryName;
        // A null or empty category name falls back to the generic category label.
        if (((categoryName == null || categoryName.length() == 0) ? 1 : 0) == 0) {
            categoryText = categoryName;
        } else {
            categoryText = null;
        }
        if (categoryText == null) {
            categoryText = view.getContext().getString(R.string.category);
        }
        draftCategory.setText(categoryText);
        // A null image list throws before any image is read.
        List images = draft.images;
        if (images == null) {
            e.c.b.g_2.a("$this$firstOrNull");
            throw null;
        }
        // Only the first image is used as the thumbnail. An empty list leaves image null.
        AdDraftImage image = (AdDraftImage) (images.isEmpty()?null:images.get(0));
        Bitmap thumb = null;
        if (image != null) {
            // Any failure while opening or decoding the URI is logged and leaves thumb null. A
            // stream that decodes to null also leaves it null, so the no_photo drawable is shown
            // in both cases.
            try {
                Uri uri = Uri.parse(image.uri);
                Context context = view.getContext();
                e.c.b.g_2.a(context, "context");
                try (InputStream stream = context.getContentResolver().openInputStream(uri)) {
                    Bitmap fullsized = BitmapFactory.decodeStream(stream);
                    thumb = fullsized;
                }
            } catch (Exception exception) {
                j.a.b_2.d.a(exception);
            }
        }
        if (thumb != null) {
            ((ImageView) view.findViewById(ViewIds.draftImage)).setImageBitmap(thumb);
        } else {
            ((ImageView) view.findViewById(ViewIds.draftImage)).setImageResource(R.drawable.no_photo);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int index) {
        if (parent == null) {
            e.c.b.g_2.a("parent");
            throw null;
        }
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_ad_draft_item, parent, false);
        e.c.b.g_2.a(view, "inflater.inflate(R.layou…raft_item, parent, false)");
        e.c.a.b_2<? super AdDraftWithImagesAndFields, e.m> onDraftSelected2 = this.onDraftSelected;
        if (onDraftSelected2 != null) {
            e.c.a.c_2<? super AdDraftWithImagesAndFields, ? super Boolean, e.m> onDraftDeleted2 = this.onDraftDeleted;
            if (onDraftDeleted2 != null) {
                return new DraftViewHolder(view, onDraftSelected2, onDraftDeleted2);
            }
            e.c.b.g_2.c("onDraftDeleted");
            throw null;
        }
        e.c.b.g_2.c("onDraftSelected");
        throw null;
    }

    @Override
    public int getItemCount() {
        return drafts.size();
    }

    public final class DraftViewHolder extends RecyclerView.ViewHolder {
        public final e.c.a.b_2<AdDraftWithImagesAndFields, e.m> selectListener;
        public final e.c.a.c_2<AdDraftWithImagesAndFields, Boolean, e.m> deleteListener;

        public DraftViewHolder(View itemView, e.c.a.b_2<? super AdDraftWithImagesAndFields, e.m> selectListener, e.c.a.c_2<? super AdDraftWithImagesAndFields, ? super Boolean, e.m> deleteListener) {
            super(itemView);
            if (itemView == null) {
                e.c.b.g_2.a("itemView");
                throw null;
            } else if (selectListener == null) {
                e.c.b.g_2.a("onDraftSelected");
                throw null;
            } else if (deleteListener == null) {
                e.c.b.g_2.a("onDraftDeleted");
                throw null;
            } else {
                // The wildcard callback types are narrowed by an unchecked cast.
                this.selectListener = (e.c.a.b_2<AdDraftWithImagesAndFields, e.m>) selectListener;
                this.deleteListener = (e.c.a.c_2<AdDraftWithImagesAndFields, Boolean, e.m>) deleteListener;
            }
        }
    }
}
