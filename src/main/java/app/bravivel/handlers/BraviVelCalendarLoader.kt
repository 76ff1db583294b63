/*
 * Binds the booking screen's data in three timed stages once launched as a coroutine. After a 500
 * ms pause it fills the showtime summary, gives the calendar the selected movie's scheduled days
 * and enables seat selection only if that list has entries. After another 500 ms it selects the
 * stored date on the calendar. If a seat map is loaded it then colors seats by area code and hands
 * the theater grid and current selection to the map view. Last, it binds the seat manager's
 * name-grouped seats. Every value is read from the fragment's view model and binding when each
 * stage runs.
 */
package app.bravivel.handlers

import android.util.ArrayMap
import com.dalnovex.majorcineplex.ui.custom.calender.CalenderWidget
import com.dalnovex.majorcineplex.ui.bravivel.fragment.BraviVelFragment
import app.databinding.SeatSelectionBinding
import kotlinx.coroutines.delay
import app.seat.SeatTypeColors
import app.seatmap2.SeatUiModel
import com.dalnovex.majorcineplex.ui.seatmap.SeatManager
import com.dalnovex.majorcineplex.domain.models.TicketTypeModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Fills the showtime list, the calendar and the seat map after short delays.
 */
class BraviVelCalendarLoader(
    private val fragment: BraviVelFragment,
) : suspend (CoroutineScope) -> Unit {
    /** The form the screen launches in its lifecycle scope; [completion] is unused. */
    constructor(fragment: BraviVelFragment, completion: Continuation<*>?) : this(fragment)

    /**
     * The scope argument is ignored, so the loader fits any API that takes a suspend
     * (CoroutineScope) -> Unit block.
     */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // delay is cancellable: cancelling the launching scope during either pause stops the
        // remaining steps.
        delay(500)
        fragment.summaryAdapter.bind(fragment.viewModel.showtimeState.items)
        val calendarWidget = (fragment.binding as SeatSelectionBinding).calendar
        // A missing movie passes null to setDates, and the selectable flag below becomes false, as
        // it does for an empty list.
        val scheduledDays = fragment.viewModel.selectedMovie?.scheduledDays
        calendarWidget.setDates(scheduledDays)
        (fragment.binding as SeatSelectionBinding).setSeatSelectable(fragment.viewModel.selectedMovie?.scheduledDays?.isNotEmpty() ?: false)

        delay(500)

        CalenderWidget.selectDateByTime(
            (fragment.binding as SeatSelectionBinding).calendar,
            fragment.viewModel.selectedDateMillis
        )

        // With no seat map this block is skipped, but the grouped seat rows after it are still
        // bound; ArrayMap.put lets a later ticket type with the same area code replace an earlier
        // color.
        fragment.viewModel.seatMap?.let { seatMapModel ->
            // Seat color mapping
            val groupColor = ArrayMap<String, String>().apply {
                (seatMapModel.ticketTypes as List<TicketTypeModel>).forEach { type ->
                    put(
                        type.areaCode,
                        SeatTypeColors.getSeatColor(type.seatType)
                    )
                }
            }

            val theater = seatMapModel.theater

            val seatOrder =
                BraviVelFragment.withAreaNames(
                    theater.seats,
                    groupColor
                )

            (fragment.binding as SeatSelectionBinding).theaterMap.setSeats(
                rows = theater.totalRow,
                cols = theater.totalColumn,
                seatsList = seatOrder as ArrayList<SeatUiModel>,
                selectedSeats = fragment.viewModel.seatManager.selectedSeats as ArrayMap<String, String>
            )
        }
        (fragment.binding as SeatSelectionBinding).seatRowLayout.setGroupSeats(
            fragment.viewModel.seatManager
                .groupSeatsByName() as List<List<SeatManager.TicketModel>>,
        )
    }
}
