/*
 * Rebuilds a special show time model from a parcel by reading four strings in sequence and passing
 * them by position to its constructor, so the read order decides which field each string fills. It
 * also allocates typed arrays.
 */
package com.dalnovex.majorcineplex.ui.common;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;


public final class SpecialShowTimeModelCreator implements Parcelable.Creator<SpecialShowMessageDialog.SpecialShowTimeModel> {
    @Override
    public SpecialShowMessageDialog.SpecialShowTimeModel createFromParcel(final Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new SpecialShowMessageDialog.SpecialShowTimeModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public SpecialShowMessageDialog.SpecialShowTimeModel[] newArray(final int n) {
        return new SpecialShowMessageDialog.SpecialShowTimeModel[n];
    }
}
