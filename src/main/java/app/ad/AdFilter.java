/*
 * Holds one ad search filter as six non-null strings and turns part of it into request parameters.
 * The main constructor rejects nulls. The masked constructor swaps chosen arguments for empty
 * strings before delegating to it, and the no-argument constructor uses that mask to build an
 * all-empty filter. toMap sends only four fields; the two display names serve getters, equality
 * and text. Equality and hashing cover all six fields, so filters differing only in a display name
 * are unequal.
 */
package app.ad;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import java.util.Map;

public final class AdFilter implements Serializable {
    public final String region;
    public final String regionName;
    public final String category;
    public final String categoryName;
    public final String query;
    public final String country;

    public AdFilter(String region, String regionName, String category, String categoryName, String query, String country) {
        Intrinsics.checkParameterIsNotNull(region, "region");
        Intrinsics.checkParameterIsNotNull(regionName, "regionName");
        Intrinsics.checkParameterIsNotNull(category, "category");
        Intrinsics.checkParameterIsNotNull(categoryName, "categoryName");
        Intrinsics.checkParameterIsNotNull(query, "query");
        Intrinsics.checkParameterIsNotNull(country, "country");
        this.region = region;
        this.regionName = regionName;
        this.category = category;
        this.categoryName = categoryName;
        this.query = query;
        this.country = country;
    }

    /**
     * Builds a four-entry read-only map that leaves out regionName and categoryName and sends
     * query under the key itemName, so readers of the map must look for itemName, not query.
     */
    public final Map<String, String> toMap() {
        Pair[] pairArr = new Pair[4];
        String str = this.region;
        pairArr[0] = new Pair("region", str);
        String str2 = this.category;
        pairArr[1] = new Pair("category", str2);
        String str3 = this.query;
        pairArr[2] = new Pair("itemName", str3);
        String str4 = this.country;
        pairArr[3] = new Pair("country", str4);

        return MapsKt.mapOf(pairArr);
    }

    /**
     * Mask 63 is binary 111111, setting all six bits, so every field becomes an empty string and
     * the null placeholders never reach the null checks.
     */
    public AdFilter() {
        this(null, null, null, null, null, null, 63);
    }

    /**
     * Bit values 1, 2, 4, 8, 16 and 32 stand for the six parameters in order; a set bit replaces
     * that argument with an empty string, so i2 = 5 blanks region and category and keeps the rest.
     * An argument whose bit is clear passes through, so a null there still fails the main
     * constructor's check.
     */
    public AdFilter(
            String str,
            String str2,
            String str3,
            String str4,
            String str5,
            String str6,
            int i2
    ) {
        this(
                (i2 & 1) != 0 ? "" : str,
                (i2 & 2) != 0 ? "" : str2,
                (i2 & 4) != 0 ? "" : str3,
                (i2 & 8) != 0 ? "" : str4,
                (i2 & 16) != 0 ? "" : str5,
                (i2 & 32) != 0 ? "" : str6
        );
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final String getQuery() {
        return this.query;
    }

    public final String getRegionName() {
        return this.regionName;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AdFilter) {
                AdFilter adFilter = (AdFilter) obj;
                if (Intrinsics.areEqual(this.region, adFilter.region)
                        && Intrinsics.areEqual(this.regionName, adFilter.regionName)
                        && Intrinsics.areEqual(this.category, adFilter.category)
                        && Intrinsics.areEqual(this.categoryName, adFilter.categoryName)
                        && Intrinsics.areEqual(this.query, adFilter.query)
                        && Intrinsics.areEqual(this.country, adFilter.country)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the six strings in declaration order, multiplying the running value by 31 before
     * adding each next hash and counting null as 0; int overflow wraps silently.
     */
    public int hashCode() {
        String str = this.region;
        int i2 = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.regionName;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.category;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.categoryName;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.query;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.country;
        if (str6 != null) {
            i2 = str6.hashCode();
        }
        return hashCode5 + i2;
    }

    public String toString() {
        StringBuilder startBuilder = new StringBuilder("AdFilter(region=");
        startBuilder.append(this.region);
        startBuilder.append(", regionName=");
        startBuilder.append(this.regionName);
        startBuilder.append(", category=");
        startBuilder.append(this.category);
        startBuilder.append(", categoryName=");
        startBuilder.append(this.categoryName);
        startBuilder.append(", query=");
        startBuilder.append(this.query);
        startBuilder.append(", country=");
        return startBuilder.append(this.country).append(")").toString();
    }
}
