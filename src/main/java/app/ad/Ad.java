/*
 * Holds one classified ad as Gson reads it from JSON keys named in the @SerializedName
 * annotations, and lets it travel between Android components as a Parcelable. writeToParcel and
 * ParcelCreator.createFromParcel share one fixed field order, so any field added, removed or moved
 * has to change both in step. equals, hashCode and toString cover every field, including the two
 * mutable ones, watchlistId and liked. The small helpers derive display values from raw text
 * fields: phone text, a logo URL, and the "1" flags for company and premium.
 */
package app.ad;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Ad implements Parcelable {
    /**
     * Gson fills each field from the JSON key in its annotation; only some ids are typed int,
     * while others, such as cityId and categoryId, are kept as raw text.
     */
    @SerializedName("pk_i_id") public final int id;
    @SerializedName("fk_i_make_id") public final int makeId;
	@SerializedName("fk_i_model_id") public final int modelId;
	@SerializedName("fk_vehicle_type_id") public final int typeId;

	@SerializedName("fk_c_country_code") public final String countryCode;
	@SerializedName("s_country") public final String country;
    @SerializedName("s_address") public final String address;
	@SerializedName("TAG_ZIP") public final String zip;
	@SerializedName("s_region") public final String region;
    @SerializedName("s_city") public final String city;
	@SerializedName("fk_i_city_id") public final String cityId;
	@SerializedName("fk_i_city_area_id") public final String cityAreaId;
	@SerializedName("d_coord_lat") public final String coordLat;
	@SerializedName("d_coord_long") public final String coordLong;

	@SerializedName("fk_i_user_id") public final int userId;
    @SerializedName("fk_i_category_id") public final String categoryId;
    @SerializedName("s_category_name") public final String category;
    @SerializedName("dt_pub_date") public final String datePub;
	@SerializedName("dt_mod_date") public final String dateMod;
    @SerializedName("f_price") public final String priceF;
	@SerializedName("i_price") public final String priceI;
	@SerializedName("fk_c_currency_code") public final String currencyCode;
	@SerializedName("s_contact_name") public final String contactName;
    @SerializedName("s_contact_email") public final String contactEmail;
	@SerializedName("s_ip") public final String ip;
	/**
	 * These b_ flags stay as strings; isPremium and isCompany treat only the exact text "1" as
	 * set, so "true", " 1" or null all read as not set.
	 */
	@SerializedName("b_premium") public final String premium;
	@SerializedName("b_enabled") public final String enabled;
	@SerializedName("b_active") public final String active;
	@SerializedName("b_spam") public final String spam;
	@SerializedName("s_secret") public final String secret;
	@SerializedName("b_show_email") public final String showEmail;
    @SerializedName("dt_expiration") public final String expiration;
    @SerializedName("i_num_views") public final String views;
	@SerializedName("fk_c_locale_code") public final String localeCode;
    @SerializedName("s_title") public final String title;
	@SerializedName("s_description") public final String description;
	@SerializedName("fk_i_item_id") public final int itemId;
	@SerializedName("fk_i_region_id") public final int regionId;


    /**
     * May be null as well as empty; hasPictures treats both the same, but the parcel format keeps
     * them apart, so a null list comes back null and an empty list comes back as an empty list.
     */
    @SerializedName("resources") public final List<AdImage> pictures;

	@SerializedName("s_city_area") public final String cityAreaName;
	@SerializedName("b_company") public final String company;
	@SerializedName("b_prefer_phone") public final boolean preferPhone;
	@SerializedName("s_dialing_code") public final String dialingCode;
	@SerializedName("pic_ext") public final String picExtension;
	/**
	 * Boxed so that it can be null; the parcel writes a presence flag before the value so that
	 * null survives the round trip.
	 */
	@SerializedName(value = "watchlist") public final Integer watchlist;

	/**
	 * watchlistId and liked are the only non-final fields, yet both take part in equals and
	 * hashCode, so changing them while an Ad sits in a hash-based set or map changes its hash.
	 */
	public int watchlistId;
	public boolean liked;
    public final boolean sold;
    
    public final String cityArea;
	public final String transport;
	public final String zone;


    
    
    /**
     * Dialing code followed by the contact number, or the contact number alone
     * when no dialing code is set.
     */
    public final String getFullPhoneNumber() {
        // Copied into a local so that the null check and the "null" text check below both test the
        // same value.
        String mDialingCode = this.dialingCode;
        String fullPhoneNumber;
        // A dialing code that is the literal text "null", in any letter case, counts as missing;
        // for example "NULL" with cityAreaName "5551234" returns "5551234", while "+1" returns
        // "+15551234".
        if (mDialingCode != null && !mDialingCode.equalsIgnoreCase("null")) {
            // In the dialing-code branch, a null cityAreaName throws a NullPointerException here
            // instead of turning into the text "null" in the result.
            if (this.cityAreaName == null) {
                Intrinsics.throwNpe();
            }
            fullPhoneNumber = this.dialingCode + this.cityAreaName;
        } else {
            // Without a dialing code the result is cityAreaName unchanged, so this path can return
            // null.
            fullPhoneNumber = this.cityAreaName;
        }
        return fullPhoneNumber;
    }
	
	public final boolean isCompany() {
        // Intrinsics.areEqual is null-safe, so a null company gives false and never throws.
        return Intrinsics.areEqual("1", (this.company));
	}

	/**
	 * Gets the user profile logo URL.
	 *
	 * @return the logo URL
	 *
	 */
    public final String getLogoUrl() {
        // ".jpg" is used when picExtension is null or empty; any other value is added as it
        // stands, so it needs its own leading dot, as the default has.
        String extension = ".jpg";
		if (this.picExtension != null && !Intrinsics.areEqual(this.picExtension, "")) {
			extension = this.picExtension;
		}
        // For userId 42 and no extension, the URL ends with "profile42.jpg"; the user id is the
        // only varying part of the path.
        return "https://classifieds.example/oc-content/uploads/logos/profile" + this.userId + extension;
    }
    

    /**
     * Android finds this field by the name CREATOR when it rebuilds an Ad from a Parcel, so it
     * must stay public, static and keep this name.
     */
    public static final Parcelable.Creator CREATOR = new ParcelCreator();
    
    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A null parcel leads to a NullPointerException, because throwing null throws one.
        if (parcel == null) {
            throw null;
        } else {
            // Every write below has a read at the same position in ParcelCreator.createFromParcel;
            // Parcel stores no field names, so a change in order or type here misaligns every
            // field after it.
            parcel.writeInt(this.id);
            parcel.writeInt(this.makeId);
            parcel.writeInt(this.modelId);
            parcel.writeInt(this.typeId);
            parcel.writeString(this.countryCode);
            parcel.writeString(this.country);
            parcel.writeString(this.address);
            parcel.writeString(this.zip);
            parcel.writeString(this.region);
            parcel.writeString(this.city);
            parcel.writeString(this.cityId);
            parcel.writeString(this.cityAreaId);
            parcel.writeString(this.coordLat);
            parcel.writeString(this.coordLong);
            parcel.writeInt(this.userId);
            parcel.writeString(this.categoryId);
            parcel.writeString(this.category);
            parcel.writeString(this.datePub);
            parcel.writeString(this.dateMod);
            parcel.writeString(this.priceF);
            parcel.writeString(this.priceI);
            parcel.writeString(this.currencyCode);
            parcel.writeString(this.contactName);
            parcel.writeString(this.contactEmail);
            parcel.writeString(this.ip);
            parcel.writeString(this.premium);
            parcel.writeString(this.enabled);
            parcel.writeString(this.active);
            parcel.writeString(this.spam);
            parcel.writeString(this.secret);
            parcel.writeString(this.showEmail);
            parcel.writeString(this.expiration);
            parcel.writeString(this.views);
            parcel.writeString(this.localeCode);
            parcel.writeString(this.title);
            parcel.writeString(this.description);
            parcel.writeInt(this.itemId);
            parcel.writeInt(this.regionId);
            // Pictures are written as a presence flag (1 or 0), then, if present, the count and
            // each image in turn; an empty list becomes 1, 0 and a null list becomes just 0.
            if (this.pictures != null) {
                parcel.writeInt(1);
                parcel.writeInt(this.pictures.size());
                Iterator<AdImage> iterator = this.pictures.iterator();
                
                while(iterator.hasNext()) {
                    AdImage picture = iterator.next();
                    // writeSerializable accepts only Serializable values, so AdImage has to stay
                    // Serializable for this line to compile.
                    parcel.writeSerializable(picture);
                }
            } else {
                parcel.writeInt(0);
            }
            
            parcel.writeString(this.cityAreaName);
            parcel.writeString(this.company);
            // Booleans are written as ints 1 or 0, and the reader treats any non-zero value as
            // true.
            parcel.writeInt(this.preferPhone ? 1 : 0);
            parcel.writeString(this.dialingCode);
            parcel.writeString(this.picExtension);
            Integer watchlistValue = this.watchlist;
            // For null only a 0 flag is written; otherwise a 1 flag is followed by the value, so a
            // watchlist of 0 and a missing watchlist stay distinct.
            if (watchlistValue == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(watchlistValue);
            }

            parcel.writeInt(this.watchlistId);
            parcel.writeInt(this.liked ? 1 : 0);
            parcel.writeInt(this.sold ? 1 : 0);
            
            parcel.writeString(this.cityArea);
            parcel.writeString(this.transport);
            parcel.writeString(this.zone);
        }
    }
    
    
    /**
     * Parameters follow the field order of the class, and createFromParcel passes its values in
     * this same order, so reordering them here shifts values into the wrong fields without any
     * compile error when neighbouring types match.
     */
    public Ad(int id, int makeId, int modelId, int typeId, String countryCode, String country, String address, String zip, String region, String city, String cityId, String cityAreaId, String coordLat, String coordLong, int userId, String categoryId, String category, String datePub, String dateMod, String priceF, String priceI, String currencyCode, String contactName, String contactEmail, String ip, String premium, String enabled, String active, String spam, String secret, String showEmail, String expiration, String views, String localeCode, String title, String description, int itemId, int regionId, List<? extends AdImage> pictures, String cityAreaName, String company, boolean preferPhone, String dialingCode, String picExtension, Integer watchlist, int watchlistId, boolean liked, boolean sold, String cityArea, String transport, String zone) {
        this.id = id;
        this.makeId = makeId;
        this.modelId = modelId;
        this.typeId = typeId;
        this.countryCode = countryCode;
        this.country = country;
        this.address = address;
        this.zip = zip;
        this.region = region;
        this.city = city;
        this.cityId = cityId;
        this.cityAreaId = cityAreaId;
        this.coordLat = coordLat;
        this.coordLong = coordLong;
        this.userId = userId;
        this.categoryId = categoryId;
        this.category = category;
        this.datePub = datePub;
        this.dateMod = dateMod;
        this.priceF = priceF;
        this.priceI = priceI;
        this.currencyCode = currencyCode;
        this.contactName = contactName;
        this.contactEmail = contactEmail;
        this.ip = ip;
        this.premium = premium;
        this.enabled = enabled;
        this.active = active;
        this.spam = spam;
        this.secret = secret;
        this.showEmail = showEmail;
        this.expiration = expiration;
        this.views = views;
        this.localeCode = localeCode;
        this.title = title;
        this.description = description;
        this.itemId = itemId;
        this.regionId = regionId;
        // The unchecked cast narrows the wildcard type and stores the caller's list itself, so
        // later changes to that list show through this Ad.
        this.pictures = (List<AdImage>)pictures;
        this.cityAreaName = cityAreaName;
        this.company = company;
        this.preferPhone = preferPhone;
        this.dialingCode = dialingCode;
        this.picExtension = picExtension;
        this.watchlist = watchlist;
        this.watchlistId = watchlistId;
        this.liked = liked;
        this.sold = sold;

        this.cityArea = cityArea;
        this.transport = transport;
        this.zone = zone;

    }
    
    
    @Override
    public boolean equals(Object other) {
        // When other is this same instance the method returns true without comparing any fields.
        if (this != other) {
            // instanceof is false for null, so equals(null) returns false.
            if (other instanceof Ad) {
                Ad otherAd = (Ad)other;
                // Compares every field in declaration order, ints and booleans with ==, and
                // strings, the picture list and watchlist through the null-safe
                // Intrinsics.areEqual, so two nulls count as equal.
                if (this.id == otherAd.id && this.makeId == otherAd.makeId && this.modelId == otherAd.modelId && this.typeId == otherAd.typeId && Intrinsics.areEqual(this.countryCode, otherAd.countryCode) && Intrinsics.areEqual(this.country, otherAd.country) && Intrinsics.areEqual(this.address, otherAd.address) && Intrinsics.areEqual(this.zip, otherAd.zip) && Intrinsics.areEqual(this.region, otherAd.region) && Intrinsics.areEqual(this.city, otherAd.city) && Intrinsics.areEqual(this.cityId, otherAd.cityId) && Intrinsics.areEqual(this.cityAreaId, otherAd.cityAreaId) && Intrinsics.areEqual(this.coordLat, otherAd.coordLat) && Intrinsics.areEqual(this.coordLong, otherAd.coordLong) && this.userId == otherAd.userId && Intrinsics.areEqual(this.categoryId, otherAd.categoryId) && Intrinsics.areEqual(this.category, otherAd.category) && Intrinsics.areEqual(this.datePub, otherAd.datePub) && Intrinsics.areEqual(this.dateMod, otherAd.dateMod) && Intrinsics.areEqual(this.priceF, otherAd.priceF) && Intrinsics.areEqual(this.priceI, otherAd.priceI) && Intrinsics.areEqual(this.currencyCode, otherAd.currencyCode) && Intrinsics.areEqual(this.contactName, otherAd.contactName) && Intrinsics.areEqual(this.contactEmail, otherAd.contactEmail) && Intrinsics.areEqual(this.ip, otherAd.ip) && Intrinsics.areEqual(this.premium, otherAd.premium) && Intrinsics.areEqual(this.enabled, otherAd.enabled) && Intrinsics.areEqual(this.active, otherAd.active) && Intrinsics.areEqual(this.spam, otherAd.spam) && Intrinsics.areEqual(this.secret, otherAd.secret) && Intrinsics.areEqual(this.showEmail, otherAd.showEmail) && Intrinsics.areEqual(this.expiration, otherAd.expiration) && Intrinsics.areEqual(this.views, otherAd.views) && Intrinsics.areEqual(this.localeCode, otherAd.localeCode) && Intrinsics.areEqual(this.title, otherAd.title) && Intrinsics.areEqual(this.description, otherAd.description) && this.itemId == otherAd.itemId && this.regionId == otherAd.regionId && Intrinsics.areEqual(this.pictures, otherAd.pictures) && Intrinsics.areEqual(this.cityAreaName, otherAd.cityAreaName) && Intrinsics.areEqual(this.company, otherAd.company) && this.preferPhone == otherAd.preferPhone && Intrinsics.areEqual(this.dialingCode, otherAd.dialingCode) && Intrinsics.areEqual(this.picExtension, otherAd.picExtension) && Intrinsics.areEqual(this.watchlist, otherAd.watchlist) && this.watchlistId == otherAd.watchlistId && (this.liked == otherAd.liked) && (this.sold == otherAd.sold) && Intrinsics.areEqual(this.cityArea, otherAd.cityArea) && Intrinsics.areEqual(this.transport, otherAd.transport) && Intrinsics.areEqual(this.zone, otherAd.zone)) {
                    return true;
                }
            }
            
            return false;
        } else {
            return true;
        }
    }
    
    @Override
    public int hashCode() {
        // Uses the usual fold: multiply the running value by 31, then add the next field's hash;
        // with id 1, makeId 2 and modelId 3 this gives (1*31+2)*31+3 = 1026.
        int prefix = (this.id * 31 + this.makeId) * 31 + this.modelId;
        // With typeId 0 the value becomes (1026*31+0)*31 = 985986, and the countryCode hash is
        // added to it next; int overflow wraps around silently, as Java int arithmetic always
        // does.
        int initial = (prefix * 31 + this.typeId) * 31;
        String value = this.countryCode;
        int result;
        int valueHash;
        // Each null field adds 0, matching equals, which treats two nulls as equal.
        if (value != null) {
            result = value.hashCode();
        } else {
            result = 0;
        }
        
        result = (initial + result) * 31;
        value = this.country;
        if (value != null) {
            valueHash = value.hashCode();
        } else {
            valueHash = 0;
        }
        
        result = (result + valueHash) * 31;
        value = this.address;
        if (value != null) {
            valueHash = value.hashCode();
        } else {
            valueHash = 0;
        }
        
        result = (result + valueHash) * 31;
        value = this.zip;
        if (value != null) {
            valueHash = value.hashCode();
        } else {
            valueHash = 0;
        }
        
        result = (result + valueHash) * 31;
        value = this.region;
        if (value != null) {
            valueHash = value.hashCode();
        } else {
            valueHash = 0;
        }
        
        result = (result + valueHash) * 31;
        value = this.city;
        if (value != null) {
            valueHash = value.hashCode();
        } else {
            valueHash = 0;
        }
        
        result = (result + valueHash) * 31;
        value = this.cityId;
        if (value != null) {
            valueHash = value.hashCode();
        } else {
            valueHash = 0;
        }
        
        result = (result + valueHash) * 31;
        value = this.cityAreaId;
        if (value != null) {
            valueHash = value.hashCode();
        } else {
            valueHash = 0;
        }
        
        result = (result + valueHash) * 31;
        value = this.coordLat;
        if (value != null) {
            valueHash = value.hashCode();
        } else {
            valueHash = 0;
        }
        
        result = (result + valueHash) * 31;
        value = this.coordLong;
        if (value != null) {
            valueHash = value.hashCode();
        } else {
            valueHash = 0;
        }
        
        // userId is folded in between coordLong and categoryId, the same position it has in equals
        // and the parcel order.
        result = ((result + valueHash) * 31 + this.userId) * 31;
        value = this.categoryId;
        if (value != null) {
            valueHash = value.hashCode();
        } else {
            valueHash = 0;
        }
        
        result = (result + valueHash) * 31;
        value = this.category;
        if (value != null) {
            valueHash = value.hashCode();
        } else {
            valueHash = 0;
        }
        
        result = (result + valueHash) * 31;
        value = this.datePub;
        if (value != null) {
            valueHash = value.hashCode();
        } else {
            valueHash = 0;
        }
        
        result = (result + valueHash) * 31;
        value = this.dateMod;
        if (value != null) {
            valueHash = value.hashCode();
        } else {
            valueHash = 0;
        }
        
        result = (result + valueHash) * 31;
        value = this.priceF;
        if (value != null) {
            valueHash = value.hashCode();
        } else {
            valueHash = 0;
        }
        
        result = (result + valueHash) * 31;
        value = this.priceI;
        if (value != null) {
            valueHash = value.hashCode();
        } else {
            valueHash = 0;
        }
        
        result = (result + valueHash) * 31;
        value = this.currencyCode;
        if (value != null) {
            valueHash = value.hashCode();
        } else {
            valueHash = 0;
        }
        
        result = (result + valueHash) * 31;
        value = this.contactName;
        if (value != null) {
            valueHash = value.hashCode();
        } else {
            valueHash = 0;
        }
        
        result = (result + valueHash) * 31;
        value = this.contactEmail;
        if (value != null) {
            valueHash = value.hashCode();
        } else {
            valueHash = 0;
        }
        
        result = (result + valueHash) * 31;
        value = this.ip;
        if (value != null) {
            valueHash = value.hashCode();
        } else {
            valueHash = 0;
        }
        
        result = (result + valueHash) * 31;
        value = this.premium;
        if (value != null) {
            valueHash = value.hashCode();
        } else {
            valueHash = 0;
        }
        
        result = (result + valueHash) * 31;
        value = this.enabled;
        if (value != null) {
            valueHash = value.hashCode();
        } else {
            valueHash = 0;
        }
        
        result = (result + valueHash) * 31;
        value = this.active;
        if (value != null) {
            valueHash = value.hashCode();
        } else {
            valueHash = 0;
        }
        
        result = (result + valueHash) * 31;
        value = this.spam;
        if (value != null) {
            valueHash = value.hashCode();
        } else {
            valueHash = 0;
        }
        
        result = (result + valueHash) * 31;
        value = this.secret;
        if (value != null) {
            valueHash = value.hashCode();
        } else {
            valueHash = 0;
        }
        
        result = (result + valueHash) * 31;
        value = this.showEmail;
        if (value != null) {
            valueHash = value.hashCode();
        } else {
            valueHash = 0;
        }
        
        result = (result + valueHash) * 31;
        value = this.expiration;
        if (value != null) {
            valueHash = value.hashCode();
        } else {
            valueHash = 0;
        }
        
        result = (result + valueHash) * 31;
        value = this.views;
        if (value != null) {
            valueHash = value.hashCode();
        } else {
            valueHash = 0;
        }
        
        result = (result + valueHash) * 31;
        value = this.localeCode;
        if (value != null) {
            valueHash = value.hashCode();
        } else {
            valueHash = 0;
        }
        
        result = (result + valueHash) * 31;
        value = this.title;
        if (value != null) {
            valueHash = value.hashCode();
        } else {
            valueHash = 0;
        }
        
        result = (result + valueHash) * 31;
        value = this.description;
        if (value != null) {
            valueHash = value.hashCode();
        } else {
            valueHash = 0;
        }
        
        // itemId and regionId are folded in here as plain ints, each followed by a multiply by 31.
        result = (((result + valueHash) * 31 + this.itemId) * 31 + this.regionId) * 31;
        List pictureList = this.pictures;
        if (pictureList != null) {
            // List.hashCode combines the hash of each element in order, so this value depends on
            // AdImage's own hashCode.
            valueHash = pictureList.hashCode();
        } else {
            valueHash = 0;
        }
        
        result = (result + valueHash) * 31;
        value = this.cityAreaName;
        if (value != null) {
            valueHash = value.hashCode();
        } else {
            valueHash = 0;
        }
        
        result = (result + valueHash) * 31;
        value = this.company;
        if (value != null) {
            valueHash = value.hashCode();
        } else {
            valueHash = 0;
        }
        result = (result + valueHash) * 31;
        // A boolean adds 1 for true and 0 for false.
        byte preferPhoneHash = this.preferPhone ? (byte) 1 : 0;
        result = (result + preferPhoneHash) * 31;
        value = this.dialingCode;
        if (value != null) {
            valueHash = value.hashCode();
        } else {
            valueHash = 0;
        }
        result = (result + valueHash) * 31;
        value = this.picExtension;
        if (value != null) {
            valueHash = value.hashCode();
        } else {
            valueHash = 0;
        }
        result = (result + valueHash) * 31;
        Integer watchlistValue = this.watchlist;
        if (watchlistValue != null) {
            valueHash = watchlistValue.hashCode();
        } else {
            valueHash = 0;
        }
        // watchlistId is added as an int right after the boxed watchlist hash.
        result = ((result + valueHash) * 31 + this.watchlistId) * 31;
        boolean flag = this.liked;
        byte flagHash;
        if (flag) {
            flagHash = (byte)1;
        } else {
            flagHash = 0;
        }
        
        result = (result + flagHash) * 31;
        flag = this.sold;
        if (flag) {
            flagHash = (byte)1;
        } else {
            flagHash = 0;
        }
        result = (result + flagHash) * 31;
        value = this.cityArea;
        if (value != null) {
            valueHash = value.hashCode();
        } else {
            valueHash = 0;
        }
        result = (result + valueHash) * 31;
        value = this.transport;
        if (value != null) {
            valueHash = value.hashCode();
        } else {
            valueHash = 0;
        }
        result = (result + valueHash) * 31;
        value = this.zone;
        if (value != null) {
            valueHash = value.hashCode();
        } else {
            valueHash = 0;
        }
        
        // The last field's hash is added without a final multiply, which ends the fold.
        return result + valueHash;
    }
    
    @Override
    public String toString() {
        // Some labels differ from field names: pictures prints as "pics", cityAreaName as
        // "contactPhoneNumber" and picExtension as "logoExtension", which matters when searching
        // logs.
        return "Ad(id=" + this.id + ", makeid=" + this.makeId + ", modelid=" + this.modelId + ", typeid=" + this.typeId + ", countryCode=" + this.countryCode + ", country=" + this.country + ", address=" + this.address + ", zip=" + this.zip + ", region=" + this.region + ", city=" + this.city + ", cityId=" + this.cityId + ", cityAreaId=" + this.cityAreaId + ", coordLat=" + this.coordLat + ", coordLong=" + this.coordLong + ", userId=" + this.userId + ", categoryId=" + this.categoryId + ", category=" + this.category + ", datePub=" + this.datePub + ", dateMod=" + this.dateMod + ", priceF=" + this.priceF + ", priceI=" + this.priceI + ", currencyCode=" + this.currencyCode + ", contactName=" + this.contactName + ", contactEmail=" + this.contactEmail + ", ip=" + this.ip + ", premium=" + this.premium + ", enabled=" + this.enabled + ", active=" + this.active + ", spam=" + this.spam + ", secret=" + this.secret + ", showemail=" + this.showEmail + ", expiration=" + this.expiration + ", views=" + this.views + ", localeCode=" + this.localeCode + ", title=" + this.title + ", description=" + this.description + ", itemId=" + this.itemId + ", regionId=" + this.regionId + ", pics=" + this.pictures + ", contactPhoneNumber=" + this.cityAreaName + ", company=" + this.company + ", preferPhone=" + this.preferPhone + ", dialingCode=" + this.dialingCode + ", logoExtension=" + this.picExtension + ", watchlist=" + this.watchlist + ", watchlistid=" + this.watchlistId + ", isLiked=" + this.liked + ", sold=" + this.sold + ", cityArea=" + this.cityArea + ", transport=" + this.transport + ", zone=" + this.zone + ")";
    }
    
    public final boolean hasPictures() {
        List pictureList = this.pictures;
        // Returns false for a null list and for an empty one alike.
        return pictureList != null && !pictureList.isEmpty();
    }

    public final String getDescription() {
        return this.description;
    }

    public final boolean isPremium() {
        // Same exact-"1" rule as isCompany, applied to the premium text.
        return Intrinsics.areEqual("1", (this.premium));
    }
    
    
    /**
     * Rebuilds an Ad from a Parcel written by writeToParcel, reading each value back in exactly
     * the order it was written.
     */
    public static final class ParcelCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Stays null unless the presence flag read below is non-zero, which restores a null
            // list as null.
            ArrayList pictures = null;
            if (parcel == null) {
                // A null parcel leads to a NullPointerException, as in writeToParcel.
                throw null;
            } else {
                // Each read must match the type and position of its write in writeToParcel;
                // reading an int where a string was written shifts every value after it.
                int id = parcel.readInt();
                int makeId = parcel.readInt();
                int modelId = parcel.readInt();
                int typeId = parcel.readInt();
                String countryCode = parcel.readString();
                String country = parcel.readString();
                String address = parcel.readString();
                String zip = parcel.readString();
                String region = parcel.readString();
                String city = parcel.readString();
                String cityId = parcel.readString();
                String cityAreaId = parcel.readString();
                String coordLat = parcel.readString();
                String coordLong = parcel.readString();
                int userId = parcel.readInt();
                String categoryId = parcel.readString();
                String category = parcel.readString();
                String datePub = parcel.readString();
                String dateMod = parcel.readString();
                String priceF = parcel.readString();
                String priceI = parcel.readString();
                String currencyCode = parcel.readString();
                String contactName = parcel.readString();
                String contactEmail = parcel.readString();
                String ip = parcel.readString();
                String premium = parcel.readString();
                String enabled = parcel.readString();
                String active = parcel.readString();
                String spam = parcel.readString();
                String secret = parcel.readString();
                String showEmail = parcel.readString();
                String expiration = parcel.readString();
                String views = parcel.readString();
                String localeCode = parcel.readString();
                String title = parcel.readString();
                String description = parcel.readString();
                int itemId = parcel.readInt();
                int regionId = parcel.readInt();
                // Any non-zero flag means a list follows; writeToParcel only ever writes 1 here.
                if (parcel.readInt() != 0) {
                    int length = parcel.readInt();

                    pictures = new ArrayList(length);
                    // Counts down from the stored count, so a count of 0 gives an empty, non-null
                    // list; each object read is cast to AdImage.
                    for (int remaining = length; remaining != 0; --remaining) {
                        Serializable serializable = parcel.readSerializable();
                        AdImage picture = (AdImage)serializable;
                        pictures.add(picture);
                    }
                }
                
                String cityAreaName = parcel.readString();
                String company = parcel.readString();
                boolean preferPhone = parcel.readInt() != 0?true:false;
                String dialingCode = parcel.readString();
                String picExtension = parcel.readString();
                // The flag is read first and the value only when the flag is set; a 0 flag reads
                // nothing more and gives null, which keeps the next readInt aligned on
                // watchlistId.
                Integer watchlist = parcel.readInt() != 0?parcel.readInt():null;
                int watchlistId = parcel.readInt();
                boolean liked = parcel.readInt() != 0?true:false;
                boolean sold = parcel.readInt() != 0?true:false;

                String cityArea = parcel.readString();
                String transport = parcel.readString();
                String zone = parcel.readString();
                // Values go to the constructor in its parameter order, which matches the order in
                // which they were read.
                return new Ad(id, makeId, modelId, typeId, countryCode, country, address, zip, region, city, cityId, cityAreaId, coordLat, coordLong, userId, categoryId, category, datePub, dateMod, priceF, priceI, currencyCode, contactName, contactEmail, ip, premium, enabled, active, spam, secret, showEmail, expiration, views, localeCode, title, description, itemId, regionId, pictures, cityAreaName, company, preferPhone, dialingCode, picExtension, watchlist, watchlistId, liked, sold, cityArea, transport, zone);
            }
        }
        
        @Override
        public final Object[] newArray(int size) {
            // Gives Android an array of the requested size for holding several unparceled ads; its
            // slots start out null.
            return new Ad[size];
        }
    
    }
    
}
