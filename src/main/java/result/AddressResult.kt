package result

import app.api.ErrorCode
import app.api.ErrorDetails

/**
 * State of one request as the screens see it: loading, success with its data, or error.
 * [consumed] is set by a screen once it has handled the state.
 */
sealed class AddressResult {
    @JvmField
    var consumed: Boolean = false

    /** The same mark as [consumed], as the payment screens' handlers name it. */
    var hasBeenHandled: Boolean
        get() = consumed
        set(value) {
            consumed = value
        }

    /** The same mark again, as the ticket summary's payment handler names it. */
    var handled: Boolean
        get() = consumed
        set(value) {
            consumed = value
        }
}

class AddressLoadingResult : AddressResult()

class AddressSuccessResult @JvmOverloads constructor(@JvmField val data: Any? = null) : AddressResult()

class AddressErrorResult @JvmOverloads constructor(
    @JvmField val message: String? = null,
    @JvmField val code: ErrorCode? = null,
    @JvmField val errorCode: ErrorCode? = null,
    @JvmField val details: ErrorDetails? = null,
) : AddressResult()
