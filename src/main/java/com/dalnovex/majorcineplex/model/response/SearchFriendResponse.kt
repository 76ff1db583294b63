package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SearchFriendResponse : BaseResponse() {

    /**
     * Gson sets this by reflection even though it is a val.
     */
    @Expose
    @SerializedName("result")
    val result: SearchFriendResponseModel? = null


    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getResultCall") fun getResult(): SearchFriendResponseModel? = result
}
