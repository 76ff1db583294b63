package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StudentTicketResponse : BaseResponse() {

    /**
     * The list is null when "result" is absent and empty for an empty array.
     */
    @SerializedName("result")
    @Expose
    var result: ArrayList<StudentTicketResult>? = null


    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getResultCall") fun getResult(): ArrayList<StudentTicketResult>? = result
}
