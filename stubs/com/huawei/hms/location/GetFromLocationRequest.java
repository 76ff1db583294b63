// Stand-in for the Huawei HMS location kit (not served): a reverse-geocoding request: a position and how many addresses to return.
package com.huawei.hms.location;

public class GetFromLocationRequest {
    private final double latitude;
    private final double longitude;
    private final int maxResults;

    public GetFromLocationRequest(double latitude, double longitude, int maxResults) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.maxResults = maxResults;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getMaxResults() {
        return maxResults;
    }
}
