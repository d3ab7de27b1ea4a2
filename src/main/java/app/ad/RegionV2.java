/*
 * Maps a region record from JSON, keeping its id as a string, and compares, hashes and prints by
 * id and title.
 */
package app.ad;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class RegionV2 {

    /**
     * No constructor is declared, so the default one leaves both fields null until they are
     * assigned or filled from JSON.
     */
    @SerializedName(value = "pk_i_id")
    public String id;
    @SerializedName(value = "s_name")
    public String title;



    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RegionV2) {
                RegionV2 regionV2 = (RegionV2) obj;
                if (Intrinsics.areEqual(this.id, regionV2.id)) {
                    if (Intrinsics.areEqual(this.title, regionV2.title)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Returns the id hash times 31 plus the title hash, counting null as 0, so two regions with
     * both fields null hash to 0 and are equal.
     */
    public int hashCode() {
        String str = this.id;
        int i2 = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.title;
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        return hashCode + i2;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RegionV2(id=");
        sb.append(this.id);
        sb.append(", title=");
        return sb.append(this.title).append(")").toString();
    }

}
