/*
 * Describes one classified ad as a flat set of string fields for upload: required listing,
 * location and contact values as non-null constructor vals, and optional vehicle, real-estate,
 * job, user and locale values as nullable vars that default to null. The Gson annotations give
 * each property its wire name for JSON, and toMap emits the same names as a string-to-string map.
 * A caller constructs the object with the required values and the photo list, sets whichever
 * optional vars apply, and then calls toMap. The vars are mutable, so toMap reflects their values
 * at the moment it is called, not at construction.
 */
package app.classifieds.upload

import com.google.gson.annotations.SerializedName

/**
 * Every field is typed as String, including prices, ids, coordinates and the b_ flags, so the
 * class neither converts nor validates any value and passes on whatever text it is given. photos
 * has no default even though it follows many defaulted parameters. A positional call must
 * therefore supply every argument before it, so callers normally pass photos by name. Because the
 * optional vars are constructor properties of a data class, they also take part in equals,
 * hashCode and copy.
 */
data class UploadAd(

    @SerializedName("s_title") val title: String,
    @SerializedName("s_description") val description: String,
    @SerializedName("i_price") val price: String,
    @SerializedName("fk_c_currency_code") val currencyCode: String,
    @SerializedName("fk_i_category_id") val categoryId: String,
    @SerializedName("s_region") val region: String,
    @SerializedName("b_enabled") val isEnabled: String,
    @SerializedName("b_active") val isActive: String,
    @SerializedName("b_spam") val isSpam: String,
    @SerializedName("s_contact_name") val contactName: String,
    @SerializedName("s_contact_email") val contactEmail: String,
    @SerializedName("s_city_area") val cityArea: String,
    @SerializedName("fk_i_region_id") val regionId: String,
    @SerializedName("itemtype") val itemtype: String,
    @SerializedName("s_dialing_code") val dialingCode: String,
    @SerializedName("fk_c_country_code") val countryCode: String,
    @SerializedName("s_country") val country: String,
    @SerializedName("fk_i_city_id") val cityId: String,
    @SerializedName("s_city") val city: String,
    @SerializedName("fk_i_city_area_id") val cityAreaId: String,
    @SerializedName("s_address") val address: String,
    @SerializedName("d_coord_lat") val lat: String,
    @SerializedName("d_coord_long") val lng: String,
    @SerializedName("s_zip") val zipCode: String,
    @SerializedName("b_show_email") val showEmail: String,
    @SerializedName("dt_expiration") val expirationDate: String,
    @SerializedName("fk_motorcycle_type_id") val motorcycleTypeId: String,

    @SerializedName("fk_c_locale_code") var localeCode: String? = null,
    @SerializedName("fk_i_make_id") var vehicleMakerId: String? = null,
    @SerializedName("fk_i_model_id") var vehicleModelId: String? = null,
    @SerializedName("fk_vehicle_type_id") var vehicleTypeId: String? = null,
    @SerializedName("i_year") var year: String? = null,
    @SerializedName("i_doors") var vehicleDoors: String? = null,
    @SerializedName("i_seats") var vehicleSeats: String? = null,
    @SerializedName("i_mileage") var vehicleMileage: String? = null,
    @SerializedName("i_engine_size") var vehicleEngineSize: String? = null,
    @SerializedName("i_num_airbags") var vehicleNumAirbags: String? = null,
    @SerializedName("e_transmission") var vehicleTransmission: String? = null,
    @SerializedName("e_fuel") var vehicleFuel: String? = null,
    @SerializedName("e_color") var vehicleColor: String? = null,
    @SerializedName("e_seller") var vehicleSeller: String? = null,
    @SerializedName("b_warranty") var vehicleWarranty: String? = null,
    @SerializedName("b_new") var isNew: String? = null,
    @SerializedName("i_power") var vehiclePower: String? = null,
    @SerializedName("e_power_unit") var vehiclePowerUnit: String? = null,
    @SerializedName("i_gears") var vehicleGears: String? = null,

    @SerializedName("s_square_meters") var realEstateSquareMeters: String? = null,
    @SerializedName("i_num_rooms") var realEstateNumRooms: String? = null,
    @SerializedName("i_num_bathrooms") var realEstateNumBathrooms: String? = null,
    @SerializedName("e_type") var realEstateType: String? = null,
    @SerializedName("e_status") var realEstateStatus: String? = null,
    @SerializedName("i_num_floors") var realEstateFloors: String? = null,
    @SerializedName("i_num_garages") var realEstateGarages: String? = null,
    @SerializedName("b_heating") var realEstateHeating: String? = null,
    @SerializedName("b_air_condition") var realEstateAirCondition: String? = null,
    @SerializedName("b_elevator") var realEstateElevator: String? = null,
    @SerializedName("b_terrace") var realEstateTerrace: String? = null,
    @SerializedName("b_parking") var realEstateParking: String? = null,
    @SerializedName("b_furnished") var realEstateFurnished: String? = null,
    @SerializedName("b_by_owner") var realEstateByOwner: String? = null,
    @SerializedName("s_condition") var realEstateCondition: String? = null,
    @SerializedName("s_agency") var realEstateAgency: String? = null,
    @SerializedName("i_floor_number") var realEstateFloorNumber: String? = null,
    @SerializedName("i_plot_area") var realEstatePlotArea: String? = null,
    @SerializedName("fk_i_property_type_id") var realEstatePropertyCode: String? = null,
    @SerializedName("s_transport") var realEstateTransport: String? = null,
    @SerializedName("s_zone") var realEstateZone: String? = null,

    @SerializedName("s_desired_exp") var jobDesiredExp: String? = null,
    @SerializedName("s_studies") var jobStudies: String? = null,
    @SerializedName("s_minimum_requirements") var jobMinReq: String? = null,
    @SerializedName("s_desired_requirements") var jobDesiredReq: String? = null,
    @SerializedName("s_contract") var jobContract: String? = null,
    @SerializedName("s_company_description") var jobCompanyDescription: String? = null,
    @SerializedName("s_company_name") var jobCompanyName: String? = null,
    @SerializedName("e_relation") var jobRelation: String? = null,
    @SerializedName("e_position_type") var jobPositionType: String? = null,
    @SerializedName("s_salary_text") var jobSalaryText: String? = null,

    @SerializedName("fk_i_user_id") var username: String? = null,
    @SerializedName("s_ip") var ipAddress: String? = null,
    @SerializedName("photos[]") var photos: List<String>

) {

    // Builds the field map for the upload, keyed by the same names used in the @SerializedName annotations. A
    // field added to the class is not sent through this map unless its key is also added here with
    // the same spelling. photos is not part of this map, so the list travels by some other route
    // than this method.
    fun toMap(): Map < String, String > {
        // The map is built with nullable values so that the optional vars, which may still be
        // null, can be listed next to the required vals. Each key appears once. If a key were
        // repeated, the later pair would silently replace the earlier one. A HashMap does not keep
        // insertion order, so the order written here is not the order in which entries come out of
        // the result.
        return hashMapOf<String, String?>(
            "s_title" to title,
            "s_description" to description,
            "i_price" to price,
            "fk_c_currency_code" to currencyCode,
            "fk_i_category_id" to categoryId,
            "s_region" to region,
            "b_enabled" to isEnabled,
            "b_active" to isActive,
            "b_spam" to isSpam,
            "s_contact_name" to contactName,
            "s_contact_email" to contactEmail,
            "s_city_area" to cityArea,
            "fk_i_region_id" to regionId,
            "itemtype" to itemtype,
            "s_dialing_code" to dialingCode,
            "fk_c_country_code" to countryCode,
            "s_country" to country,
            "fk_i_city_id" to cityId,
            "s_city" to city,
            "fk_i_city_area_id" to cityAreaId,
            "s_address" to address,
            "d_coord_lat" to lat,
            "d_coord_long" to lng,
            "s_zip" to zipCode,
            "b_show_email" to showEmail,
            "dt_expiration" to expirationDate,
            "fk_motorcycle_type_id" to motorcycleTypeId,
            "fk_c_locale_code" to localeCode,
            "fk_i_make_id" to vehicleMakerId,
            "fk_i_model_id" to vehicleModelId,
            "fk_vehicle_type_id" to vehicleTypeId,
            "i_year" to year,
            "i_doors" to vehicleDoors,
            "i_seats" to vehicleSeats,
            "i_mileage" to vehicleMileage,
            "i_engine_size" to vehicleEngineSize,
            "i_num_airbags" to vehicleNumAirbags,
            "e_transmission" to vehicleTransmission,
            "e_fuel" to vehicleFuel,
            "e_color" to vehicleColor,
            "e_seller" to vehicleSeller,
            "b_warranty" to vehicleWarranty,
            "b_new" to isNew,
            "i_power" to vehiclePower,
            "e_power_unit" to vehiclePowerUnit,
            "i_gears" to vehicleGears,
            "s_square_meters" to realEstateSquareMeters,
            "i_num_rooms" to realEstateNumRooms,
            "i_num_bathrooms" to realEstateNumBathrooms,
            "e_type" to realEstateType,
            "e_status" to realEstateStatus,
            "i_num_floors" to realEstateFloors,
            "i_num_garages" to realEstateGarages,
            "b_heating" to realEstateHeating,
            "b_air_condition" to realEstateAirCondition,
            "b_elevator" to realEstateElevator,
            "b_terrace" to realEstateTerrace,
            "b_parking" to realEstateParking,
            "b_furnished" to realEstateFurnished,
            "b_by_owner" to realEstateByOwner,
            "s_condition" to realEstateCondition,
            "s_agency" to realEstateAgency,
            "i_floor_number" to realEstateFloorNumber,
            "i_plot_area" to realEstatePlotArea,
            "fk_i_property_type_id" to realEstatePropertyCode,
            "s_transport" to realEstateTransport,
            "s_zone" to realEstateZone,
            "s_desired_exp" to jobDesiredExp,
            "s_studies" to jobStudies,
            "s_minimum_requirements" to jobMinReq,
            "s_desired_requirements" to jobDesiredReq,
            "s_contract" to jobContract,
            "s_company_description" to jobCompanyDescription,
            "s_company_name" to jobCompanyName,
            "e_relation" to jobRelation,
            "e_position_type" to jobPositionType,
            "s_salary_text" to jobSalaryText,
            "fk_i_user_id" to username,
            "s_ip" to ipAddress
        ).filterValues {
            // Only null values are removed, so an optional field that was never set is left out of
            // the upload entirely. An empty string set on a field is kept and sent as-is. For
            // example, an ad with only year set among the optional vars yields 28 entries: the 27
            // required fields, which are always present, plus i_year.
            it != null
        }.mapValues {
            // After the null filter every remaining value is non-null, so this cast cannot fail;
            // it only narrows the type from String? to String. The trailing cast to MutableMap
            // depends on mapValues producing a mutable map at runtime. The function's declared
            // return type still exposes the result to callers as a read-only Map.
            it.value as String
        } as MutableMap<String, String>
    }

}
