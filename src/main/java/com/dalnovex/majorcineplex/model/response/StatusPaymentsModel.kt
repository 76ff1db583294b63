/*
 * Gson maps a payment-status response onto this model: the order and payment flags, movie and
 * showtime details, the booked seats with their grid positions, and the issued tickets. Every
 * property is nullable, so any field may be null and callers must check before use. Only Seat and
 * its Position are Parcelable, which lets a seat list be put in a Bundle or Intent; the outer
 * model, MovieInfo and Ticket are not Parcelable.
 */
package com.dalnovex.majorcineplex.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

data class StatusPaymentsModel (
    @SerializedName("created_time")
    var createdTime: String?,

    @SerializedName("message")
    var message: String?,

    @SerializedName("movie_info")
    var movieInfo: MovieInfo?,

    @SerializedName("order_id")
    var orderId: String?,

    @SerializedName("paid")
    var paid: Boolean?,

    @SerializedName("payment_status")
    var paymentStatus: String?,

    @SerializedName("seats")
    var seats: List<Seat>?,

    @SerializedName("ticket_reason")
    var ticketReason: String?,

    @SerializedName("ticket_status")
    var ticketStatus: String?,

    @SerializedName("tickets")
    var tickets: List<Ticket>?
){
    data class MovieInfo(
        @SerializedName("language")
        var language: String?,

        @SerializedName("movie_id")
        var movieId: String?,

        @SerializedName("showtime")
        var showtime: String?,

        @SerializedName("showtime_session_id")
        var showtimeSessionId: String?,

        @SerializedName("theatre_name")
        var theatreName: String?
    )

    @Parcelize
    data class Seat(

        @SerializedName("Id")
        var id: String?,

        @SerializedName("position")
        var position: List<Position>?,

        @SerializedName("price")
        var price: Int?,

        @SerializedName("SeatAreaCatCode")
        var seatAreaCatCode: String?,

        @SerializedName("seatNumber")
        var seatNumber: String?,

        @SerializedName("ticketName")
        var ticketName: String?,

        @SerializedName("TicketTypeCode")
        var ticketTypeCode: String?

    ) : Parcelable {

        /**
         * All four indices arrive as strings, so code that lays out or compares seats must parse
         * them first.
         */
        @Parcelize
        data class Position(
            @SerializedName("AreaCategoryCode")
            var areaCategoryCode: String?,

            @SerializedName("AreaNumber")
            var areaNumber: String?,

            @SerializedName("ColumnIndex")
            var columnIndex: String?,

            @SerializedName("RowIndex")
            var rowIndex: String?
        ) : Parcelable

    }

    /**
     * The Vista booking fields are kept as strings.
     */
    data class Ticket(
        @SerializedName("mpass_ticket")
        var mpassTicket: Boolean?,

        @SerializedName("VistaBookingId")
        var vistaBookingId: String?,

        @SerializedName("VistaBookingNumber")
        var vistaBookingNumber: String?,

        @SerializedName("VistaTransNumber")
        var vistaTransNumber: String?
    )


    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getMessageCall") fun getMessage(): String? = message
    /**
     * Both accessors take JvmName because the var properties already generate getMessage() and
     * getSeats() on the JVM, and the same signatures would clash.
     */
    @JvmName("getSeatsCall") fun getSeats(): List<Seat>? = seats
}
