/*
 * Immutable, parcelable value type with seven fields that overlap TicketTypeModel's: code, area
 * code, name, price, seat type, seat name and seat quantity, with no optional or display fields.
 * Every field is non-null or primitive, so hashCode needs no null branches and the parcel needs no
 * presence flags. The ParcelCreator in CREATOR must read the fields in writeToParcel's order.
 */
package com.dalnovex.majorcineplex.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.ParcelCreator;


import kotlin.jvm.internal.Intrinsics;

public final class TicketTypeOrderModel implements Parcelable {

    private final String areaCode;

    private final String code;

    private final String name;
    private final double price;

    private final String seatName;
    private final int seatQuantity;

    private final String seatType;

    /**
     * Rebuilds instances from a parcel, and it must read the seven values in writeToParcel's
     * order.
     */
    public static final Parcelable.Creator<TicketTypeOrderModel> CREATOR = new ParcelCreator(3);
    public static final int $stable = 0;

    /**
     * Five strings are null-checked and throw if null. price and seatQuantity are primitives and
     * accept any value, including negatives.
     */
    public TicketTypeOrderModel(String code, String areaCode, String name, double price, String seatType, String seatName, int seatQuantity) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(areaCode, "areaCode");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(seatType, "seatType");
        Intrinsics.checkNotNullParameter(seatName, "seatName");
        this.code = code;
        this.areaCode = areaCode;
        this.name = name;
        this.price = price;
        this.seatType = seatType;
        this.seatName = seatName;
        this.seatQuantity = seatQuantity;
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
        if (!(other instanceof TicketTypeOrderModel)) {
            return false;
        }
        TicketTypeOrderModel ticketTypeOrderModel = (TicketTypeOrderModel) other;
        // Double.compare makes NaN prices equal to each other and 0.0 unequal to -0.0, which is
        // consistent with Double.hashCode.
        return Intrinsics.areEqual(this.code, ticketTypeOrderModel.code) && Intrinsics.areEqual(this.areaCode, ticketTypeOrderModel.areaCode) && Intrinsics.areEqual(this.name, ticketTypeOrderModel.name) && Double.compare(this.price, ticketTypeOrderModel.price) == 0 && Intrinsics.areEqual(this.seatType, ticketTypeOrderModel.seatType) && Intrinsics.areEqual(this.seatName, ticketTypeOrderModel.seatName) && this.seatQuantity == ticketTypeOrderModel.seatQuantity;
    }

    public final String getAreaCode() {
        return this.areaCode;
    }

    public final String getSeatName() {
        return this.seatName;
    }

    public final String getSeatType() {
        return this.seatType;
    }

    @Override
    public int hashCode() {
        int hash = ((this.code.hashCode() * 31 + this.areaCode.hashCode()) * 31 + this.name.hashCode()) * 31;
        // This uses the same 31-multiplier fold as TicketTypeModel but adds seatQuantity last
        // without multiplying it. For example, two orders that differ only by quantity 1 versus 2
        // hash exactly 1 apart.
        return Integer.hashCode(this.seatQuantity) + (((hash + Double.hashCode(this.price)) * 31 + this.seatType.hashCode()) * 31 + this.seatName.hashCode()) * 31;
    }

    @Override
    public String toString() {
        String code = this.code;
        String areaCode = this.areaCode;
        String name = this.name;
        double price = this.price;
        String seatType = this.seatType;
        String seatName = this.seatName;
        int seatQuantity = this.seatQuantity;
        StringBuilder builder = new StringBuilder("TicketTypeOrderModel(code=").append(code).append(", areaCode=").append(areaCode).append(", name=");
        builder.append(name);
        builder.append(", price=");
        builder.append(price);
        builder.append(", seatType=").append(seatType).append(", seatName=").append(seatName);
        // Every field is printed, in constructor order.
        return builder.append(", seatQuantity=").append(seatQuantity).append(")").toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        // The layout is three strings, a double, two more strings and one int, seven values in
        // all. Changing their order or count breaks the reads done by CREATOR.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.code);
        out.writeString(this.areaCode);
        out.writeString(this.name);
        out.writeDouble(this.price);
        out.writeString(this.seatType);
        out.writeString(this.seatName);
        out.writeInt(this.seatQuantity);
    }
}
