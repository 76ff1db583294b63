package app.error

/**
 * Outcome of one API call: [DataError] carries the data of a call that went through, [ApiError]
 * the failure.
 */
abstract class ApiResult<out T>
