/*
 * Holds a failed call's payload, message, status code and optional exception detail, and turns
 * them into an AddressErrorResult for callers.
 */
package app.error;

import kotlin.jvm.internal.Intrinsics;
import app.api.ApiException2;
import app.api.ErrorCode;
import app.api.ErrorDetails;
import app.api.ErrorType;
import result.AddressErrorResult;
import app.ui.text.ViewExtensionsKt;

public final class ApiError extends ApiResult {
    public final Object data;

    public final String message;

    public final ErrorCode statusCode;

    public final ApiException2 detail;

    public ApiError(Object data, String message, ErrorCode statusCode, ApiException2 detail) {
        super();
        ViewExtensionsKt.checkNotNullParameter(statusCode, "statusCode");
        this.data = data;
        this.message = message;
        this.statusCode = statusCode;
        this.detail = detail;
    }

    /**
     * The detail's own code wins over statusCode when present. With a null detail, statusCode
     * fills both code slots and details is null.
     */
    public final AddressErrorResult toErrorResult() {
        String errorMessage = this.message;
        ErrorCode code = this.statusCode;
        ApiException2 errorDetail = this.detail;
        ErrorCode errorCode = errorDetail != null ? errorDetail.apiErrorCode : null;
        if (errorCode == null) {
            errorCode = this.statusCode;
        }
        ErrorDetails details = errorDetail != null ? errorDetail.details : null;
        return new AddressErrorResult(errorMessage, code, errorCode, details);
    }

    // Bit 2 of the mask drops the message, bit 4 falls back to INTERNAL_ERROR.
    public ApiError(String message, ErrorCode statusCode, int mask) {
        // data and detail are always null from this constructor, and mask bits other than 2 and 4
        // are ignored.
        this(null, (mask & 2) != 0 ? null : message, (mask & 4) != 0 ? ErrorType.INTERNAL_ERROR : statusCode, null);
    }
}
