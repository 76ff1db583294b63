// Stand-in for the Huawei HMS location kit (not served): whether a location can be had now.
package com.huawei.hms.location;

import android.os.Parcel;
import android.os.Parcelable;

public class LocationAvailability implements Parcelable {
    private int locationStatus;

    public LocationAvailability() {
    }

    public LocationAvailability(Parcel in) {
        locationStatus = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(locationStatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
