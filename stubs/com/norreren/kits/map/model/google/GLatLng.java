// Stand-in for the map kit's GLatLng: a LatLng backed by a Google Maps LatLng (its delegate).
package com.norreren.kits.map.model.google;

import android.os.Parcel;
import android.os.Parcelable;

import com.norreren.kits.map.model.LatLng;

public final class GLatLng implements LatLng {
    public final com.google.android.gms.maps.model.LatLng delegate;

    public GLatLng(double latitude, double longitude) {
        this.delegate = new com.google.android.gms.maps.model.LatLng(latitude, longitude);
    }

    @Override
    public double getLatitude() {
        return delegate.latitude;
    }

    @Override
    public double getLongitude() {
        return delegate.longitude;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GLatLng && delegate.equals(((GLatLng) other).delegate);
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }

    @Override
    public String toString() {
        return "GLatLng(" + delegate.latitude + ", " + delegate.longitude + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(delegate.latitude);
        dest.writeDouble(delegate.longitude);
    }

    public static final Creator<GLatLng> CREATOR = new Creator<GLatLng>() {
        @Override
        public GLatLng createFromParcel(Parcel in) {
            return new GLatLng(in.readDouble(), in.readDouble());
        }

        @Override
        public GLatLng[] newArray(int size) {
            return new GLatLng[size];
        }
    };
}
