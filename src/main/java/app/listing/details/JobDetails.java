/*
 * Carries one job listing's text attributes read from JSON by Gson. Its fields are final, and the
 * no-argument constructor starts each one at an empty string. Gson builds the object through that
 * constructor and then assigns reflectively the keys present in the JSON, so missing keys keep the
 * constructor value. equals, hashCode and toString all cover the same ten fields in the same
 * order.
 */
package app.listing.details;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class JobDetails {
    @SerializedName("s_company_name")
    public final String companyName;
    @SerializedName("s_company_description")
    public final String companyDescription;
    @SerializedName("e_position_type")
    public final String positionType;
    @SerializedName("s_salary_text")
    public final String salaryText;
    @SerializedName("s_studies")
    public final String studies;
    @SerializedName("s_desired_exp")
    public final String desiredExp;
    @SerializedName("s_minimum_requirements")
    public final String minRequirements;
    @SerializedName("s_desired_requirements")
    public final String desiredRequirements;
    @SerializedName("s_contract")
    public final String contract;
    @SerializedName("e_relation")
    public final String relation;


    /**
     * The defaults set here are what remains for any key absent from the JSON. A key present with
     * JSON null is still written as null, so equals and hashCode keep their null handling.
     */
    public JobDetails() {
        companyName = "";
        this.companyDescription = "";
        this.positionType = "";
        salaryText = "";
        this.studies = "";
        this.desiredExp = "";
        this.minRequirements = "";
        this.desiredRequirements = "";
        this.contract = "";
        this.relation = "";
    }

    /**
     * Getters return fields unchanged. companyName has no getter and is read from the public
     * field.
     */
    public final String getCompanyDescription() {
        return companyDescription;
    }

    public final String getContract() {
        return contract;
    }

    public final String getDesiredExp() {
        return desiredExp;
    }

    public final String getDesiredRequirements() {
        return desiredRequirements;
    }

    public final String getMinRequirements() {
        return minRequirements;
    }

    public final String getPositionType() {
        return positionType;
    }

    public final String getRelation() {
        return relation;
    }

    public final String getSalaryText() {
        return salaryText;
    }

    public final String getStudies() {
        return studies;
    }

    @Override
    public boolean equals(Object o) {
        // The identity check returns early. null fails instanceof and is unequal, like any other
        // type.
        if (this == o) return true;
        if (!(o instanceof JobDetails)) return false;
        JobDetails that = (JobDetails) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value. Evaluation stops at the first field that differs.
        return Intrinsics.areEqual(companyName, that.companyName) &&
                Intrinsics.areEqual(companyDescription, that.companyDescription) &&
                Intrinsics.areEqual(positionType, that.positionType) &&
                Intrinsics.areEqual(salaryText, that.salaryText) &&
                Intrinsics.areEqual(studies, that.studies) &&
                Intrinsics.areEqual(desiredExp, that.desiredExp) &&
                Intrinsics.areEqual(minRequirements, that.minRequirements) &&
                Intrinsics.areEqual(desiredRequirements, that.desiredRequirements) &&
                Intrinsics.areEqual(contract, that.contract) &&
                Intrinsics.areEqual(relation, that.relation);
    }

    @Override
    public int hashCode() {
        // Combines the fields in equals order, multiplying by 31 at each step and counting null as
        // 0. For example, companyName "A" (65) and companyDescription "B" (66) give 65*31+66 =
        // 2081 after two steps. Int overflow wraps.
        int result = companyName != null ? companyName.hashCode() : 0;
        result = 31 * result + (companyDescription != null ? companyDescription.hashCode() : 0);
        result = 31 * result + (positionType != null ? positionType.hashCode() : 0);
        result = 31 * result + (salaryText != null ? salaryText.hashCode() : 0);
        result = 31 * result + (studies != null ? studies.hashCode() : 0);
        result = 31 * result + (desiredExp != null ? desiredExp.hashCode() : 0);
        result = 31 * result + (minRequirements != null ? minRequirements.hashCode() : 0);
        result = 31 * result + (desiredRequirements != null ? desiredRequirements.hashCode() : 0);
        result = 31 * result + (contract != null ? contract.hashCode() : 0);
        result = 31 * result + (relation != null ? relation.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints all ten fields in declaration order, each after a fixed label. Null values show
        // as "null".
        return "JobDetails(companyName=" + companyName + ", " +
                "companyDescription=" + companyDescription + ", " +
                "positionType=" + positionType + ", " +
                "saleryText=" + salaryText + ", " +
                "studies=" + studies + ", " +
                "desiredExp=" + desiredExp + ", " +
                "minRequirements=" + minRequirements + ", " +
                "desiredRequirements=" + desiredRequirements + ", " +
                "contract=" + contract + ", " +
                "relation=" + relation + ")";
    }
}
