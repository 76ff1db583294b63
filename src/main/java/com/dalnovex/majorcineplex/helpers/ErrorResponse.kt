package com.dalnovex.majorcineplex.helpers

class ErrorResponse {
    var message: String? = null
        private set
    private val errors: List<ErrorsModel>? = null

    /**
     * A null message prints as the word null inside quotes.
     */
    override fun toString(): String {
        return "ErrorResponse{" +
                "message='" + message + '\''.toString() +
                ", errors=" + errors +
                '}'.toString()
    }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getMessageCall") fun getMessage(): String? = message
    @JvmName("setMessageCall") fun setMessage(value: String?) { message = value }
}
