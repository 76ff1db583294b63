package app.bravivel.handlers

import android.util.ArrayMap
import com.dalnovex.majorcineplex.ui.custom.calender.CalenderWidget
import com.dalnovex.majorcineplex.ui.bravivel.fragment.BraviVelFragment
import app.databinding.SeatSelectionBinding
import kotlinx.coroutines.delay
import app.seat.SeatTypeColors

/**
 * Fills the showtime list, the calendar and the seat map after short delays.
 */
class BraviVelCalendarLoader(
    private val fragment: BraviVelFragment,
) {
    /**
     * This must run in a coroutine and waits at least 1000 ms in total. Showtimes and the calendar
     * are bound after the first 500 ms, and the date is confirmed after the second.
     */
    suspend fun load() {
        delay(500)
        fragment.summaryAdapter.bind(fragment.viewModel.showtimeState.items)
        val calendarWidget = (fragment.binding as SeatSelectionBinding).cwCalender
        val scheduledDays = fragment.viewModel.selectedMovie?.scheduledDays
        // Seat selection is enabled only when the scheduled days are non-empty. A null movie or
        // null days gives false.
        calendarWidget.setDates(dates = scheduledDays)
        (fragment.binding as SeatSelectionBinding).isSeatSelectable = fragment.viewModel.selectedMovie?.scheduledDays?.isNotEmpty() ?: false

        delay(500)

        CalenderWidget.bindConfirm(
            (fragment.binding as SeatSelectionBinding).cwCalender,
            fragment.viewModel.selectedDateMillis
        )

        // Without a loaded seat map the seat view is not rebound, but the seat adapter below is
        // still launched.
        fragment.viewModel.loadSeatMap?.let { seatMapModel ->
            // Seat color mapping
            val groupColor = ArrayMap<String, Int>().apply {
                seatMapModel.ticketTypes.forEach { type ->
                    put(
                        type.areaCode,
                        SeatTypeColors.getSeatColor(type.seatType)
                    )
                }
            }

            val theater = seatMapModel.theater

            val seatOrder =
                BraviVelFragment.resolvePromotionNames(
                    theater.seats,
                    groupColor
                )

            (fragment.binding as SeatSelectionBinding).seatMapView.bind(
                noOfRow = theater.totalRow,
                noOfColumn = theater.totalColumn,
                items = seatOrder,
                selectedSeats = fragment.viewModel.seatMapViewModel.selectedSeats
            )
        }
        (fragment.binding as SeatSelectionBinding).seatAdapter.launch(
            fragment.viewModel.seatMapViewModel
                .groupSeatsByName(),
        )
    }
}
