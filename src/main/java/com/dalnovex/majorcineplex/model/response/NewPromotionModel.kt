/*
 * Carries ticket types parsed from JSON "ticket_types". @Parcelize generates the parceling code
 * from the constructor property.
 */
package com.dalnovex.majorcineplex.model.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
open class NewPromotionModel(@SerializedName("ticket_types")
                        @Expose
                        var ticketType: ArrayList<TicketType>? = null) : Parcelable
