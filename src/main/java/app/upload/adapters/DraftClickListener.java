/*
 * Shared click handler for a draft row; the holder supplies both callbacks, and the adapter is
 * reached through the row's parent RecyclerView.
 */
package app.upload.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.data.AdDraftWithImagesAndFields;

/**
 * A draft row's two clicks, chosen by id: 0 the delete button, 1 the row. Delete takes the draft
 * out of the adapter's own list and tells the delete callback whether that was the last one; a row
 * tap hands the draft to the select callback.
 */
public final class DraftClickListener implements View.OnClickListener {
    public final int id;
    public final DraftAdapter.DraftViewHolder holder;
    public final AdDraftWithImagesAndFields draft;

    public DraftClickListener(int id, DraftAdapter.DraftViewHolder holder, AdDraftWithImagesAndFields draft) {
        this.id = id;
        this.holder = holder;
        this.draft = draft;
    }

    @Override
    public final void onClick(View view) {
        // Any id other than 1 is treated as delete.
        if (id == 1) {
            holder.selectListener.invoke(draft);
            return;
        }
        // The item view must still be attached, since the adapter is found through its parent.
        DraftAdapter adapter = (DraftAdapter) ((RecyclerView) holder.itemView.getParent()).getAdapter();
        adapter.drafts.remove(draft);
        adapter.notifyDataSetChanged();
        // The empty flag is read after removal, so deleting the only draft passes true.
        holder.deleteListener.invoke(draft, Boolean.valueOf(adapter.drafts.isEmpty()));
    }
}
