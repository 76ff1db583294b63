/*
 * Wraps one optional MpassAvailabilityStatus, the result of a redemption, so it can travel in a
 * Parcel; equality and hashing depend only on that value.
 */
package com.dalnovex.majorcineplex.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.ModelCreator;
import app.model.MpassAvailabilityStatus;

public final class MpassRedemption implements Parcelable {
    private final MpassAvailabilityStatus errorCode;
    public static final Parcelable.Creator<MpassRedemption> CREATOR = new ModelCreator(11);

    public MpassRedemption(MpassAvailabilityStatus errorCode) {
        this.errorCode = errorCode;
    }

    public final MpassAvailabilityStatus getErrorCode() {
        return this.errorCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        MpassAvailabilityStatus mpassAvailabilityStatus = this.errorCode;
        // A 0 marks no status; otherwise 1 is followed by the constant's name, so the stored form
        // follows constant names rather than their declaration order.
        if (mpassAvailabilityStatus == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(mpassAvailabilityStatus.name());
        }
    }

    @Override
    public String toString() {
        return "MpassRedemption(errorCode=" + this.errorCode + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Enum constants are singletons, so identity comparison is enough, and it also treats two
        // null codes as equal.
        return (other instanceof MpassRedemption) && this.errorCode == ((MpassRedemption) other).errorCode;
    }

    @Override
    public int hashCode() {
        MpassAvailabilityStatus mpassAvailabilityStatus = this.errorCode;
        if (mpassAvailabilityStatus == null) {
            return 0;
        }
        return mpassAvailabilityStatus.hashCode();
    }
}
