package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PutDeleteWatchResponse: BaseResponse() {

    /**
     * Null when the response carries no result object.
     */
    @Expose
    @SerializedName("result")
    var result: PutDeleteWatchResponseModel? = null

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getResultCall") fun getResult(): PutDeleteWatchResponseModel? = result
}
