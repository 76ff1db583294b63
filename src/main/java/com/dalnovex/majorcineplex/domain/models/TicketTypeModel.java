/*
 * Immutable, parcelable value type holding thirteen fields: three identifying strings, a price, a
 * seat type and seat name, a color string, an image int, an optional banner image int and
 * description int, a seat quantity, a discount flag and an optional category. Equality and hashing
 * cover every field, so two instances are equal only when all thirteen match. writeToParcel fixes
 * the parcel layout that the ParcelCreator in CREATOR must read back in the same order.
 */
package com.dalnovex.majorcineplex.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.ParcelCreator;


import kotlin.jvm.internal.Intrinsics;


public final class TicketTypeModel implements Parcelable {

    private final String areaCode;

    private final String category;

    private final String code;

    private final String color;
    /**
     * image is a primitive int and is compared with ==, unlike the boxed Integer fields that
     * follow.
     */
    private final int image;
    private final boolean isEligibleForDiscount;

    private final String name;
    private final double price;

    /**
     * null is a legal value here: it adds 0 to hashCode and is written to the parcel as a single 0
     * flag.
     */
    private final Integer seatBannerImage;

    private final Integer seatDescription;

    private final String seatName;
    private final int seatQuantity;

    private final String seatType;

    /**
     * Rebuilds instances from a parcel. Its reads must follow writeToParcel field for field,
     * because a Parcel is a flat stream with no names.
     */
    public static final Parcelable.Creator<TicketTypeModel> CREATOR = new ParcelCreator(2);
    public static final int $stable = 0;

