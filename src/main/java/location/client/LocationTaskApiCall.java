/*
 * Completes an asynchronous location task from a service reply, and callType chooses the handler:
 * last location, availability, settings checks, location updates, mock settings, navigation state,
 * offline location, background location and geofences. The base class delivers the client, a
 * ResponseErrorCode, the JSON body and the TaskResultSource to doExecute. doExecute casts the
 * client to the type that branch expects, parses the body only when the error code is 0, and hands
 * the result to ServiceErrorCodeAdaptor to settle the task. In the branches that run inside a try,
 * failures end as a failed task with status 10000 instead of a thrown exception. callType also
 * adjusts the minimum APK version and API level reported to the base.
 */
package location.client;

import android.app.PendingIntent;
import android.os.Parcelable;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.ResolvableApiException;
import com.huawei.hms.common.internal.AnyClient;
import com.huawei.hms.common.internal.ResponseErrorCode;
import com.huawei.hms.location.HWLocation;
import com.huawei.hms.location.LocationAvailability;
import com.huawei.hms.location.LocationSettingsResponse;
import com.huawei.hms.location.LocationSettingsResult;
import com.huawei.hms.location.LocationSettingsStates;
import com.huawei.hms.location.NavigationResult;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.entity.location.locationavailability.GetLocationAvailabilityResponse;
import com.huawei.hms.support.api.entity.location.offlinelocation.OfflineLocationResponse;
import com.huawei.hms.support.api.location.common.HMSLocationLog;
import com.huawei.hms.support.api.location.common.LocationJsonUtil;
import com.huawei.hms.support.api.location.common.exception.LocationStatusCode;
import com.huawei.hms.support.api.location.common.exception.ServiceErrorCodeAdaptor;
import com.huawei.hms.utils.JsonUtil;

import org.json.JSONObject;

import tasks.TaskResultSource;

public final class LocationTaskApiCall extends OtpWebViewFragmentCompanion {

    /**
     * Codes for callType, matched in doExecute, getMinApkVersion and getApiLevel. Any other value,
     * such as 12, falls to the default branch of doExecute, which handles geofence removal.
     */
    private static final int REQUEST_LOCATION_UPDATES = 0;
    private static final int SET_MOCK_LOCATION = 1;
    private static final int SET_MOCK_MODE = 2;
    private static final int ADD_GEOFENCES = 3;
    private static final int CHECK_LOCATION_SETTING_INFO_BY_SETTINGS_CLIENT = 4;
    private static final int DISABLE_BACKGROUND_LOCATION = 5;
    private static final int ENABLE_BACKGROUND_LOCATION = 6;
    private static final int GET_LAST_LOCATION = 7;
    private static final int GET_LAST_LOCATION_BY_SETTINGS_CLIENT = 8;
    private static final int GET_LOCATION_AVAILABILITY_BY_SETTINGS_CLIENT = 9;
    private static final int GET_NAVIGATION_CONTEXT_STATE = 10;
    private static final int GET_OFFLINE_LOCATION = 11;

    /**
     * Type of Location api calls.
     */
    public final int callType;

    /**
     * Creates a call with the "location.getLastLocation" uri.
     */
    public LocationTaskApiCall(String transactionId, String packageName, int callType) {
        // The fourth argument goes to the base's four-argument constructor. The uri is fixed
        // whatever callType is, so callType alone picks the handler.
        super("location.getLastLocation", transactionId, packageName, 0);
        this.callType = callType;
    }

    /**
     * Creates a call with the given uri.
     */
    public LocationTaskApiCall(String url, String transactionId, String packageName, int callType) {
        // Uses the base three-argument constructor. The uri given here does not affect doExecute,
        // which dispatches on callType alone.
        super(url, transactionId, packageName);
        this.callType = callType;
    }

    /**
     * Only GET_LAST_LOCATION (7) sets the requirement to 40000000. Every other type, for example
     * ADD_GEOFENCES (3), keeps the base value.
     */
    @Override
    public final int getMinApkVersion() {
        if(callType == GET_LAST_LOCATION) return 40000000;
        return super.getMinApkVersion();
    }

