/*
 * Carries a list of ads from the JSON key items with an optional alert string, compared, hashed
 * and printed by both fields.
 */
package app.ad;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class Ads {
    @SerializedName(value = "items")
    public List<Ad> ads;
    @SerializedName(value = "alert")
    public String alert;

    public Ads() {
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Ads) {
                Ads other = (Ads)o;
                if (Intrinsics.areEqual(ads, other.ads)) {
                    if (Intrinsics.areEqual(alert, other.alert)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Multiplies the list's hash by 31 and adds the alert's hash, counting either null as 0, so an
     * instance with both fields null hashes to 0.
     */
    public int hashCode() {
        List<Ad> list = ads;
        int result = (list != null ? list.hashCode() : 0) * 31;
        String s = alert;
        result += s != null ? s.hashCode() : 0;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("Ads(ads=");
        builder.append(ads);
        builder.append(", alert=");
        return builder.append(alert).append(")").toString();
    }

}
