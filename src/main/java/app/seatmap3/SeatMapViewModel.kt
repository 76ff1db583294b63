package app.seatmap3

import app.error.DataError

import androidx.lifecycle.viewModelScope
import base.BaseBookingViewModel
import com.dalnovex.majorcineplex.domain.models.OrderModel
import com.dalnovex.majorcineplex.ui.seatmap.model.ShowModel
import contract.DataState
import contract.LoadData
import contract.LoadItems
import contract.LoadSeatMap
import contract.PaymentState
import contract.SeatMapEvent
import contract.SeatMapState
import contract.SelectSeats
import contract.SelectSeatsState
import contract.SubmitPayment
import contract.UpdateSeats
import contract.UpdateSeatsState
import dialog.DialogManager
import kotlinx.coroutines.launch
import repository.AppConfigRepository
import app.repository.AuthRepository
import repository.BookingRepository
import repository.CheckoutService
import app.repository.CinemaRepository
import repository.SeatRepository
import repository.SettingsRepository
import request.PaymentRequest
import resource.Loading
import resource.Success
import app.error.ApiError
import kotlinx.coroutines.Dispatchers

class SeatMapViewModel(
    private val seatRepository: SeatRepository,
    private val bookingRepository: BookingRepository,
    private val settingsRepository: SettingsRepository,
    private val checkoutService: CheckoutService,
    authRepository: AuthRepository,
    appConfigRepository: AppConfigRepository,
    cinemaRepository: CinemaRepository,
    baseDialogViewModel: DialogManager,
) :
    BaseBookingViewModel<SeatMapEvent>(
        appConfigRepository,
        authRepository,
        cinemaRepository,
        baseDialogViewModel,
    ) {
    private val state by lazy { mutableMapOf<String, Any>() }

    val items: MutableList<Any> = mutableListOf()
    var order: OrderModel? = null
    var pendingCount = 0

    lateinit var showModel: ShowModel
    var loaded = false

    init {
        viewModelScope.launch(Dispatchers.IO) {
            appConfigRepository.refresh()
        }
    }

    // Queues a seat selection; it is handled later by process().
    fun selectSeats(seatPositions: List<Pair>, seatState: Pair? = null) {
        resultLiveData.h(
            SelectSeats(
                seatPositions,
                seatState,
                null,
            )
        )
    }

    override suspend fun process(event: SeatMapEvent) {
        when (event) {
            is LoadSeatMap -> loadSeatMap(event)
            is SelectSeats -> confirmBooking(event)
            is UpdateSeats -> updateOrder(event)
            is LoadData -> fetchAndEmit()
            is LoadItems -> loadItems()
            is SubmitPayment -> submitPayment(event)
        }
    }

    // Runs outside the view model scope so the request outlives this screen.
    fun fetchOrder() {
        order?.let { o ->
            if (!o.id.isNullOrEmpty()) {
                val orderId = order?.id.orEmpty()
                go.a_2.a.launch {
                    bookingRepository.getOrder(orderId)
                }
            }
        }
    }

    suspend fun submitPayment(event: SubmitPayment) {
        emit(PaymentState(Loading()))
        // Leading and trailing whitespace in the code is dropped before it is sent.
        when (val result = checkoutService.submit(PaymentRequest(event.code.trim()))) {
            is DataError -> {
                // A success with no URL returns without emitting again, so observers are left at
                // the Loading state emitted above.
                val paymentUrl = result.data ?: return
                emit(PaymentState(Success(paymentUrl)))
            }

            is ApiError -> {
                emit(
                    PaymentState(
                        result.toFailure()
                    )
                )
            }
        }
    }

    suspend fun confirmBooking(event: SelectSeats) {
        emit(SelectSeatsState(Loading()))
        // showModel is lateinit and must be set before seat events reach process(); otherwise this
        // read throws UninitializedPropertyAccessException.
        when (val result = bookingRepository.selectSeats(
            event.seatState,
            showModel.selectedShow.showId,
            event.seatPositions,
            event.code
        )) {
            is DataError -> {
                emit(SelectSeatsState(Success(result.data)))
            }

            is ApiError -> {
                emit(
                    SelectSeatsState(
                        result.toFailure()
                    )
                )
            }
        }
    }

    suspend fun loadSeatMap(event: LoadSeatMap) {
        emit(SeatMapState(Loading()))
        when (val result = seatRepository.getSeatMap(
            showModel.cinemaId,
            showModel.selectedShow.showId,
            event.promotion?.seatTypes ?: emptyList()
        )) {
            is DataError -> {
                // normalize() runs on the same object that is emitted next, so observers only see
                // the data after it returns.
                result.data?.normalize()
                emit(SeatMapState(Success(result.data)))
            }

            is ApiError -> {
                emit(
                    SeatMapState(
                        result.toFailure()
                    )
                )
            }
        }
    }

    suspend fun fetchAndEmit() {
        // This always reports Success. An exception thrown by load() propagates to the caller
        // instead of becoming a failure state.
        emit(DataState(Success(cinemaRepository.load())))
    }

    suspend fun loadItems() {
        when (val result = settingsRepository.getItems()) {
            // Failures leave the current items unchanged.
            is ApiError -> {

            }

            is DataError -> {
                result.data?.let {
                    // Each successful load appends, so loading twice keeps the earlier entries
                    // alongside the new ones.
                    items.addAll(it)
                }
            }
        }
    }

    suspend fun updateOrder(event: UpdateSeats) {
        // Without an order nothing is emitted, not even Loading, and the event is dropped.
        val currentOrder = order ?: return
        emit(UpdateSeatsState(Loading()))
        when (val result = bookingRepository.updateSeats(
            currentOrder.id,
            showModel.selectedShow.showId,
            event.seatPositions
        )) {
            is DataError -> {
                emit(UpdateSeatsState(Success(result.data)))
            }

            is ApiError -> {
                emit(
                    UpdateSeatsState(
                        result.toFailure()
                    )
                )
            }
        }
    }
}
