/*
 * Holds the nine string values of a registration request and gives them to callers in two forms:
 * as Gson-annotated fields for JSON, and as a key/value map from toMap. Both forms use the same
 * wire keys. The constructor rejects any null argument before storing anything, so an instance it
 * builds carries no null field. equals, hashCode and toString all cover the same nine fields in
 * declaration order, which gives instances value semantics.
 */
package app.classifieds.upload;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every field is final and public. An instance cannot change after construction, so its hash stays
 * stable when it is used as a map key or set element.
 */
public final class RegisterRequest {

    @SerializedName("s_name")
    public final String name;
    @SerializedName("s_email")
    public final String email;
    @SerializedName("s_password")
    public final String password;
    @SerializedName("b_enabled")
    public final String enabled;
    @SerializedName("b_active")
    public final String active;
    @SerializedName("s_access_ip")
    public final String ipAddress;
    @SerializedName("b_company")
    public final String isCompany;
    @SerializedName("s_website")
    public final String website;
    @SerializedName("s_username")
    public final String username;

    /**
     * Arguments are checked in parameter order, and the first null one ends construction. Its name
     * is passed to Intrinsics.checkNotNullParameter, which throws a NullPointerException. No field
     * is assigned until all nine checks pass.
     */
    public RegisterRequest(String name, String email, String password, String enabled, String active, String ipAddress, String isCompany, String website, String username) {
        if (name == null) {
            Intrinsics.checkNotNullParameter(name, "name");
            // This line is reached only if the check above returns normally. Throwing null itself
            // raises a NullPointerException, so a null argument can never get past this branch
            // either way.
            throw null;
        }
        if (email == null) {
            Intrinsics.checkNotNullParameter(email, "email");
            throw null;
        }
        if (password == null) {
            Intrinsics.checkNotNullParameter(password, "password");
            throw null;
        }
        if (enabled == null) {
            Intrinsics.checkNotNullParameter(enabled, "enabled");
            throw null;
        }
        if (active == null) {
            Intrinsics.checkNotNullParameter(active, "active");
            throw null;
        }
        if (ipAddress == null) {
            Intrinsics.checkNotNullParameter(ipAddress, "ipAddress");
            throw null;
        }
        if (isCompany == null) {
            Intrinsics.checkNotNullParameter(isCompany, "isCompany");
            throw null;
        }
        if (website == null) {
            Intrinsics.checkNotNullParameter(website, "website");
            throw null;
        }
        if (username == null) {
            Intrinsics.checkNotNullParameter(username, "username");
            throw null;
        }
        // These assignments are reached only after all nine checks, so the final fields always
        // receive non-null strings on this path.
        this.name = name;
        this.email = email;
        this.password = password;
        this.enabled = enabled;
        this.active = active;
        this.ipAddress = ipAddress;
        this.isCompany = isCompany;
        this.website = website;
        this.username = username;
    }

    public final Map<String, String> toMap() {
        return MapsKt.mapOf(new Pair("s_name", this.name), new Pair("s_email", this.email), new Pair("s_password", this.password), new Pair("b_enabled", this.enabled), new Pair("b_active", this.active), new Pair("s_access_ip", this.ipAddress), new Pair("b_company", this.isCompany), new Pair("s_website", this.website), new Pair("s_username", this.username));
    }

    @Override
    public boolean equals(Object o) {
        // Identity returns true at once. Otherwise a non-RegisterRequest, including null, fails
        // the instanceof test and returns false. Intrinsics.areEqual compares each field
        // null-safely, and the && chain stops at the first mismatch, so cheap differences near the
        // front end the comparison early.
        if (this != o) {
            if (o instanceof RegisterRequest) {
                RegisterRequest other = (RegisterRequest) o;
                if (Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.email, other.email) && Intrinsics.areEqual(this.password, other.password) && Intrinsics.areEqual(this.enabled, other.enabled) && Intrinsics.areEqual(this.active, other.active) && Intrinsics.areEqual(this.ipAddress, other.ipAddress) && Intrinsics.areEqual(this.isCompany, other.isCompany) && Intrinsics.areEqual(this.website, other.website) && Intrinsics.areEqual(this.username, other.username)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.name;
        // Folds the fields in declaration order as h = (h + fieldHash) * 31, with no multiply
        // after the last field, and int overflow simply wraps. The null guards yield 0 for a
        // missing field. With the constructor's checks, that case arises only if a field was set
        // some other way.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.email;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.password;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.enabled;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.active;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.ipAddress;
        int hashCode6 = (hashCode5 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.isCompany;
        int hashCode7 = (hashCode6 + (str7 != null ? str7.hashCode() : 0)) * 31;
        String str8 = this.website;
        int hashCode8 = (hashCode7 + (str8 != null ? str8.hashCode() : 0)) * 31;
        String str9 = this.username;
        return hashCode8 + (str9 != null ? str9.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed label is "Register(", not the class name, so searching logs for
        // RegisterRequest will not find these lines. Fields appear in declaration order, with the
        // raw string values as stored.
        sb.append("Register(name=");
        sb.append(this.name);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", enabled=");
        sb.append(this.enabled);
        sb.append(", active=");
        sb.append(this.active);
        sb.append(", ipAddress=");
        sb.append(this.ipAddress);
        sb.append(", isCompany=");
        sb.append(this.isCompany);
        sb.append(", website=");
        sb.append(this.website);
        sb.append(", username=");
        sb.append(this.username);
        sb.append(")");
        return sb.toString();
    }
}
