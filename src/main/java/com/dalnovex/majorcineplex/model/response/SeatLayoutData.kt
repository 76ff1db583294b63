/*
 * Gson-built seat layout whose manageSeatData rewrites every seat position in place. It walks
 * areas, rows and seats, saves each original index into the real fields of SeatPosition, and
 * mirrors row and column against the area's size. Package-ticket seats also get a two-position
 * group. totalRow and totalColumn are shared across areas, so afterwards they hold the last area's
 * counts.
 */
package com.dalnovex.majorcineplex.model.response

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
class SeatLayoutData(

    @Expose @SerializedName("areas") val areasList: ArrayList<SeatArea>? = null,
    var totalRow: Int? = null,
    var totalColumn: Int? = null
) : Parcelable {

    /** manageSeatData under the argument name (listRow) the new seat plan gives the ticket types. */
    fun manageSeatData(listRow: ArrayList<TicketType>?, callForm: Unit = Unit) = manageSeatData(nomalTicketType = listRow)

    /**
     * The first ticket type whose areaCategoryCode equals the area's categoryCode decides the
     * branch; with a null or empty list every seat takes the plain path. A second call mirrors
     * back and overwrites the real indices with mirrored values.
     */
    fun manageSeatData(nomalTicketType: ArrayList<TicketType>?) {
        areasList?.forEach { seatArea ->
            totalRow = seatArea.rowCount ?: 0
            // Set before the area's seats are visited, so each seat is mirrored against its own
            // area; a missing count becomes 0, which turns every index into its negative.
            totalColumn = seatArea.columnCount ?: 0
            seatArea.seatRows?.forEach { seatRow ->
                seatRow.seatsList?.forEach { seat ->

                    var ticketType = nomalTicketType
                        ?.find { t ->
                            t.areaCategoryCode == seatArea.categoryCode
                        }

                    // A package ticket takes a seat pair; build the pair when the group has fewer than two seats
                    if (seat.seatPosition != null && ticketType?.isPackageTicket == true &&
                        (seat.seatsInGroup == null || (seat.seatsInGroup?.size ?: throw NullPointerException()) < 2)
                    ) {
                        // The first group member copies the seat's unmirrored position; it is
                        // mirrored with the rest of the group below.
                        val hiddenSeat0Pos = SeatPosition()
                        hiddenSeat0Pos.areaNumber = seat.seatPosition.areaNumber
                        hiddenSeat0Pos.columnIndex = seat.seatPosition.columnIndex
                        hiddenSeat0Pos.rowIndex = seat.seatPosition.rowIndex

                        seat.seatsInGroup = ArrayList()
                        seat.seatsInGroup?.add(hiddenSeat0Pos)

                        val seatId = seat.id ?: "0"
                        // The partner sits left for an odd id and right for an even one, e.g. id
                        // "5" at column 4 gives column 3; a missing id counts as even, and a
                        // non-numeric id makes toInt throw.
                        val hiddenSeat1ColIndex = if (seatId.toInt() % 2 == 1) {
                            (seat.seatPosition.columnIndex ?: 0) - 1
                        } else {
                            (seat.seatPosition.columnIndex ?: 0) + 1
                        }
                        val hiddenSeat1Pos = SeatPosition()
                        hiddenSeat1Pos.areaNumber = seat.seatPosition.areaNumber
                        hiddenSeat1Pos.columnIndex = hiddenSeat1ColIndex
                        hiddenSeat1Pos.rowIndex = seat.seatPosition.rowIndex

                        seat.seatsInGroup?.add(hiddenSeat1Pos)

                        seat.seatPosition.realRowIndex = seat.seatPosition.rowIndex
                        seat.seatPosition.realColumnIndex = seat.seatPosition.columnIndex
                        // Example: with 10 rows and 12 columns, row 3 column 4 becomes row 7
                        // column 8, and group columns 4 and 3 become 8 and 9.
                        seat.seatPosition.rowIndex = totalRow?.minus(seat.seatPosition.rowIndex ?: 0)
                        seat.seatPosition.columnIndex = totalColumn?.minus(seat.seatPosition.columnIndex ?: 0)
                        seat.seatsInGroup?.forEach { seatGroup ->
                            seatGroup.rowIndex = totalRow?.minus(seatGroup.rowIndex ?: 0)
                            seatGroup.columnIndex = totalColumn?.minus(seatGroup.columnIndex ?: 0)
                        }
                    } else {
                        // Seats that already carry a group, or whose area has no package ticket,
                        // keep any group and only have it mirrored.
                        seat.seatPosition?.realRowIndex = seat.seatPosition?.rowIndex
                        seat.seatPosition?.realColumnIndex = seat.seatPosition?.columnIndex
                        // Mirror the indices against the area size
                        seat.seatPosition?.rowIndex = totalRow?.minus(seat.seatPosition?.rowIndex ?: 0)
                        seat.seatPosition?.columnIndex = totalColumn?.minus(seat.seatPosition?.columnIndex ?: 0)

                        seat.seatsInGroup?.forEach { seatGroup ->
                            seatGroup.rowIndex = totalRow?.minus(seatGroup.rowIndex ?: 0)
                            seatGroup.columnIndex = totalColumn?.minus(seatGroup.columnIndex ?: 0)
                        }
                    }
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getTotalRowCall") fun getTotalRow(): Int? = totalRow
    @JvmName("getTotalColumnCall") fun getTotalColumn(): Int? = totalColumn
    @JvmName("getAreasListCall") fun getAreasList(): ArrayList<SeatArea>? = areasList
}
