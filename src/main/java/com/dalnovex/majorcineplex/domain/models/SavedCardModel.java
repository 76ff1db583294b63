/*
 * Holds one saved payment card's id, number, brand, funding type and default flag. It converts
 * itself to a SavedCardListModel or writes itself to a Parcel, and equality and hashing cover all
 * five fields.
 */
package com.dalnovex.majorcineplex.domain.models;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import com.dalnovex.majorcineplex.ui.ticketsummary.models.SavedCardListModel;

import app.model.ModelCreator;
import app.ui.text.ViewExtensionsKt;



public final class SavedCardModel implements Parcelable {
    private final String brand;
    private final String funding;
    private final long id;
    private boolean isDefault;
    private final String number;

    public static final int $stable = 8;

    public static final Parcelable.Creator<SavedCardModel> CREATOR = new ModelCreator(26);

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Number, brand and funding are checked for null here. id and isDefault are primitives and
     * cannot be null.
     */
    public SavedCardModel(long id, String number, String brand, String funding, boolean isDefault) {
        ViewExtensionsKt.checkNotNullParam(number, "number");
        ViewExtensionsKt.checkNotNullParam(brand, "brand");
        ViewExtensionsKt.checkNotNullParam(funding, "funding");
        this.id = id;
        this.number = number;
        this.brand = brand;
        this.funding = funding;
        this.isDefault = isDefault;
    }

    public final boolean isDefault() {
        return this.isDefault;
    }

    /**
     * Copies all five card fields and sets the two trailing boolean arguments of
     * SavedCardListModel to false.
     */
    public final SavedCardListModel toListModel() {
        return new SavedCardListModel(this.id, this.number, this.brand, this.funding, this.isDefault, false, false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SavedCardModel)) {
            return false;
        }
        SavedCardModel savedCardModel = (SavedCardModel) other;
        return this.id == savedCardModel.id && ViewExtensionsKt.equalsNullable(this.number, savedCardModel.number) && ViewExtensionsKt.equalsNullable(this.brand, savedCardModel.brand) && ViewExtensionsKt.equalsNullable(this.funding, savedCardModel.funding) && this.isDefault == savedCardModel.isDefault;
    }

    @Override
    public final int hashCode() {
        // Runs a 31-multiplier chain over the fields in the order equals compares them: id,
        // number, brand, funding, then isDefault.
        return Boolean.hashCode(this.isDefault) + (((Long.hashCode(this.id) * 31 + this.number.hashCode()) * 31 + this.brand.hashCode()) * 31 + this.funding.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        long id = this.id;
        String number = this.number;
        String brand = this.brand;
        String funding = this.funding;
        boolean isDefault = this.isDefault;
        StringBuilder sb = new StringBuilder("SavedCardModel(id=");
        sb.append(id);
        sb.append(", number=");
        sb.append(number);
        sb.append(", brand=").append(brand).append(", funding=").append(funding);
        sb.append(", isDefault=");
        sb.append(isDefault);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        ViewExtensionsKt.checkNotNullParam(out, "out");
        out.writeLong(this.id);
        out.writeString(this.number);
        out.writeString(this.brand);
        out.writeString(this.funding);
        out.writeInt(this.isDefault ? 1 : 0);
    }
}
