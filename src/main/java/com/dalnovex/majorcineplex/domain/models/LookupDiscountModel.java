/*
 * Holds a promotion lookup record made of eight required non-null values: id, name and description
 * text, a cover URL, validity bounds kept as strings, a nested Partner with a name and logo URL,
 * and a PromotionType. Equality and hashing run over all eight fields, and the Partner is compared
 * by its own value equality. writeToParcel writes five strings, then the Partner's two strings
 * inline, then the description and the type's name. A reader must therefore consume exactly that
 * sequence of nine strings.
 */
package com.dalnovex.majorcineplex.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import app.model.PromotionType;

public final class LookupDiscountModel implements Parcelable {
    public static final int $stable = 0;
    /**
     * Rebuilds a LookupDiscountModel from a Parcel. It must read the nine strings in the order
     * writeToParcel writes them, including the two Partner strings in the middle.
     */
    public static final Parcelable.Creator<LookupDiscountModel> CREATOR = new LookupDiscountModelCreator();
    private final String coverUrl;
    private final String description;
    private final String id;
    private final String name;
    private final Partner partner;

    private final PromotionType type;
    /**
     * validSince and validUntil are stored as plain strings. Nothing here parses them or checks
     * that the start comes before the end.
     */
    private final String validSince;
    private final String validUntil;

    public final String getCoverUrl() {
        return this.coverUrl;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final Partner getPartner() {
        return this.partner;
    }

    public final PromotionType getType() {
        return this.type;
    }

    public final String getValidSince() {
        return this.validSince;
    }

    public final String getValidUntil() {
        return this.validUntil;
    }

    /**
     * The eight parameters are null-checked in declaration order, so the first null one is the one
     * reported and no field is assigned before all checks pass.
     */
    public LookupDiscountModel(String id, String name, String coverUrl, String validSince, String validUntil, Partner partner, String description, PromotionType type) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(coverUrl, "coverUrl");
        Intrinsics.checkNotNullParameter(validSince, "validSince");
        Intrinsics.checkNotNullParameter(validUntil, "validUntil");
        Intrinsics.checkNotNullParameter(partner, "partner");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.name = name;
        this.coverUrl = coverUrl;
        this.validSince = validSince;
        this.validUntil = validUntil;
        this.partner = partner;
        this.description = description;
        this.type = type;
    }

    @Override // java.lang.Object
    public String toString() {
        return "LookupDiscountModel(id=" + this.id + ", name=" + this.name + ", coverUrl=" + this.coverUrl + ", validSince=" + this.validSince + ", validUntil=" + this.validUntil + ", partner=" + this.partner + ", description=" + this.description + ", type=" + this.type + ")";
    }

    @Override // java.lang.Object
    public int hashCode() {
        String id = this.id;
        int result = id.hashCode();
        // Each step multiplies the running hash by 31 and adds the next field's hash, in the order
        // id, name, coverUrl, validSince, validUntil, partner, description, type. Reordering these
        // steps changes every hash value.
        int hashCode = result * 31;
        String name = this.name;
        int result2 = name.hashCode();
        int hashCode2 = (hashCode + result2) * 31;
        String coverUrl = this.coverUrl;
        int result3 = coverUrl.hashCode();
        int hashCode3 = (hashCode2 + result3) * 31;
        String validSince = this.validSince;
        int result4 = validSince.hashCode();
        int hashCode4 = (hashCode3 + result4) * 31;
        String validUntil = this.validUntil;
        int result5 = validUntil.hashCode();
        int hashCode5 = (hashCode4 + result5) * 31;
        Partner partner = this.partner;
        int result6 = partner.hashCode();
        int hashCode6 = (hashCode5 + result6) * 31;
        String description = this.description;
        int result7 = description.hashCode();
        int hashCode7 = (hashCode6 + result7) * 31;
        PromotionType discountType = this.type;
        return hashCode7 + discountType.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LookupDiscountModel) {
                LookupDiscountModel lookupDiscountModel = (LookupDiscountModel) obj;
                // partner is compared with Partner.equals, so two lookups holding different
                // Partner objects with the same name and logo URL are equal.
                if (!Intrinsics.areEqual(this.id, lookupDiscountModel.id) || !Intrinsics.areEqual(this.name, lookupDiscountModel.name) || !Intrinsics.areEqual(this.coverUrl, lookupDiscountModel.coverUrl) || !Intrinsics.areEqual(this.validSince, lookupDiscountModel.validSince) || !Intrinsics.areEqual(this.validUntil, lookupDiscountModel.validUntil) || !Intrinsics.areEqual(this.partner, lookupDiscountModel.partner) || !Intrinsics.areEqual(this.description, lookupDiscountModel.description) || !Intrinsics.areEqual(this.type, lookupDiscountModel.type)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.coverUrl);
        parcel.writeString(this.validSince);
        parcel.writeString(this.validUntil);
        // The Partner is written inline, without a class name or null marker, so the reader must
        // build it from the next two strings (name, then logoUrl) instead of reading a Parcelable.
        // A null partner could not be represented in this layout, and the constructor check rules
        // it out.
        this.partner.writeToParcel(parcel, i);
        parcel.writeString(this.description);
        // The type goes out as its name() string, so reading it back needs a lookup by name.
        // Renaming a PromotionType constant changes the written value.
        parcel.writeString(this.type.name());
    }

    /**
     * Identifies the partner behind a promotion by name and logo URL, both required. It is
     * compared by value and written as two strings, whether parceled on its own or embedded inside
     * LookupDiscountModel.
     */
    public static final class Partner implements Parcelable {
        public static final int $stable = 0;
        /**
         * Reads a standalone Partner as two strings. LookupDiscountModel embeds the same
         * two-string layout by calling writeToParcel directly.
         */
        public static final Parcelable.Creator<Partner> CREATOR = new LookupDiscountPartnerCreator();
        private final String logoUrl;
        private final String name;

        public final String getLogoUrl() {
            return this.logoUrl;
        }

        public final String getName() {
            return this.name;
        }

        public Partner(String name, String logoUrl) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(logoUrl, "logoUrl");
            this.name = name;
            this.logoUrl = logoUrl;
        }

        @Override // java.lang.Object
        public String toString() {
            return "Partner(name=" + this.name + ", logoUrl=" + this.logoUrl + ")";
        }

        @Override // java.lang.Object
        public int hashCode() {
            String name = this.name;
            int result = name.hashCode();
            // The hash is name.hashCode()*31 + logoUrl.hashCode(). For name "a" and logoUrl "a",
            // that is 97*31 + 97 = 3104.
            int hashCode = result * 31;
            String logoUrl = this.logoUrl;
            return hashCode + logoUrl.hashCode();
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Partner) {
                    Partner partner = (Partner) obj;
                    if (!Intrinsics.areEqual(this.name, partner.name) || !Intrinsics.areEqual(this.logoUrl, partner.logoUrl)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // The name must come before logoUrl. LookupDiscountModel depends on this layout when
            // it embeds the Partner in its own Parcel.
            parcel.writeString(this.name);
            parcel.writeString(this.logoUrl);
        }
    }
}
