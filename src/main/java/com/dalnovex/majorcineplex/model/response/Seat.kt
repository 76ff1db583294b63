/*
 * Holds one seat read from JSON through Gson, keyed by the serialized names, and passed between
 * Android components as a Parcelable. Its predicates classify the seat by exact status and
 * priority pairs, and no pair is shared, so at most one of the five pair checks can be true. Pair
 * handling compares the group in seatsInGroup against this seat's own column. physicalName,
 * areaNumber and areaCategoryCode carry no Gson annotations and are meant to be filled through
 * their setters.
 */
package com.dalnovex.majorcineplex.model.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
class Seat(
    @SerializedName("position")
    @Expose
    val seatPosition: SeatPosition?=null,

    @SerializedName("priority")
    @Expose
    var priority: Int?=null,

    @SerializedName("id")
    @Expose
    val id: String?=null,

    @SerializedName("status")
    @Expose
    val status: Int?=null,

    @SerializedName("seat_style")
    @Expose
    val seatStyle: Int?=null,

    @SerializedName("seats_in_group")
    @Expose
    var seatsInGroup: ArrayList<SeatPosition>?=null,

    @SerializedName("original_status")
    @Expose
    val originalStatus: Int?=null,

    var physicalName: String?=null,

    var areaNumber: Int?=null,

    var areaCategoryCode: String ?=null
) : Parcelable {
    /**
     * Both codes must match exactly, so a null in either gives false; for example, status 0 with
     * priority 9 is reservable, and status 0 with priority 1 is book-only.
     */
    fun isBadSeat(): Boolean = status == 5 && priority == 0

    fun isReservableSeat(): Boolean = status == 0 && priority == 9

    fun isBookOnlySeat(): Boolean = status == 0 && priority == 1

    fun isHouseSeat(): Boolean = status == 2 && priority == 0

    fun isBookedSeat(): Boolean = status == 1 && priority == 0

    /**
     * Only status is checked, so both reservable and book-only seats pass.
     */
    fun isStatusAvailable(): Boolean = status != null && status == 0

    /**
     * An empty group is treated the same as a missing one.
     */
    fun isPairSeatType(): Boolean = seatsInGroup != null && seatsInGroup!!.isNotEmpty()

    // First seat of the group whose column differs from this seat's column
    fun getOtherPairSeat(): SeatPosition? {
        if (isPairSeatType()) {
            for (seat in seatsInGroup!!) {
                // If every entry shares this seat's column, the loop ends and null is returned.
                if (seat.columnIndex != seatPosition?.columnIndex) return seat
            }
        }
        return null
    }

    // Properties in the form the older generation reads them (their getters stand as functions).
    val otherPairSeat: SeatPosition?
        @JvmName("getOtherPairSeatValue") get() = getOtherPairSeat()

    // Members in the form (call or property) the older generation uses them.
    val isStatusAvailable: Boolean
        /**
         * The JVM name is renamed because the property getter would otherwise have the same
         * signature as the isStatusAvailable() function.
         */
        @JvmName("isStatusAvailableValue") get() = isStatusAvailable()

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getAreaCategoryCodeCall") fun getAreaCategoryCode(): String ? = areaCategoryCode
    /**
     * Each function here needs its own JvmName because the Kotlin property getters and setters
     * already take names such as getId and setAreaNumber on the JVM.
     */
    @JvmName("getIdCall") fun getId(): String? = id
    @JvmName("setAreaNumberCall") fun setAreaNumber(value: Int?) { areaNumber = value }
    @JvmName("setAreaCategoryCodeCall") fun setAreaCategoryCode(value: String ?) { areaCategoryCode = value }
    @JvmName("setPhysicalNameCall") fun setPhysicalName(value: String?) { physicalName = value }
    @JvmName("getPhysicalNameCall") fun getPhysicalName(): String? = physicalName
    @JvmName("getSeatPositionCall") fun getSeatPosition(): SeatPosition? = seatPosition
    @JvmName("getAreaNumberCall") fun getAreaNumber(): Int? = areaNumber
    @JvmName("getStatusCall") fun getStatus(): Int? = status
}
