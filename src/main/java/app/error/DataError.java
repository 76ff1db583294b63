/*
 * An ApiResult carrying only a data payload and a message.
 */
package app.error;

public final class DataError extends ApiResult {
    public final Object data;
    public final String message;

    public DataError(Object data, String message) {
        this.data = data;
        this.message = message;
    }
}
