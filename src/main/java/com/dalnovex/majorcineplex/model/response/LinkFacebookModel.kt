package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The JSON key error fills errorMessage; both stay null when absent.
 */
class LinkFacebookModel {
    @Expose
    @SerializedName("error")
    var errorMessage: String? = null
        private set

    @Expose
    @SerializedName("facebookId")
    var facebookId: String? = null
        private set

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getFacebookIdCall") fun getFacebookId(): String? = facebookId
}
