/*
 * Holds one booked ticket, read from JSON by Gson and stored by Realm, and turns it into the two
 * models other code uses. convertCompleteTicket copies the booking identifiers, friends and
 * banners into a CompleteSeatsBookingModel. convertBookingTicket rebuilds showtime, screen and
 * system objects from the flat fields and groups the seats into ticket types by code. Both read
 * only the fields, so they can be called in any order.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnovex.majorcineplex.model.BookingTicketModel
import com.dalnovex.majorcineplex.model.RealMovieModel
import com.dalnovex.majorcineplex.model.ScreenShowtimeModel
import com.dalnovex.majorcineplex.model.ShowtimeModel
import com.dalnovex.majorcineplex.model.SystemShowTimeModel
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore

/**
 * Realm needs model classes it can subclass, so this class stays open.
 */
open class MyTicketModel : RealmObject() {

    @SerializedName("user_session_id")
    @Expose
    var userSessionId: String? = null
    @SerializedName("showtime_session_id")
    @Expose
    var showtimeSessionId: String? = null
    @SerializedName("order_id")
    @Expose
    var order_id: String? = null
    @SerializedName("language")
    @Expose
    var language: String? = null
    @SerializedName("showtime")
    @Expose
    var showtime: String? = null
    /**
     * This list feeds both the seat string and the ticket-type grouping in convertBookingTicket.
     */
    @SerializedName("seats")
    @Expose
    var seatsInTicketModel: RealmList<SeatsInTicketModel>? = null
    @SerializedName("movie")
    @Expose
    var movie: RealMovieModel? = null
    @SerializedName("cinema_id")
    @Expose
    var cinemaId: String? = null
    @SerializedName("cinema_name")
    @Expose
    var cinemaName: String? = null
    @SerializedName("theatre_name")
    @Expose
    var theatreName: String? = null
    @SerializedName("cinema_address")
    @Expose
    var cinemaAddress: String? = null
    @SerializedName("phone")
    @Expose
    var phone: String? = null
    @SerializedName("email")
    @Expose
    var email: String? = null
    @SerializedName("system_type")
    @Expose
    var systemType: String? = null
    @SerializedName("PrintStream")
    @Expose
    var printStream: String? = null
    @SerializedName("HistoryID")
    @Expose
    var historyId: String? = null
    @SerializedName("VistaBookingId")
    @Expose
    var vistaBookingId: String? = null
    @SerializedName("VistaBookingNumber")
    @Expose
    var vistaBookingNumber: String? = null
    @SerializedName("VistaTransNumber")
    @Expose
    var vistaTransNumber: String? = null
    @SerializedName("snack_or_others")
    @Expose
    var snack_or_others: RealmList<SnackItem>? = null
    @SerializedName("friends")
    @Expose
    var friendGoWithList: RealmList<FriendGoWith>? = null

    @SerializedName("banner_list")
    @Expose
    var bannerList: RealmList<MyRewardModel>? = null

    /**
     * Passed unchanged as the first argument of CompleteSeatsBookingModel.
     */
    @SerializedName("paid")
    @Expose
    var paid: Boolean? = false

    @Ignore
    @SerializedName("ticket_selected")
    @Expose
    var ticketSelected: RealmList<TicketType>? = null

    /**
     * Has no JSON annotations, but Realm stores it like the other fields.
     */
    var visible: Boolean? = false

    // Seat numbers joined by commas, missing numbers as empty entries
    fun getStrSelectedSeat(): String? {
        // For example, seat numbers "A1", null and "A3" give "A1,,A3". An empty list gives "", and
        // a null list gives null.
        return seatsInTicketModel?.joinToString(",") { it.seatNumber ?: "" }
    }

    /**
     * Returns the model's own list rather than a copy, so changes made by callers change this
     * ticket.
     */
    fun getSelectedSeat(): RealmList<SeatsInTicketModel>? {
        return seatsInTicketModel
    }

    fun convertCompleteTicket(): CompleteSeatsBookingModel {
        // Copied into a plain ArrayList. An empty or null source leaves null rather than an empty
        // list.
        var listOfFriendsAcc: ArrayList<FriendGoWith>? = null
        friendGoWithList?.let {
            if (it.isNotEmpty()) {
                listOfFriendsAcc = ArrayList(it)
            }
        }

        var listOfRewardAcc:ArrayList<MyRewardModel>? = null
        bannerList?.let {
            if (it.isNotEmpty()) {
                listOfRewardAcc = ArrayList(it)
            }
        }

        // A missing movie or cinema id becomes "". The tenth argument is always null.
        return CompleteSeatsBookingModel(paid, historyId, vistaBookingId,
                vistaBookingNumber, vistaTransNumber, order_id, movie?.id ?: "",
                cinemaId ?: "", listOfFriendsAcc, null, listOfRewardAcc)
    }

    fun convertBookingTicket(): BookingTicketModel {
        val showtimeModel = ShowtimeModel()
        // Always builds a one-element list, even when language is null.
        showtimeModel.languagesList = arrayListOf(language)
        showtimeModel.mTime = showtime
        val screenShowTimeModel = ScreenShowtimeModel()
        val systemShowTimeModel = SystemShowTimeModel()
        systemShowTimeModel.name = systemType
        screenShowTimeModel.systemType = systemShowTimeModel
        screenShowTimeModel.screenName = theatreName

        val bookingTicket = BookingTicketModel()

        // The third argument is the last four characters of cinemaId, so "ABC0012" gives "0012".
        // Shorter ids are passed whole, and a null id stays null.
        val bookingTicketModel = bookingTicket.initData(movie?.id, cinemaId, cinemaId?.takeLast(4),
                screenShowTimeModel, showtimeModel)

        // One ticket type per code, counting its seats
        val listTicketType = RealmList<TicketType>()
        seatsInTicketModel?.run {
            forEach { seat ->
                val temp = listTicketType.find { it.code == seat.ticketTypeCode }
                temp?.run {
                    // Later seats of a code only raise the count. A null quantity counts as 0.
                    quantity = (quantity ?: 0) + 1
                } ?: run {
                    // The first seat of a code sets the price, area and name. A missing price
                    // becomes 0.
                    listTicketType.add(TicketType(seat.ticketTypeCode, 1, seat.price?.toInt()
                            ?: 0, seat.seatsAreaCatCode, seat.ticketName))
                }
            }
        }

        // Replaces any ticket types initData set.
        bookingTicketModel.mTicketTypes = listTicketType

        return bookingTicketModel
    }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setCinemaIdCall") fun setCinemaId(value: String?) { cinemaId = value }
    @JvmName("setPhoneCall") fun setPhone(value: String?) { phone = value }
    @JvmName("getPhoneCall") fun getPhone(): String? = phone
    @JvmName("getCinemaIdCall") fun getCinemaId(): String? = cinemaId
    @JvmName("getUserSessionIdCall") fun getUserSessionId(): String? = userSessionId

    // Properties in the form the older generation reads them (their getters stand as functions).
    val strSelectedSeat: String?
        @JvmName("getStrSelectedSeatValue") get() = getStrSelectedSeat()
    /**
     * The getter is renamed so it does not clash with the getSelectedSeat function on the JVM.
     */
    val selectedSeat: RealmList<SeatsInTicketModel>?
        @JvmName("getSelectedSeatValue") get() = getSelectedSeat()

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setBannerListCall") fun setBannerList(value: RealmList<MyRewardModel>?) { bannerList = value }
}
