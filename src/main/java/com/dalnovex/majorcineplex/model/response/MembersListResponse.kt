package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MembersListResponse : BaseResponse() {
    @SerializedName("result")
    @Expose
    var result: ArrayList<MemberModel>? = null
        /**
         * Null means "result" was missing, which is not the same as an empty list.
         */
        private set

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getResultCall") fun getResult(): ArrayList<MemberModel>? = result
}
