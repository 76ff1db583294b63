/*
 * Gathers session, contact, payment, seat and cinema data for completing a booking; @Parcelize
 * generates Parcelable code from the constructor properties.
 */
package com.dalnovex.majorcineplex.model.request

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class CompleteSeatsBookingRequest (
    val user_session_id: String,
    val showtime_session_id: String,
    val email: String,
    val phone: String,
    val payment_info: PaymentInfoComplete?,
    val go_with: Array<String>,
    val cinema_id: String,
    val vista_session_id: String,
    val seats: List<Seat>?,
    val os: String?,
    val section: String = "",
): Parcelable
{
    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getSeatsCall") fun getSeats(): List<Seat>? = seats
    // The JvmName avoids a JVM signature clash with the phone property's own getPhone.
    @JvmName("getPhoneCall") fun getPhone(): String = phone
}