    /**
     * ADD_GEOFENCES (3) reports level 4 and GET_OFFLINE_LOCATION (11) reports level 7. Any other
     * callType, for example 0, returns the base level.
     */
    @Override
    public final int getApiLevel() {
        if (callType == ADD_GEOFENCES) {
            // 添加围栏
            return 4;
        } else if (callType == GET_OFFLINE_LOCATION) {
            return 7;
        }
        // 所有其他
        return super.getApiLevel();
    }

    /**
     * Settles task from the service reply. errorCode carries the service result code and, for
     * settings checks, a resolution Parcelable, and rspBody is JSON that is read only when that
     * code is 0. Each branch casts client before its try block, so a client of the wrong class
     * throws ClassCastException out of this method instead of failing the task.
     */
    @Override
    public final void doExecute(AnyClient client, ResponseErrorCode errorCode, String rspBody, TaskResultSource task) {
        switch (callType) {
            // Offline location is the type that getApiLevel raises to level 7. Its body becomes an
            // OfflineLocationResponse only on code 0.
            case GET_OFFLINE_LOCATION: {
                LocationAidlClient client1 = (LocationAidlClient) client;
                try {
                    HMSLocationLog.i("GetOfflineLocationTaskApiCall", mTransactionId, "doExecute");
                    // A missing ResponseErrorCode is turned into status 10000 through the
                    // ApiException catch below, so the task fails instead of a
                    // NullPointerException escaping.
                    if (errorCode == null) {
                        throw new ApiException(new Status(10000,
                                LocationStatusCode.getStatusCodeString(10000)));
                    }
                    OfflineLocationResponse offlineLocationResponse = null;
                    if (errorCode.getErrorCode() == 0) {
                        // The parsed object is cast to OfflineLocationResponse. Any exception from
                        // parsing or from the cast falls into the generic catch and fails the task
                        // with status 10000.
                        offlineLocationResponse = (OfflineLocationResponse) new com.google.gson.i_2()
                                .b(OfflineLocationResponse.class, rspBody);
                    }
                    // Any non-zero code reaches the adaptor with a null response, so a failed call
                    // never carries a parsed body.
                    ServiceErrorCodeAdaptor.getInstance().setTaskByServiceErrorCode(task, errorCode, offlineLocationResponse);
                } catch (ApiException e) {
                    // An ApiException, including the one raised for a null errorCode, is logged
                    // with its message prefix and set on the task unchanged, so it keeps its own
                    // status.
                    com.huawei.hms.adapter.a_2.s(e, new StringBuilder("get last location doExecute exception:"),
                            "GetOfflineLocationTaskApiCall", mTransactionId);
                    task.setException(e);
                } catch (Exception e) {
                    // Any other failure, such as rspBody that is not valid JSON, is replaced by a
                    // new ApiException with status 10000.
                    HMSLocationLog.e("GetOfflineLocationTaskApiCall", mTransactionId,
                            "get last location doExecute exception");
                    task.setException(new ApiException(new Status(10000,
                            LocationStatusCode.getStatusCodeString(10000))));
                }
            }
            break;
            // Follows the same steps as GET_LAST_LOCATION, except that the parsed location is
            // converted before it reaches the adaptor, and the log text differs.
            case GET_LAST_LOCATION_BY_SETTINGS_CLIENT: {
                LocationAidlClient mHmsClient = (LocationAidlClient) client;
                try {
                    HMSLocationLog.i("GetLastLocationTaskApiCall", mTransactionId, "doExecute");
                    if (errorCode == null) {
                        throw new ApiException(new Status(10000,
                                LocationStatusCode.getStatusCodeString(10000)));
                    }
                    HWLocation location = null;
                    if (errorCode.getErrorCode() == 0) {
                        // A body that is not valid JSON throws JSONException, which lands in the
                        // generic catch and yields status 10000.
                        JSONObject jsonObj = new JSONObject(rspBody);
                        location = LocationJsonUtil.parseLocationFromJsonObject(jsonObj);
                    }
                    // location is still null for a non-zero code, and it goes through
                    // convertLocation in that case as well.
                    ServiceErrorCodeAdaptor.getInstance().setTaskByServiceErrorCode(task, errorCode,
                            LocationJsonUtil.convertLocation(location));
                } catch (ApiException e) {
                    com.huawei.hms.adapter.a_2.s(e, new StringBuilder("get last location doExecute exception:"),
                            "GetLastLocationTaskApiCall", mTransactionId);
                    task.setException(e);
                } catch (Exception e) {
                    HMSLocationLog.e("GetLastLocationTaskApiCall", mTransactionId,
                            "get last location doExecute exception");
                    task.setException(new ApiException(new Status(10000,
                            LocationStatusCode.getStatusCodeString(10000))));
                }
            }
            break;
            case GET_LOCATION_AVAILABILITY_BY_SETTINGS_CLIENT: {
                LocationAidlClient mHmsClient = (LocationAidlClient) client;
                try {
                    // This branch has a single catch, so even the ApiException for a null
                    // errorCode is logged there and replaced by a new one with the same status
                    // 10000.
                    HMSLocationLog.i("GetLocationAvailabilityTaskApiCall", mTransactionId, "doExecute");
                    if (errorCode == null) {
                        throw new ApiException(new Status(10000,
                                LocationStatusCode.getStatusCodeString(10000)));
                    }
                    LocationAvailability locationAvailability = null;
                    if (errorCode.getErrorCode() == 0) {
                        // jsonToEntity fills the empty response object from rspBody, and only its
                        // LocationAvailability is passed on to the adaptor.
                        GetLocationAvailabilityResponse availabilityResponse = new GetLocationAvailabilityResponse();
                        JsonUtil.jsonToEntity(rspBody, availabilityResponse);
                        locationAvailability = availabilityResponse.getLocationAvailability();
                    }
                    ServiceErrorCodeAdaptor.getInstance().setTaskByServiceErrorCode(task, errorCode,
                            locationAvailability);
                } catch (Exception e) {
                    HMSLocationLog.e("GetLocationAvailabilityTaskApiCall", mTransactionId, "doExecute exception");
                    task.setException(new ApiException(new Status(10000,
                            LocationStatusCode.getStatusCodeString(10000))));
                }
            }
            break;
            case REQUEST_LOCATION_UPDATES: {
                // Location update requests must use a LocationAidlClientV5 client, as navigation
                // state queries do. Every other location branch uses LocationAidlClient.
                LocationAidlClientV5 client2 = (LocationAidlClientV5) client;
                try {
                    HMSLocationLog.i("RequestReportLocationTaskApiCall", mTransactionId, "doExecute");
                    if (errorCode == null) {
                        throw new ApiException(new Status(10000,
                                LocationStatusCode.getStatusCodeString(10000)));
                    }
                    // No body is read here. The task outcome comes from errorCode, with null as
                    // the result value.
                    ServiceErrorCodeAdaptor.getInstance().setTaskByServiceErrorCode(task, errorCode, null);
                } catch (Exception e) {
                    HMSLocationLog.e("RequestReportLocationTaskApiCall", mTransactionId, "doExecute exception");
                    task.setException(new ApiException(new Status(10000,
                            LocationStatusCode.getStatusCodeString(10000))));
                }
            }
            break;
            case GET_LAST_LOCATION: {
                LocationAidlClient mHmsClient = (LocationAidlClient) client;
                try {
                    HMSLocationLog.i("GetLastLocationTaskApiCall", mTransactionId, "doExecute");
                    if (errorCode == null) {
                        throw new ApiException(new Status(10000,
                                LocationStatusCode.getStatusCodeString(10000)));
                    }
                    HWLocation location = null;
                    if (errorCode.getErrorCode() == 0) {
                        JSONObject jsonObj = new JSONObject(rspBody);
                        location = LocationJsonUtil.parseLocationFromJsonObject(jsonObj);
                    }
                    // Unlike the settings-client variant, the HWLocation is handed over exactly as
                    // parsed, and it is null when the code is non-zero.
                    ServiceErrorCodeAdaptor.getInstance().setTaskByServiceErrorCode(task, errorCode, location);
                } catch (ApiException e) {
                    com.huawei.hms.adapter.a_2.s(e, new StringBuilder("get last locationEn doExecute exception:"),
                            "GetLastLocationTaskApiCall", mTransactionId);
                    task.setException(e);
                } catch (Exception e) {
                    HMSLocationLog.e("GetLastLocationTaskApiCall", mTransactionId,
                            "get last locationEn doExecute exception");
                    task.setException(new ApiException(new Status(10000,
                            LocationStatusCode.getStatusCodeString(10000))));
                }
            }
            break;
            case SET_MOCK_LOCATION: {
                LocationAidlClient mHmsClient = (LocationAidlClient) client;
                try {
                    HMSLocationLog.i("SetMockLocationTaskApiCall", mTransactionId, "doExecute");
                    // errorCode reaches the adaptor as received and no body is read. Any exception
                    // the adaptor throws is turned into status 10000.
                    ServiceErrorCodeAdaptor.getInstance().setTaskByServiceErrorCode(task, errorCode, null);
                } catch (Exception e) {
                    HMSLocationLog.e("SetMockLocationTaskApiCall", mTransactionId, "doExecute exception");
                    task.setException(new ApiException(new Status(10000,
                            LocationStatusCode.getStatusCodeString(10000))));
                }
            }
            break;
            case SET_MOCK_MODE: {
                LocationAidlClient mHmsClient = (LocationAidlClient) client;
                try {
                    HMSLocationLog.i("SetMockModeTaskApiCall", mTransactionId, "set mock mode doExecute");
                    // Handled the same way as SET_MOCK_LOCATION: no body, null result, and any
                    // exception becomes status 10000.
                    ServiceErrorCodeAdaptor.getInstance().setTaskByServiceErrorCode(task, errorCode, null);
                } catch (Exception e) {
                    HMSLocationLog.e("SetMockModeTaskApiCall", mTransactionId, "set mock mode doExecute exception");
                    task.setException(new ApiException(new Status(10000,
                            LocationStatusCode.getStatusCodeString(10000))));
                }
            }
            break;
            case GET_NAVIGATION_CONTEXT_STATE: {
                LocationAidlClientV5 client2 = (LocationAidlClientV5) client;
                try {
                    HMSLocationLog.i("GetNavigationContextStateTaskApiCall", mTransactionId, "doExecute");
                    if (errorCode == null) {
                        throw new ApiException(new Status(10000,
                                LocationStatusCode.getStatusCodeString(10000)));
                    }
                    int retCode = errorCode.getErrorCode();
                    HMSLocationLog.d("GetNavigationContextStateTaskApiCall", mTransactionId,
                            "getNavigationContextState" + " message start");
                    // The result object is always created, so on a non-zero code the adaptor still
                    // receives a NavigationResult whose state and possibility are not set here.
                    NavigationResult data = new NavigationResult();
                    if (retCode == 0) {
                        JSONObject jsonObj = new JSONObject(rspBody);
                        // getInt throws when environment or confidence is missing or cannot
                        // convert to int, which ends in the generic catch with status 10000.
                        // Example: environment 1 and confidence 80 give state 1 and possibility
                        // 80.
                        data.setState(jsonObj.getInt("environment"));
                        data.setPossibility(jsonObj.getInt("confidence"));
                    }
                    ServiceErrorCodeAdaptor.getInstance().setTaskByServiceErrorCode(task, errorCode, data);
                    // Logged after the adaptor call returns. It marks only that the task was
                    // handed over, whatever code it carried.
                    HMSLocationLog.d("GetNavigationContextStateTaskApiCall", mTransactionId,
                            "getNavigationContextState" + " message success");
                } catch (ApiException e) {
                    com.huawei.hms.adapter.a_2.s(e, new StringBuilder("get navi doExecute exception:"),
                            "GetNavigationContextStateTaskApiCall", mTransactionId);
                    task.setException(e);
                } catch (Exception e) {
                    HMSLocationLog.e("GetNavigationContextStateTaskApiCall", mTransactionId,
                            "get navi doExecute exception");
                    task.setException(new ApiException(new Status(10000,
                            LocationStatusCode.getStatusCodeString(10000))));
                }
            }
            break;
            case ENABLE_BACKGROUND_LOCATION: {
                LocationAidlClient mHmsClient = (LocationAidlClient) client;
                HMSLocationLog.i("EnableBackgroundLocationTaskApiCall", mTransactionId, "doExecute");
            }
            break;
            case DISABLE_BACKGROUND_LOCATION: {
                LocationAidlClient mHmsClient = (LocationAidlClient) client;
                HMSLocationLog.i("DisableBackgroundLocationTaskApiCall", mTransactionId, "doExecute");
            }
            break;
            case CHECK_LOCATION_SETTING_INFO_BY_SETTINGS_CLIENT: {
                LocationAidlClient mHmsClient = (LocationAidlClient) client;
                try {
                    HMSLocationLog.i("CheckLocationSettingsTaskApiCall", mTransactionId, "doExecute");
                    if (errorCode == null) {
                        throw new ApiException(new Status(10000,
                                LocationStatusCode.getStatusCodeString(10000)));
                    }
                    // Both stay null for a non-zero code, so the adaptor then receives a null
                    // response and the resolvable path below cannot trigger.
                    LocationSettingsResponse settingsResponse = null;
                    Status status = null;
                    if (errorCode.getErrorCode() == 0) {
                        JSONObject jsonObj = new JSONObject(rspBody);
                        // 解析StatusCheck
                        if (jsonObj.has("statusCheck")) {
                            JSONObject statusCheck = jsonObj.getJSONObject("statusCheck");
                            // The resolution comes from errorCode, not from the JSON, and is kept
                            // only when it is a PendingIntent. A null or any other Parcelable
                            // leaves the intent null.
                            Parcelable resolution = errorCode.getParcelable();
                            PendingIntent resolutionIntent =
                                    (resolution != null && resolution instanceof PendingIntent) ? (PendingIntent) resolution : null;
                            // Defaults apply per field: a statusCheck without statusCode gives
                            // -100, and one without statusMessage gives an empty message.
                            int statusCode = -100;
                            if (statusCheck.has("statusCode")) {
                                statusCode = statusCheck.getInt("statusCode");
                            }
                            String statusMessage = "";
                            if (statusCheck.has("statusMessage")) {
                                statusMessage = statusCheck.getString("statusMessage");
                            }
                            // The Status keeps the resolution intent, so a ResolvableApiException
                            // built from it carries the intent along.
                            status = new Status(statusCode, statusMessage, resolutionIntent);
                        }

                        // Stays null when the reply has no locationSettingsStates object.
                        LocationSettingsStates states = null;
                        // 解析locationSettingsStates
                        if (jsonObj.has("locationSettingsStates")) {
                            states = new LocationSettingsStates();
                            JSONObject locationSettings = jsonObj.getJSONObject("locationSettingsStates");
                            // The nested object is turned back into a string so that jsonToEntity
                            // can fill the fields of states.
                            JsonUtil.jsonToEntity(locationSettings.toString(), states);
                            //将gps属性映射为gnss属性
                            states.setGnssPresent(states.isGpsPresent());
                            states.setGnssUsable(states.isGpsUsable());
                        }
                        // Built on every code-0 reply even when parts are absent, so
                        // settingsResponse is then non-null, with null states or status where the
                        // JSON lacked them.
                        LocationSettingsResult locationSettingsResult = new LocationSettingsResult();
                        locationSettingsResult.setLocationSettingsStates(states);
                        locationSettingsResult.setStatus(status);
                        settingsResponse = new LocationSettingsResponse(locationSettingsResult);
                    }
                    // Status code 6 bypasses the adaptor, and the task fails with the status and
                    // its PendingIntent. Example: a statusCheck with statusCode 6 takes this path,
                    // while statusCode 0 or a missing statusCheck goes to the adaptor with
                    // settingsResponse.
                    if (status != null && status.getStatusCode() == 6) {
                        //需要用户处理时，返回可解决的异常
                        task.setException(new ResolvableApiException(status));
                    } else {
                        ServiceErrorCodeAdaptor.getInstance().setTaskByServiceErrorCode(task, errorCode, settingsResponse);
                    }
                } catch (Exception e) {
                    // Single catch: a null errorCode, JSON errors and adaptor exceptions all end
                    // as a new ApiException with status 10000.
                    HMSLocationLog.e("CheckLocationSettingsTaskApiCall", mTransactionId, "doExecute exception");
                    task.setException(new ApiException(new Status(10000,
                            LocationStatusCode.getStatusCodeString(10000))));
                }
            }
            break;
            case ADD_GEOFENCES: {
                // 添加围栏
                GeofenceAidlClient mHmsClient = (GeofenceAidlClient) client;
                try {
                    // Adding geofences is the type that getApiLevel raises to level 4. It is cast
                    // to GeofenceAidlClient rather than a location client.
                    HMSLocationLog.i("AddGeofencesTaskApiCall", mTransactionId, "add geofences doExecute");
                    if (errorCode == null) {
                        throw new ApiException(new Status(10000,
                                LocationStatusCode.getStatusCodeString(10000)));
                    }
                    // No body is read. The adaptor gets errorCode with a null result.
                    ServiceErrorCodeAdaptor.getInstance().setTaskByServiceErrorCode(task, errorCode, null);
                } catch (ApiException e) {
                    // An ApiException, such as the one for a null errorCode, keeps its status, and
                    // other exceptions are replaced below by status 10000.
                    com.huawei.hms.adapter.a_2.s(e, new StringBuilder("add geofences doExecute exception:"),
                            "AddGeofencesTaskApiCall", mTransactionId);
                    task.setException(e);
                } catch (Exception e) {
                    HMSLocationLog.e("AddGeofencesTaskApiCall", mTransactionId, "add geofences doExecute exception");
                    task.setException(new ApiException(new Status(10000,
                            LocationStatusCode.getStatusCodeString(10000))));
                }
            }
            break;
            // Reached by any callType outside 0 to 11. Like ADD_GEOFENCES, it requires a
            // GeofenceAidlClient client.
            default: {
                // 移除围栏
                GeofenceAidlClient mHmsClient = (GeofenceAidlClient) client;
                try {
                    HMSLocationLog.i("RemoveGeofencesTaskApiCall", mTransactionId, "remove geofences doExecute");
                    if (errorCode == null) {
                        throw new ApiException(new Status(10000,
                                LocationStatusCode.getStatusCodeString(10000)));
                    }
                    // Like adding geofences, the outcome reaches the task through the adaptor with
                    // a null result and no parsed body.
                    ServiceErrorCodeAdaptor.getInstance().setTaskByServiceErrorCode(task, errorCode, null);
                } catch (ApiException e) {
                    // The ApiException raised for a null errorCode is logged and passed on
                    // unchanged, and any other failure becomes status 10000 in the next catch.
                    com.huawei.hms.adapter.a_2.s(e, new StringBuilder("remove geofences doExecute exception:"),
                            "RemoveGeofencesTaskApiCall", mTransactionId);
                    task.setException(e);
                } catch (Exception e) {
                    HMSLocationLog.e("RemoveGeofencesTaskApiCall", mTransactionId,
                            "remove geofences doExecute exception");
                    task.setException(new ApiException(new Status(10000,
                            LocationStatusCode.getStatusCodeString(10000))));
                }
            }
            break;
        }
    }
}
