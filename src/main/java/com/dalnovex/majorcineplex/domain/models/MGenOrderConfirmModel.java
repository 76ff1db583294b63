/*
 * Captures an immutable confirmation of a loyalty package purchase (id, creation Date, the
 * package, price, status and payment details) and passes it between Android components as a
 * Parcelable. writeToParcel emits strings and numbers directly and sends the Date through Java
 * serialization. The package and payment go out as nested Parcelable data behind presence flags.
 * equals and hashCode agree on all six fields.
 */
package com.dalnovex.majorcineplex.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import app.model.ModelCreator;

import kotlin.jvm.internal.Intrinsics;

public final class MGenOrderConfirmModel implements Parcelable {
    private final String id;
    private final Date createdOn;
    private final LoyaltyPackageModel packageData;
    private final double price;
    private final String status;
    private final PaymentInfoModel payment;

    public static final Parcelable.Creator<MGenOrderConfirmModel> CREATOR = new ModelCreator(8);

    public MGenOrderConfirmModel(String id, Date createdOn, LoyaltyPackageModel packageData, double price, String status, PaymentInfoModel payment) {
        this.id = id;
        this.createdOn = createdOn;
        this.packageData = packageData;
        this.price = price;
        this.status = status;
        this.payment = payment;
    }

    public final double getPrice() {
        return price;
    }

    public final PaymentInfoModel getPayment() {
        return payment;
    }

    public final String getStatus() {
        return status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        // The Date goes through Parcel.writeSerializable, which records the class and its
        // serialized form, rather than through a dedicated Parcel writer.
        out.writeSerializable(createdOn);
        LoyaltyPackageModel loyaltyPackageModel = packageData;
        // Each optional nested model is preceded by an int: 0 means null and nothing follows, 1
        // means the model's own fields follow. A reader must honour both flags in this order.
        if (loyaltyPackageModel == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            loyaltyPackageModel.writeToParcel(out, flags);
        }
        out.writeDouble(price);
        out.writeString(status);
        PaymentInfoModel paymentInfoModel = payment;
        if (paymentInfoModel == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            paymentInfoModel.writeToParcel(out, flags);
        }
    }

    @Override
    public String toString() {
        return "MGenOrderConfirmModel(id=" + id + ", createdOn=" + createdOn + ", packageData=" + packageData + ", price=" + price + ", status=" + status + ", payment=" + payment + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MGenOrderConfirmModel)) {
            return false;
        }
        MGenOrderConfirmModel model = (MGenOrderConfirmModel) other;
        // Date equality compares the millisecond instant, so two Date objects for the same moment
        // match.
        return Intrinsics.areEqual(id, model.id) && Intrinsics.areEqual(createdOn, model.createdOn) && Intrinsics.areEqual(packageData, model.packageData) && Double.compare(price, model.price) == 0 && Intrinsics.areEqual(status, model.status) && Intrinsics.areEqual(payment, model.payment);
    }

    @Override
    public int hashCode() {
        // id and status are hashed without null checks and so must be non-null. The Date, package
        // and payment add 0 when absent, which keeps the result in line with the null-safe equals.
        int result = id.hashCode() * 31;
        Date date = createdOn;
        result = (result + (date == null ? 0 : date.hashCode())) * 31;
        LoyaltyPackageModel loyaltyPackageModel = packageData;
        result = (result + (loyaltyPackageModel == null ? 0 : loyaltyPackageModel.hashCode())) * 31;
        result = (Double.hashCode(price) + result) * 31;
        result = (status.hashCode() + result) * 31;
        PaymentInfoModel paymentInfoModel = payment;
        return result + (paymentInfoModel != null ? paymentInfoModel.hashCode() : 0);
    }
}
