/*
 * Shows the ad's image slots in a RecyclerView, with one slot per picked image plus a trailing
 * placeholder and never more than eight slots in total. A slot whose position has an ImageItem
 * shows a square, centre-cropped thumbnail and sends clicks to onImageClicked. The slot after the
 * last image shows the placeholder and sends clicks to onPlaceholderClicked, and both callbacks
 * get the slot position. setImages replaces the whole list and redraws every slot.
 */
package app.upload.adapters;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ding.galvalin.R;

import app.main.ViewIds;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ImageUploadAdapter extends RecyclerView.Adapter {
    /**
     * It starts empty, so a new adapter shows a single placeholder slot until setImages supplies
     * images.
     */
    public List<ImageItem> images;
    public final Function1<Integer, Unit> onPlaceholderClicked;
    public final Function1<Integer, Unit> onImageClicked;

    /**
     * One picked image: its decoded bitmap and the URI string it came from, both required to be
     * non-null.
     */
    public static final class ImageItem {
        public final Bitmap bitmap;
        public final String uri;

        public ImageItem(Bitmap bitmap, String uri) {
            if (bitmap == null) {
                Intrinsics.checkNotNullParameter(bitmap, "bitmap");
                throw null;
            } else if (uri == null) {
                Intrinsics.checkNotNullParameter(uri, "uri");
                throw null;
            } else {
                this.bitmap = bitmap;
                this.uri = uri;
            }
        }
    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        // Lets the click listeners reach the owning adapter's callbacks.
        public final ImageUploadAdapter adapter = ImageUploadAdapter.this;

        public ImageViewHolder(View itemView) {
            super(itemView);
            if (itemView == null) {
                Intrinsics.checkNotNullParameter(itemView, "itemView");
                throw null;
            }
        }
    }

    /**
     * Both callbacks receive a slot position; if either is null the constructor throws before the
     * image list is set.
     */
    public ImageUploadAdapter(Function1<? super Integer, Unit> onPlaceholderClicked, Function1<? super Integer, Unit> onImageClicked) {
        if (onPlaceholderClicked == null) {
            Intrinsics.checkNotNullParameter(onPlaceholderClicked, "onPlaceholderClicked");
            throw null;
        } else if (onImageClicked != null) {
            this.onPlaceholderClicked = (Function1<Integer, Unit>) onPlaceholderClicked;
            this.onImageClicked = (Function1<Integer, Unit>) onImageClicked;
            this.images = CollectionsKt.emptyList();
        } else {
            Intrinsics.checkNotNullParameter(onImageClicked, "onImageClicked");
            throw null;
        }
    }

    /**
     * Stores the given list by reference and calls notifyDataSetChanged, so all slots rebind; a
     * null list throws.
     */
    public final void setImages(List<ImageItem> images) {
        if (images != null) {
            this.images = images;
            notifyDataSetChanged();
        } else {
            Intrinsics.checkNotNullParameter(images, "images");
            throw null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageItem imageItem;
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        if (imageViewHolder == null) {
            Intrinsics.checkNotNullParameter(imageViewHolder, "holder");
            throw null;
        }
        // Positions past the end of images map to null, which marks the placeholder slot; with 3
        // images, position 3 is the placeholder.
        if (position < this.images.size()) {
            imageItem = (ImageItem) this.images.get(position);
        } else {
            imageItem = null;
        }
        View view = imageViewHolder.itemView;
        if (imageItem == null) {
            ImageView imageUploadPlaceholder = (ImageView) view.findViewById(ViewIds.imageUploadPlaceholder);
            Intrinsics.checkNotNullExpressionValue(imageUploadPlaceholder, "imageUploadPlaceholder");
            // The values 0, 4 and 8 are View.VISIBLE, INVISIBLE and GONE, so the placeholder is
            // shown while the image view stays hidden but keeps its space.
            imageUploadPlaceholder.setVisibility(0);
            ImageView imageUploadImage = (ImageView) view.findViewById(ViewIds.imageUploadImage);
            Intrinsics.checkNotNullExpressionValue(imageUploadImage, "imageUploadImage");
            imageUploadImage.setVisibility(4);
            // The item passed here is always null; only the position reaches the callback.
            imageViewHolder.itemView.setOnClickListener(new PlaceholderClickListener(imageViewHolder, imageItem, position));
            return;
        }
        ImageView imageUploadPlaceholder2 = (ImageView) view.findViewById(ViewIds.imageUploadPlaceholder);
        Intrinsics.checkNotNullExpressionValue(imageUploadPlaceholder2, "imageUploadPlaceholder");
        // For a real image, the placeholder is removed from layout and the image view is shown.
        imageUploadPlaceholder2.setVisibility(8);
        ImageView imageUploadImage2 = (ImageView) view.findViewById(ViewIds.imageUploadImage);
        Intrinsics.checkNotNullExpressionValue(imageUploadImage2, "imageUploadImage");
        imageUploadImage2.setVisibility(0);
        // Using the shorter side gives the largest centred square; a 1200x800 bitmap gives an
        // 800x800 thumbnail.
        int size = Math.min(imageItem.bitmap.getWidth(), imageItem.bitmap.getHeight());
        ((ImageView) view.findViewById(ViewIds.imageUploadImage)).setImageBitmap(ThumbnailUtils.extractThumbnail(imageItem.bitmap, size, size));
        // A new listener on each bind captures the current position, so a recycled holder reports
        // its new slot.
        imageViewHolder.itemView.setOnClickListener(new ImageClickListener(imageViewHolder, imageItem, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int index) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            throw null;
        }
        // attachToRoot is false because RecyclerView adds the slot view to parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_upload_ad_image, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou…_ad_image, parent, false)");
        return new ImageViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the placeholder and caps the total at eight: 0 images give 1 slot, 5
        // give 6, and 7 give 8 with the placeholder last. With 8 or more images there is no
        // placeholder, and images past the eighth are not shown.
        return Math.min(this.images.size() + 1, 8);
    }
}
