/*
 * Holds one image attached to a draft: the owning draft id, its own row id, the image uri and an
 * int position. Instances never change and compare by all four fields.
 */
package app.data.addraft;

import java.util.Objects;

/**
 * Domain model for an ad draft image
 */
public final class AdDraftImage {
    public final String adDraftId;
    public final long rowId;

    public final String uri;

    /**
     * Counted in equals and hashCode like the other fields, so the same uri at two positions gives
     * two distinct images.
     */
    public final int position;

    public AdDraftImage(long rowId, String adDraftId, String uri, int position) {
        this.rowId = rowId;
        this.adDraftId = adDraftId;
        this.uri = uri;
        this.position = position;
    }

    public final String getAdDraftId() {
        return adDraftId;
    }

    public final long getRowId() {
        return rowId;
    }

    public final int getPosition() {
        return position;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdDraftImage)) {
            return false;
        }
        AdDraftImage other = (AdDraftImage) o;
        return rowId == other.rowId
                && Objects.equals(adDraftId, other.adDraftId)
                && Objects.equals(uri, other.uri)
                && position == other.position;
    }

    @Override
    public int hashCode() {
        int result = (int) (rowId ^ rowId >>> 32);
        result = result * 31 + (adDraftId != null ? adDraftId.hashCode() : 0);
        result = result * 31 + (uri != null ? uri.hashCode() : 0);
        // With rowId 1, both strings null and position 2, the steps give 1, 31, 961 and then 961 *
        // 31 + 2 = 29793.
        return result * 31 + position;
    }

    @Override
    public String toString() {
        return "AdDraftImage(id=" + rowId + ", adDraftId=" + adDraftId + ", uri=" + uri
                + ", position=" + position + ")";
    }
}
