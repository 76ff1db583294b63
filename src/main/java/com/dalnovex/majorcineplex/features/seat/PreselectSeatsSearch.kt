package com.dalnovex.majorcineplex.features.seat

import com.dalnovex.majorcineplex.model.SeatingTypeModel
import hall.SeatScheme
import hall.SeatStatus

/**
 * Finds a run of number adjacent free seats in one row, searching outwards from the middle. The
 * result starts as a copy of seatingTypeModelList, so those entries count toward number.
 */
class PreselectSeatsSearch(private val activity: BaseTicketingActivity) : (Int, Array<SeatScheme?>, ArrayList<SeatingTypeModel>?) -> java.util.ArrayList<SeatingTypeModel> {

    override fun invoke(
        number: Int,
        browsingRow: Array<SeatScheme?>,
        seatingTypeModelList: java.util.ArrayList<SeatingTypeModel>?
    ): java.util.ArrayList<SeatingTypeModel> {

        // Algorithm to come up with the preselect seats

        // The general idea is to preselect seats starting from the center position outwards
        // to the left and right of the center position

        val preselectedSeatList = java.util.ArrayList<SeatingTypeModel>(seatingTypeModelList)

        // Seats this search flagged CHOSEN for the run in the list, each with the status it had
        // before. An abandoned run hands them back, so later scans can use them again.
        val chosenSeats = java.util.ArrayList<Pair<SeatScheme, SeatStatus?>>()
        val releaseChosenSeats = {
            chosenSeats.forEach { it.first.status = it.second }
            chosenSeats.clear()
        }

        // Local function to check if seat is available
        val checkSeat = checkSeat@{ index: Int, seatAtIndex: SeatScheme? ->
            if (seatAtIndex != null && seatAtIndex.status?.isAvailable == true) {
                var canSelect = true

                // Check to see if there is a seating type to go with the preselected seat
                // We need to toss it in the model
                var seatingTypeModel: SeatingTypeModel? = null
                // The first default seating type whose areaCategoryCode matches is used. A seat
                // with no match is neither added nor clears the run.
                for (model in activity.mSeatingTypeDefaultList) {
                    if (model.areaCategoryCode.equals(seatAtIndex.areaCategoryCode)) {
                        seatingTypeModel = model
                        break
                    }
                }

                if (seatingTypeModel != null) {
                    // Set the mSeatingPlanModel's totalRow and totalColumn to seatingTypeModel
                    seatingTypeModel.totalRow = activity.mSeatingPlanModel?.totalRow?: 0
                    seatingTypeModel.totalColumn = activity.mSeatingPlanModel?.totalColumn?: 0

                    // Store the initiated seat
                    val seat = SeatingTypeModel().initDataWith(seatingTypeModel)

                    // Copy the seat scheme's data into the new seat
                    seat.initWith(seatAtIndex)
                    // Flag this seat as chosen
                    chosenSeats.add(Pair(seatAtIndex, seatAtIndex.status))
                    seatAtIndex.status = SeatStatus.CHOSEN

                    // Add new seat selection to the preselect seat list
                    preselectedSeatList.add(seat)

                    // Biggest blank gap check
                    // --------------------
                    // This checks to see if there are any biggest blank gap regardless where you sit
                    // In other words it's checking for negative cases (incorrect seat selection)
                    // Like XXXa, where a is the seat we just selected, making a gap like XXX_

                    // For a single seat, do the simple check on the newly selected seat
                    if (number == 1) {
                        // Check if selected number of seats can be obtained
                        canSelect = activity.validateNormalSeatSelection(seat, preselectedSeatList)
                    } else {
                        // Otherwise only check if there are any biggest blank gap, no matter where you sit
                        if (index > 0) {
                            // For more than one seat, the gap check runs only after row index 0,
                            // so a seat at index 0 is kept unchecked.
                            canSelect = activity.isSelectedSeatsValid(preselectedSeatList)
                        }
                    }

                    // A rejected seat empties the list, as an unavailable or null seat does, so
                    // only an unbroken run can reach number entries.
                    if (!canSelect) {
                        releaseChosenSeats()
                        preselectedSeatList.clear()
                        return@checkSeat
                    }
                }
            } else {
                // Clear preselect seat list
                releaseChosenSeats()
                preselectedSeatList.clear()
            }
        }

        // Example: 10 seats give startPos 5 and 9 give 4. An empty row skips the loop and returns
        // the copied input.
        val totalNumberOfSeats = browsingRow.size

        // First, we need to look for the middle position in the browsingRow (where we start checking)
        var startPos = (totalNumberOfSeats / 2)
        startPos = if (startPos < 0) 0 else startPos

        // Counts the positions tried. Each left scan starts attemptedPos seats left of the middle,
        // so both scans move one seat further out per pass.
        var attemptedPos = 0

        // Now, we loop through all positions starting from the center position of the array
        for (pos in startPos..(totalNumberOfSeats - 1)) {
            // This is incremented before use, so the first left scan starts at startPos - 1. With
            // startPos 5, pass one scans right from 5 and left from 4, and pass two scans right
            // from 6 and left from 3.
            attemptedPos++

            // Clear what the last left scan left before checking the right side again, so its
            // seats never join this scan's into a run that is not adjacent
            if (pos > startPos) {
                releaseChosenSeats()
                preselectedSeatList.clear()
            }

            if (number >= 0) {
                // This is where we check for adjacent seats to the right of pos
                // number is the number of seats to preselect
                var index = 0

                // Loop through the offsets 0..number
                for (i in 0..number) {
                    // Sanity check, make sure we do not go beyond the array size
                    index = pos + i
                    // Offsets run 0..number inclusive, so a run can still complete after one
                    // rejected seat at the start.
                    if (index < browsingRow.size) {
                        checkSeat(index, browsingRow[index])

                        // Check to see if we can stop looping (number of seats found)
                        if (preselectedSeatList.size == number) {
                            // Returns as soon as the list holds number entries. Seats added stay
                            // marked CHOSEN in browsingRow.
                            return preselectedSeatList
                        }
                    }

                    // Stop after the last offset
                    if (i == number) {
                        break
                    }
                }
            }

            // Clear preselect seat list before checking the left side
            releaseChosenSeats()
            preselectedSeatList.clear()

            if (number >= 0) {
                // This is where we check for adjacent seats to the left of the center position
                // number is the number of seats to preselect
                var index = 0
                // Loop through the offsets 0..number
                for (i in 0..number) {
                    // Sanity check, make sure we do not go below the start of the array
                    index = (startPos - attemptedPos) - i
                    // Indexes below zero are skipped, so fewer seats are tried near the left edge.
                    if (index >= 0) {
                        checkSeat(index, browsingRow[index])
                        // Check to see if we can stop looping (number of seats found)
                        if (preselectedSeatList.size == number) {
                            return preselectedSeatList
                        }
                    }

                    // Stop after the last offset
                    if (i == number) {
                        break
                    }
                }
            }
        }

        // Reached when no full run was found. The list may still hold a partial run from the last
        // scan, or nothing.
        return preselectedSeatList
    }

}
