/*
 * Holds the tickets of one session, read by Gson from the Tickets key.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Session (
        @SerializedName("Tickets")
        @Expose
        val tickets: ArrayList<Ticket>? = null
)
