/*
 * Records an existing membership as a member id, a UserType and a number, all required to be
 * non-null. Equality and hashing cover all three fields. For Parcel transfer, the UserType is
 * written as its constant name between the two strings.
 */
package com.dalnovex.majorcineplex.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import app.model.ModelCreator;
import user.UserType;

public final class ExistingMembershipModel implements Parcelable {
    public static final int $stable = 0;
    public static final Parcelable.Creator<ExistingMembershipModel> CREATOR = new ModelCreator(5);
    private final String memberId;

    private final String number;

    private final UserType type;

    public final String getMemberId() {
        return this.memberId;
    }

    public final UserType getType() {
        return this.type;
    }

    public final String getNumber() {
        return this.number;
    }

    /**
     * The constructor order is (memberId, type, number), while the fields and getters are declared
     * in a different order. writeToParcel follows the constructor order.
     */
    public ExistingMembershipModel(String memberId, UserType type, String number) {
        Intrinsics.checkNotNullParameter(memberId, "memberId");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(number, "number");
        this.memberId = memberId;
        this.type = type;
        this.number = number;
    }

    @Override // java.lang.Object
    public String toString() {
        return "ExistingMembershipModel(memberId=" + this.memberId + ", type=" + this.type + ", number=" + this.number + ")";
    }

    @Override // java.lang.Object
    public int hashCode() {
        String memberId = this.memberId;
        int result = memberId.hashCode();
        int hashCode = result * 31;
        UserType userType = this.type;
        // The hash is (memberId*31 + type)*31 + number. No null guard is needed because the
        // constructor rejects nulls.
        int hashCode2 = (hashCode + userType.hashCode()) * 31;
        String number = this.number;
        return hashCode2 + number.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ExistingMembershipModel) {
                ExistingMembershipModel existingMembershipModel = (ExistingMembershipModel) obj;
                if (!Intrinsics.areEqual(this.memberId, existingMembershipModel.memberId) || !Intrinsics.areEqual(this.type, existingMembershipModel.type) || !Intrinsics.areEqual(this.number, existingMembershipModel.number)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.memberId);
        // The type is written as its name() string, so the reader must map the name back to a
        // constant. Renaming a UserType constant changes what is written and breaks reading of
        // Parcels already written with the old name.
        parcel.writeString(this.type.name());
        parcel.writeString(this.number);
    }
}
