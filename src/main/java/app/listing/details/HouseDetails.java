/*
 * Carries one property listing's attributes as Gson reads them from JSON, with each public field
 * bound to the key in its @SerializedName and no conversion of values. Every value, including
 * counts and flag-like keys, is held as a String. Getters expose a subset of the fields unchanged,
 * and the rest are read directly. equals, hashCode and toString all cover the same 23 fields in
 * the same order, so equal objects hash alike. Any new field needs adding to all three.
 */
package app.listing.details;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/***
 * Represents house details
 */
public final class HouseDetails {
    /**
     * Typed as String like the others, so a JSON number under this key is kept as its text and
     * callers parse it if they need a number. There is no explicit constructor, so a key missing
     * from the JSON leaves the field null.
     */
    @SerializedName("fk_i_property_type_id")
    public String propertyType;
    @SerializedName("e_type")
    public String type;
    @SerializedName("s_square_meters")
    public String squareMeters;
    @SerializedName("i_num_rooms")
    public String nbrOfRooms;
    @SerializedName("i_num_bathrooms")
    public String nbrOfBathrooms;
    @SerializedName("i_num_floors")
    public String nbrOfFloors;
    @SerializedName("i_num_garages")
    public String nbrOfGarages;
    /**
     * Gson's String handling writes a JSON true/false here as the text "true"/"false". Checks on
     * these flags are therefore string comparisons left to callers, and null means the key was
     * absent or null.
     */
    @SerializedName("b_heating")
    public String heating;
    @SerializedName("b_air_condition")
    public String airCondition;
    @SerializedName("b_elevator")
    public String elevator;
    @SerializedName("b_terrace")
    public String terrace;
    @SerializedName("b_parking")
    public String parking;
    @SerializedName("b_furnished")
    public String furnished;
    @SerializedName("b_by_owner")
    public String byOwner;
    @SerializedName("s_condition")
    public String condition;
    @SerializedName("s_agency")
    public String agency;
    @SerializedName("i_floor_number")
    public String floorNumber;
    @SerializedName("i_plot_area")
    public String plotArea;
    @SerializedName("e_status")
    public String status;
    @SerializedName("b_new")
    public String isNew;
    @SerializedName("i_year")
    public String year;
    @SerializedName("s_transport")
    public String transport;
    @SerializedName("s_zone")
    public String zone;

    /**
     * Getters hand back the stored reference, which may be null. propertyType, squareMeters,
     * nbrOfRooms, nbrOfBathrooms, status, transport and zone have no getter and are read through
     * the public fields.
     */
    public final String getAgency() {
        return agency;
    }

    public final String getAirCondition() {
        return airCondition;
    }

    public final String getByOwner() {
        return byOwner;
    }

    public final String getCondition() {
        return condition;
    }

    public final String getElevator() {
        return elevator;
    }

    public final String getFloorNumber() {
        return floorNumber;
    }

    public final String getFurnished() {
        return furnished;
    }

    public final String getHeating() {
        return heating;
    }

    public final String getNbrOfGarages() {
        return nbrOfGarages;
    }

    public final String getNbrOfFloors() {
        return nbrOfFloors;
    }

    public final String getParking() {
        return parking;
    }

    public final String getPlotArea() {
        return plotArea;
    }

    public final String getTerrace() {
        return terrace;
    }

    public final String getType() {
        return type;
    }

    public final String getYear() {
        return year;
    }

    /**
     * Despite the boolean-style name, this returns the raw String, not a parsed flag.
     */
    public final String isNew() {
        return isNew;
    }

