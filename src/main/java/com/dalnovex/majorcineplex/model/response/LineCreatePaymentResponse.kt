package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can use the no-arg constructor.
 */
class LineCreatePaymentResponse(
        @field:[Expose SerializedName("result")] val result: LineCreatePaymentModel? = null
) : BaseResponse()
