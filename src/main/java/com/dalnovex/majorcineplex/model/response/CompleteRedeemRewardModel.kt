/*
 * Holds the result of completing a reward redemption: points as a Double, the redeem id, a
 * campaign content type with its data, and the "tc" text in mTC.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class CompleteRedeemRewardModel {
    @Expose
    @SerializedName("mgenpoint")
    var mgenpoint: Double? = null

    @Expose
    @SerializedName("strRedeemID")
    var strRedeemID: String? = null

    @Expose
    @SerializedName("strCampaignContentType")
    var strCampaignContentType: String? = null

    @Expose
    @SerializedName("strCampaignContentData")
    var strCampaignContentData: String? = null

    @Expose
    @SerializedName("tc")
    var mTC: String? = null

}
