// Stand-in for the Huawei HMS location kit (not served): a geocoding request: a place name, an optional bounding box and how many addresses to return.
package com.huawei.hms.location;

public class GetFromLocationNameRequest {
    private final String locationName;
    private final int maxResults;
    private final double lowerLeftLatitude;
    private final double lowerLeftLongitude;
    private final double upperRightLatitude;
    private final double upperRightLongitude;

    public GetFromLocationNameRequest(String locationName, int maxResults, double lowerLeftLatitude,
                                      double lowerLeftLongitude, double upperRightLatitude, double upperRightLongitude) {
        this.locationName = locationName;
        this.maxResults = maxResults;
        this.lowerLeftLatitude = lowerLeftLatitude;
        this.lowerLeftLongitude = lowerLeftLongitude;
        this.upperRightLatitude = upperRightLatitude;
        this.upperRightLongitude = upperRightLongitude;
    }

    public String getLocationName() {
        return locationName;
    }

    public int getMaxResults() {
        return maxResults;
    }

    public double getLowerLeftLatitude() {
        return lowerLeftLatitude;
    }

    public double getLowerLeftLongitude() {
        return lowerLeftLongitude;
    }

    public double getUpperRightLatitude() {
        return upperRightLatitude;
    }

    public double getUpperRightLongitude() {
        return upperRightLongitude;
    }
}
