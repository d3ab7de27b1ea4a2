/*
 * Wraps the single url string returned by a URL-shortening call, with equality, hashing and text
 * based on it.
 */
package app.ad;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ShortenUrlResponse {
    /**
     * Declared final with a null initializer and set by no constructor, so any non-null value must
     * come from deserialization setting the field reflectively.
     */
    @SerializedName(value = "url")
    public final String url = null;

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShortenUrlResponse) {
                ShortenUrlResponse shortenUrlResponse = (ShortenUrlResponse) obj;
                if (Intrinsics.areEqual(this.url, shortenUrlResponse.url)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * A null url hashes to 0.
     */
    public int hashCode() {
        String str = this.url;
        return str != null ? str.hashCode() : 0;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ShortenUrlResponse(url=");
        return sb.append(this.url).append(")").toString();
    }

}
