/*
 * Holds a card's number, brand and funding strings, and all three must be non-null when the object
 * is built. Equality and hashing use all three fields. The object passes between Android
 * components as a Parcel, written field by field in a fixed order that the CREATOR must read back
 * in the same order.
 */
package com.dalnovex.majorcineplex.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import creators.ParcelCreator;

public final class CardModel implements Parcelable {
    public static final int $stable = 0;
    /**
     * Rebuilds instances from a Parcel, so it must read the strings in the order writeToParcel
     * writes them: number, brand, funding.
     */
    public static final Parcelable.Creator<CardModel> CREATOR = new ParcelCreator(26);
    private final String number;
    private final String brand;
    private final String funding;

    public final String getNumber() {
        return this.number;
    }

    public final String getBrand() {
        return this.brand;
    }

    public final String getFunding() {
        return this.funding;
    }

    public CardModel(String number, String brand, String funding) {
        // Each check throws before any field is assigned, so a CardModel never holds a null
        // string, and hashCode can call hashCode on each field without a guard.
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(brand, "brand");
        Intrinsics.checkNotNullParameter(funding, "funding");
        this.number = number;
        this.brand = brand;
        this.funding = funding;
    }

    @Override // java.lang.Object
    public String toString() {
        return "CardModel(number=" + this.number + ", brand=" + this.brand + ", funding=" + this.funding + ")";
    }

    @Override // java.lang.Object
    public int hashCode() {
        String number = this.number;
        int result = number.hashCode();
        // The hash is (number*31 + brand)*31 + funding. If all three are "a" (hash 97), that gives
        // (3007 + 97)*31 + 97 = 96321. Int overflow on longer strings just wraps, which is
        // harmless for a hash.
        int hashCode = result * 31;
        String brand = this.brand;
        int result2 = brand.hashCode();
        int hashCode2 = (hashCode + result2) * 31;
        String funding = this.funding;
        return hashCode2 + funding.hashCode();
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CardModel) {
                CardModel cardModel = (CardModel) obj;
                // Compares the same three fields that hashCode combines, so equal models always
                // produce equal hashes.
                if (!Intrinsics.areEqual(this.number, cardModel.number) || !Intrinsics.areEqual(this.brand, cardModel.brand) || !Intrinsics.areEqual(this.funding, cardModel.funding)) {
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
        parcel.writeString(this.number);
        parcel.writeString(this.brand);
        parcel.writeString(this.funding);
    }
}
