// Part of the Stand-in for the Huawei HMS location kit stand-in: a Parcelable.Creator made from a Parcel constructor, for typed lists.
package com.huawei.hms.location;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.Function;

final class ParcelCreator<T> implements Parcelable.Creator<T> {
    private final Function<Parcel, T> constructor;

    ParcelCreator(Function<Parcel, T> constructor) {
        this.constructor = constructor;
    }

    @Override
    public T createFromParcel(Parcel source) {
        return constructor.apply(source);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        return (T[]) new Object[size];
    }
}
