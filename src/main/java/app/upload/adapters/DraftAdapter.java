/*
 * Shows saved ad drafts as a RecyclerView list, with one inflated dialog_ad_draft_item row per
 * entry in the drafts list. onCreateViewHolder hands each new holder both callbacks, so
 * onDraftSelected and onDraftDeleted must be assigned before the first row is created.
 * onBindViewHolder fills a row from its draft: title, price and category each fall back to a
 * string resource when blank, and the first image is decoded from its content URI or replaced by a
 * no-photo drawable. Clicks on the row and on its delete button go through DraftClickListener
 * objects built on each bind.
 */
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class DraftAdapter extends RecyclerView.Adapter {
    /**
     * Called with a draft when one is picked; it starts unset, and onCreateViewHolder throws if it
     * is still null.
     */
    public Function1<? super AdDraftWithImagesAndFields, Unit> onDraftSelected;
    /**
     * Called with a draft and a Boolean flag when a delete is requested; onCreateViewHolder throws
     * if it is still null.
     */
    public Function2<? super AdDraftWithImagesAndFields, ? super Boolean, Unit> onDraftDeleted;
    /**
     * Read by index on bind and sized by getItemCount; the constructor stores the caller's list
     * reference directly.
     */
    public final List<AdDraftWithImagesAndFields> drafts;

    public DraftAdapter(List<AdDraftWithImagesAndFields> drafts) {
        // A null list throws instead of being stored.
        if (drafts == null) {
            Intrinsics.checkNotNullParameter(drafts, "drafts");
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
            Intrinsics.checkNotNullParameter(draftHolder, "holder");
            throw null;
        }
        // The index comes from RecyclerView and stays below getItemCount, which is drafts.size().
        AdDraftWithImagesAndFields draft = (AdDraftWithImagesAndFields) drafts.get(index);
        if (draft == null) {
            Intrinsics.checkNotNullParameter(draft, "draft");
            throw null;
        }
        // The delete button and the whole row each get a new DraftClickListener on every bind,
        // with first argument 0 and 1 respectively, so a recycled row acts on the draft now bound
        // to it.
        View view = draftHolder.itemView;
        ((ImageView) view.findViewById(ViewIds.draftDeleteButton)).setOnClickListener(new DraftClickListener(0, draftHolder, draft));
        draftHolder.itemView.setOnClickListener(new DraftClickListener(1, draftHolder, draft));
        TextView draftTitle = (CapitalizedTextView) view.findViewById(ViewIds.draftTitle);
        Intrinsics.checkNotNullExpressionValue(draftTitle, "draftTitle");
        String title = draft.adDraft.title;
        // A null or empty title shows R.string.untitled instead; for example a title of "" gives
        // the untitled text, while "Bike" is shown as it is.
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
        Intrinsics.checkNotNullExpressionValue(draftCategoryPrice, "draftCategoryPrice");
        Long price = draft.adDraft.price;
        // The price goes in as its decimal digits, so 1500L becomes "1500", or as null when unset,
        // together with the draft's currency.
        CharSequence formatted = app.core.AppHelper.priceDigits(price != null ? String.valueOf(price.longValue()) : null, null, draft.adDraft.currency);
        Intrinsics.checkNotNullExpressionValue(formatted, "it");
        // When the formatted price is empty, the row shows the check-with-seller string instead.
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
        Intrinsics.checkNotNullExpressionValue(draftCategory, "draftCategory");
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
        List images = draft.images;
        // A null image list throws, while an empty one only leaves no thumbnail to load.
        if (images == null) {
            Intrinsics.checkNotNullParameter(images, "$this$firstOrNull");
            throw null;
        }
        // Only the first image is used as the row thumbnail.
        AdDraftImage image = (AdDraftImage) (images.isEmpty()?null:images.get(0));
        Bitmap thumb = null;
        if (image != null) {
            // Any failure while parsing the URI, opening the stream or decoding is logged and
            // leaves thumb null, so the row falls back to the no-photo drawable.
            try {
                Uri uri = Uri.parse(image.uri);
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // try-with-resources closes the content stream however decoding ends; the bitmap
                // is decoded at full size, with no sampling.
                try (InputStream stream = context.getContentResolver().openInputStream(uri)) {
                    Bitmap fullsized = BitmapFactory.decodeStream(stream);
                    thumb = fullsized;
                }
            } catch (Exception exception) {
                Timber.e(exception);
            }
        }
        // thumb stays null when there is no image, when loading failed, or when decodeStream
        // returned null for data it could not decode; each of these shows R.drawable.no_photo.
        if (thumb != null) {
            ((ImageView) view.findViewById(ViewIds.draftImage)).setImageBitmap(thumb);
        } else {
            ((ImageView) view.findViewById(ViewIds.draftImage)).setImageResource(R.drawable.no_photo);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int index) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            throw null;
        }
        // attachToRoot is false because RecyclerView adds the row to parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_ad_draft_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou…raft_item, parent, false)");
        // Both callbacks are checked here, so a missing one fails as soon as the first row is
        // created rather than on a later click.
        Function1<? super AdDraftWithImagesAndFields, Unit> onDraftSelected2 = this.onDraftSelected;
        if (onDraftSelected2 != null) {
            Function2<? super AdDraftWithImagesAndFields, ? super Boolean, Unit> onDraftDeleted2 = this.onDraftDeleted;
            if (onDraftDeleted2 != null) {
                return new DraftViewHolder(view, onDraftSelected2, onDraftDeleted2);
            }
            Intrinsics.throwUninitializedPropertyAccessException("onDraftDeleted");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("onDraftSelected");
        throw null;
    }

    @Override
    public int getItemCount() {
        return drafts.size();
    }

    /**
     * Holds a row view together with the adapter's select and delete callbacks; the constructor
     * throws if any of its three arguments is null.
     */
    public final class DraftViewHolder extends RecyclerView.ViewHolder {
        public final Function1<AdDraftWithImagesAndFields, Unit> selectListener;
        public final Function2<AdDraftWithImagesAndFields, Boolean, Unit> deleteListener;

        public DraftViewHolder(View itemView, Function1<? super AdDraftWithImagesAndFields, Unit> selectListener, Function2<? super AdDraftWithImagesAndFields, ? super Boolean, Unit> deleteListener) {
            super(itemView);
            if (itemView == null) {
                Intrinsics.checkNotNullParameter(itemView, "itemView");
                throw null;
            } else if (selectListener == null) {
                Intrinsics.checkNotNullParameter(selectListener, "onDraftSelected");
                throw null;
            } else if (deleteListener == null) {
                Intrinsics.checkNotNullParameter(deleteListener, "onDraftDeleted");
                throw null;
            } else {
                // Unchecked casts narrow the wildcard callback types to the exact draft and
                // Boolean argument types.
                this.selectListener = (Function1<AdDraftWithImagesAndFields, Unit>) selectListener;
                this.deleteListener = (Function2<AdDraftWithImagesAndFields, Boolean, Unit>) deleteListener;
            }
        }
    }
}
