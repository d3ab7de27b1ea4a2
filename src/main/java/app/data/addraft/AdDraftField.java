/*
 * Holds one stored value of a draft's category field, linked to its draft by adDraftId and
 * identified by rowId. Changes go through copy or copy$default, which build new instances. The
 * mask-taking constructor and copy$default choose, bit by bit, between a passed argument and
 * either a default or the existing value.
 */
package app.data.addraft;

import java.util.Objects;

/**
 * Domain model for an ad draft category field value
 */
public final class AdDraftField {

    public final String getAdDraftId() {
        return adDraftId;
    }

    public final long getRowId() {
        return rowId;
    }

    public final long rowId;
    public final String adDraftId;
    public final String fieldId;
    public final String value;
    public final String valueName;

    public AdDraftField(long rowId, String adDraftId, String fieldId, String value, String valueName) {
        this.rowId = rowId;
        this.adDraftId = adDraftId;
        this.fieldId = fieldId;
        this.value = value;
        this.valueName = valueName;
    }

    /**
     * Leaves valueName null when only the raw value is given.
     */
    public AdDraftField(long rowId, String ad_draft_id, String fid, String value) {
        this (rowId, ad_draft_id, fid, value, null);
    }

    /**
     * The form fields' defaults: bit 1 of mask gives rowId 0, bit 16 a null valueName.
     */
    public AdDraftField(long rowId, String adDraftId, String fieldId, String value, String valueName, int mask) {
        // For example, mask 17 sets both bits, giving rowId 0 and a null valueName while the other
        // three arguments pass through unchanged.
        this((mask & 1) != 0 ? 0L : rowId, adDraftId, fieldId, value, (mask & 16) != 0 ? null : valueName);
    }

    /**
     * Each set bit of mask (1 rowId, 2 adDraftId, 4 fieldId, 8 value, 16 valueName) keeps that
     * property of field instead of the value passed.
     */
    public static AdDraftField copy$default(AdDraftField field, long rowId, String adDraftId, String fieldId, String value, String valueName, int mask) {
        // For example, mask 9 (bits 1 and 8) keeps field's rowId and value and takes adDraftId,
        // fieldId and valueName from the arguments; mask 0 takes everything from the arguments.
        return field.copy((mask & 1) != 0 ? field.rowId : rowId, (mask & 2) != 0 ? field.adDraftId : adDraftId,
                (mask & 4) != 0 ? field.fieldId : fieldId, (mask & 8) != 0 ? field.value : value,
                (mask & 16) != 0 ? field.valueName : valueName);
    }

    public final AdDraftField copy(long rowId, String adDraftId, String fieldId, String value, String valueName) {
        return new AdDraftField(rowId, adDraftId, fieldId, value, valueName);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdDraftField)) {
            return false;
        }
        AdDraftField other = (AdDraftField) o;
        return rowId == other.rowId
                && Objects.equals(adDraftId, other.adDraftId)
                && Objects.equals(fieldId, other.fieldId)
                && Objects.equals(value, other.value)
                && Objects.equals(valueName, other.valueName);
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit rowId into an int by XOR of its high and low halves; with rowId 5 and
        // every string null the result is 5 * 31^4 = 4617605.
        int result = (int) (rowId ^ rowId >>> 32);
        result = result * 31 + (adDraftId != null ? adDraftId.hashCode() : 0);
        result = result * 31 + (fieldId != null ? fieldId.hashCode() : 0);
        result = result * 31 + (value != null ? value.hashCode() : 0);
        result = result * 31 + (valueName != null ? valueName.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AdDraftField(id=" + rowId + ", adDraftId=" + adDraftId + ", fieldId=" + fieldId
                + ", value=" + value + ", valueName=" + valueName + ")";
    }
}
