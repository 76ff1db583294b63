package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateAvatarResponse : BaseResponse() {
    /**
     * Stays null when the response carries no result object.
     */
    @Expose
    @SerializedName("result")
    val result: UpdateAvatarModel? = null

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getResultCall") fun getResult(): UpdateAvatarModel? = result
}
