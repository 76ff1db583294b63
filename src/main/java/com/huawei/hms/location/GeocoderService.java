/*
 * Turns coordinates into place results and place names into coordinates. Each request is
 * validated, copied into a GeocoderRequest tagged with a language and country, serialized to JSON
 * and passed to the geocoder client's doWrite, whose task is returned directly. Both public
 * methods follow the same shape: a TaskCompletionSource is made up front, and its task is failed
 * with an ApiException and returned only when validation fails or building or sending the request
 * throws. The locale given at construction is kept on the client and read on every call.
 */
package com.huawei.hms.location;

import android.app.Activity;
import android.content.Context;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.entity.location.geocoder.GeocoderRequest;
import com.huawei.hms.support.api.location.common.HMSLocationLog;
import com.huawei.hms.support.api.location.common.exception.LocationStatusCode;
import com.huawei.hms.utils.Checker;
import com.huawei.hms.utils.JsonUtil;

import client.AppConfigRepository;
import client.GeocoderClient;
import client.SelectMovieGenresCompanion;

import java.util.Locale;

import tasks.CreditCardWebFragmentCompanion;
import tasks.TaskCompletionSource;

import logging.Logger2;

public class GeocoderService {

    /**
     * Declared as AppConfigRepository, but both constructors set it to a GeocoderClient, which is
     * why the methods can cast it back without checking.
     */
    private AppConfigRepository locationClient;

    /**
     * Fails fast on a null activity. A null locale is allowed and makes each request fall back to
     * Locale.getDefault().
     */
    public GeocoderService(Activity activity, Locale locale) {
        Checker.assertNonNull(activity);
        GeocoderClient geocoderClientImpl = new GeocoderClient(activity, GeocoderClient.GEOCODER_KEY, null, GeocoderClient.GEOCODER_FLAG);
        geocoderClientImpl.locale = locale;
        this.locationClient = geocoderClientImpl;
    }

    /**
     * Same set-up as the Activity form, but built from a plain Context.
     */
    public GeocoderService(Context context, Locale locale) {
        Checker.assertNonNull(context);
        GeocoderClient geocoderClientImpl = new GeocoderClient(context, GeocoderClient.GEOCODER_KEY, null, GeocoderClient.GEOCODER_FLAG);
        geocoderClientImpl.locale = locale;
        this.locationClient = geocoderClientImpl;
    }

    /**
     * Reverse geocodes one point. A null request fails with status 10801. A latitude outside
     * -90..90, a longitude outside -180..180 or a negative maxResults fails with 10802. The bounds
     * are inclusive, so latitude 90.0 with maxResults 0 passes.
     */
    public CreditCardWebFragmentCompanion getFromLocation(GetFromLocationRequest getFromLocationRequest) {
        GeocoderClient geocoderClient = (GeocoderClient) this.locationClient;
        TaskCompletionSource completionSource = new TaskCompletionSource();
        CreditCardWebFragmentCompanion task = completionSource.task;
        ApiException exception;
        if (getFromLocationRequest == null) {
            exception = new ApiException(new Status(10801, LocationStatusCode.getStatusCodeString(10801)));
        } else if (!(getFromLocationRequest.getLatitude() < -90.0) && !(getFromLocationRequest.getLatitude() > 90.0)
                && !(getFromLocationRequest.getLongitude() < -180.0) && !(getFromLocationRequest.getLongitude() > 180.0)
                && getFromLocationRequest.getMaxResults() >= 0) {
            Logger2.d("LocationGeocoderClientImpl", "getFromLocation checkParams success");
            GeocoderRequest geocoderRequest = new GeocoderRequest(geocoderClient.getContext(),
                    getFromLocationRequest.getLatitude(), getFromLocationRequest.getLongitude(),
                    getFromLocationRequest.getMaxResults());
            Locale locale = geocoderClient.locale;
            // With a null locale both fields come from the default locale; with Locale.FRANCE the
            // request carries language "fr" and country "FR".
            geocoderRequest.setLanguage(locale != null ? locale.getLanguage() : Locale.getDefault().getLanguage());
            geocoderRequest.setCountry((locale == null ? Locale.getDefault() : locale).getCountry());
            // The tid is read once so that the begin and exception log lines for this call share
            // the same id.
            String tid = geocoderRequest.getTid();
            try {
                HMSLocationLog.i("LocationGeocoderClientImpl", tid, "getFromLocation begin. Version Code = 60400300");
                String json = JsonUtil.createJsonString(geocoderRequest);
                // On success the client's own task is returned, so the task from completionSource
                // is left uncompleted on this path.
                return geocoderClient.doWrite(new SelectMovieGenresCompanion(geocoderClient.getContext(),
                        "location.getFromLocation", json, geocoderRequest.getTid(), 1));
            } catch (Exception ex) {
                HMSLocationLog.e("LocationGeocoderClientImpl", tid, "getFromLocation exception");
                // An exception from JSON building or doWrite reaches the caller as status 10000 on
                // the returned task instead of being thrown.
                exception = new ApiException(new Status(10000, LocationStatusCode.getStatusCodeString(10000)));
            }
        } else {
            exception = new ApiException(new Status(10802, LocationStatusCode.getStatusCodeString(10802)));
        }
        completionSource.setException(exception);
        return task;
    }

