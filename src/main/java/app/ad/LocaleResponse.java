/*
 * Reads only the en_US entry of a locale-keyed JSON object into a LocaleInfo, and bases equality,
 * hashing and text on that one value.
 */
package app.ad;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class LocaleResponse {
    /**
     * Only this key is mapped, so other locale codes in the same response are not kept.
     */
    @SerializedName(value = "en_US")
    public final LocaleInfo enUs;

    public LocaleResponse(LocaleInfo enUs) {
        this.enUs = enUs;
    }


    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LocaleResponse) {
                LocaleResponse localeResponse = (LocaleResponse) obj;
                if (Intrinsics.areEqual(this.enUs, localeResponse.enUs)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        LocaleInfo localeInfo = this.enUs;
        if (localeInfo != null) {
            return localeInfo.hashCode();
        }
        return 0;
    }

    /**
     * The text starts with "Locale(" rather than the class name.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Locale(en_US=");
        return sb.append(this.enUs).append(")").toString();
    }

}
