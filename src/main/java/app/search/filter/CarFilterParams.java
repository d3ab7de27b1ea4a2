/*
 * Holds the car search filter values that Gson writes under the listed JSON keys. filter_type is
 * fixed to "car" at construction, and the other ten fields start null and are set by callers.
 * Because Gson uses a no-arg constructor when one exists, fields missing from incoming JSON keep
 * these null defaults. equals and hashCode read every field, including the mutable ones.
 */
package app.search.filter;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CarFilterParams {

    /**
     * This is the only final field, and it is always "car" for an instance made by the
     * constructor. Every such instance therefore differs in equals from the job and real-estate
     * filter classes by this value as well as by type.
     */
    @SerializedName("filter_type")
    public final String filterType;
    /**
     * The boxed Integer type lets null stand for "not chosen", distinct from any real number such
     * as 0.
     */
    @SerializedName("type")
    public Integer type;
    @SerializedName("make")
    public Integer make;
    @SerializedName("model")
    public Integer model;
    @SerializedName("transmission")
    public String transmission;
    /**
     * The year and mileage bounds are kept as text. equals compares them as strings, so "2010" and
     * "02010" count as different filters even though they name the same number.
     */
    @SerializedName("year_max")
    public String yearMax;
    @SerializedName("year_min")
    public String yearMin;
    @SerializedName("mileage_min")
    public String mileageMin;
    @SerializedName("mileage_max")
    public String mileageMax;
    @SerializedName("fuel")
    public String fuel;
    @SerializedName("color")
    public String color;

    /**
     * Every optional field starts null. Setting a field and then clearing it back to null makes
     * the instance equal to a fresh one again.
     */
    public CarFilterParams() {
        this.filterType = "car";
        this.type = null;
        this.make = null;
        this.model = null;
        this.transmission = null;
        this.yearMax = null;
        this.yearMin = null;
        this.mileageMin = null;
        this.mileageMax = null;
        this.fuel = null;
        this.color = null;
    }

    @Override
    public boolean equals(Object o) {
        // Compares all eleven fields null-safely with Intrinsics.areEqual. Two fresh instances are
        // equal, since both hold "car" and ten nulls.
        if (this != o) {
            if (o instanceof CarFilterParams) {
                CarFilterParams other = (CarFilterParams) o;
                if (Intrinsics.areEqual(this.filterType, other.filterType) && Intrinsics.areEqual(this.type, other.type) && Intrinsics.areEqual(this.make, other.make) && Intrinsics.areEqual(this.model, other.model) && Intrinsics.areEqual(this.transmission, other.transmission) && Intrinsics.areEqual(this.yearMax, other.yearMax) && Intrinsics.areEqual(this.yearMin, other.yearMin) && Intrinsics.areEqual(this.mileageMin, other.mileageMin) && Intrinsics.areEqual(this.mileageMax, other.mileageMax) && Intrinsics.areEqual(this.fuel, other.fuel) && Intrinsics.areEqual(this.color, other.color)) {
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
        // Uses the 31-multiplier fold over eleven fields, in declaration order. A fresh instance
        // hashes to "car".hashCode() (98260) multiplied by 31 ten times, with int wraparound,
        // because each null adds 0. The fields are mutable, so changing one after the object is
        // stored in a hash-based collection moves its hash and the collection will no longer find
        // it.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        Integer num = this.type;
        int hashCode2 = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        Integer num2 = this.make;
        int hashCode3 = (hashCode2 + (num2 != null ? num2.hashCode() : 0)) * 31;
        Integer num3 = this.model;
        int hashCode4 = (hashCode3 + (num3 != null ? num3.hashCode() : 0)) * 31;
        String str2 = this.transmission;
        int hashCode5 = (hashCode4 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.yearMax;
        int hashCode6 = (hashCode5 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.yearMin;
        int hashCode7 = (hashCode6 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.mileageMin;
        int hashCode8 = (hashCode7 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.mileageMax;
        int hashCode9 = (hashCode8 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.fuel;
        int hashCode10 = (hashCode9 + (str7 != null ? str7.hashCode() : 0)) * 31;
        String str8 = this.color;
        return hashCode10 + (str8 != null ? str8.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed label is FilterTypeParamsCar, not the class name. The field order matches
        // the declarations.
        sb.append("FilterTypeParamsCar(filterType=");
        sb.append(this.filterType);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", make=");
        sb.append(this.make);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", transmission=");
        sb.append(this.transmission);
        sb.append(", yearMax=");
        sb.append(this.yearMax);
        sb.append(", yearMin=");
        sb.append(this.yearMin);
        sb.append(", mileageMin=");
        sb.append(this.mileageMin);
        sb.append(", mileageMax=");
        sb.append(this.mileageMax);
        sb.append(", fuel=");
        sb.append(this.fuel);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(")");
        return sb.toString();
    }
}
