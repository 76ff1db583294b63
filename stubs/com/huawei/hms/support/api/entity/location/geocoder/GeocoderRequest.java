// Stand-in for the Huawei HMS location kit (not served): a geocoding request sent to HMS Core: a position or a place name, the language and country.
package com.huawei.hms.support.api.entity.location.geocoder;

import android.content.Context;

import com.huawei.hms.support.api.entity.location.LocationBaseRequest;

public class GeocoderRequest extends LocationBaseRequest {
    private double latitude;
    private double longitude;
    private String locationName;
    private final int maxResults;
    private String language;
    private String country;
    private double lowerLeftLatitude;
    private double lowerLeftLongitude;
    private double upperRightLatitude;
    private double upperRightLongitude;

    public GeocoderRequest(Context context, double latitude, double longitude, int maxResults) {
        super(context);
        this.latitude = latitude;
        this.longitude = longitude;
        this.maxResults = maxResults;
    }

    public GeocoderRequest(Context context, String locationName, int maxResults) {
        super(context);
        this.locationName = locationName;
        this.maxResults = maxResults;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setLowerLeftLatitude(double value) {
        this.lowerLeftLatitude = value;
    }

    public void setLowerLeftLongitude(double value) {
        this.lowerLeftLongitude = value;
    }

    public void setUpperRightLatitude(double value) {
        this.upperRightLatitude = value;
    }

    public void setUpperRightLongitude(double value) {
        this.upperRightLongitude = value;
    }
}
