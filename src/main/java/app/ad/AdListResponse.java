/*
 * Wraps the list of ads read from the JSON key items, with equality, hashing and text built from
 * that one list.
 */
package app.ad;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class AdListResponse {
    @SerializedName(value = "items")
    public List<Ad> items;

    public AdListResponse() {
    }

    /**
     * Two responses are equal when both lists are null or when List.equals finds the same elements
     * in the same order.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AdListResponse) {
                AdListResponse adListResponse = (AdListResponse) obj;
                if (Intrinsics.areEqual(this.items, adListResponse.items)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * A null list hashes to 0.
     */
    public int hashCode() {
        List<Ad> list = this.items;
        return list != null ? list.hashCode() : 0;
    }

    public String toString() {
        StringBuilder startBuilder = new StringBuilder("AdListResponse(items=");
        return startBuilder.append(this.items).append(")").toString();
    }
}
