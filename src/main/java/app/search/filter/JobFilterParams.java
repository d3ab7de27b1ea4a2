/*
 * Holds the job search filter values, with filter_type fixed to "job" and three optional string
 * fields that start null. equals and hashCode both read all four fields, so the mutable ones take
 * part in equality and hashing.
 */
package app.search.filter;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class JobFilterParams {

    @SerializedName("filter_type")
    public final String filterType;
    @SerializedName("position_type")
    public String positionType;
    @SerializedName("relation")
    public String relation;
    @SerializedName("salary_min")
    public String salaryMin;

    /**
     * The optional fields start null and take their values only from callers or Gson.
     */
    public JobFilterParams() {
        this.filterType = "job";
        this.positionType = null;
        this.relation = null;
        this.salaryMin = null;
    }

    @Override
    public boolean equals(Object o) {
        // A fresh instance equals any other fresh one, since both hold "job" and three nulls.
        if (this != o) {
            if (o instanceof JobFilterParams) {
                JobFilterParams other = (JobFilterParams) o;
                if (Intrinsics.areEqual(this.filterType, other.filterType) && Intrinsics.areEqual(this.positionType, other.positionType) && Intrinsics.areEqual(this.relation, other.relation) && Intrinsics.areEqual(this.salaryMin, other.salaryMin)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.filterType;
        // Worked example for a fresh instance. "job".hashCode() is 105405. Times 31 gives 3267555,
        // then 101294205, then 3140120355. That last value exceeds the int range and wraps to
        // -1154846941, which is returned because salaryMin is null and adds 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.positionType;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.relation;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.salaryMin;
        return hashCode3 + (str4 != null ? str4.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Printed as FilterTypeParamsJob, in field order.
        sb.append("FilterTypeParamsJob(filterType=");
        sb.append(this.filterType);
        sb.append(", positionType=");
        sb.append(this.positionType);
        sb.append(", relation=");
        sb.append(this.relation);
        sb.append(", salaryMin=");
        sb.append(this.salaryMin);
        sb.append(")");
        return sb.toString();
    }
}
