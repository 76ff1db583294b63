/*
 * Acts as one FlowCollector for many screens. emit picks a branch from id, casts receiver to the
 * type that branch expects and converts the emitted value, routing sets, numbers and booleans to
 * onFavourites, onIntValue and onBoolean. Those helpers push derived state into view models,
 * fragments or displays, or start follow-up work on Dispatchers.IO or Dispatchers.Main. Every cast
 * is unchecked, so an id paired with the wrong receiver throws ClassCastException at the first
 * emission. Ids outside the listed cases send the value into a ProducerScope's channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.core.lambdas

import app.booking.OrderCountdownViewModel
import app.booking.TicketCountdownViewModel
import app.booking.event.OrderCountdownEvent
import app.booking.event.TicketCountdownEvent
import app.cinemas.CinemaFilterTask
import app.cinemas.CinemaListViewModel
import app.cinemas.CinemaSearchViewModel
import app.cinemas.FavouriteCinemasViewModel
import app.cinemas.state.CinemaSearchState
import app.cinemas.state.FavouriteCinemasState
import app.countdown.CountdownViewModel
import app.countdown.event.CountdownEvent
import app.databinding.FragmentHomeBinding
import app.events.EventsFragment
import app.events.model.EventItem
import app.favourites.FavouritesViewModel
import app.favourites.RefreshFavouritesTask
import app.preferences.PreferenceChanged
import app.preferences.PreferenceViewModel
import app.settings.SwitchViewModel
import app.settings.event.SwitchEvent
import app.settings.model.SwitchState
import app.timer.TimerScreenModel
import app.timer.TimerUpdateTask
import app.timer.display.CountdownDisplay
import app.toggle.ToggleViewModel
import app.toggle.event.ToggleChanged
import app.tracking.StateTracker
import app.tracking.TrackedState
import com.dalnovex.majorcineplex.domain.models.CinemaMultiType
import com.dalnovex.majorcineplex.ui.cinemas.model.CinemaFilter
import com.dalnovex.majorcineplex.ui.home.fragment.HomeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope

// Flow collector whose behaviour is selected by [id]; [receiver] is the object it acts on.
class DispatchingSuspendLambda(
    @JvmField
    val receiver: Any,
    @JvmField
    val id: Int
) : FlowCollector<Any?> {

    /**
     * The countdown ids split a count of seconds into minutes and seconds, for example 125 gives
     * 125 / 60 = 2 and 125 % 60 = 5. Integer division truncates toward zero, so -65 gives -1 and
     * -5. Id 6 tracks scroll position instead, and id 14 (or any unmatched id) writes to a
     * CountdownDisplay.
     */
    suspend fun onIntValue(value: Int) {
        when (id) {
            6 -> {
                val fragment = receiver as HomeFragment
                // scrolling down hides the button, scrolling up brings it back
                if (value - fragment.lastScrollY > 0) {
                    if ((fragment.binding as FragmentHomeBinding).scrollButton.isActive) {
                        (fragment.binding as FragmentHomeBinding).scrollButton.runMotion(2)
                    }
                } else if (!(fragment.binding as FragmentHomeBinding).scrollButton.isActive) {
                    (fragment.binding as FragmentHomeBinding).scrollButton.runMotion(3)
                }
                // Stored after the comparison so that the next emission is measured against this
                // one.
                fragment.lastScrollY = value
            }
            8 -> (receiver as CountdownViewModel).updateState(CountdownEvent(value / 60, value % 60))
            10 -> (receiver as TicketCountdownViewModel).updateState(TicketCountdownEvent(value / 60, value % 60))
            11 -> (receiver as OrderCountdownViewModel).updateState(OrderCountdownEvent(value / 60, value % 60))
            // withContext suspends until TimerUpdateTask finishes on the main dispatcher, so the
            // collector takes no new value before the timer screen is updated.
            13 -> withContext(Dispatchers.Main, TimerUpdateTask(receiver as TimerScreenModel, value, null))
            else -> (receiver as CountdownDisplay).showRemaining(value / 60, value % 60)
        }
    }

    /**
     * Ids 3 and 4 use the set to refresh bookmark flags. Id 5 and id 9 (or any unmatched id)
     * ignore the set's contents and only rebuild or reload their lists.
     */
    suspend fun onFavourites(favourites: Set<Any?>) {
        when (id) {
            3 -> {
                val viewModel = receiver as CinemaListViewModel
                val cinemas = viewModel.cinemaStore.cinemas
                // When the store has no cinemas yet, id 3 does nothing. Otherwise each cinema's
                // isBookmarked becomes whether its id is in the set, before filtering starts with
                // the current filter.
                if (cinemas != null) {
                    for (data: CinemaMultiType.CinemaData in cinemas) {
                        data.isBookmarked = favourites.contains(data.id)
                    }
                    val filter: CinemaFilter = viewModel.cinemaFilter
                    // launch returns at once, so the collector can receive the next set while
                    // filtering still runs on Dispatchers.IO.
                    viewModel.viewModelScope
                        .launch(Dispatchers.IO, block = CinemaFilterTask(filter, viewModel, null))
                }
            }
            4 -> {
                val viewModel = receiver as CinemaSearchViewModel
                // Unlike id 3, this branch filters on the collector's own coroutine and publishes
                // the result directly as CinemaSearchState.
                val cinemas = viewModel.cinemaStore.cinemas ?: return
                for (data: CinemaMultiType.CinemaData in cinemas) {
                    data.isBookmarked = favourites.contains(data.id)
                }
                val filter: CinemaFilter = viewModel.cinemaFilter
                // The cast checks only that the result is a List, not its element type.
                val list = viewModel.filterCinemas(filter) as List<*>
                viewModel.updateState(CinemaSearchState(list))
            }
            5 -> {
                val viewModel = receiver as FavouriteCinemasViewModel
                val list = viewModel.buildCinemaList() as List<*>
                viewModel.updateState(FavouriteCinemasState(list))
            }
            else -> {
                val viewModel = receiver as FavouritesViewModel
                viewModel.viewModelScope
                    .launch(Dispatchers.IO, block = RefreshFavouritesTask(viewModel, null))
            }
        }
    }

    suspend fun onBoolean(value: Boolean) {
        when (id) {
            7 -> (receiver as ToggleViewModel).updateState(ToggleChanged(value))
            12 -> {
                val viewModel = receiver as SwitchViewModel
                // isChecked is assigned first, so code run by updateState that reads it already
                // sees the new value.
                viewModel.isChecked = value
                viewModel.updateState(SwitchEvent(SwitchState(value, 2)))
            }
            else -> (receiver as PreferenceViewModel).updateState(PreferenceChanged(value))
        }
    }

    override suspend fun emit(value: Any?) {
        when (id) {
            0 -> {
                // Any Number is accepted and narrowed to Float, so an Int or Double emission works
                // as well as the Float values FloatValueUpdater sends.
                val floatValue = (value as Number).toFloat()
                (receiver as FloatStateHolder).state.floatValue = floatValue
            }
            1 -> (receiver as StateTracker).latest.set(value as TrackedState)
            2 -> (receiver as EventsFragment).viewModel.selection.update(value as EventItem)
            3, 4, 5, 9 -> onFavourites(value as Set<Any?>)
            // toInt drops any fraction. For example 90.9 becomes 90, which onIntValue splits into
            // 1 minute and 30 seconds.
            6, 8, 10, 11, 13, 14 -> onIntValue((value as Number).toInt())
            7, 12, 15 -> onBoolean(value as Boolean)
            // forwards into the producer's channel, with a marker standing in for null
            else -> (receiver as ProducerScope<Any?>).send(value ?: NULL)
        }
    }
}