    /**
     * Forward geocodes a place name within a box. A null request or a null or empty name gives
     * 10801 first. Only after that are the four corner values range-checked as in getFromLocation,
     * each on its own without comparing corners, and maxResults checked for being non-negative,
     * failing with 10802.
     */
    public CreditCardWebFragmentCompanion getFromLocationName(GetFromLocationNameRequest getFromLocationNameRequest) {
        GeocoderClient geocoderClient = (GeocoderClient) this.locationClient;
        TaskCompletionSource completionSource = new TaskCompletionSource();
        CreditCardWebFragmentCompanion task = completionSource.task;
        ApiException exception;
        if (getFromLocationNameRequest != null && getFromLocationNameRequest.getLocationName() != null
                && !getFromLocationNameRequest.getLocationName().isEmpty()) {
            if (!(getFromLocationNameRequest.getLowerLeftLatitude() < -90.0)
                    && !(getFromLocationNameRequest.getLowerLeftLatitude() > 90.0)
                    && !(getFromLocationNameRequest.getLowerLeftLongitude() < -180.0)
                    && !(getFromLocationNameRequest.getLowerLeftLongitude() > 180.0)
                    && !(getFromLocationNameRequest.getUpperRightLatitude() < -90.0)
                    && !(getFromLocationNameRequest.getUpperRightLatitude() > 90.0)
                    && !(getFromLocationNameRequest.getUpperRightLongitude() < -180.0)
                    && !(getFromLocationNameRequest.getUpperRightLongitude() > 180.0)
                    && getFromLocationNameRequest.getMaxResults() >= 0) {
                Logger2.d("LocationGeocoderClientImpl", "getFromLocationName checkParams success");
                GeocoderRequest geocoderRequest = new GeocoderRequest(geocoderClient.getContext(),
                        getFromLocationNameRequest.getLocationName(), getFromLocationNameRequest.getMaxResults());
                // The corners are not constructor arguments, so they are copied in through setters
                // before serialization.
                geocoderRequest.setLowerLeftLatitude(getFromLocationNameRequest.getLowerLeftLatitude());
                geocoderRequest.setLowerLeftLongitude(getFromLocationNameRequest.getLowerLeftLongitude());
                geocoderRequest.setUpperRightLatitude(getFromLocationNameRequest.getUpperRightLatitude());
                geocoderRequest.setUpperRightLongitude(getFromLocationNameRequest.getUpperRightLongitude());
                Locale locale = geocoderClient.locale;
                geocoderRequest.setLanguage(locale != null ? locale.getLanguage() : Locale.getDefault().getLanguage());
                geocoderRequest.setCountry((locale == null ? Locale.getDefault() : locale).getCountry());
                String tid = geocoderRequest.getTid();
                try {
                    HMSLocationLog.i("LocationGeocoderClientImpl", tid,
                            "getFromLocationName begin. Version Code = 60400300");
                    String json = JsonUtil.createJsonString(geocoderRequest);
                    // Sent as "location.getFromLocationName"; a successful send returns the task
                    // from doWrite, as in getFromLocation.
                    return geocoderClient.doWrite(new SelectMovieGenresCompanion(geocoderClient.getContext(),
                            "location.getFromLocationName", json, geocoderRequest.getTid(), 0));
                } catch (Exception ex) {
                    HMSLocationLog.e("LocationGeocoderClientImpl", tid, "getFromLocationName exception");
                    exception = new ApiException(new Status(10000, LocationStatusCode.getStatusCodeString(10000)));
                }
            } else {
                exception = new ApiException(new Status(10802, LocationStatusCode.getStatusCodeString(10802)));
            }
        } else {
            exception = new ApiException(new Status(10801, LocationStatusCode.getStatusCodeString(10801)));
        }
        completionSource.setException(exception);
        return task;
    }
}
