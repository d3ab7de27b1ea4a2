/*
 * Holds one user's info text for a locale as read from JSON, and compares, hashes and prints by
 * user id, locale code and info. Unlike the filter and favorite types, its constructor accepts
 * nulls.
 */
package app.ad;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class LocaleInfo {
    @SerializedName(value = "fk_i_user_id")
    public final String userId;
    @SerializedName(value = "fk_c_locale_code")
    public final String localeCode;
    @SerializedName(value = "s_info")
    public final String info;

    /**
     * The parameter named id becomes userId and name becomes localeCode; nothing is checked, so
     * any field may be null.
     */
    public LocaleInfo(String id, String name, String info) {
        userId = id;
        localeCode = name;
        this.info = info;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getLocaleCode() {
        return this.localeCode;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LocaleInfo) {
                LocaleInfo localeInfo = (LocaleInfo) obj;
                if (Intrinsics.areEqual(this.userId, localeInfo.userId)) {
                    if (Intrinsics.areEqual(this.localeCode, localeInfo.localeCode)) {
                        if (Intrinsics.areEqual(this.info, localeInfo.info)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds userId, localeCode and info in that order, multiplying by 31 between them and counting
     * null as 0.
     */
    public int hashCode() {
        String str = this.userId;
        int i2 = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.localeCode;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.info;
        if (str3 != null) {
            i2 = str3.hashCode();
        }
        return hashCode2 + i2;
    }

    /**
     * The text labels userId as "id", so printed output does not match the field name.
     */
    public String toString() {
        StringBuilder startBuilder = new StringBuilder("LocaleInfo(id=");
        startBuilder.append(this.userId);
        startBuilder.append(", localeCode=");
        startBuilder.append(this.localeCode);
        startBuilder.append(", info=");
        return startBuilder.append(this.info).append(")").toString();
    }
}
