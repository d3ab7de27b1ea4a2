package app.ad

import com.google.gson.annotations.SerializedName

/**
 * Gson model keyed by the server's field names. The "b_" flags are kept as strings, not booleans.
 */
internal data class User(
    @SerializedName("pk_i_id")
    val id: String,
    @JvmField
    @SerializedName("s_name")
    val name: String?,
    @JvmField
    @SerializedName("s_email")
    val email: String?,
    @JvmField
    @SerializedName("s_phone_mobile")
    val phone: String?,
    @SerializedName("s_dialing_code")
    val dialingCode: String?,
    @JvmField
    @SerializedName("s_username")
    val username: String?,
    @SerializedName("b_enabled")
    val enabled: String,
    @SerializedName("b_active")
    val active: String,
    @JvmField
    @SerializedName("s_region")
    val region: String?,
    @JvmField
    @SerializedName("fk_i_region_id")
    val regionId: String?,
    @SerializedName("s_address")
    val address: String?,
    @SerializedName("s_city")
    val city: String?,
    @SerializedName("fk_i_city_id")
    val cityId: String?,
    @SerializedName("s_phone_land")
    val phoneLand: String?,
    @JvmField
    @SerializedName("s_website")
    val website: String?,
    @JvmField
    @SerializedName("b_company")
    val isCompany: String,
    @SerializedName("s_password")
    val password: String?,
    @JvmField
    @SerializedName("i_items")
    val numberOfItems: Int,
    @SerializedName("dt_reg_date")
    val createdDate: String,
    @JvmField
    @SerializedName("s_secret")
    val secret: String,
    @JvmField
    @SerializedName("b_prefer_phone")
    val preferPhone: String?,
    @JvmField
    @SerializedName("locale")
    val locale: LocaleResponse?,
    @SerializedName("picture")
    val picture: UserPicture?
) {

  /**
   * This has no backing field, so Gson neither reads nor writes it.
   */
  val type: String
    get() = "user"

  /**
   * Returns a copy that differs only in preferPhone.
   */
  fun withPreferPhone(preferPhone: String?) = copy(preferPhone = preferPhone)

  /**
   * A non-null argument replaces the stored value. Entries still null afterwards are dropped. For
   * example, if name is null and this.name is null, "s_name" is omitted. The result therefore
   * holds only String values.
   */
  fun toParams(
      name: String?,
      phone: String?,
      dialingCode: String?,
      region: String?,
      regionId: String?,
      website: String?,
      isCompany: String?,
      info: String?,
      photos: String?
  ): Map<String, String> = mapOf(

      "pk_i_id" to id,
      "s_name" to (name ?: this.name),
      "s_email" to email,
      "s_phone_mobile" to (phone ?: this.phone),
      "s_dialing_code" to (dialingCode ?: this.dialingCode),
      "s_username" to username,
      "b_enabled" to enabled,
      "b_active" to active,
      "s_region" to (region ?: this.region),
      "fk_i_region_id" to (regionId ?: this.regionId),
      "s_address" to address,
      "s_city" to city,
      "fk_i_city_id" to cityId,
      "s_phone_land" to (phone ?: this.phoneLand),
      "s_website" to (website ?: this.website),
      "b_company" to (isCompany ?: this.isCompany),
      "b_prefer_phone" to preferPhone,
      "s_city_area" to phone,
      "s_info" to info,
      "photos[]" to photos
  ).filterValues { it != null }
      .mapValues { it.value as String }
}
