/*
 * Describes a user's picture by its id, owner id and file extension as read from JSON, and
 * compares, hashes and prints by all three. Only the id has a getter; the other fields are read
 * directly.
 */
package app.ad;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class UserPicture {
    @SerializedName(value = "id")
    public final String id;
    @SerializedName(value = "user_id")
    public final String userId;
    @SerializedName(value = "pic_ext")
    public final String extension;

    /**
     * No argument is checked, so any of the three fields may be null, which equals and hashCode
     * both allow.
     */
    public UserPicture(String id, String userId, String extension) {
        this.id = id;
        this.userId = userId;
        this.extension = extension;
    }

    public final String getId() {
        return this.id;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserPicture) {
                UserPicture userPicture = (UserPicture) obj;
                if (Intrinsics.areEqual(this.id, userPicture.id)) {
                    if (Intrinsics.areEqual(this.userId, userPicture.userId)) {
                        if (Intrinsics.areEqual(this.extension, userPicture.extension)) {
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
     * Folds id, userId and extension in order, multiplying by 31 between them and using 0 for
     * null; for "1", "2" and "3" (hashes 49, 50, 51) the result is (49 * 31 + 50) * 31 + 51 =
     * 48690.
     */
    public int hashCode() {
        String str = this.id;
        int i2 = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.userId;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.extension;
        if (str3 != null) {
            i2 = str3.hashCode();
        }
        return hashCode2 + i2;
    }

    public String toString() {
        StringBuilder startBuilder = new StringBuilder("UserPicture(id=");
        startBuilder.append(this.id);
        startBuilder.append(", userId=");
        startBuilder.append(this.userId);
        startBuilder.append(", extension=");
        return startBuilder.append(this.extension).append(")").toString();
    }
}
