package com.dalnovex.majorcineplex.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnovex.majorcineplex.model.response.BaseResponse

/*
    Model return list of member follower
 */


class FollowerProfileResponse: BaseResponse() {
    @Expose
    @SerializedName("result")
    var result: ArrayList<MemberProfileModel>? = null
        /**
         * Set only by Gson; null if the response omits result.
         */
        private set

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getResultCall") fun getResult(): ArrayList<MemberProfileModel>? = result
}
