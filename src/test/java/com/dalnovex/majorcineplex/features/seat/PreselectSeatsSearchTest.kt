package com.dalnovex.majorcineplex.features.seat

import android.app.Application
import com.dalnovex.majorcineplex.model.response.Seat
import com.dalnovex.majorcineplex.model.response.SeatArea
import com.dalnovex.majorcineplex.model.response.SeatLayoutData
import com.dalnovex.majorcineplex.model.response.SeatPosition
import com.dalnovex.majorcineplex.model.response.SeatRow
import com.dalnovex.majorcineplex.model.response.SeatingPlanModel
import com.dalnovex.majorcineplex.model.response.TicketType
import hall.SeatScheme
import hall.SeatStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A ticketing screen with nothing of its own: the search reads its ticket types and seat grid. */
class PreselectTicketingActivity : BaseTicketingActivity()

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreselectSeatsSearchTest {

    private val area = "0000000001"

    // Row 1 of a hall with 8 seats between the two info columns: BBBB F B FF
    private val statuses = listOf(
        SeatStatus.INFO, SeatStatus.BUSY, SeatStatus.BUSY, SeatStatus.BUSY, SeatStatus.BUSY,
        SeatStatus.FREE, SeatStatus.BUSY, SeatStatus.FREE, SeatStatus.FREE, SeatStatus.INFO
    )

    private fun seatingPlan(statuses: List<SeatStatus>): SeatingPlanModel {
        val seats = (1..8).map { column ->
            Seat(
                seatPosition = SeatPosition(areaNumber = 1, rowIndex = 1, columnIndex = column),
                id = "$column",
                status = if (statuses[column] == SeatStatus.FREE) 0 else 1
            )
        }
        val seatArea = SeatArea(
            number = 1, categoryCode = area, description = "Normal", rowCount = 1, columnCount = 9,
            seatRows = arrayListOf(SeatRow("A", ArrayList(seats)))
        )
        return SeatingPlanModel(
            seatLayout = SeatLayoutData(arrayListOf(seatArea)),
            ticketTypes = arrayListOf(TicketType(code = "0001", priceInCents = 16000, areaCategoryCode = area))
        )
    }

    private fun row(statuses: List<SeatStatus>): Array<SeatScheme?> = Array(statuses.size) { column ->
        SeatScheme().apply {
            row = 1
            col = column
            areaNumber = 1
            areaCategoryCode = area
            marker = "A"
            status = statuses[column]
        }
    }

    private fun activity(statuses: List<SeatStatus>): PreselectTicketingActivity {
        val activity = Robolectric.buildActivity(PreselectTicketingActivity::class.java).get()
        activity.mSeatingPlanModel = seatingPlan(statuses)
        // Builds the activity's seat grid (the gap check reads it) without preselecting anything
        assertEquals(0, activity.initPreselectSeats(0).size)
        return activity
    }

    @Test
    fun aRunBrokenByATakenSeatGivesItsSeatsBack() {
        val activity = activity(statuses)
        val browsingRow = row(statuses)

        // From the middle: seat 5 is taken then dropped at busy 6; seat 7 starts a run the right
        // scan ends. The next scan from 6 finds the free pair 7 and 8.
        val found = PreselectSeatsSearch(activity)(2, browsingRow, arrayListOf())

        assertEquals(listOf(7, 8), found.map { it.columnIndex })
        assertEquals(SeatStatus.FREE, browsingRow[5]!!.status)
        assertEquals(SeatStatus.CHOSEN, browsingRow[7]!!.status)
        assertEquals(SeatStatus.CHOSEN, browsingRow[8]!!.status)
    }

    @Test
    fun aLeftScansPartRunIsNotJoinedToTheNextRightScan() {
        // B F BBB F BB between the info columns: no two free seats stand together
        val statuses = listOf(
            SeatStatus.INFO, SeatStatus.BUSY, SeatStatus.FREE, SeatStatus.BUSY, SeatStatus.BUSY,
            SeatStatus.BUSY, SeatStatus.FREE, SeatStatus.BUSY, SeatStatus.BUSY, SeatStatus.INFO
        )
        val browsingRow = row(statuses)

        // The first left scan ends on seat 2 alone; the second pass's right scan finds seat 6
        val found = PreselectSeatsSearch(activity(statuses))(2, browsingRow, arrayListOf())

        assertEquals(emptyList<Int>(), found.map { it.columnIndex })
        assertEquals(SeatStatus.FREE, browsingRow[2]!!.status)
        assertEquals(SeatStatus.FREE, browsingRow[6]!!.status)
    }
}
