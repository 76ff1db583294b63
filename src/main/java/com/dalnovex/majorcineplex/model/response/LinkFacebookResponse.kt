package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LinkFacebookResponse : BaseResponse() {
    /**
     * result is read as a FacebookLoginModel; Gson sets it despite the private setter.
     */
    @Expose
    @SerializedName("result")
    var result: FacebookLoginModel? = null
        private set

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getResultCall") fun getResult(): FacebookLoginModel? = result
}
