/*
 * Maps a category record from JSON with a nullable parent id, ordering, expiry, flag and count
 * fields, and offers a display title with one escaped entity undone. Equality, hashing and text
 * cover all ten fields, so a change in a count or flag alone makes two records unequal.
 */
package app.ad;

import app.db.AppUtilsKt;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryV2 {
    @SerializedName(value = "pk_i_id")
    public int id;
    /**
     * Boxed so that a missing or null parent id stays null rather than becoming 0; equals and
     * hashCode both handle the null.
     */
    @SerializedName(value = "fk_i_parent_id")
    public Integer parentId;
    @SerializedName(value = "i_expiration_days")
    public int expDays;
    @SerializedName(value = "i_position")
    public int position;
    /**
     * Stored as an int rather than a boolean, so equality compares the raw number read from JSON.
     */
    @SerializedName(value = "b_enabled")
    public int enabled;
    @SerializedName(value = "b_price_enabled")
    public int priceEnabled;
    @SerializedName(value = "s_name")
    public String title;
    @SerializedName(value = "s_description")
    public String description;
    @SerializedName(value = "s_slug")
    public String slug;
    @SerializedName(value = "i_num_items")
    public int numItems;

    /**
     * Turns "&amp;" back into "&" for display. Only this one entity is decoded; others such as
     * "&lt;" stay as they are.
     */
    public final String getUnescapedTitle() {
        return AppUtilsKt.replace(title, "&amp;", "&", false);
    }


    /**
     * Checks the fields in declaration order and returns false at the first mismatch; parentId,
     * title, description and slug use a null-safe comparison, the rest plain int equality.
     */
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CategoryV2) {
                CategoryV2 other = (CategoryV2)o;
                if (id == other.id) {
                    if (Intrinsics.areEqual(parentId, other.parentId)) {
                        if (expDays == other.expDays) {
                            if (position == other.position) {
                                if (enabled == other.enabled) {
                                    if (priceEnabled == other.priceEnabled) {
                                        if (Intrinsics.areEqual(title, other.title)) {
                                            if (Intrinsics.areEqual(description, other.description)) {
                                                if (Intrinsics.areEqual(slug, other.slug)) {
                                                    if (numItems == other.numItems) {
                                                        return true;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the ten fields in declaration order, multiplying by 31 before each next value and
     * counting a null parentId, title, description or slug as 0. With every field 0 or null except
     * numItems = 3 the result is 3, and large values wrap on int overflow without error.
     */
    public int hashCode() {
        int result = id;
        Integer num = parentId;
        result = 31 * (31 * (31 * (31 * (31 * (result * 31 + (num != null ? num.hashCode() : 0)) +
                this.expDays) + this.position) + this.enabled) + this.priceEnabled);
        String str = title;
        result = (result + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = description;
        result = (result + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = slug;
        return (result + (str3 != null ? str3.hashCode() : 0)) * 31 + numItems;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("CategoryV2(id=");
        builder.append(id);
        builder.append(", parentId=");
        builder.append(parentId);
        builder.append(", expDays=");
        builder.append(expDays);
        builder.append(", position=");
        builder.append(position);
        builder.append(", enabled=");
        builder.append(enabled);
        builder.append(", priceEnabled=");
        builder.append(priceEnabled);
        builder.append(", title=");
        builder.append(title);
        builder.append(", description=");
        builder.append(description);
        builder.append(", slug=");
        builder.append(slug);
        builder.append(", numItems=");
        builder.append(numItems);
        builder.append(")");
        return builder.toString();
    }
}
