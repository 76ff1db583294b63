/*
 * Holds a non-null id and name. Both fields are used for comparing and hashing. It travels between
 * Android components as a Parcel holding the id string and then the name string.
 */
package com.dalnovex.majorcineplex.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import creators.ParcelCreator;

public final class CinemaOrderModel implements Parcelable {
    public static final int $stable = 0;
    public static final Parcelable.Creator<CinemaOrderModel> CREATOR = new ParcelCreator(28);
    private final String id;
    private final String name;

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public CinemaOrderModel(String id, String name) {
        // A null id or name is rejected here, which is why hashCode can call hashCode on both
        // fields with no null check.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }

    @Override // java.lang.Object
    public String toString() {
        return "CinemaOrderModel(id=" + this.id + ", name=" + this.name + ")";
    }

    @Override // java.lang.Object
    public int hashCode() {
        String id = this.id;
        int result = id.hashCode();
        // The result is id.hashCode()*31 + name.hashCode(). Swapping the id and name values
        // usually changes the hash, so the order matters.
        int hashCode = result * 31;
        String name = this.name;
        return hashCode + name.hashCode();
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CinemaOrderModel) {
                CinemaOrderModel cinemaOrderModel = (CinemaOrderModel) obj;
                if (!Intrinsics.areEqual(this.id, cinemaOrderModel.id) || !Intrinsics.areEqual(this.name, cinemaOrderModel.name)) {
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
        // The id must be written before the name, because the CREATOR reads the two strings back
        // by position.
        parcel.writeString(this.id);
        parcel.writeString(this.name);
    }
}
