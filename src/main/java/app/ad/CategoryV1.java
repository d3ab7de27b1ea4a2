/*
 * Maps a category record from JSON into four public fields, keeping the item count as a string.
 */
package app.ad;

import com.google.gson.annotations.SerializedName;

public class CategoryV1 {
    @SerializedName(value = "pk_i_id")
    public int id;
    @SerializedName(value = "fk_c_locale_code")
    public String localeCode;
    @SerializedName(value = "s_name")
    public String name;
    @SerializedName(value = "i_num_items")
    public String numItems;
}
