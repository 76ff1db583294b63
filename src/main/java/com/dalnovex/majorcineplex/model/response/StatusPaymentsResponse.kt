/*
 * Extends the base response with the payment status read from key result.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.SerializedName

class StatusPaymentsResponse : BaseResponse() {

    @SerializedName("result")
    val statusPaymentsModel: StatusPaymentsModel? = null

}
