/*
 * Holds one vehicle's attributes as Gson fills them from a JSON object, each field bound to the
 * key named in its @SerializedName, and gives value-based equality, hashing and a readable dump.
 * Fields are public and mutable, so callers may read or overwrite them directly as well as through
 * the getters, which hand back the stored value unchanged. equals, hashCode and toString walk the
 * same 21 fields, which keeps equal objects hashing alike. A field added to the class has to be
 * added to all three to keep that true.
 */
package app.listing.details;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/***
 * Represents car details
 */
public final class CarDetails {
    /**
     * Gson matches the JSON key given in the annotation, not the Java field name, so renaming a
     * field leaves the mapping unchanged while editing the annotation string changes which key is
     * read. Since there is no explicit constructor, a key absent from the JSON leaves its field
     * null.
     */
    @SerializedName("make")
    public String make;
    /**
     * The id fields are Integer, so Gson must find a number (or numeric text) under these keys.
     * The String fields instead keep whatever number, boolean or text arrives, in its text form.
     */
    @SerializedName("fk_i_make_id")
    public Integer makeId;
    @SerializedName("model")
    public String model;
    @SerializedName("fk_i_model_id")
    public Integer modelId;
    @SerializedName("type")
    public String vehicleType;
    @SerializedName("fk_vehicle_type_id")
    public Integer vehicleTypeId;
    @SerializedName("i_year")
    public String year;
    @SerializedName("e_color")
    public String color;
    @SerializedName("i_mileage")
    public String mileage;
    @SerializedName("e_fuel")
    public String fuel;
    @SerializedName("e_transmission")
    public String transmission;
    @SerializedName("i_engine_size")
    public String engineSize;
    @SerializedName("e_power_unit")
    public String powerUnit;
    @SerializedName("i_power")
    public String power;
    @SerializedName("i_gears")
    public String gears;
    @SerializedName("i_num_airbags")
    public String numAirbags;
    @SerializedName("i_seats")
    public String seats;
    @SerializedName("i_doors")
    public String doors;
    /**
     * Held as the received text rather than a boolean, so any test on it is a string comparison
     * made by the caller.
     */
    @SerializedName("b_new")
    public String isNew;
    @SerializedName("b_warranty")
    public String warranty;
    @SerializedName("e_seller")
    public String seller;

    /**
     * Each getter returns the stored reference, which is null when the key was absent. makeId,
     * modelId, vehicleTypeId, power and numAirbags have no getter and are read from the public
     * fields.
     */
    public final String getMake() {
        return make;
    }

    public final String getMileage() {
        return mileage;
    }

    public final String getModel() {
        return model;
    }

    public final String getPowerUnit() {
        return powerUnit;
    }

    public final String getSeats() {
        return seats;
    }

    public final String getSeller() {
        return seller;
    }

    public final String getTransmission() {
        return transmission;
    }

    public final String getVehicleType() {
        return vehicleType;
    }

    public final String getWarranty() {
        return warranty;
    }

    public final String getYear() {
        return year;
    }

    /**
     * Named like a boolean test but returns the stored String, possibly null.
     */
    public final String isNew() {
        return isNew;
    }

    public final String getColor() {
        return color;
    }

    public final String getDoors() {
        return doors;
    }

    public final String getEngineSize() {
        return engineSize;
    }

    public final String getFuel() {
        return fuel;
    }

    public final String getGears() {
        return gears;
    }

