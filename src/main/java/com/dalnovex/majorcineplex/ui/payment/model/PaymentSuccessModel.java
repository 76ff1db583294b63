/*
 * Immutable Parcelable value holding eight payment-result fields: seven strings and one double
 * amount. equals compares every field null-safely, while hashCode tolerates null only for funding
 * and brand. writeToParcel writes the fields in constructor order, with amount written as a double
 * in sixth place, so whatever reads the parcel through CREATOR must use that same order.
 */
package com.dalnovex.majorcineplex.ui.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.ParcelCreator;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentSuccessModel implements Parcelable {

    public static final int $stable = 0;
    /**
     * Android finds a Parcelable's reader through this static CREATOR field.
     */
    public static final Parcelable.Creator<PaymentSuccessModel> CREATOR = new ParcelCreator(13);
    private final String bookingNumber;

    private final String cardNumber;

    private final String email;

    private final String paymentType;
    private final String transactionId;
    private final double amount;
    private final String brand;
    private final String funding;

    /**
     * The parameter order differs from the field declaration order, and it is the order
     * writeToParcel follows.
     */
    public PaymentSuccessModel(String email, String bookingNumber, String cardNumber, String paymentType, String funding, double amount, String transactionId, String brand) {
        this.email = email;
        this.bookingNumber = bookingNumber;
        this.cardNumber = cardNumber;
        this.paymentType = paymentType;
        this.funding = funding;
        this.amount = amount;
        this.transactionId = transactionId;
        this.brand = brand;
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
        if (!(obj instanceof PaymentSuccessModel)) {
            return false;
        }
        PaymentSuccessModel paymentSuccessModel = (PaymentSuccessModel) obj;
        // Intrinsics.areEqual treats two nulls as equal. Double.compare counts NaN as equal to NaN
        // but 0.0 and -0.0 as different, which matches Double.hashCode.
        return Intrinsics.areEqual(this.email, paymentSuccessModel.email)
                && Intrinsics.areEqual(this.bookingNumber, paymentSuccessModel.bookingNumber)
                && Intrinsics.areEqual(this.cardNumber, paymentSuccessModel.cardNumber)
                && Intrinsics.areEqual(this.paymentType, paymentSuccessModel.paymentType)
                && Intrinsics.areEqual(this.funding, paymentSuccessModel.funding)
                && Double.compare(this.amount, paymentSuccessModel.amount) == 0
                && Intrinsics.areEqual(this.transactionId, paymentSuccessModel.transactionId)
                && Intrinsics.areEqual(this.brand, paymentSuccessModel.brand);
    }

    public final String getBookingNumber() {
        return this.bookingNumber;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running total by 31 and adds the next field's hash. email,
        // bookingNumber, cardNumber, paymentType and transactionId are dereferenced, so a null in
        // any of them throws NullPointerException here.
        int emailHash = this.email.hashCode() * 31;
        int bookingHash = (emailHash + this.bookingNumber.hashCode()) * 31;
        int cardHash = (bookingHash + this.cardNumber.hashCode()) * 31;
        int typeHash = (cardHash + this.paymentType.hashCode()) * 31;
        String funding = this.funding;
        // A null funding or brand contributes 0, so a model with a null brand hashes to
        // transactionHash plus 0.
        int fundingHash = (typeHash + (funding == null ? 0 : funding.hashCode())) * 31;
        int amountHash = (fundingHash + Double.hashCode(this.amount)) * 31;
        int transactionHash = (amountHash + this.transactionId.hashCode()) * 31;
        String brand = this.brand;
        return transactionHash + (brand != null ? brand.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PaymentSuccessModel(email=" + this.email + ", bookingNumber=" + this.bookingNumber
                + ", cardNumber=" + this.cardNumber + ", paymentType=" + this.paymentType
                + ", funding=" + this.funding + ", amount=" + this.amount
                + ", transactionId=" + this.transactionId + ", brand=" + this.brand + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Fields are written in constructor order, and changing this order breaks reading parcels
        // already written.
        parcel.writeString(this.email);
        parcel.writeString(this.bookingNumber);
        parcel.writeString(this.cardNumber);
        parcel.writeString(this.paymentType);
        parcel.writeString(this.funding);
        parcel.writeDouble(this.amount);
        parcel.writeString(this.transactionId);
        parcel.writeString(this.brand);
    }
}
