/*
 * Holds one seat-selection result that Gson maps from the snake_case JSON keys and that @Parcelize
 * makes Parcelable. Every field is nullable, so readers must handle null. The three accessors only
 * return the matching properties.
 */
package com.dalnovex.majorcineplex.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
class NewSetSeatModel (
    @SerializedName("cinema_id") var  cinemaId : String?,
    @SerializedName("seat_selected") var  seatSelected : List<SeatSelected?>?,
    @SerializedName("session_id") var  sessionId : String?,
    @SerializedName("student_select_seat") var  studentSelectSeat : Int?,
    @SerializedName("ticket_types") var  ticketTypes : List<TicketType?>?,
    @SerializedName("user_session_id") var  userSessionId : String?,
    @SerializedName("vista_session_id") var  vistaSessionId : String?,
    @SerializedName("summary") var  summary : Summary?,
    @SerializedName("promotions") var  promotions : ArrayList<DisplayPromotions>?
): Parcelable{

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getTicketTypesCall") fun getTicketTypes(): List<TicketType?>? = ticketTypes
    /**
     * JvmName is needed because the var properties already produce JVM getters with these names,
     * and the two would clash.
     */
    @JvmName("getUserSessionIdCall") fun getUserSessionId(): String? = userSessionId
    @JvmName("getSessionIdCall") fun getSessionId(): String? = sessionId
}