    @Override
    public boolean equals(Object o) {
        // The identity check returns early. A null argument fails instanceof and so compares
        // unequal, as does any other type.
        if (this == o) return true;
        if (!(o instanceof CarDetails)) return false;
        CarDetails that = (CarDetails) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value. A field that is null on one side and set on the other therefore makes the objects
        // unequal. The && chain stops at the first differing field.
        return Intrinsics.areEqual(make, that.make) &&
                Intrinsics.areEqual(makeId, that.makeId) &&
                Intrinsics.areEqual(model, that.model) &&
                Intrinsics.areEqual(modelId, that.modelId) &&
                Intrinsics.areEqual(vehicleType, that.vehicleType) &&
                Intrinsics.areEqual(vehicleTypeId, that.vehicleTypeId) &&
                Intrinsics.areEqual(year, that.year) &&
                Intrinsics.areEqual(color, that.color) &&
                Intrinsics.areEqual(mileage, that.mileage) &&
                Intrinsics.areEqual(fuel, that.fuel) &&
                Intrinsics.areEqual(transmission, that.transmission) &&
                Intrinsics.areEqual(engineSize, that.engineSize) &&
                Intrinsics.areEqual(powerUnit, that.powerUnit) &&
                Intrinsics.areEqual(power, that.power) &&
                Intrinsics.areEqual(gears, that.gears) &&
                Intrinsics.areEqual(numAirbags, that.numAirbags) &&
                Intrinsics.areEqual(seats, that.seats) &&
                Intrinsics.areEqual(doors, that.doors) &&
                Intrinsics.areEqual(isNew, that.isNew) &&
                Intrinsics.areEqual(warranty, that.warranty) &&
                Intrinsics.areEqual(seller, that.seller);
    }

    @Override
    public int hashCode() {
        // Folds each field's hash in declaration order, multiplying the running total by 31 and
        // counting null as 0. For example, make "A" (hash 65) then makeId 1 gives 65*31+1 = 2016
        // after two steps. Later fields continue the same way, and int overflow simply wraps.
        int result = make != null ? make.hashCode() : 0;
        result = 31 * result + (makeId != null ? makeId.hashCode() : 0);
        result = 31 * result + (model != null ? model.hashCode() : 0);
        result = 31 * result + (modelId != null ? modelId.hashCode() : 0);
        result = 31 * result + (vehicleType != null ? vehicleType.hashCode() : 0);
        result = 31 * result + (vehicleTypeId != null ? vehicleTypeId.hashCode() : 0);
        result = 31 * result + (year != null ? year.hashCode() : 0);
        result = 31 * result + (color != null ? color.hashCode() : 0);
        result = 31 * result + (mileage != null ? mileage.hashCode() : 0);
        result = 31 * result + (fuel != null ? fuel.hashCode() : 0);
        result = 31 * result + (transmission != null ? transmission.hashCode() : 0);
        result = 31 * result + (engineSize != null ? engineSize.hashCode() : 0);
        result = 31 * result + (powerUnit != null ? powerUnit.hashCode() : 0);
        result = 31 * result + (power != null ? power.hashCode() : 0);
        result = 31 * result + (gears != null ? gears.hashCode() : 0);
        result = 31 * result + (numAirbags != null ? numAirbags.hashCode() : 0);
        result = 31 * result + (seats != null ? seats.hashCode() : 0);
        result = 31 * result + (doors != null ? doors.hashCode() : 0);
        result = 31 * result + (isNew != null ? isNew.hashCode() : 0);
        result = 31 * result + (warranty != null ? warranty.hashCode() : 0);
        result = 31 * result + (seller != null ? seller.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // String concatenation prints null fields as "null". Every field appears in declaration
        // order after its fixed label.
        return "CarDetails(manuFacturer=" + make + ", " +
                "makeId=" + makeId + ", " +
                "model=" + model + ", " +
                "modelId=" + modelId + ", " +
                "vehicleType=" + vehicleType + ", " +
                "vehicleTypeId=" + vehicleTypeId + ", " +
                "year=" + year + ", " +
                "color=" + color + ", " +
                "milage=" + mileage + ", " +
                "fuel=" + fuel + ", " +
                "transmission=" + transmission + ", " +
                "engineSize=" + engineSize + ", " +
                "powerUnit=" + powerUnit + ", " +
                "power=" + power + ", " +
                "gears=" + gears + ", " +
                "numAirbags=" + numAirbags + ", " +
                "seats=" + seats + ", " +
                "doors=" + doors + ", " +
                "isNew=" + isNew + ", " +
                "warranty=" + warranty + ", " +
                "seller=" + seller + ")";
    }
}
