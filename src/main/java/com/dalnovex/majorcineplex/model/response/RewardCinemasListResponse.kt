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

}
