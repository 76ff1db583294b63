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
}
