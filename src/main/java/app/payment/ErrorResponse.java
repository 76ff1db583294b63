/*
 * Holds the code and message decoded from the card page's error JSON, built through
 * ErrorSerializer, with value-based equality and hashing and a readable string form.
 */
package app.payment;

import kotlinx.serialization.Serializable;
import java.util.Objects;


@Serializable
public final class ErrorResponse {
    public static final ErrorCompanion Companion = new ErrorCompanion();
    public final String code;
    public final String message;

    /**
     * Bit 1 of presentMask marks code as present and bit 2 marks message; a clear bit leaves the
     * field null whatever was passed, so mask 1 with ("X", "Y") keeps code "X" and sets message to
     * null.
     */
    public ErrorResponse(int presentMask, String code, String message) {
        if ((presentMask & 1) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
        if ((presentMask & 2) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorResponse)) {
            return false;
        }
        ErrorResponse errorResponse = (ErrorResponse) other;
        return Objects.equals(this.code, errorResponse.code) && Objects.equals(this.message, errorResponse.message);
    }

    @Override
    public final int hashCode() {
        String code = this.code;
        // Combines as 31 * hash(code) + hash(message), with null counting as 0, so two null fields
        // give 0.
        int codeHash = (code == null ? 0 : code.hashCode()) * 31;
        String message = this.message;
        return codeHash + (message != null ? message.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("Error(code=").append(this.code).append(", message=").append(this.message).append(")").toString();
    }
}
