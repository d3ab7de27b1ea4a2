/*
 * Holds one ad draft as fourteen public final fields that the constructor assigns once and nothing
 * later changes. Changes are made by building a new instance through copy, which forwards every
 * argument to the constructor, so callers pass all fields again, including the ones they keep.
 * Equality and hashing cover the same fourteen fields in the same order, so two drafts with equal
 * values compare equal and hash alike.
 */
package app.data.addraft;

import java.util.Objects;

/**
 * Domain model for an ad draft
 */
public final class AdDraft {

    public final String draftId;
    public final String title;
    public final String description;
    /**
     * Boxed, so a draft can have no price; a null price equals another null price in equals and
     * hashes as 0.
     */
    public final Long price;
    public final String currency;
    public final String regionId;
    public final String regionName;
    public final Integer categoryId;
    public final String categoryName;
    public final String contactName;
    public final String email;
    public final String phone;
    public final boolean preferPhone;
    public final String adType;

    /**
     * The draft id arrives under the parameter name id and is stored in draftId; no argument is
     * checked, so every field except preferPhone may be null.
     */
    public AdDraft(String id, String title, String description,
                   Long price, String currency, String regionId, String regionName,
                   Integer categoryId, String categoryName, String contactName, String email, String phone, boolean preferPhone, String adType) {
        this.draftId = id;
        this.title = title;
        this.description = description;
        this.price = price;
        this.currency = currency;
        this.regionId = regionId;
        this.regionName = regionName;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.contactName = contactName;
        this.email = email;
        this.phone = phone;
        this.preferPhone = preferPhone;
        this.adType  = adType;
    }

    /**
     * Not a partial update: every field comes from the arguments and none from this instance, so
     * passing null for a field clears it in the result.
     */
    public final AdDraft copy(String id, String title, String description,
                              Long price, String currency, String regionId, String regionName,
                              Integer categoryId, String categoryName, String contactName, String email, String phone, boolean preferPhone, String adType) {
        return new AdDraft(id, title, description, price, currency, regionId, regionName,
                categoryId, categoryName, contactName, email, phone, preferPhone, adType);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // An instanceof test instead of a class comparison, which keeps equals symmetric here
        // because the class is final and has no subclasses.
        if (!(o instanceof AdDraft)) {
            return false;
        }
        AdDraft other = (AdDraft) o;
        // Objects.equals treats two nulls as equal, which matches the 0 that hashCode gives a null
        // field.
        return Objects.equals(draftId, other.draftId)
                && Objects.equals(title, other.title)
                && Objects.equals(description, other.description)
                && Objects.equals(price, other.price)
                && Objects.equals(currency, other.currency)
                && Objects.equals(regionId, other.regionId)
                && Objects.equals(regionName, other.regionName)
                && Objects.equals(categoryId, other.categoryId)
                && Objects.equals(categoryName, other.categoryName)
                && Objects.equals(contactName, other.contactName)
                && Objects.equals(email, other.email)
                && Objects.equals(phone, other.phone)
                && preferPhone == other.preferPhone
                && Objects.equals(adType, other.adType);
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals with multiplier 31, letting int overflow
        // wrap; with every reference field null and preferPhone true, the preferPhone step gives 0
        // * 31 + 1 = 1 and the adType step gives 1 * 31 + 0 = 31.
        int result = draftId != null ? draftId.hashCode() : 0;
        result = result * 31 + (title != null ? title.hashCode() : 0);
        result = result * 31 + (description != null ? description.hashCode() : 0);
        result = result * 31 + (price != null ? price.hashCode() : 0);
        result = result * 31 + (currency != null ? currency.hashCode() : 0);
        result = result * 31 + (regionId != null ? regionId.hashCode() : 0);
        result = result * 31 + (regionName != null ? regionName.hashCode() : 0);
        result = result * 31 + (categoryId != null ? categoryId.hashCode() : 0);
        result = result * 31 + (categoryName != null ? categoryName.hashCode() : 0);
        result = result * 31 + (contactName != null ? contactName.hashCode() : 0);
        result = result * 31 + (email != null ? email.hashCode() : 0);
        result = result * 31 + (phone != null ? phone.hashCode() : 0);
        result = result * 31 + (preferPhone ? 1 : 0);
        result = result * 31 + (adType != null ? adType.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, and draftId is labelled id; email and phone appear
        // as stored.
        return "AdDraft(id=" + draftId + ", title=" + title + ", description=" + description
                + ", price=" + price + ", currency=" + currency + ", regionId=" + regionId
                + ", regionName=" + regionName + ", categoryId=" + categoryId
                + ", categoryName=" + categoryName + ", contactName=" + contactName
                + ", email=" + email + ", phone=" + phone + ", preferPhone=" + preferPhone
                + ", adType=" + adType + ")";
    }
}
