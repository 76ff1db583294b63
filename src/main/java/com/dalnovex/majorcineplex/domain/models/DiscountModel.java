/*
 * Holds three double discount values, named application, member and mPass, and carries them
 * between Android components as three doubles in that order. Equality uses Double.compare and
 * hashing uses Double.hashCode, so the two stay consistent.
 */
package com.dalnovex.majorcineplex.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import app.model.ModelCreator;

public final class DiscountModel implements Parcelable {
    public static final int $stable = 0;
    public static final Parcelable.Creator<DiscountModel> CREATOR = new ModelCreator(2);
    private final double application;
    private final double member;
    private final double mPass;

    public final double getApplication() {
        return this.application;
    }

    public final double getMember() {
        return this.member;
    }

    public final double getMPass() {
        return this.mPass;
    }

    /**
     * There are no range checks. Any double, including negatives, infinities or NaN, is stored as
     * given.
     */
    public DiscountModel(double application, double member, double mPass) {
        this.application = application;
        this.member = member;
        this.mPass = mPass;
    }

    @Override // java.lang.Object
    public String toString() {
        return "DiscountModel(application=" + this.application + ", member=" + this.member + ", mPass=" + this.mPass + ")";
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Double.hashCode hashes the bit pattern, which matches the Double.compare test in equals.
        // As a result, 0.0 and -0.0 hash differently, and NaN always hashes to the same value.
        int result = Double.hashCode(this.application);
        int hashCode = result * 31;
        int result2 = Double.hashCode(this.member);
        int hashCode2 = (hashCode + result2) * 31;
        int result3 = Double.hashCode(this.mPass);
        return hashCode2 + result3;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DiscountModel) {
                DiscountModel discountModel = (DiscountModel) obj;
                // Double.compare is used instead of ==, so NaN counts as equal to NaN and 0.0
                // differs from -0.0. This keeps equals in step with hashCode.
                if (Double.compare(this.application, discountModel.application) != 0 || Double.compare(this.member, discountModel.member) != 0 || Double.compare(this.mPass, discountModel.mPass) != 0) {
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
        // The three doubles must be read back in this same order: application, member, mPass.
        parcel.writeDouble(this.application);
        parcel.writeDouble(this.member);
        parcel.writeDouble(this.mPass);
    }
}
