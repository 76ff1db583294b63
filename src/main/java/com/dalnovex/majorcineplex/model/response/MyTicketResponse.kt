package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * result stays null when the response has no "result" field.
 */
class MyTicketResponse: BaseResponse() {
    @SerializedName("result")
    @Expose
    var result: MyTicketResponseModel? = null

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getResultCall") fun getResult(): MyTicketResponseModel? = result
}
