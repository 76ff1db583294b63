/*
 * Keeps the seats chosen on a seat map as tickets keyed by seatKey of row and column, and prices
 * them from ticket types looked up by seat count and area code. A caller must assign seatPlanMap
 * and seatTypeMap first. updateSelection then reads the tapped seat from the plan and adds or
 * removes tickets for it and for its grouped-purchase or associated seats. It ends by calling
 * updateTotals, which rebuilds the joined seat names and the total price and signals data binding.
 * TicketModel is the parcelable per-seat record held in selectedSeatMap.
 */
package com.dalnovex.majorcineplex.ui.seatmap

import android.os.Parcel
import android.os.Parcelable
import android.util.ArrayMap
import androidx.databinding.BaseObservable
import com.dalnovex.majorcineplex.domain.models.TicketTypeModel
import app.model.SeatPosition
import app.seatmap2.SeatUiModel
import seatutils.seatKey
import seatutils.ticketTypeKey

class SeatManager : BaseObservable() {

    /**
     * Looked up with seatKey(row, col), and with ticketTypeKey(count, areaCode) for the map below.
     * Both are lateinit, so any selection call made before they are assigned throws.
     */
    lateinit var seatPlanMap: Map<String, SeatUiModel>
    lateinit var seatTypeMap: Map<String, TicketTypeModel>

    /**
     * Holds at most one ticket per seat key, so adding a ticket for an already selected seat
     * replaces the old one.
     */
    val selectedSeatMap = ArrayMap<String, TicketModel>()
    /**
     * Derived values that are only refreshed by updateTotals. Adding or removing tickets directly
     * leaves them stale.
     */
    var totalPriceValue = 0.0
    var selectedNamesValue = ""

    /**
     * Overwrites any ticket at the same position and does not touch the totals.
     */
    fun addTickets(tickets: List<TicketModel>) {
        tickets.forEach { ticket -> selectedSeatMap[seatKey(ticket.row, ticket.col)] = ticket }
    }

    fun getSelectedTicketGroup(): List<List<TicketModel>> {
        // Buckets tickets by their ticket type's seatName, so seats bought under the same type
        // land in one inner list.
        return selectedSeatMap.values.groupBy(TicketModel::seatName).values.toList()
    }

    fun updateTotals() {

        val selectedTickets = selectedSeatMap.values

        // An empty selection yields an empty string and a total of 0.0.
        selectedNamesValue = selectedTickets.map(TicketModel::name).distinct().joinToString(", ")
        totalPriceValue = selectedTickets.sumOf(TicketModel::price)
        // Data binding ids of the bound summary values
        notifyPropertyChanged(126)
        notifyPropertyChanged(115)
    }

