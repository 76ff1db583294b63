/*
 * Parses the order inside a set-seat result, with expiry time, total value, ticket limit and its
 * list of sessions, each holding tickets.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SetSeatOrder (
        @SerializedName("ExpiryDateUtc")
        @Expose
        val expiryDateUtc: String? = null,

        @SerializedName("TotalValueCents")
        @Expose
        val totalValueCents: Int = 0,

        @SerializedName("ticket_limit")
        @Expose
        val ticket_limit: Int = 0,

        @SerializedName("Sessions")
        @Expose
        val sessions: ArrayList<Session>? = null
)
