// Stand-in for the Huawei HMS location kit (not served): the status of a location settings check and the states found.
package com.huawei.hms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.support.api.client.Status;

public class LocationSettingsResult implements Parcelable {
    private Status status;
    private LocationSettingsStates locationSettingsStates;

    public LocationSettingsResult() {
    }

    public LocationSettingsResult(Parcel in) {
        status = new Status(in.readInt(), in.readString());
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public LocationSettingsStates getLocationSettingsStates() {
        return locationSettingsStates;
    }

    public void setLocationSettingsStates(LocationSettingsStates locationSettingsStates) {
        this.locationSettingsStates = locationSettingsStates;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status != null ? status.getStatusCode() : 0);
        dest.writeString(status != null ? status.getStatusMessage() : null);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
