package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UsedTicketBankPromotion : BaseResponse() {

    /**
     * Stays null when result is missing; its nested keys are PascalCase.
     */
    @field:Expose
    @field:SerializedName("result")
    var result: UsedTicketBankPromotionResult? = null
}
