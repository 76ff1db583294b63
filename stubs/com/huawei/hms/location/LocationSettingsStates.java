// Stand-in for the Huawei HMS location kit (not served): which location sources are present and usable (GNSS is the newer name of GPS).
package com.huawei.hms.location;

public class LocationSettingsStates {
    private boolean gpsPresent;
    private boolean gpsUsable;
    private boolean gnssPresent;
    private boolean gnssUsable;

    public boolean isGpsPresent() {
        return gpsPresent;
    }

    public boolean isGpsUsable() {
        return gpsUsable;
    }

    public boolean isGnssPresent() {
        return gnssPresent;
    }

    public void setGnssPresent(boolean gnssPresent) {
        this.gnssPresent = gnssPresent;
    }

    public boolean isGnssUsable() {
        return gnssUsable;
    }

    public void setGnssUsable(boolean gnssUsable) {
        this.gnssUsable = gnssUsable;
    }
}
