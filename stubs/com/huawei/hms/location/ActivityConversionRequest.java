// Stand-in for the Huawei HMS location kit (not served): the activity conversions an app asks to be told of.
package com.huawei.hms.location;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivityConversionRequest implements Parcelable {
    private java.util.List<ActivityConversionInfo> activityConversions;

    public ActivityConversionRequest(Parcel in) {
        activityConversions = in.createTypedArrayList(new ParcelCreator<>(ActivityConversionInfo::new));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(activityConversions);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
