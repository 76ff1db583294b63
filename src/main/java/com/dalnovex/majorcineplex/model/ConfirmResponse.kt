/*
 * Adds a single result object, read from the "result" key, to the shared response fields.
 */
package com.dalnovex.majorcineplex.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnovex.majorcineplex.model.response.BaseResponse

class ConfirmResponse : BaseResponse() {
    @Expose @SerializedName("result") val result: ResultModel? = null
}