    @Override
    public boolean equals(Object o) {
        // The identity check returns early. instanceof is false for null, so a null argument or
        // any other type compares unequal.
        if (this == o) return true;
        if (!(o instanceof HouseDetails)) return false;
        HouseDetails that = (HouseDetails) o;
        // Intrinsics.areEqual counts two nulls as equal and otherwise delegates to equals on the
        // first value. A field set on one side and null on the other makes the listings unequal,
        // and the chain stops at the first mismatch.
        return Intrinsics.areEqual(propertyType, that.propertyType) &&
                Intrinsics.areEqual(type, that.type) &&
                Intrinsics.areEqual(squareMeters, that.squareMeters) &&
                Intrinsics.areEqual(nbrOfRooms, that.nbrOfRooms) &&
                Intrinsics.areEqual(nbrOfBathrooms, that.nbrOfBathrooms) &&
                Intrinsics.areEqual(nbrOfFloors, that.nbrOfFloors) &&
                Intrinsics.areEqual(nbrOfGarages, that.nbrOfGarages) &&
                Intrinsics.areEqual(heating, that.heating) &&
                Intrinsics.areEqual(airCondition, that.airCondition) &&
                Intrinsics.areEqual(elevator, that.elevator) &&
                Intrinsics.areEqual(terrace, that.terrace) &&
                Intrinsics.areEqual(parking, that.parking) &&
                Intrinsics.areEqual(furnished, that.furnished) &&
                Intrinsics.areEqual(byOwner, that.byOwner) &&
                Intrinsics.areEqual(condition, that.condition) &&
                Intrinsics.areEqual(agency, that.agency) &&
                Intrinsics.areEqual(floorNumber, that.floorNumber) &&
                Intrinsics.areEqual(plotArea, that.plotArea) &&
                Intrinsics.areEqual(status, that.status) &&
                Intrinsics.areEqual(isNew, that.isNew) &&
                Intrinsics.areEqual(year, that.year) &&
                Intrinsics.areEqual(transport, that.transport) &&
                Intrinsics.areEqual(zone, that.zone);
    }

    @Override
    public int hashCode() {
        // Builds the hash in the same field order as equals, with null counted as 0 and each step
        // multiplying by 31 before adding. For example, propertyType "1" (hash 49) followed by a
        // null type gives 49*31+0 = 1519 after two steps. Overflow wraps silently, which is
        // harmless for hashing.
        int result = propertyType != null ? propertyType.hashCode() : 0;
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (squareMeters != null ? squareMeters.hashCode() : 0);
        result = 31 * result + (nbrOfRooms != null ? nbrOfRooms.hashCode() : 0);
        result = 31 * result + (nbrOfBathrooms != null ? nbrOfBathrooms.hashCode() : 0);
        result = 31 * result + (nbrOfFloors != null ? nbrOfFloors.hashCode() : 0);
        result = 31 * result + (nbrOfGarages != null ? nbrOfGarages.hashCode() : 0);
        result = 31 * result + (heating != null ? heating.hashCode() : 0);
        result = 31 * result + (airCondition != null ? airCondition.hashCode() : 0);
        result = 31 * result + (elevator != null ? elevator.hashCode() : 0);
        result = 31 * result + (terrace != null ? terrace.hashCode() : 0);
        result = 31 * result + (parking != null ? parking.hashCode() : 0);
        result = 31 * result + (furnished != null ? furnished.hashCode() : 0);
        result = 31 * result + (byOwner != null ? byOwner.hashCode() : 0);
        result = 31 * result + (condition != null ? condition.hashCode() : 0);
        result = 31 * result + (agency != null ? agency.hashCode() : 0);
        result = 31 * result + (floorNumber != null ? floorNumber.hashCode() : 0);
        result = 31 * result + (plotArea != null ? plotArea.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (isNew != null ? isNew.hashCode() : 0);
        result = 31 * result + (year != null ? year.hashCode() : 0);
        result = 31 * result + (transport != null ? transport.hashCode() : 0);
        result = 31 * result + (zone != null ? zone.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order after its label. Null values appear as the text
        // "null" through string concatenation.
        return "HouseDetails(propertyType=" + propertyType + ", " +
                "type=" + type + ", " +
                "squareMeters=" + squareMeters + ", " +
                "nbrOfRooms=" + nbrOfRooms + ", " +
                "nbrOfBathrooms=" + nbrOfBathrooms + ", " +
                "nbrOfFloors=" + nbrOfFloors + ", " +
                "nbrOfGarages=" + nbrOfGarages + ", " +
                "heating=" + heating + ", " +
                "airCondition=" + airCondition + ", " +
                "elevator=" + elevator + ", " +
                "terrace=" + terrace + ", " +
                "parking=" + parking + ", " +
                "furnished=" + furnished + ", " +
                "byOwner=" + byOwner + ", " +
                "condition=" + condition + ", " +
                "agency=" + agency + ", " +
                "floorNumber=" + floorNumber + ", " +
                "plotArea=" + plotArea + ", " +
                "status=" + status + ", " +
                "isNew=" + isNew + ", " +
                "year=" + year + ", " +
                "transport=" + transport + ", " +
                "zone=" + zone + ")";
    }
}
