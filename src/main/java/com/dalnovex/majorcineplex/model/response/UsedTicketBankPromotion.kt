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

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getResultCall") fun getResult(): UsedTicketBankPromotionResult? = result
}
