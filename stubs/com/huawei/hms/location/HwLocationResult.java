// Stand-in for the Huawei HMS location kit (not served): the HWLocation fixes delivered in one update.
package com.huawei.hms.location;

import android.os.Parcel;
import android.os.Parcelable;

public class HwLocationResult implements Parcelable {
    private java.util.List<HWLocation> locations;

    public HwLocationResult(Parcel in) {
        locations = in.createTypedArrayList(new ParcelCreator<>(HWLocation::new));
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
