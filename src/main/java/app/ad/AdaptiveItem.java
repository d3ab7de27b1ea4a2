/*
 * Holds an id and name read from JSON, and compares, hashes and prints by those two values only.
 */
package app.ad;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AdaptiveItem {
    @SerializedName(value = "pk_i_id")
    public final int id;
    @SerializedName(value = "s_name")
    public final String title;

    // Values are filled in when deserialized.
    public AdaptiveItem() {
        // An instance made here has id 0 and title null until deserialization fills it, so such
        // blank items are all equal to each other.
        id = 0;
        title = null;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AdaptiveItem) {
                AdaptiveItem other = (AdaptiveItem) o;
                if (id == other.id) {
                    if (Intrinsics.areEqual(title, other.title)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the id and adds the title's hash after one multiply by 31; for id 5 and a
        // null title the result is 155.
        int result = id;
        String str = title;
        result = 31 * result + (str != null ? str.hashCode() : 0);
        return result;
    }


    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("AdaptiveItem(id=");
        builder.append(id);
        builder.append(", title=");
        return builder.append(title).append(")").toString();
    }

}
