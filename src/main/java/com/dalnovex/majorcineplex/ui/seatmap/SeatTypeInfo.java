/*
 * Immutable value for a seat type: a required color code plus an optional image and an optional
 * description, both held as nullable Integer values. Equality, hashing and toString use all three
 * fields, and writeToParcel flattens them in a fixed order so a Parcelable.Creator can rebuild the
 * object.
 */
package com.dalnovex.majorcineplex.ui.seatmap;

import android.os.Parcel;
import android.os.Parcelable;


import app.model.ParcelCreator;
import kotlin.jvm.internal.Intrinsics;

public final class SeatTypeInfo implements Parcelable {

    public static final int $stable = 0;

    /**
     * This creator has to consume exactly the sequence that writeToParcel produces: the color
     * string, then a flag and an optional int for seatImage, then the same for seatDescription.
     */
    public static final Parcelable.Creator<SeatTypeInfo> CREATOR = new ParcelCreator(
            16
    );

    private final String colorCode;

    private final Integer seatImage;

    private final Integer seatDescription;

    public SeatTypeInfo(String colorCode, Integer seatImage, Integer seatDescription) {
        // colorCode is the only field that may not be null, and a null throws here before any
        // field is assigned.
        Intrinsics.checkNotNullParameter(colorCode, "colorCode");
        this.colorCode = colorCode;
        this.seatImage = seatImage;
        this.seatDescription = seatDescription;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeatTypeInfo)) {
            return false;
        }
        SeatTypeInfo seatTypeInfo = (SeatTypeInfo) obj;
        if (!Intrinsics.areEqual(this.colorCode, seatTypeInfo.colorCode) || !Intrinsics.areEqual(this.seatImage, seatTypeInfo.seatImage) || !Intrinsics.areEqual(this.seatDescription, seatTypeInfo.seatDescription)) {
            return false;
        }
        return true;
    }

    public final String getColorCode() {
        return this.colorCode;
    }

    public final Integer getSeatDescription() {
        return this.seatDescription;
    }

    public final Integer getSeatImage() {
        return this.seatImage;
    }

    @Override
    public int hashCode() {
        // The fields are folded with the multiplier 31, and a null Integer counts as 0; with
        // seatImage null and seatDescription 5 the result is colorCode.hashCode() * 961 + 5.
        int result = this.colorCode.hashCode() * 31;
        Integer seatImage = this.seatImage;
        int combined = (result + (seatImage == null ? 0 : seatImage.hashCode())) * 31;
        Integer seatDescription = this.seatDescription;
        return combined + (seatDescription != null ? seatDescription.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SeatTypeInfo(colorCode=" + this.colorCode + ", seatImage=" + this.seatImage + ", seatDescription=" + this.seatDescription + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.colorCode);
        Integer seatImage = this.seatImage;
        // Each nullable Integer is written as a presence flag: 0 for null, or 1 followed by the
        // value, so a null and a stored 0 stay distinct.
        if (seatImage == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(seatImage.intValue());
        }
        Integer seatDescription = this.seatDescription;
        if (seatDescription == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(seatDescription.intValue());
        }
    }
}
