/*
 * Parcelable holder for a promotion's id, name, code, integer discount and double final price,
 * which writes itself to a Parcel in a fixed sequence.
 */
package com.dalnovex.majorcineplex.ui.ticketsummary.models;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;


import app.model.ParcelCreator;

public final class AppliedPromotionModel implements Parcelable {

    public static final int $stable = 0;

    public static final Parcelable.Creator<AppliedPromotionModel> CREATOR = new ParcelCreator(
            19
    );

    private final String code;

    private final String id;

    private final String promoName;

    private final int discount;

    private final double finalPrice;

    public AppliedPromotionModel(String id, String promoName, int discount, double finalPrice, String code) {
        // id, promoName and code must not be null; discount and finalPrice are primitives accepted
        // without any range check.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(promoName, "promoName");
        Intrinsics.checkNotNullParameter(code, "code");
        this.id = id;
        this.promoName = promoName;
        this.discount = discount;
        this.finalPrice = finalPrice;
        this.code = code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order is id, promoName, discount, finalPrice, code, which differs from the
        // constructor's argument order; the reading creator must follow this exact sequence.
        out.writeString(this.id);
        out.writeString(this.promoName);
        out.writeInt(this.discount);
        out.writeDouble(this.finalPrice);
        out.writeString(this.code);
    }
}
