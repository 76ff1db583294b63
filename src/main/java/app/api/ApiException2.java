/*
 * Holds an API error as an IOException with four fields: short message, status type, checkout
 * error code and details. ApiExceptionSerializer fills these through the mask constructor. Fields
 * absent from the input fall back to an empty message, ErrorType.INTERNAL_ERROR and null, and
 * ApiExceptionSerializer.serialize treats those same values as defaults it may leave out.
 * Equality, hashing and toString use only these four fields, not the throwable's message or stack.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;
import java.io.IOException;


@Serializable
public final class ApiException2 extends IOException {

    public static final ApiExceptionCompanion Companion = new ApiExceptionCompanion();

    public final CheckoutErrorCode apiErrorCode;

    public final ErrorDetails details;

    public final String shortMsg;

    /**
     * Unlike the other fields, statusCode is not final, so it can be reassigned after
     * construction; equals and hashCode read its current value.
     */
    public ErrorType statusCode;

    /**
     * Only index 1 has an entry here; the other slots stay null because ApiExceptionSerializer.childSerializers
     * supplies their serializers itself.
     */
    public static final KSerializer[] childSerializers = {null, EnumsKt.createSimpleEnumSerializer("com.dalnovex.majorcineplex.data.api.exceptions.StatusCode", ErrorType.values()), null, null};

    // Bits of mask mark which fields were present in the decoded input.
    public ApiException2(int mask, String shortMsg, ErrorType errorType, CheckoutErrorCode code, ErrorDetails details) {
        // No message is passed to IOException here, so getMessage() returns null for decoded
        // instances and shortMsg holds the text. Example: input holding only message and code
        // gives mask 1 | 4 = 5, so statusCode becomes INTERNAL_ERROR and details stays null.
        if ((mask & 1) == 0) {
            this.shortMsg = "";
        } else {
            this.shortMsg = shortMsg;
        }
        if ((mask & 2) == 0) {
            this.statusCode = ErrorType.INTERNAL_ERROR;
        } else {
            this.statusCode = errorType;
        }
        if ((mask & 4) == 0) {
            this.apiErrorCode = null;
        } else {
            this.apiErrorCode = code;
        }
        if ((mask & 8) == 0) {
            this.details = null;
        } else {
            this.details = details;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiException2)) {
            return false;
        }
        ApiException2 apiException = (ApiException2) obj;
        // apiErrorCode is compared with != while shortMsg and details go through Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.shortMsg, apiException.shortMsg) || this.statusCode != apiException.statusCode || this.apiErrorCode != apiException.apiErrorCode || !Intrinsics.areEqual(this.details, apiException.details)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String message = this.shortMsg;
        // Example: with shortMsg, apiErrorCode and details all null and a statusCode hash h, the
        // result is ((0*31 + h)*31 + 0)*31 + 0 = 961h, with int overflow wrapping.
        int hash = (((message == null ? 0 : message.hashCode()) * 31) + this.statusCode.hashCode()) * 31;
        CheckoutErrorCode checkoutErrorCode = this.apiErrorCode;
        int hashWithCode = (hash + (checkoutErrorCode == null ? 0 : checkoutErrorCode.hashCode())) * 31;
        ErrorDetails errorDetails = this.details;
        return hashWithCode + (errorDetails != null ? errorDetails.hashCode() : 0);
    }

    @Override
    public String toString() {
        String str = this.shortMsg;
        ErrorType errorType = this.statusCode;
        return "ApiException(shortMsg=" + str + ", statusCode=" + errorType + ", apiErrorCode=" + this.apiErrorCode + ", details=" + this.details + ")";
    }

    /**
     * Builds the instance used when an error body cannot be read: shortMsg "Cannot parse error",
     * INTERNAL_ERROR, and no code or details.
     */
    public ApiException2() {
        super(null + " Cannot parse error " + ErrorType.INTERNAL_ERROR);
        ErrorType errorType = ErrorType.INTERNAL_ERROR;
        this.shortMsg = "Cannot parse error";
        this.statusCode = errorType;
        this.apiErrorCode = null;
        this.details = null;
    }
}