    /**
     * If the seat is not in the plan, the selection stays unchanged, but the totals are still
     * recomputed at the end.
     */
    fun updateSelection(row: Int, col: Int, name: String, isSelected: Boolean) {
        if (isSelected) {
            val seat = seatPlanMap[seatKey(row, col)]

            if (seat != null) {
                when {
                    // Grouped-purchase seats are always selected together with the tapped seat.
                    // For example, one partner gives a count of 2, and a 2-seat type priced 300
                    // gives 150 per ticket. If no type exists for that count, nothing is added.
                    seat.groupedPurchaseSeats.filterIsInstance<SeatPosition>().isNotEmpty() -> {
                        val typeCode = seat.areaCode
                        val seatCount = seat.groupedPurchaseSeats.filterIsInstance<SeatPosition>().size + 1
                        val ticketType = seatTypeMap[ticketTypeKey(seatCount, typeCode)]
                        if (ticketType != null) {
                            val unitPrice = ticketType.price / seatCount

                            addTickets(
                                buildList {
                                    add(
                                        TicketModel(row, col, name, ticketType.seatName, unitPrice, ticketType.seatType, ticketType.areaCode)
                                    )
                                    addAll(seat.groupedPurchaseSeats.filterIsInstance<SeatPosition>().map { position ->
                                        val groupedSeat = seatPlanMap[seatKey(position.rowIndex, position.columnIndex)]
                                        // Partners missing from the plan get an empty name.
                                        TicketModel(position.rowIndex, position.columnIndex, groupedSeat?.name ?: "", ticketType.seatName, unitPrice, ticketType.seatType, ticketType.areaCode)
                                    })
                                }
                            )
                        }
                    }
                    seat.associatedSeats.filterIsInstance<SeatPosition>().isNotEmpty() -> {
                        val typeCode = seat.areaCode
                        // Pulls the associated seats that are already selected out of the
                        // selection, so they can be re-added below at the group price.
                        val selectedSeats = extractSeats(seat.associatedSeats.filterIsInstance<SeatPosition>())
                        // Price the linked seats together only when a ticket type exists for the whole group
                        val seatCount =
                            if (seatTypeMap[ticketTypeKey(selectedSeats.size + 1, typeCode)] != null) {
                                // For example, one linked seat already selected and a 2-seat type
                                // existing gives both seats half that type's price. Otherwise both
                                // seats get the single-seat price.
                                selectedSeats.size + 1
                            } else {
                                1
                            }
                        val ticketType = seatTypeMap[ticketTypeKey(seatCount, typeCode)]
                        if (ticketType != null) {
                            val unitPrice = ticketType.price / seatCount

                            addTickets(
                                buildList {
                                    add(
                                        TicketModel(row, col, name, ticketType.seatName, unitPrice, ticketType.seatType, ticketType.areaCode)
                                    )
                                    addAll(selectedSeats.map { position ->
                                        val groupedSeat = seatPlanMap[seatKey(position.first, position.second)]
                                        TicketModel(position.first, position.second, groupedSeat?.name ?: "", ticketType.seatName, unitPrice, ticketType.seatType, ticketType.areaCode)
                                    })
                                }
                            )
                        }
                    }
                    else -> {
                        val ticketType = seatTypeMap[ticketTypeKey(1, seat.areaCode)]
                        if (ticketType != null) {
                            // The key comes from the plan entry's own indices rather than from the
                            // row and col arguments.
                            val ticket = TicketModel(seat.rowIndex, seat.columnIndex, seat.name, ticketType.seatName, ticketType.price, ticketType.seatType, ticketType.areaCode)
                            selectedSeatMap[seatKey(ticket.row, ticket.col)] = ticket
                        }
                    }
                }
            }
        } else {
            val seat = seatPlanMap[seatKey(row, col)]

            if (seat != null) {
                when {
                    seat.groupedPurchaseSeats.filterIsInstance<SeatPosition>().isNotEmpty() -> {
                        // Deselecting any seat of a grouped purchase drops the whole group.
                        removeSeats(buildList {
                            add(row to col)
                            addAll(seat.groupedPurchaseSeats.filterIsInstance<SeatPosition>().map { position ->
                                Pair(position.rowIndex, position.columnIndex)
                            })
                        })
                    }
                    seat.associatedSeats.filterIsInstance<SeatPosition>().isNotEmpty() -> {
                        // Removes only the tapped seat, then re-prices the linked seats that
                        // remain selected at their new count. For example, two remaining seats use
                        // a 2-seat type if one exists, and the single-seat price otherwise.
                        selectedSeatMap.remove(seatKey(row, col))
                        val typeCode = seat.areaCode
                        val selectedSeats = extractSeats(seat.associatedSeats.filterIsInstance<SeatPosition>())
                        // When no linked seat is still selected, there is nothing to re-add.
                        if (selectedSeats.isNotEmpty()) {
                            val seatCount = if (seatTypeMap[ticketTypeKey(selectedSeats.size, typeCode)] != null) selectedSeats.size else 1
                            val ticketType = seatTypeMap[ticketTypeKey(seatCount, typeCode)]
                            if (ticketType != null) {
                                val unitPrice = ticketType.price / seatCount
                                addTickets(selectedSeats.map { position ->
                                    val groupedSeat = seatPlanMap[seatKey(position.first, position.second)]
                                    TicketModel(position.first, position.second, groupedSeat?.name ?: "", ticketType.seatName, unitPrice, ticketType.seatType, ticketType.areaCode)
                                })
                            }
                        }
                    }
                    else -> {
                        selectedSeatMap.remove(seatKey(row, col))
                    }
                }
            }
        }

        // Runs on every call so the bound name and price summaries follow each change.
        updateTotals()
    }

    // Removes the selected tickets of the given seats and returns their positions
    fun extractSeats(seats: List<SeatPosition>): List<Pair<Int, Int>> {
        // Positions are taken from the stored tickets, and seats that are not selected are
        // skipped. An empty input therefore removes nothing and returns an empty list.
        return seats
            .mapNotNull { position -> selectedSeatMap[seatKey(position.rowIndex, position.columnIndex)] }
            .map { seat -> Pair(seat.row, seat.col) }
            .also { availableSeats ->
                removeSeats(availableSeats)
            }
    }

    /**
     * Keys that are not selected are simply ignored by the map removal.
     */
    fun removeSeats(seatKeys: List<Pair<Int, Int>>) {
        seatKeys.forEach { seat -> removeSeat(seat) }
    }

    fun removeSeat(seat: Pair<Int, Int>) {
        selectedSeatMap.remove(seatKey(seat.first, seat.second))
    }

    /**
     * Comparison uses the name alone, so two tickets at different positions with the same name
     * compare as 0, while equals still tells them apart.
     */
    data class TicketModel(
       val row: Int,
       val col: Int,
       val name: String,
       val seatName: String,
       val price: Double,
       val seatType: String,
       val areaCode: String
    ) : Parcelable, Comparable<TicketModel> {
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<TicketModel> = TicketModelCreator()
        }

        override fun describeContents(): Int = 0

        /**
         * The write order here must match the read order in createFromParcel exactly.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(this.row)
            out.writeInt(this.col)
            out.writeString(this.name)
            out.writeString(this.seatName)
            out.writeDouble(this.price)
            out.writeString(this.seatType)
            out.writeString(this.areaCode)
        }

        class TicketModelCreator : Parcelable.Creator<TicketModel> {
            override fun createFromParcel(parcel: Parcel): TicketModel {
                return TicketModel(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<TicketModel?> = arrayOfNulls(size)
        }

        override fun compareTo(other: TicketModel): Int = name.compareTo(other.name)
    }
}
