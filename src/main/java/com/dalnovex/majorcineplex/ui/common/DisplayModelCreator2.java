/*
 * Rebuilds a photo selection display model from a parcel by reading two strings, first option then
 * second, the same order its writeToParcel writes them, and allocates typed arrays of it.
 */
package com.dalnovex.majorcineplex.ui.common;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;


// Parcelable.Creator
public final class DisplayModelCreator2 implements Parcelable.Creator<PhotoSelectionDialog.DisplayModel> {
    @Override
    public PhotoSelectionDialog.DisplayModel createFromParcel(final Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new PhotoSelectionDialog.DisplayModel(parcel.readString(), parcel.readString());
    }

    @Override
    public PhotoSelectionDialog.DisplayModel[] newArray(final int n) {
        return new PhotoSelectionDialog.DisplayModel[n];
    }
}
