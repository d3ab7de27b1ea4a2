/*
 * Forwards a click on a filled image slot to the adapter's onImageClicked callback, passing the
 * slot position captured at bind time; the image item argument is not kept.
 */
package app.upload.adapters;

import android.view.View;

public final class ImageClickListener implements View.OnClickListener {
    public final ImageUploadAdapter.ImageViewHolder holder;
    public final int position;

    @Override
    public final void onClick(View view) {
        this.holder.adapter.onImageClicked.invoke(Integer.valueOf(this.position));
    }

    public ImageClickListener(ImageUploadAdapter.ImageViewHolder holder, ImageUploadAdapter.ImageItem imageItem, int position) {
        this.holder = holder;
        this.position = position;
    }
}
