/*
 * Holds an error body with three optional strings, code, message and detail; the constructor takes
 * the presence mask from decoding and sets each field null when its bit is clear, so none is
 * required.
 */
package app.api.models;

import kotlinx.serialization.Serializable;

@Serializable
public final class ErrorResponseJson {
    public static final ErrorResponseJsonCompanion Companion = new ErrorResponseJsonCompanion();
    public final String code;
    public final String message;
    public final String detail;

    public ErrorResponseJson(int seen, String code, String message, String detail) {
        // Bit i of seen marks element i as present.
        if ((seen & 1) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
        if ((seen & 2) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
        if ((seen & 4) == 0) {
            this.detail = null;
        } else {
            this.detail = detail;
        }
    }
}
