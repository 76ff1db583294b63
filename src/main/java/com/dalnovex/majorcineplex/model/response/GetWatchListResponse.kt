package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetWatchListResponse : BaseResponse() {
    /**
     * Unlike the other wrappers, result is a var, so callers can replace it.
     */
    @SerializedName("result")
    @Expose
    var result: WatchListResponseModel? = null

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getResultCall") fun getResult(): WatchListResponseModel? = result
}
