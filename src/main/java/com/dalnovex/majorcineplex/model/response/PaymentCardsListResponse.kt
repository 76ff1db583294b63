/*
 * Holds the saved-card list from the server, and the success check appends an "add new card"
 * placeholder after the saved cards.
 */
package com.dalnovex.majorcineplex.model.response

import android.content.Context

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PaymentCardsListResponse : BaseResponse() {
    @Expose
    @SerializedName("result")
    var result: ArrayList<PaymentCardModel>? = null
        private set

    /**
     * The append happens on every call and before the base check, so two calls leave two
     * placeholders, and a null result gets none.
     */
    override fun isSuccess(context: Context?, shouldHandleError: Boolean): Boolean {
        val cards = result
        if (cards != null) {
            val addNewCardModel = PaymentCardModel().initWith(true)
            cards.add(addNewCardModel)
        }
        return super.isSuccess(context, shouldHandleError)
    }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getResultCall") fun getResult(): ArrayList<PaymentCardModel>? = result
}
