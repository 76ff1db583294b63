package com.dalnovex.majorcineplex.ui.seatmap

import android.os.Parcel
import android.os.Parcelable
import android.util.ArrayMap
import androidx.appcompat.widget.l_2
import androidx.databinding.BaseObservable
import com.dalnovex.majorcineplex.domain.models.TicketTypeModel
import seatlayout.SeatPosition
import seatplan.SeatPlanEntry

class SeatManager : BaseObservable() {

    /**
     * Both maps must be assigned before updateSelection runs, or reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var seatPlanMap: Map<String, SeatPlanEntry>
    lateinit var seatTypeMap: Map<String, TicketTypeModel>

    val selectedSeatMap = ArrayMap<String, TicketModel>()
    var totalPriceValue = 0.0
    var selectedNamesValue = ""

    fun addTickets(tickets: List<TicketModel>) {
        // A ticket with the same row and column key replaces the earlier one, so re-adding a group
        // never duplicates seats.
        tickets.forEach { ticket -> selectedSeatMap[l_2.e(ticket.row, ticket.col)] = ticket }
    }

    fun getSelectedTicketGroup(): List<List<TicketModel>> {
        // Tickets are grouped by their ticket type name, so each inner list holds one type.
        return selectedSeatMap.values.groupBy(TicketModel::seatName).values.toList()
    }

    fun updateTotals() {

        val selectedTickets = selectedSeatMap.values

        // An empty selection gives an empty string here and 0.0 below.
        selectedNamesValue = selectedTickets.map(TicketModel::name).distinct().joinToString(", ")
        totalPriceValue = selectedTickets.sumOf(TicketModel::price)
        // Data binding ids of the bound summary values
        notifyPropertyChanged(126)
        notifyPropertyChanged(115)
    }

    fun updateSelection(row: Int, col: Int, name: String, isSelected: Boolean) {
        if (isSelected) {
            // A seat missing from the plan changes nothing, but the totals are still recomputed at
            // the end.
            val seat = seatPlanMap[l_2.e(row, col)]

            if (seat != null) {
                when {
                    seat.groupedSeats.isNotEmpty() -> {
                        val typeCode = seat.typeCode
                        val seatCount = seat.groupedSeats.size + 1
                        val ticketType = seatTypeMap[l_2.f(typeCode, seatCount)]
                        if (ticketType != null) {
                            // The group price is split evenly, e.g. a 300.0 type for 3 seats gives
                            // 100.0 per ticket.
                            val unitPrice = ticketType.price / seatCount

                            addTickets(
                                buildList {
                                    add(
                                        TicketModel(row, col, name, ticketType.name, unitPrice)
                                    )
                                    addAll(seat.groupedSeats.map { position ->
                                        val groupedSeat = seatPlanMap[l_2.e(position.row, position.col)]
                                        // A grouped seat missing from the plan gets an empty name.
                                        TicketModel(position.row, position.col, groupedSeat?.name ?: "", ticketType.name, unitPrice)
                                    })
                                }
                            )
                        }
                    }
                    seat.linkedSeats.isNotEmpty() -> {
                        val typeCode = seat.typeCode
                        // The linked seats that are already selected are taken out here so they
                        // can be re-added at the group price.
                        val selectedSeats = extractSeats(seat.linkedSeats)
                        // Price the linked seats together only when a ticket type exists for the whole group
                        val seatCount =
                            if (seatTypeMap[l_2.f(typeCode, selectedSeats.size + 1)] != null) {
                                selectedSeats.size + 1
                            } else {
                                // With no group ticket type, seatCount is 1, so the clicked seat
                                // and every re-added linked seat get the single-seat price.
                                1
                            }
                        val ticketType = seatTypeMap[l_2.f(typeCode, seatCount)]
                        if (ticketType != null) {
                            val unitPrice = ticketType.price / seatCount

                            addTickets(
                                buildList {
                                    add(
                                        TicketModel(row, col, name, ticketType.name, unitPrice)
                                    )
                                    addAll(selectedSeats.map { position ->
                                        val groupedSeat = seatPlanMap[l_2.e(position.first, position.second)]
                                        TicketModel(position.first, position.second, groupedSeat?.name ?: "", ticketType.name, unitPrice)
                                    })
                                }
                            )
                        }
                    }
                    else -> {
                        val ticketType = seatTypeMap[l_2.f(seat.typeCode, 1)]
                        if (ticketType != null) {
                            // Uses the seat's own plan position and name and the full single-seat
                            // price.
                            val ticket = TicketModel(seat.row, seat.col, seat.name, ticketType.name, ticketType.price)
                            selectedSeatMap[l_2.e(ticket.row, ticket.col)] = ticket
                        }
                    }
                }
            }
        } else {
            val seat = seatPlanMap[l_2.e(row, col)]

            if (seat != null) {
                when {
                    // Deselecting any seat of a group drops the whole group. Keys that are not
                    // selected are ignored.
                    seat.groupedSeats.isNotEmpty() -> {
                        removeSeats(buildList {
                            add(row to col)
                            addAll(seat.groupedSeats.map { position ->
                                Pair(position.row, position.col)
                            })
                        })
                    }
                    seat.linkedSeats.isNotEmpty() -> {
                        // Drops only the clicked seat, then re-prices the remaining selected
                        // linked seats as a smaller group.
                        selectedSeatMap.remove(l_2.e(row, col))
                        val typeCode = seat.typeCode
                        val selectedSeats = extractSeats(seat.linkedSeats)
                        if (selectedSeats.isNotEmpty()) {
                            val seatCount = selectedSeats.size
                            val ticketType = seatTypeMap[l_2.f(typeCode, seatCount)]
                            if (ticketType != null) {
                                val unitPrice = ticketType.price / seatCount
                                addTickets(selectedSeats.map { position ->
                                    val groupedSeat = seatPlanMap[l_2.e(position.first, position.second)]
                                    TicketModel(position.first, position.second, groupedSeat?.name ?: "", ticketType.name, unitPrice)
                                })
                            }
                        }
                    }
                    else -> {
                        selectedSeatMap.remove(l_2.e(row, col))
                    }
                }
            }
        }

        updateTotals()
    }

    // Removes the selected tickets of the given seats and returns their positions
    fun extractSeats(seats: List<SeatPosition>): List<Pair<Int, Int>> {
        // Linked seats that are not selected are skipped, so only selected positions are removed
        // and returned.
        return seats
            .mapNotNull { position -> selectedSeatMap[l_2.e(position.row, position.col)] }
            .map { seat -> Pair(seat.row, seat.col) }
            .also { availableSeats ->
                removeSeats(availableSeats)
            }
    }

    fun removeSeats(seatKeys: List<Pair<Int, Int>>) {
        seatKeys.forEach { seat -> removeSeat(seat) }
    }

    fun removeSeat(seat: Pair<Int, Int>) {
        selectedSeatMap.remove(l_2.e(seat.first, seat.second))
    }

    data class TicketModel(
       val row: Int,
       val col: Int,
       val name: String,
       val seatName: String,
       val price: Double
    ) : Parcelable, Comparable<TicketModel> {
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<TicketModel> = TicketModelCreator()
        }

        override fun describeContents(): Int = 0

        /**
         * Field order must match the read order in createFromParcel.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(this.row)
            out.writeInt(this.col)
            out.writeString(this.name)
            out.writeString(this.seatName)
            out.writeDouble(this.price)
        }

        class TicketModelCreator : Parcelable.Creator<TicketModel> {
            override fun createFromParcel(parcel: Parcel): TicketModel {
                return TicketModel(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<TicketModel?> = arrayOfNulls(size)
        }

        /**
         * Orders by name only, so two tickets can compare equal while not being equal.
         */
        override fun compareTo(other: TicketModel): Int = name.compareTo(other.name)
    }
}
