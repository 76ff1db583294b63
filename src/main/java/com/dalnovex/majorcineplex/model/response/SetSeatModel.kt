/*
 * Parses a set-seat result: codes, error text, the order, total price and order object id.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Gson can build it with the no-arg constructor, and absent keys
 * keep these defaults.
 */
class SetSeatModel (

        @SerializedName("Result")
        @Expose
        val resultCode: Int? = null,

        @SerializedName("errorCode")
        @Expose
        val errorCode: Int? = null,

        @SerializedName("ErrorDescription")
        @Expose
        val errorDescription: String? = null,

        @SerializedName("Order")
        @Expose
        val order: SetSeatOrder? = null,

        @SerializedName("total_price")
        @Expose
        val totalPrice: Int = 0,

        @SerializedName("order_object_id")
        @Expose
        val orderObjectId: String? = null
)
