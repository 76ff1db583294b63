/*
 * Loads the signed-in user's name and ticket history and publishes the progress as TicketsState
 * values on state. process sends only LoadTickets to loadCheckoutInfo, which first posts a loading
 * state and then asks CinemaRepository for user info to build a display name. It then fetches the
 * tickets through TicketRepository, sorts them by show time with the newest first and pairs each
 * with that name. A DataError result carries the data and becomes a success state, while an
 * ApiError becomes an error state.
 */
package app.login

import app.error.ApiError
import app.error.DataError
import app.base.fragment.BaseViewModel
import app.base.fragment.ListState
import app.repository.DataConfig
import com.dalnovex.majorcineplex.domain.models.UserInfoModel
import app.ui.dialog.DialogCallbacks
import events.LoadTickets
import events.TicketsIntent
import app.repository.CinemaRepository
import app.repository.TicketRepository
import result.AddressLoadingResult
import result.AddressSuccessResult
import states.TicketsState
import app.model.TicketEntity as Booking
import app.model.Ticket

class LoadCheckoutInfoUseCase(
    val repository2: TicketRepository,
    private val repository: CinemaRepository,
    dialog: DialogCallbacks
) : BaseViewModel<TicketsIntent>(org.koin.java.KoinJavaComponent.get(DataConfig::class.java), dialog) {

    /** The ticket history states (TicketsState) the screen renders. */
    @JvmField
    val state = ListState()

    /** How the ticket history lays its tickets out; kept here so it outlives the screen's view. */
    var layoutMode: PaymentMethod = PaymentMethod.CARD

    /**
     * Intents other than LoadTickets return Unit and post nothing.
     */
    override suspend fun process(input: TicketsIntent) = when (input) {
        is LoadTickets -> loadCheckoutInfo()
        else -> Unit
    }

    suspend fun loadCheckoutInfo() {
        state.postValue(TicketsState(AddressLoadingResult()))

        val userName: String

        // A user-info result other than DataError leaves the name empty and posts no error, so the
        // ticket load still runs.
        when (val r = repository.getUserInfo()) {
            is DataError -> {
                val userInfo = r.data as UserInfoModel?
                val firstName = userInfo?.firstName ?: ""
                val lastName = userInfo?.lastName ?: ""
                // The name always has a space between its two parts. For example, first name "Ann"
                // with no last name gives "Ann ", and missing info gives " ".
                userName = "$firstName $lastName"
            }
            else -> { userName = "" }
        }

        val ticketRepository = repository2 as TicketRepository
        // Results other than DataError and ApiError post nothing after the loading state.
        when (val t = ticketRepository.safeCall { ticketRepository.fetchTickets() }) {
            is DataError -> {
                // If the data is null, no success state follows the loading state.
                val tickets = (t.data as List<Booking>?)
                    ?.sortedByDescending { it.showTime }
                    ?.map { ticket -> Ticket(ticket, userName) }
                tickets?.let { state.postValue(TicketsState(AddressSuccessResult(it))) }
            }
            is ApiError -> {
                state.postValue(TicketsState(t.toErrorResult()))
            }
        }
    }
}
