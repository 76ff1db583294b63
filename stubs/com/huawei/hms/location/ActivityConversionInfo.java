// Stand-in for the Huawei HMS location kit (not served): an activity type and the conversion (enter or exit) watched for it.
package com.huawei.hms.location;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivityConversionInfo implements Parcelable {
    private int activityType;
    private int conversionType;

    public ActivityConversionInfo(Parcel in) {
        activityType = in.readInt();
        conversionType = in.readInt();
    }

    public int getActivityType() {
        return activityType;
    }

    public int getConversionType() {
        return conversionType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(activityType);
        dest.writeInt(conversionType);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
