/*
 * Row model for the listing: a row is either an ad or a Google ad slot. Both kinds define value
 * equality, which ListingDiffCallback relies on to match and compare rows between lists.
 */
package ad.listing;

import app.ad.Ad;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public abstract class ListingItem {
    public ListingItem() {
    }

    /**
     * Equality and hash delegate to the wrapped Ad, so two rows for equal ads are equal.
     */
    public static final class AdListingItem extends ListingItem {
        @NotNull
        public final Ad ad;

        public AdListingItem(@NotNull Ad ad) {
            this.ad = ad;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this != obj) {
                if (obj instanceof AdListingItem) {
                    AdListingItem adListingItem = (AdListingItem) obj;
                    if (Intrinsics.areEqual(this.ad, adListingItem.ad)) {
                        return true;
                    }
                }
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            Ad ad = this.ad;
            return ad != null ? ad.hashCode() : 0;
        }

        @NotNull
        @Override
        public String toString() {
            return "Listing(ad=" + this.ad + ")";
        }
    }

    /**
     * Placeholder for a Google ad between listings, made by ListingDataSource.loadPage for its
     * page. Its position is the listing offset, 10 times k, and its categoryId comes from the
     * search filter.
     */
    public static final class GoogleAdItem extends ListingItem {
        public final int page;
        public final int position;

        @Nullable
        public final Integer categoryId;

        /**
         * Mutable: the ad listeners set it to true once their ad loads, and since it takes part in
         * equals and hashCode, the item's hash changes with it.
         */
        public boolean loaded;

        public final boolean isLoaded() {
            return this.loaded;
        }

        // bit 8 of mask replaces loaded with its default, false
        public GoogleAdItem(int page, int position, @Nullable Integer categoryId, boolean loaded, int mask) {
            // For example, mask 8 gives false whatever loaded was passed, and mask 0 keeps the
            // argument.
            loaded = (mask & 8) != 0 ? false : loaded;
            this.page = page;
            this.position = position;
            this.categoryId = categoryId;
            this.loaded = loaded;
        }

        @NotNull
        @Override
        public String toString() {
            return "GoogleAd(page=" + this.page + ", position=" + this.position + ", categoryId=" + this.categoryId + ", loaded=" + this.loaded + ")";
        }

        @Override
        public int hashCode() {
            // Combines page, position, categoryId (0 when null) and loaded with multiplier 31,
            // matching the fields equals compares.
            int result = (this.page * 31 + this.position) * 31;
            Integer categoryId = this.categoryId;
            result = (result + (categoryId != null ? categoryId.hashCode() : 0)) * 31;
            return result + (this.loaded ? 1 : 0);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (other instanceof GoogleAdItem) {
                    GoogleAdItem item = (GoogleAdItem) other;
                    if (this.page == item.page
                            && this.position == item.position
                            && Intrinsics.areEqual(this.categoryId, item.categoryId)
                            && this.loaded == item.loaded) {
                        return true;
                    }
                }
                return false;
            }

            return true;
        }
    }
}
