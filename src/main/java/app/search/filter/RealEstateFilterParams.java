/*
 * Holds the real-estate search filter values. filter_type is fixed to "real_estate", and fifteen
 * optional fields start null: a property type, three text min/max ranges and eight Boolean amenity
 * flags. Gson writes each field under its annotated key. equals, hashCode and toString all walk
 * the sixteen fields in declaration order, so the mutable fields affect equality and hashing.
 */
package app.search.filter;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RealEstateFilterParams {

    @SerializedName("filter_type")
    public final String filterType;
    /**
     * toString prints this field under the label "type", not "propertyType", while its JSON key is
     * property_type.
     */
    @SerializedName("property_type")
    public String propertyType;
    /**
     * The area, room and bathroom bounds are strings. Equality is textual, and nothing here checks
     * that a min is not greater than its max.
     */
    @SerializedName("sq_min")
    public String sqMin;
    @SerializedName("sq_max")
    public String sqMax;
    @SerializedName("room_min")
    public String roomMin;
    @SerializedName("room_max")
    public String roomMax;
    @SerializedName("bathroom_min")
    public String bathroomMin;
    @SerializedName("bathroom_max")
    public String bathroomMax;
    /**
     * Each amenity flag has three states. null means no preference, while TRUE and FALSE mean the
     * feature is required or excluded.
     */
    @SerializedName("heating")
    public Boolean heating;
    @SerializedName("air_condition")
    public Boolean airCondition;
    @SerializedName("elevator")
    public Boolean elevator;
    @SerializedName("terrace")
    public Boolean terrace;
    @SerializedName("parking")
    public Boolean parking;
    @SerializedName("furnished")
    public Boolean furnished;
    /**
     * new is a Java keyword, so the field is named isNew, and the annotation restores "new" as the
     * JSON key.
     */
    @SerializedName("new")
    public Boolean isNew;
    @SerializedName("by_owner")
    public Boolean byOwner;

    /**
     * Every optional field starts null, so a fresh instance has no range or amenity constraint
     * set.
     */
    public RealEstateFilterParams() {
        this.filterType = "real_estate";
        this.propertyType = null;
        this.sqMin = null;
        this.sqMax = null;
        this.roomMin = null;
        this.roomMax = null;
        this.bathroomMin = null;
        this.bathroomMax = null;
        this.heating = null;
        this.airCondition = null;
        this.elevator = null;
        this.terrace = null;
        this.parking = null;
        this.furnished = null;
        this.isNew = null;
        this.byOwner = null;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof RealEstateFilterParams) {
                RealEstateFilterParams other = (RealEstateFilterParams) o;
                // Compares all sixteen fields null-safely. A flag left null is not equal to one
                // set to FALSE, so an unset filter and an explicit "no" are different values.
                if (Intrinsics.areEqual(this.filterType, other.filterType) && Intrinsics.areEqual(this.propertyType, other.propertyType) && Intrinsics.areEqual(this.sqMin, other.sqMin) && Intrinsics.areEqual(this.sqMax, other.sqMax) && Intrinsics.areEqual(this.roomMin, other.roomMin) && Intrinsics.areEqual(this.roomMax, other.roomMax) && Intrinsics.areEqual(this.bathroomMin, other.bathroomMin) && Intrinsics.areEqual(this.bathroomMax, other.bathroomMax) && Intrinsics.areEqual(this.heating, other.heating) && Intrinsics.areEqual(this.airCondition, other.airCondition) && Intrinsics.areEqual(this.elevator, other.elevator) && Intrinsics.areEqual(this.terrace, other.terrace) && Intrinsics.areEqual(this.parking, other.parking) && Intrinsics.areEqual(this.furnished, other.furnished) && Intrinsics.areEqual(this.isNew, other.isNew) && Intrinsics.areEqual(this.byOwner, other.byOwner)) {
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
        // Uses the same fold, h = (h + fieldHash) * 31, over sixteen fields, with int wraparound
        // and no multiply after the last field.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.propertyType;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.sqMin;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.sqMax;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.roomMin;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.roomMax;
        int hashCode6 = (hashCode5 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.bathroomMin;
        int hashCode7 = (hashCode6 + (str7 != null ? str7.hashCode() : 0)) * 31;
        String str8 = this.bathroomMax;
        int hashCode8 = (hashCode7 + (str8 != null ? str8.hashCode() : 0)) * 31;
        Boolean bool = this.heating;
        // Boolean.hashCode gives 1231 for TRUE and 1237 for FALSE, and the guard gives 0 for null.
        // At this step, heating therefore adds 1231, 1237 or 0, so its three states usually hash
        // differently.
        int hashCode9 = (hashCode8 + (bool != null ? bool.hashCode() : 0)) * 31;
        Boolean bool2 = this.airCondition;
        int hashCode10 = (hashCode9 + (bool2 != null ? bool2.hashCode() : 0)) * 31;
        Boolean bool3 = this.elevator;
        int hashCode11 = (hashCode10 + (bool3 != null ? bool3.hashCode() : 0)) * 31;
        Boolean bool4 = this.terrace;
        int hashCode12 = (hashCode11 + (bool4 != null ? bool4.hashCode() : 0)) * 31;
        Boolean bool5 = this.parking;
        int hashCode13 = (hashCode12 + (bool5 != null ? bool5.hashCode() : 0)) * 31;
        Boolean bool6 = this.furnished;
        int hashCode14 = (hashCode13 + (bool6 != null ? bool6.hashCode() : 0)) * 31;
        Boolean bool7 = this.isNew;
        int hashCode15 = (hashCode14 + (bool7 != null ? bool7.hashCode() : 0)) * 31;
        Boolean bool8 = this.byOwner;
        return hashCode15 + (bool8 != null ? bool8.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed label is FilterTypeParamsHouse, not the class name, and propertyType appears
        // as "type". Keep both in mind when matching log output to this class.
        sb.append("FilterTypeParamsHouse(filterType=");
        sb.append(this.filterType);
        sb.append(", type=");
        sb.append(this.propertyType);
        sb.append(", sqMin=");
        sb.append(this.sqMin);
        sb.append(", sqMax=");
        sb.append(this.sqMax);
        sb.append(", roomMin=");
        sb.append(this.roomMin);
        sb.append(", roomMax=");
        sb.append(this.roomMax);
        sb.append(", bathroomMin=");
        sb.append(this.bathroomMin);
        sb.append(", bathroomMax=");
        sb.append(this.bathroomMax);
        sb.append(", heating=");
        sb.append(this.heating);
        sb.append(", airCondition=");
        sb.append(this.airCondition);
        sb.append(", elevator=");
        sb.append(this.elevator);
        sb.append(", terrace=");
        sb.append(this.terrace);
        sb.append(", parking=");
        sb.append(this.parking);
        sb.append(", furnished=");
        sb.append(this.furnished);
        sb.append(", isNew=");
        sb.append(this.isNew);
        sb.append(", byOwner=");
        sb.append(this.byOwner);
        sb.append(")");
        return sb.toString();
    }
}
