// Stand-in for the Huawei HMS location kit (not served): the Android locations delivered in one update.
package com.huawei.hms.location;

import android.os.Parcel;
import android.os.Parcelable;

public class LocationResult implements Parcelable {
    private java.util.List<android.location.Location> locations;

    public LocationResult(Parcel in) {
        locations = in.createTypedArrayList(android.location.Location.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(locations);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