    /**
     * Six reference parameters are null-checked and throw at once if null. seatBannerImage,
     * seatDescription and category may be null.
     */
    public TicketTypeModel(String code, String areaCode, String name, double price, String seatType, String seatName, String color, int image, Integer seatBannerImage, Integer seatDescription, int seatQuantity, boolean isEligibleForDiscount, String category) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(areaCode, "areaCode");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(seatType, "seatType");
        Intrinsics.checkNotNullParameter(seatName, "seatName");
        Intrinsics.checkNotNullParameter(color, "color");
        this.code = code;
        this.areaCode = areaCode;
        this.name = name;
        this.price = price;
        this.seatType = seatType;
        this.seatName = seatName;
        this.color = color;
        this.image = image;
        this.seatBannerImage = seatBannerImage;
        this.seatDescription = seatDescription;
        this.seatQuantity = seatQuantity;
        this.isEligibleForDiscount = isEligibleForDiscount;
        this.category = category;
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
        if (!(other instanceof TicketTypeModel)) {
            return false;
        }
        TicketTypeModel ticketTypeModel = (TicketTypeModel) other;
        // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, which matches
        // Double.hashCode in hashCode. Intrinsics.areEqual treats two nulls as equal.
        return Intrinsics.areEqual(this.code, ticketTypeModel.code) && Intrinsics.areEqual(this.areaCode, ticketTypeModel.areaCode) && Intrinsics.areEqual(this.name, ticketTypeModel.name) && Double.compare(this.price, ticketTypeModel.price) == 0 && Intrinsics.areEqual(this.seatType, ticketTypeModel.seatType) && Intrinsics.areEqual(this.seatName, ticketTypeModel.seatName) && Intrinsics.areEqual(this.color, ticketTypeModel.color) && this.image == ticketTypeModel.image && Intrinsics.areEqual(this.seatBannerImage, ticketTypeModel.seatBannerImage) && Intrinsics.areEqual(this.seatDescription, ticketTypeModel.seatDescription) && this.seatQuantity == ticketTypeModel.seatQuantity && this.isEligibleForDiscount == ticketTypeModel.isEligibleForDiscount && Intrinsics.areEqual(this.category, ticketTypeModel.category);
    }

    public final String getAreaCode() {
        return this.areaCode;
    }

    public final String getColor() {
        return this.color;
    }

    public final int getImage() {
        return this.image;
    }

    public final double getPrice() {
        return this.price;
    }

    public final String getSeatName() {
        return this.seatName;
    }

    public final int getSeatQuantity() {
        return this.seatQuantity;
    }

    public final String getSeatType() {
        return this.seatType;
    }

    @Override
    public int hashCode() {
        // This is a 31-multiplier fold over the fields in the same order as equals, and int
        // overflow simply wraps. Any field added to equals must also be folded in here.
        int hash = ((this.code.hashCode() * 31 + this.areaCode.hashCode()) * 31 + this.name.hashCode()) * 31;
        hash = (((((hash + Double.hashCode(this.price)) * 31 + this.seatType.hashCode()) * 31 + this.seatName.hashCode()) * 31 + this.color.hashCode()) * 31 + Integer.hashCode(this.image)) * 31;
        Integer seatBannerImage = this.seatBannerImage;
        hash = (hash + (seatBannerImage == null ? 0 : seatBannerImage.hashCode())) * 31;
        Integer seatDescription = this.seatDescription;
        hash = (hash + (seatDescription == null ? 0 : seatDescription.hashCode())) * 31;
        hash = ((hash + Integer.hashCode(this.seatQuantity)) * 31 + Boolean.hashCode(this.isEligibleForDiscount)) * 31;
        String category = this.category;
        return hash + (category == null ? 0 : category.hashCode());
    }

    public final boolean isEligibleForDiscount() {
        return this.isEligibleForDiscount;
    }

    @Override
    public String toString() {
        String code = this.code;
        String areaCode = this.areaCode;
        String name = this.name;
        double price = this.price;
        String seatType = this.seatType;
        String seatName = this.seatName;
        String color = this.color;
        int image = this.image;
        Integer seatBannerImage = this.seatBannerImage;
        Integer seatDescription = this.seatDescription;
        int seatQuantity = this.seatQuantity;
        boolean isEligibleForDiscount = this.isEligibleForDiscount;
        String category = this.category;
        // Every field is printed, and a null prints as the text null.
        StringBuilder builder = new StringBuilder("TicketTypeModel(code=").append(code).append(", areaCode=").append(areaCode).append(", name=");
        builder.append(name);
        builder.append(", price=");
        builder.append(price);
        builder.append(", seatType=").append(seatType).append(", seatName=").append(seatName);
        builder.append(", color=");
        builder.append(color);
        builder.append(", image=");
        builder.append(image);
        builder.append(", seatBannerImage=");
        builder.append(seatBannerImage);
        builder.append(", seatDescription=");
        builder.append(seatDescription);
        builder.append(", seatQuantity=");
        builder.append(seatQuantity);
        builder.append(", isEligibleForDiscount=");
        builder.append(isEligibleForDiscount);
        return builder.append(", category=").append(category).append(")").toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        // Write order is the parcel contract: three strings, the price double, three more strings,
        // the image int, the two optional ints, the quantity, the discount flag and category.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.code);
        out.writeString(this.areaCode);
        out.writeString(this.name);
        out.writeDouble(this.price);
        out.writeString(this.seatType);
        out.writeString(this.seatName);
        out.writeString(this.color);
        out.writeInt(this.image);
        Integer seatBannerImage = this.seatBannerImage;
        // Optional ints use a presence flag. A null writes one int 0, while a value such as 42
        // writes 1 and then 42, so a reader must check the flag first.
        if (seatBannerImage == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(seatBannerImage.intValue());
        }
        Integer seatDescription = this.seatDescription;
        if (seatDescription == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(seatDescription.intValue());
        }
        out.writeInt(this.seatQuantity);
        // The flag is stored as int 1 for true and 0 for false.
        out.writeInt(this.isEligibleForDiscount ? 1 : 0);
        // category may be null; Parcel.writeString accepts null, and the matching readString
        // returns null.
        out.writeString(this.category);
    }
}
