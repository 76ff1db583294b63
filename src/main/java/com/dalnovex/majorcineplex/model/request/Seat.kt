/*
 * Parcelable seat holding a number, a price defaulting to zero and ItemSeat positions.
 */
package com.dalnovex.majorcineplex.model.request

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class Seat(
    var seatNumber: String? = null,
    var price: Int? = 0,
    var position: List<ItemSeat>?)
    :Parcelable
