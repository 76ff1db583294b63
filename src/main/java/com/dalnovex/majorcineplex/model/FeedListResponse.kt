package com.dalnovex.majorcineplex.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnovex.majorcineplex.model.response.BaseResponse

class FeedListResponse: BaseResponse() {

    @Expose
    @SerializedName("result")
    var result: ArrayList<FeedListResponseModel>? = null
        /**
         * Set only by Gson; null when the JSON lacks result.
         */
        private set

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getResultCall") fun getResult(): ArrayList<FeedListResponseModel>? = result
}
