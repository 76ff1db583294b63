package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RewardCinemasListResponse : BaseResponse() {

    /**
     * Null when the response carries no result object.
     */
    @Expose
    @SerializedName("result")
    val cinemasListModel: RewardCinemasListModel? = null


    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getCinemasListModelCall") fun getCinemasListModel(): RewardCinemasListModel? = cinemasListModel
}
