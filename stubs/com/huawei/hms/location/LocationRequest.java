// Stand-in for the Huawei HMS location kit (not served): how often and how precisely an app wants locations.
package com.huawei.hms.location;

import android.os.Parcel;
import android.os.Parcelable;

public class LocationRequest implements Parcelable {
    private int priority;
    private long interval;

    public LocationRequest() {
    }

    public LocationRequest(Parcel in) {
        priority = in.readInt();
        interval = in.readLong();
    }

    public int getPriority() {
        return priority;
    }

    public long getInterval() {
        return interval;
    }

    @Override
    public String toString() {
        return "LocationRequest{priority=" + priority + ", interval=" + interval + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(priority);
        dest.writeLong(interval);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
