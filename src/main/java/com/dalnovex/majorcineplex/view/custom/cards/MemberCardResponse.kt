package com.dalnovex.majorcineplex.view.custom.cards

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnovex.majorcineplex.model.response.BaseResponse

class MemberCardResponse : BaseResponse() {

    /**
     * Stays null when the response has no "result" field.
     */
    @Expose
    @SerializedName(value = "result")
    var result: ArrayList<MemberCardType>? = null

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getResultCall") fun getResult(): ArrayList<MemberCardType>? = result
}
