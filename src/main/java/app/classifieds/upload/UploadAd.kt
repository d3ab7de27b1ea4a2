package app.classifieds.upload

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every value is kept as text, flags and numbers included. The fields without a default are always
 * sent. The nullable vehicle, real estate and job fields default to null and are vars, so a caller
 * can fill in only the group that fits the ad, even after the object is built. photos comes last
 * but has no default, so every caller must still pass it by name or in position.
 */
data class UploadAd(

    @c_2("s_title") val title: String,
    @c_2("s_description") val description: String,
    @c_2("i_price") val price: String,
    @c_2("fk_c_currency_code") val currencyCode: String,
    @c_2("fk_i_category_id") val categoryId: String,
    @c_2("s_region") val region: String,
    @c_2("b_enabled") val isEnabled: String,
    @c_2("b_active") val isActive: String,
    @c_2("b_spam") val isSpam: String,
    @c_2("s_contact_name") val contactName: String,
    @c_2("s_contact_email") val contactEmail: String,
    @c_2("s_city_area") val cityArea: String,
    @c_2("fk_i_region_id") val regionId: String,
    @c_2("itemtype") val itemtype: String,
    @c_2("s_dialing_code") val dialingCode: String,
    @c_2("fk_c_country_code") val contryCode: String,
    @c_2("s_country") val country: String,
    @c_2("fk_i_city_id") val cityId: String,
    @c_2("s_city") val city: String,
    @c_2("fk_i_city_area_id") val cityAreaId: String,
    @c_2("s_address") val address: String,
    @c_2("d_coord_lat") val lat: String,
    @c_2("d_coord_long") val lng: String,
    @c_2("s_zip") val zipCode: String,
    @c_2("b_show_email") val showEmail: String,
    @c_2("dt_expiration") val expirationDate: String,
    @c_2("fk_motorcycle_type_id") val motorcycleTypeId: String,

    @c_2("fk_c_locale_code") var localeCode: String? = null,
    @c_2("fk_i_make_id") var vehicleMakerId: String? = null,
    @c_2("fk_i_model_id") var vehicleModelId: String? = null,
    @c_2("fk_vehicle_type_id") var vehicleTypelId: String? = null,
    @c_2("i_year") var year: String? = null,
    @c_2("i_doors") var vehicleDoors: String? = null,
    @c_2("i_seats") var vehicleSeats: String? = null,
    @c_2("i_mileage") var vehicleMileage: String? = null,
    @c_2("i_engine_size") var vehicleEngineSize: String? = null,
    @c_2("i_num_airbags") var vehicleNumAirbags: String? = null,
    @c_2("e_transmission") var vehicleTransmission: String? = null,
    @c_2("e_fuel") var vehicleFuel: String? = null,
    @c_2("e_color") var vehicleColor: String? = null,
    @c_2("e_seller") var vehicleSeller: String? = null,
    @c_2("b_warranty") var vehicleWarrenty: String? = null,
    @c_2("b_new") var isNew: String? = null,
    @c_2("i_power") var vehiclePower: String? = null,
    @c_2("e_power_unit") var vehiclePowerUnit: String? = null,
    @c_2("i_gears") var vehicleGears: String? = null,

    @c_2("s_square_meters") var realEstateSquareMeters: String? = null,
    @c_2("i_num_rooms") var realEstateNumRooms: String? = null,
    @c_2("i_num_bathrooms") var realEstateNumBathrooms: String? = null,
    @c_2("e_type") var realEstateType: String? = null,
    @c_2("e_status") var realEstateStatus: String? = null,
    @c_2("i_num_floors") var realEstateFloors: String? = null,
    @c_2("i_num_garages") var realEstateGarages: String? = null,
    @c_2("b_heating") var realEstateHeating: String? = null,
    @c_2("b_air_condition") var realEstateAirCondition: String? = null,
    @c_2("b_elevator") var realEstateElevator: String? = null,
    @c_2("b_terrace") var realEstateTerrace: String? = null,
    @c_2("b_parking") var realEstateParking: String? = null,
    @c_2("b_furnished") var realEstateFurnished: String? = null,
    @c_2("b_by_owner") var realEstateByOwner: String? = null,
    @c_2("s_condition") var realEstateCondition: String? = null,
    @c_2("s_agency") var realEstateAgency: String? = null,
    @c_2("i_floor_number") var realEstateFloorNumber: String? = null,
    @c_2("i_plot_area") var realEstatePlotArea: String? = null,
    @c_2("fk_i_property_type_id") var realEstatePropertyCode: String? = null,
    @c_2("s_transport") var realEstateTransport: String? = null,
    @c_2("s_zone") var realEstateZone: String? = null,

    @c_2("s_desired_exp") var jobDesiredExp: String? = null,
    @c_2("s_studies") var jobStudies: String? = null,
    @c_2("s_minimum_requirements") var jobMinReq: String? = null,
    @c_2("s_desired_requirements") var jobDesiredReq: String? = null,
    @c_2("s_contract") var jobContract: String? = null,
    @c_2("s_company_description") var jobCompanyDescription: String? = null,
    @c_2("s_company_name") var jobCompanyName: String? = null,
    @c_2("e_relation") var jobRelation: String? = null,
    @c_2("e_position_type") var jobPositionType: String? = null,
    @c_2("s_salary_text") var jobSaleryText: String? = null,

    @c_2("fk_i_user_id") var username: String? = null,
    @c_2("s_ip") var ipAddress: String? = null,
    @c_2("photos[]") var photos: List<String>

) {

    // Builds the field map for the upload, keyed by the same names used in the @c_2 annotations. A
    // field added to the class is not sent through this map unless its key is also added here with
    // the same spelling. photos is not part of this map, so the list travels by some other route
    // than this method.
    fun toMap(): Map < String, String > {
        // A nullable value type is used so the optional fields can be listed next to the required
        // ones and dropped in one pass below. Because this is a hash map, the key order of the
        // result does not follow the order written here.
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
            "fk_c_country_code" to contryCode,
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
            "fk_vehicle_type_id" to vehicleTypelId,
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
            "b_warranty" to vehicleWarrenty,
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
            "s_salary_text" to jobSaleryText,
            "fk_i_user_id" to username,
            "s_ip" to ipAddress
        ).filterValues {
            // Only null is dropped. An empty string is kept and sent as a field, so blanking a
            // field is not the same as leaving it out. For example, year = null omits i_year,
            // while year = "" sends it with no text.
            it != null
        }.mapValues {
            // This cast never fails, because the filter above has already removed every null
            // value.
            it.value as String
        } as MutableMap<String, String>
    }

}
