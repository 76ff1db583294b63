/*
 * Drives a seat map screen: queued intents reach process(), which routes each one to a suspend
 * handler chosen by its type. Most handlers emit a Loading result, call one repository, then emit
 * either a DataError's data wrapped as a success or an ApiError converted by toErrorResult(), all
 * through events. loadItems instead appends to items, and fetchOrder launches a request in an
 * application-wide scope. showModel must be assigned before any handler that reads the selected
 * show runs, and order must be set for updateOrder to do anything.
 */
package app.seatmap3

import app.error.DataError

import androidx.lifecycle.viewModelScope
import app.base.fragment.BaseViewModel
import app.base.fragment.ContactProvider
import app.base.fragment.ListState
import app.model.SeatMapModel
import app.model.SeatPosition
import repository.CinemaRepository
import app.repository.DataConfig
import app.seat.LookupDiscountEvent
import app.seat.PromotionApplied
import app.seat.SeatDeselectedEvent
import app.seat.SeatErrorEvent
import app.seat.SeatListIntent
import app.seat.SeatMapIntent
import app.seat.SeatSelectedEvent
import app.seat.SeatsCancelIntent
import app.seat.SeatsClearedEvent
import app.seat.SeatsConfirmed
import app.seat.SeatsLoadedEvent
import app.seat.SeatsResetIntent
import app.ui.dialog.DialogCallbacks
import com.dalnovex.majorcineplex.domain.models.OrderModel
import com.dalnovex.majorcineplex.ui.seatmap.model.ShowModel
import kotlinx.coroutines.launch
import repository.AppConfigRepository
import repository.BookingRepository
import repository.CheckoutService
import repository.SeatRepository
import repository.SettingsRepository
import result.AddressLoadingResult
import result.AddressSuccessResult
import app.error.ApiError
import kotlinx.coroutines.Dispatchers

