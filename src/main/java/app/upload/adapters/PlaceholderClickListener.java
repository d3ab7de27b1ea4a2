/*
 * Forwards a click on the empty placeholder slot to the adapter's onPlaceholderClicked callback
 * with the slot position captured at bind time; the item argument is ignored.
 */
package app.upload.adapters;

import android.view.View;

public final class PlaceholderClickListener implements View.OnClickListener {
    public final ImageUploadAdapter.ImageViewHolder holder;
    public final int position;

    @Override
    public final void onClick(View view) {
        this.holder.adapter.onPlaceholderClicked.invoke(Integer.valueOf(this.position));
    }

    public PlaceholderClickListener(ImageUploadAdapter.ImageViewHolder holder, ImageUploadAdapter.ImageItem imageItem, int position) {
        this.holder = holder;
        this.position = position;
    }
}
