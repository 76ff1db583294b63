/*
 * Wraps the redemption result read from the "result" key; the private setter keeps outside code
 * from replacing it.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CompleteRedeemRewardResponse : BaseResponse() {

    @SerializedName("result")
    @Expose
    var completeRedeemRewardModel: CompleteRedeemRewardModel? = null
        private set

}