class SeatMapViewModel(
    private val seatRepository: SeatRepository,
    val bookingRepository: BookingRepository,
    private val settingsRepository: SettingsRepository,
    private val checkoutService: CheckoutService,
    appConfigRepository: AppConfigRepository,
    val cinemaRepository: CinemaRepository,
    dataConfig: DataConfig,
    dialogCallbacks: DialogCallbacks,
) : BaseViewModel<SeatMapIntent>(dataConfig, dialogCallbacks) {
    private val state by lazy { mutableMapOf<String, Any>() }

    /** The seat map screen observes the seat events emitted here. */
    @JvmField
    val events = ListState()

    val items: MutableList<Any> = mutableListOf()

    /** The terms and conditions of the booking, as loaded with the settings items. */
    val termsAndConditions: ArrayList<Any> get() = ArrayList(items)
    var order: OrderModel? = null
    var pendingCount = 0

    /**
     * loadSeatMap, confirmBooking and updateOrder read this, and reading it before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var showModel: ShowModel
    var loaded = false

    init {
        // Refreshes the app config once per view model on the IO dispatcher; because it runs in
        // viewModelScope, it is cancelled when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            appConfigRepository.refresh()
        }
    }

    fun emit(event: ContactProvider) = events.postValue(event)

    // Queues a seat selection; it is handled later by process().
    fun selectSeats(seatPositions: List<SeatPosition>, seatState: Pair<Any?, Any?>? = null) {
        actions.setValue(
            SeatsConfirmed(
                seatPositions,
                seatState,
                null,
            )
        )
    }

    /**
     * Each intent type maps to its own event type so observers can tell results apart:
     * PromotionApplied gives SeatsClearedEvent, SeatsConfirmed gives SeatSelectedEvent,
     * SeatListIntent gives SeatErrorEvent, SeatsResetIntent gives SeatDeselectedEvent and
     * LookupDiscountEvent gives SeatsLoadedEvent, while SeatsCancelIntent emits nothing.
     */
    override suspend fun process(event: SeatMapIntent) {
        when (event) {
            is PromotionApplied -> loadSeatMap(event)
            is SeatsConfirmed -> confirmBooking(event)
            is SeatListIntent -> updateOrder(event)
            is SeatsResetIntent -> fetchAndEmit()
            is SeatsCancelIntent -> loadItems()
            is LookupDiscountEvent -> submitPayment(event)
        }
    }

    // Runs outside the view model scope so the request outlives this screen.
    fun fetchOrder() {
        // Does nothing when order is null or its id is null or empty, and the value returned by
        // getOrder is not stored here.
        order?.let { o ->
            if (!o.id.isNullOrEmpty()) {
                val orderId = order?.id.orEmpty()
                go.AppScope.appScope.launch {
                    bookingRepository.getOrder(orderId)
                }
            }
        }
    }

    suspend fun submitPayment(event: LookupDiscountEvent) {
        emit(SeatsLoadedEvent(AddressLoadingResult()))
        // The promo code is trimmed first, so " ABC " is submitted as "ABC".
        when (val result = checkoutService.submit(event.promoCode.trim())) {
            is DataError -> {
                // A success with no data is still emitted, so observers leave the Loading state
                // emitted above.
                val discount = result.data
                emit(SeatsLoadedEvent(AddressSuccessResult(discount)))
            }

            is ApiError -> {
                emit(
                    SeatsLoadedEvent(
                        result.toErrorResult()
                    )
                )
            }
        }
    }

    /**
     * Sends the positions, seats and label carried by the intent that selectSeats queues, for the
     * show currently selected in showModel.
     */
    suspend fun confirmBooking(event: SeatsConfirmed) {
        emit(SeatSelectedEvent(AddressLoadingResult()))
        when (val result = bookingRepository.selectSeats(
            event.seatPosition,
            showModel.selectedShow.showId,
            event.seats,
            event.seatLabel
        )) {
            is DataError -> {
                emit(SeatSelectedEvent(AddressSuccessResult(result.data)))
            }

            is ApiError -> {
                emit(
                    SeatSelectedEvent(
                        result.toErrorResult()
                    )
                )
            }
        }
    }

    suspend fun loadSeatMap(event: PromotionApplied) {
        emit(SeatsClearedEvent(AddressLoadingResult()))
        when (val result = seatRepository.getSeatMap(
            showModel.cinemaId,
            showModel.selectedShow.showId,
            event.promotion?.seatTypes ?: emptyList()
        )) {
            is DataError -> {
                // sortSeats() runs on the same object that is emitted next, so observers only see
                // the data after it returns.
                (result.data as SeatMapModel?)?.sortSeats()
                emit(SeatsClearedEvent(AddressSuccessResult(result.data)))
            }

            is ApiError -> {
                emit(
                    SeatsClearedEvent(
                        result.toErrorResult()
                    )
                )
            }
        }
    }

    suspend fun fetchAndEmit() {
        // Unlike the other handlers, this emits no Loading result first, and whatever
        // cinemaRepository.load() returns is wrapped as a success.
        emit(SeatDeselectedEvent(AddressSuccessResult(cinemaRepository.load())))
    }

    suspend fun loadItems() {
        when (val result = settingsRepository.getItems()) {
            // Failures leave the current items unchanged.
            is ApiError -> {

            }

            is DataError -> {
                (result.data as List<*>?)?.let {
                    // Appends rather than replaces, so each successful load adds its entries after
                    // those already held; null entries are dropped, and null data adds nothing.
                    items.addAll(it.filterNotNull())
                }
            }
        }
    }

    suspend fun updateOrder(event: SeatListIntent) {
        // Without an order there is nothing to update, so this returns before the Loading emit and
        // observers receive no event at all.
        val currentOrder = order ?: return
        emit(SeatErrorEvent(AddressLoadingResult()))
        when (val result = bookingRepository.updateSeats(
            currentOrder.id,
            showModel.selectedShow.showId,
            event.seatList
        )) {
            is DataError -> {
                emit(SeatErrorEvent(AddressSuccessResult(result.data)))
            }

            is ApiError -> {
                emit(
                    SeatErrorEvent(
                        result.toErrorResult()
                    )
                )
            }
        }
    }
}
