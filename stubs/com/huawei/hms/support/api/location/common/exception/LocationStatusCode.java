// Stand-in for the Huawei HMS location kit (not served): the location kit's status codes and their descriptions.
package com.huawei.hms.support.api.location.common.exception;

public final class LocationStatusCode {
    public static final int INTERNAL_ERROR = 10000;
    public static final int ARGUMENTS_INVALID = 10100;
    public static final int SERVICE_NOT_AVAILABLE = 10101;
    public static final int REQUEST_NULL = 10801;
    public static final int PARAMETERS_INVALID = 10802;
    public static final int LOG_CONFIG_FAILED = 10807;

    private LocationStatusCode() {
    }

    public static String getStatusCodeString(int code) {
        switch (code) {
            case INTERNAL_ERROR:
                return "INTERNAL_ERROR";
            case ARGUMENTS_INVALID:
                return "ARGUMENTS_INVALID";
            case SERVICE_NOT_AVAILABLE:
                return "SERVICE_NOT_AVAILABLE";
            case REQUEST_NULL:
                return "REQUEST_NULL";
            case PARAMETERS_INVALID:
                return "PARAMETERS_INVALID";
            case LOG_CONFIG_FAILED:
                return "LOG_CONFIG_FAILED";
            // Only six codes are named in this stub; other codes the location kit defines fall to
            // the unknown text here.
            default:
                return "UNKNOWN_STATUS_CODE: " + code;
        }
    }
}
