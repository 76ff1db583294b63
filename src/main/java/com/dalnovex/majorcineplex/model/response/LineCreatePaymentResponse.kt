package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can use the no-arg constructor.
 */
class LineCreatePaymentResponse(
        @field:[Expose SerializedName("result")] val result: LineCreatePaymentModel? = null
) : BaseResponse()
{
    /** The LINE Pay app URL of the payment (null without a result). */
    val paymentUrl: String? get() = result?.paymentUrl

    /** LINE Pay's message when the payment could not be made (null when absent). */
    @field:[Expose SerializedName("returnMessage")] val returnMessage: String? = null
}
