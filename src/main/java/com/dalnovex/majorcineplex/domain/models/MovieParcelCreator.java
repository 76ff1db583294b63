/*
 * Parcelable creator that rebuilds PromotionModel.Movie objects from two parcelled strings and
 * makes typed Movie arrays.
 */
package com.dalnovex.majorcineplex.domain.models;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;
import app.ui.text.ViewExtensionsKt;


public final class MovieParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ViewExtensionsKt.checkParameterNotNull(parcel, "parcel");
        // Java evaluates arguments left to right, so the first string read becomes the first
        // constructor argument.
        return new PromotionModel.Movie(parcel.readString(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new PromotionModel.Movie[size];
    }
}
