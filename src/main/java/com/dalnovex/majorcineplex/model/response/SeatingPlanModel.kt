/*
 * Holds the seat-plan payload for one showtime session: cinema and session identifiers, student
 * quota limits, the user's and friends' seats, the layout, ticket types, user and session info and
 * recommended seats. Gson fills @Expose fields from their SerializedName keys; ticketTypeNormal
 * and ticketTypeStudent have none, so they map to keys spelled like the field names. Every
 * parameter has a default, so Gson can use the generated parameterless constructor.
 */
package com.dalnovex.majorcineplex.model.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnovex.majorcineplex.model.SessionInfoModel
import kotlinx.android.parcel.Parcelize

@Parcelize
class SeatingPlanModel(
    @Expose @SerializedName("cinema_id") val cinemaId: String? = null,
    @Expose @SerializedName("showtime_session_id") var showtimeSessionId: String? = null,
    @Expose @SerializedName("session_id") val sessionId: String? = null,
    @Expose @SerializedName("user_session_id") var userSessionId: String? = null,
    @Expose @SerializedName("user_id") val userId: String? = null,
    @Expose @SerializedName("vista_session_id") val vistaSessionId: String? = null,
    @Expose @SerializedName("student_quota") val studentQuota: Int? = null,
    @Expose @SerializedName("student_maximum_seat") val studentMaximumSeat: Int? = null,
    @Expose @SerializedName("student_select_seat") val studentSelectSeat: Int? = null,
    @Expose @SerializedName("friend_seats") val friendSeats: ArrayList<FriendSeat>? = null,
    @Expose @SerializedName("my_seats") val mySeats: ArrayList<FriendSeat>? = null,
    @Expose @SerializedName("seat_layout_data") val seatLayout: SeatLayoutData? = null,
    @Expose @SerializedName("ticket_types") val ticketTypes: ArrayList<TicketType>? = null,
    @Expose val ticketTypeNormal: ArrayList<TicketType>? = null,
    @Expose val ticketTypeStudent: ArrayList<TicketType>? = null,
    @Expose @SerializedName("user_info") val userInfo: UserInfoSeatingPlan? = null,
    @Expose @SerializedName("session_info") var sessionInfo: SessionInfoModel? = null,
    var totalRow: Int = 0,
    var totalColumn: Int = 0,
    @Expose @SerializedName("recommend_seat") var recommendSeat: List<SeatPosition>? = null
) : Parcelable
{
    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getTicketTypesCall") fun getTicketTypes(): ArrayList<TicketType>? = ticketTypes
    // These return the stored ArrayList itself, so a caller that adds or removes items changes
    // this model's list.
    @JvmName("getStudentQuotaCall") fun getStudentQuota(): Int? = studentQuota
    @JvmName("getTicketTypeStudentCall") fun getTicketTypeStudent(): ArrayList<TicketType>? = ticketTypeStudent
    @JvmName("getUserIdCall") fun getUserId(): String? = userId
    @JvmName("getSeatLayoutCall") fun getSeatLayout(): SeatLayoutData? = seatLayout
    @JvmName("getFriendSeatsCall") fun getFriendSeats(): ArrayList<FriendSeat>? = friendSeats
    // Unlike the other accessors this returns a non-null Int, 0 when never set.
    @JvmName("getTotalRowCall") fun getTotalRow(): Int = totalRow
    @JvmName("getTotalColumnCall") fun getTotalColumn(): Int = totalColumn
    @JvmName("getUserSessionIdCall") fun getUserSessionId(): String? = userSessionId
    @JvmName("getSessionIdCall") fun getSessionId(): String? = sessionId
}
