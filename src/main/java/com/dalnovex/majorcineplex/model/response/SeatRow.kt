/*
 * One row of a seat area as parsed by Gson: its display name and its seats, which SeatLayoutData
 * walks in list order when mirroring positions.
 */
package com.dalnovex.majorcineplex.model.response

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
class SeatRow(
    @Expose @SerializedName("physical_name") val physicalName: String? = null,
    @Expose @SerializedName("seats") val seatsList: ArrayList<Seat>? = null
) : Parcelable {

    /**
     * Always 0: no file descriptors are parcelled.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getSeatsListCall") fun getSeatsList(): ArrayList<Seat>? = seatsList
    @JvmName("getPhysicalNameCall") fun getPhysicalName(): String? = physicalName
}
