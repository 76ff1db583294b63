/*
 * Holds a friend's member id, user name, icon link and list of seat positions from a reply, plus
 * an icon Bitmap that has no JSON key and is set through setIconBitmap. Parcelize writes all five
 * constructor properties.
 */
package com.dalnovex.majorcineplex.model.response

import android.graphics.Bitmap
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
class FriendSeat (
        @SerializedName("member_id")
        @Expose
        val memberId: String? = null,

        @SerializedName("username")
        @Expose
        val userName: String? = null,

        @SerializedName("icon")
        @Expose
        val iconUrl: String? = null,

        @SerializedName("seats")
        @Expose
        val seats: ArrayList<SeatPosition>? = null,

        var iconBitmap: Bitmap? = null
): Parcelable
{
    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getSeatsCall") fun getSeats(): ArrayList<SeatPosition>? = seats
    // These accessors take other JVM names so they do not clash with the getters and setters
    // Kotlin generates for the same properties.
    @JvmName("getIconBitmapCall") fun getIconBitmap(): Bitmap? = iconBitmap
    @JvmName("setIconBitmapCall") fun setIconBitmap(value: Bitmap?) { iconBitmap = value }
    @JvmName("getMemberIdCall") fun getMemberId(): String? = memberId
}
