package app.api

/** Status of a failed call; [code] is the HTTP status it stands for, null for client-side errors. */
enum class ErrorType(val code: Int?) : ErrorCode {
    BAD_REQUEST(400),
    UNAUTHORIZED_ACCESS(401),
    NOT_FOUND(404),
    INTERNAL_ERROR(500),
    SERVICE_UNAVAILABLE(503),
    SERVER_ERROR(null),
    NO_INTERNET_ERROR(null);

    companion object {
        @JvmField
        val ERROR_TYPES: List<ErrorType> = entries
    }
}
