/*
 * DiffUtil item callback for listing rows: ad rows match by itemId and Google slots by full
 * equality, while content comparison uses equals for both kinds.
 */
package ad.listing;

import org.jetbrains.annotations.NotNull;

import androidx.recyclerview.widget.DiffUtil;

public final class ListingDiffCallback extends DiffUtil.ItemCallback<ListingItem> {
    @Override
    public boolean areItemsTheSame(@NotNull ListingItem oldItem, @NotNull ListingItem newItem) {
        boolean oldItemIsAd = oldItem instanceof ListingItem.AdListingItem;
        boolean areItemsTheSame;
        if (oldItemIsAd && newItem instanceof ListingItem.AdListingItem) {
            // Matching only on itemId lets an ad whose other fields changed keep its row, with
            // areContentsTheSame deciding whether it is rebound.
            areItemsTheSame = ((ListingItem.AdListingItem) oldItem).ad.itemId == ((ListingItem.AdListingItem) newItem).ad.itemId;
        } else if (oldItem instanceof ListingItem.GoogleAdItem && newItem instanceof ListingItem.GoogleAdItem) {
            // Because loaded takes part in equality, a slot that became loaded counts as a
            // different item; rows of different kinds never match.
            areItemsTheSame = oldItem.equals(newItem);
        } else {
            areItemsTheSame = false;
        }

        return areItemsTheSame;
    }

    /**
     * Equality, so a new but equal instance of an unchanged ad or slot is not rebound.
     */
    @Override
    public boolean areContentsTheSame(@NotNull ListingItem oldItem, @NotNull ListingItem newItem) {
        return oldItem.equals(newItem);
    }
}
