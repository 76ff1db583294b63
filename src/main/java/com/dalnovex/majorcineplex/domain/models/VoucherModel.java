/*
 * Immutable, parcelable value type holding an id, a discount double, an area code, a name and an
 * optional seat name. Equality, hashing and text output cover all five fields, and writeToParcel
 * fixes the layout that the ParcelCreator in CREATOR reads back.
 */
package com.dalnovex.majorcineplex.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.ParcelCreator;


import kotlin.jvm.internal.Intrinsics;


public final class VoucherModel implements Parcelable {

    private final String areaCode;
    private final double discount;

    private final String id;

    private final String name;

    private final String seatName;

    /**
     * Reads vouchers back in writeToParcel's order.
     */
    public static final Parcelable.Creator<VoucherModel> CREATOR = new ParcelCreator(5);
    public static final int $stable = 0;

    /**
     * id, areaCode and name are null-checked and throw if null. seatName may be null, and discount
     * may be any double.
     */
    public VoucherModel(String id, double discount, String areaCode, String name, String seatName) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(areaCode, "areaCode");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.discount = discount;
        this.areaCode = areaCode;
        this.name = name;
        this.seatName = seatName;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VoucherModel)) {
            return false;
        }
        VoucherModel voucherModel = (VoucherModel) other;
        // Double.compare makes NaN match NaN and 0.0 differ from -0.0. A null seatName equals only
        // another null.
        return Intrinsics.areEqual(this.id, voucherModel.id) && Double.compare(this.discount, voucherModel.discount) == 0 && Intrinsics.areEqual(this.areaCode, voucherModel.areaCode) && Intrinsics.areEqual(this.name, voucherModel.name) && Intrinsics.areEqual(this.seatName, voucherModel.seatName);
    }

    @Override
    public int hashCode() {
        int hash = (((this.id.hashCode() * 31 + Double.hashCode(this.discount)) * 31 + this.areaCode.hashCode()) * 31 + this.name.hashCode()) * 31;
        String seatName = this.seatName;
        // A null seatName contributes 0 to the final sum.
        return hash + (seatName == null ? 0 : seatName.hashCode());
    }

    @Override
    public String toString() {
        String id = this.id;
        double discount = this.discount;
        String areaCode = this.areaCode;
        String name = this.name;
        String seatName = this.seatName;
        StringBuilder builder = new StringBuilder("VoucherModel(id=");
        builder.append(id);
        builder.append(", discount=");
        builder.append(discount);
        builder.append(", areaCode=").append(areaCode).append(", name=").append(name);
        return builder.append(", seatName=").append(seatName).append(")").toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        // The order is id, discount, areaCode, name, seatName. seatName may be null, which
        // writeString accepts.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        out.writeDouble(this.discount);
        out.writeString(this.areaCode);
        out.writeString(this.name);
        out.writeString(this.seatName);
    }
}
