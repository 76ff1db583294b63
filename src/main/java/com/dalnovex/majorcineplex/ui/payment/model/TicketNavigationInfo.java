/*
 * Parcelable pair of a booking number and an email. equals, hashCode and toString all accept null
 * in either field. writeToParcel writes the booking number first and then the email, and the
 * CREATOR reader must follow that order.
 */
package com.dalnovex.majorcineplex.ui.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.ParcelCreator;
import kotlin.jvm.internal.Intrinsics;

public final class TicketNavigationInfo implements Parcelable {

    public static final int $stable = 0;
    /**
     * Android looks up this static CREATOR field to rebuild the object from a parcel.
     */
    public static final Parcelable.Creator<TicketNavigationInfo> CREATOR = new ParcelCreator(14);
    private final String bookingNumber;
    private final String email;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketNavigationInfo)) {
            return false;
        }
        TicketNavigationInfo ticketNavigationInfo = (TicketNavigationInfo) obj;
        return Intrinsics.areEqual(this.bookingNumber, ticketNavigationInfo.bookingNumber) && Intrinsics.areEqual(this.email, ticketNavigationInfo.email);
    }

    @Override
    public int hashCode() {
        // The result is bookingHash * 31 + emailHash, with a null field counting as 0. For
        // example, two nulls give 0, and a null email gives the booking number's hash times 31.
        String str = this.bookingNumber;
        int emailHash = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.email;
        if (str2 != null) {
            emailHash = str2.hashCode();
        }
        return hashCode + emailHash;
    }

    @Override
    public String toString() {
        return "TicketNavigationInfo(bookingNumber=" + this.bookingNumber + ", email=" + this.email + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The booking number is written first and the email second, and a reader must take them
        // back in that order.
        parcel.writeString(this.bookingNumber);
        parcel.writeString(this.email);
    }

    public TicketNavigationInfo(String bookingNumber, String email) {
        this.bookingNumber = bookingNumber;
        this.email = email;
    }
}
