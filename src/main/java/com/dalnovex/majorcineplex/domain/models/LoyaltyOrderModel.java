/*
 * Holds one immutable loyalty order (id, dates, status, price, discount count and an optional
 * package) and moves it between Android components as a Parcelable. writeToParcel flattens the
 * fields into a fixed sequence and nests the package's own parcel output behind a presence flag.
 * The ModelCreator constant serves as the CREATOR for the reverse step. equals and hashCode cover
 * all seven fields, so orders with equal values behave as one key in sets and maps.
 */
package com.dalnovex.majorcineplex.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.ModelCreator;

import kotlin.jvm.internal.Intrinsics;

public final class LoyaltyOrderModel implements Parcelable {
    private final String id;
    private final String createdOn;
    private final String expiresOn;
    private final String status;
    private final double price;
    private final LoyaltyPackageModel packageModel;
    private final int discounts;

    /**
     * Android looks up a public static field with exactly this name to rebuild instances; here it
     * is a ModelCreator built with a constant passed in by this class.
     */
    public static final Parcelable.Creator<LoyaltyOrderModel> CREATOR = new ModelCreator(6);

    public LoyaltyOrderModel(String id, String createdOn, String expiresOn, String status, double price, LoyaltyPackageModel packageModel, int discounts) {
        this.id = id;
        this.createdOn = createdOn;
        this.expiresOn = expiresOn;
        this.status = status;
        this.price = price;
        this.packageModel = packageModel;
        this.discounts = discounts;
    }

    public final LoyaltyPackageModel getPackageModel() {
        return packageModel;
    }

    public final double getPrice() {
        return price;
    }

    public final int getDiscounts() {
        return discounts;
    }

    public final String getExpiresOn() {
        return expiresOn;
    }

    public final String getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The order of these writes is the wire format: a reader must take id, createdOn,
        // expiresOn, status, price, the package flag and package, then discounts, in this
        // sequence.
        out.writeString(id);
        out.writeString(createdOn);
        out.writeString(expiresOn);
        out.writeString(status);
        out.writeDouble(price);
        LoyaltyPackageModel loyaltyPackageModel = packageModel;
        // A lone 0 marks a missing package, while 1 is followed by the package's own fields, so a
        // reader must check the flag before parsing nested data.
        if (loyaltyPackageModel == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            loyaltyPackageModel.writeToParcel(out, flags);
        }
        out.writeInt(discounts);
    }

    @Override
    public String toString() {
        return "LoyaltyOrderModel(id=" + id + ", createdOn=" + createdOn + ", expiresOn=" + expiresOn + ", status=" + status + ", price=" + price + ", packageModel=" + packageModel + ", discounts=" + discounts + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoyaltyOrderModel)) {
            return false;
        }
        LoyaltyOrderModel model = (LoyaltyOrderModel) other;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches Double.hashCode below, so equal orders hash alike.
        return Intrinsics.areEqual(id, model.id) && Intrinsics.areEqual(createdOn, model.createdOn) && Intrinsics.areEqual(expiresOn, model.expiresOn) && Intrinsics.areEqual(status, model.status) && Double.compare(price, model.price) == 0 && Intrinsics.areEqual(packageModel, model.packageModel) && discounts == model.discounts;
    }

    @Override
    public int hashCode() {
        // Folds field hashes with 31 in the same order as equals. id, createdOn, expiresOn and
        // status are dereferenced directly, so hashing needs them non-null, while a null package
        // adds 0.
        int result = id.hashCode() * 31;
        result = (createdOn.hashCode() + result) * 31;
        result = (expiresOn.hashCode() + result) * 31;
        result = (status.hashCode() + result) * 31;
        result = (Double.hashCode(price) + result) * 31;
        LoyaltyPackageModel loyaltyPackageModel = packageModel;
        result = (result + (loyaltyPackageModel == null ? 0 : loyaltyPackageModel.hashCode())) * 31;
        return Integer.hashCode(discounts) + result;
    }
}
