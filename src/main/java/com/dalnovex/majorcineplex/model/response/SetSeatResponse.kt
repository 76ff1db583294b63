package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SetSeatResponse : BaseResponse(){
    /**
     * Gson fills result through reflection, so the private setter does not block parsing.
     */
    @SerializedName("result")
    @Expose
    var result : SetSeatModel? = null
        private set

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getResultCall") fun getResult(): SetSeatModel? = result
    @JvmName("getSetSeatModelCall") fun getSetSeatModel(): SetSeatModel? = result
}
