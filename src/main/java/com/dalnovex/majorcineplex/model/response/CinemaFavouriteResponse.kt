package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CinemaFavouriteResponse : BaseResponse() {
    /**
     * Null when the body has no "result" key.
     */
    @SerializedName("result")
    @Expose
    val result: CinemaFavouriteModel? = null

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getResultCall") fun getResult(): CinemaFavouriteModel? = result
}
