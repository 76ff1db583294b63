/*
 * Holds the reply to creating a KBank main payment: the session, customer, merchant and order
 * identifiers plus the amount and description, each a nullable String read by Gson from its JSON
 * key.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * amount arrives as text, so callers must parse it before any arithmetic; getDescriptionCall is
 * the JVM name given to an extra getter for description.
 */
class CreateKBankMainPaymentModel (
        @SerializedName("user_session_id")
        @Expose
        val user_session_id: String?,

        @SerializedName("customer_id")
        @Expose
        val customer_id: String?,

        @SerializedName("merchant_id")
        @Expose
        val merchant_id: String?,

        @SerializedName("merchant_name")
        @Expose
        val merchant_name: String?,

        @SerializedName("order_id")
        @Expose
        val order_id: String?,

        @SerializedName("amount")
        @Expose
        val amount: String?,

        @SerializedName("description")
        @Expose
        val description: String?
)
{
    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getDescriptionCall") fun getDescription(): String? = description
}
