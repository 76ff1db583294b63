package app.booking.seat

import actions.FreeOrderEvent
import actions.PaymentOrderEvent
import actions.SelectedTicketsEvent
import androidx.lifecycle.MutableLiveData
import app.base.fragment.BaseViewModel
import app.error.ApiError
import app.error.ApiResult
import app.error.DataError
import app.model.CinemaBrandModel
import app.model.CinemaShowTimeModel
import app.model.MovieModel
import app.model.SeatPosition
import app.quarevo.BookingState
import app.quarevo.BraviVelStateHolder
import bravivel.SelectDate
import events.CinemaToggledEvent
import events.LoadEvent
import events.MovieSelectedEvent
import events.ReloadEvent
import events.ResetOrderEvent
import events.SeatsSelectedEvent
import go.SingleEventLiveData
import app.model.SeatMapModel
import app.repository.AuthRepository
import app.repository.ClearOrderSource
import app.repository.DataConfig
import app.repository.MakeBookingSource
import app.repository.MovieRepository
import app.repository.OrderRepository
import app.seat.SeatMapViewModel
import app.showtime.ShowtimeListBuilder
import app.ui.dialog.DialogCallbacks
import com.dalnovex.majorcineplex.domain.models.OrderModel
import com.dalnovex.majorcineplex.ui.bravivel.adapter.model.FbMovieListModel
import com.dalnovex.majorcineplex.ui.seatmap.model.ShowTimeModel
import com.dalnovex.majorcineplex.ui.ticketsummary.models.PaymentMethodModel
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import repository.BookingRepository
import repository.SeatRepository
import result.AddressLoadingResult
import result.AddressResult
import result.AddressSuccessResult
import state.PaymentNavigationState
import api.request.Communication2
import api.UserApi
import api.request.PaymentRequest
import app.repository.PaymentRepository
import com.dalnovex.majorcineplex.domain.models.PaymentModel
import events.PaymentMethodSelectedEvent
import events.PaymentResultState
import org.koin.java.KoinJavaComponent
import actions.CardPaymentEvent
import actions.MpassPaymentEvent
import actions.ResetEvent
import api.request.CouponRequest
import api.request.RemovePromoRequest
import api.request.VoucherRequest
import app.branch.LocationProvider
import app.order.CouponAppliedAction
import app.order.PromotionAppliedAction
import app.order.VoucherAppliedAction
import app.repository.PromotionRepository
import app.repository.TicketRepository
import com.norreren.kits.map.model.google.GLatLng
import events.ResetSeatsEvent
import state.CashPaymentState

/**
 * View model of the fast booking screen (BraviVelFragment): the selection the screen keeps
 * (movie, showtime, order, payment method, coupons) and the events it sends on [onEvent].
 *
 * The showtimes it offers are those of the member's favourite cinemas (ShowListLoadJob loads them
 * with the movies), listed by [showtimeListBuilder]. Each request's outcome goes to [results] with
 * the step of BraviVelResultHandler that shows it.
 */
class SeatSelectionViewModel(
    private val movieRepository: MovieRepository,
    /** The cinemas and the member's favourite ones (a CinemaSource). */
    @JvmField val cinemaRepository: AuthRepository,
    private val orders: BookingRepository,
    private val seats: SeatRepository,
    @JvmField val showtimeListBuilder: ShowtimeListBuilder,
    dataConfig: DataConfig,
    dialogCallbacks: DialogCallbacks,
) : BaseViewModel<Any>(dataConfig, dialogCallbacks) {

    /** The screen's events; each one set here is handed to [process]. */
    @JvmField
    val onEvent: MutableLiveData<Any> = actions

    @JvmField
    var currentOrder: OrderModel? = null

    /** The order the screen's pay buttons act on; the screen sets it with [currentOrder]. */
    @JvmField
    var order: OrderModel? = null

    /** The actions of the screen's click and result listeners: the same live data as [onEvent]. */
    @JvmField
    val actionLiveData: MutableLiveData<Any> = actions

    /** The screen's result handlers' way to hand an event back to [process]. */
    @JvmField
    val uiEvent = UiEventSender(actions)

    @JvmField
    var selectedMovie: FbMovieListModel? = null

    @JvmField
    var selectedShowTime: ShowTimeModel? = null

    /** The cinema of [selectedShowTime]. */
    @JvmField
    var selectedCinemaId: String? = null

    @JvmField
    var selectedIndex: Int = 0

    @JvmField
    var cinemaName: String? = null

    @JvmField
    var systemType: String? = null

    /** Seat area code to its seat name. */
    @JvmField
    val seatNameByArea = HashMap<String, String>()

    @JvmField
    val appliedCoupons = ArrayList<Any>()

    @JvmField
    var selectedPaymentMethod: PaymentMethodModel? = null

    /** The payment method picked on the payment sheet, as the result handler names it. */
    val paymentMethod: PaymentMethodModel? get() = selectedPaymentMethod

    /** The e-mail the payment result goes to: the member's contact e-mail, read as the order is paid (empty until then; the result screens take no null). */
    @JvmField
    var contactEmail: String? = ""

    @JvmField
    var paymentResId: Int = 0

    /** The seat map of the selected showtime, once loaded; its ticket types feed the seat type sheet. */
    @JvmField
    var seatMap: SeatMapModel? = null

    /** The screen's booking step, bound to its views. */
    @JvmField
    val stateHolder = BraviVelStateHolder()

    /** The seats picked on the seat map, with their tickets and prices. */
    @JvmField
    val seatManager = SeatMapViewModel()

    /** [seatManager] under the name the result handler uses. */
    val seatMapViewModel: SeatMapViewModel get() = seatManager

    /** The showtimes last shown for the selected movie and date, bound again when the view is made anew. */
    @JvmField
    val showtimeState = ShowtimeState()

    /** The date picked in the calendar, in epoch millis. */
    @JvmField
    var selectedDateMillis: Long = 0L

    /** The screen's booking step as the view model moves it on; the screen hands each one to [stateHolder]. */
    @JvmField
    val uiState = SingleEventLiveData<BookingState>()

    /** The outcome of each request, with the step of BraviVelResultHandler that handles it. */
    @JvmField
    val results = MutableLiveData<BraviVelResult>()

    /** The seat positions picked last (SeatsSelectedEvent). */
    @JvmField
    var selectedSeats: List<SeatPosition> = emptyList()

    // What ShowListLoadJob loads: the cached cinemas, the favourite ones among them with their
    // regions, their ids joined for the showtime request, and the movies.
    @JvmField
    var timeSlots: List<CinemaBrandModel> = emptyList()

    @JvmField
    var showFormats: List<CinemaBrandModel> = emptyList()

    @JvmField
    val cinemaSelections = LinkedHashMap<String, String>()

    @JvmField
    var promoCode: String = ""

    @JvmField
    var promotions: List<MovieModel> = emptyList()

    /** The movies, as ShowListLoadJob reads them. */
    @JvmField
    val bookingRepository: MakeBookingSource = MovieSource(movieRepository)

    /** The orders, as ClearOrderJob drops one. */
    @JvmField
    val orderRepository: ClearOrderSource = OrderDropper(orders)

    /** Set once ShowListLoadJob has run. */
    private var listLoaded = false

    /** The cinemas with showtimes last loaded for the selected movie and date. */
    private var showtimes: List<CinemaShowTimeModel> = emptyList()

    /** The screen's events are handled one at a time, in the order they come. */
    private val lock = Mutex()

    /** The device's location once the screen was let read it (the cinema rows show their distance); null without. */
    private var userLocation: GLatLng? = null

    /** Hands an action to [process], as [setResult] does. */
    fun sendAction(action: Any) = setResult(action)

    override suspend fun process(action: Any) {
        // A location fix may take a while: the other events do not wait for it.
        if (action is ResetEvent) fetchUserLocation()
        lock.withLock { handle(action) }
    }

    private suspend fun handle(action: Any) {
        when (action) {
            is LoadEvent -> loadMovieList()
            is MovieSelectedEvent -> {
                selectedMovie = action.movie
                loadCinemaDetails(promoCode)
            }
            is SelectDate -> {
                selectedDateMillis = action.date
                loadCinemaDetails(promoCode)
            }
            is CinemaToggledEvent -> {
                val expanded = showtimeListBuilder.expandedKeys
                if (!expanded.remove(action.cinemaId)) expanded.add(action.cinemaId)
                showShowtimes()
            }
            is PaymentNavigationState -> {
                selectedShowTime = action.showtime
                selectedCinemaId = action.cinemaId
                cinemaName = showFormats.firstOrNull { it.id == action.cinemaId }?.name
                loadSeatMap()
            }
            is SeatsSelectedEvent -> selectedSeats = action.seats
            is SelectedTicketsEvent -> if (currentOrder == null) createOrder(action.tickets) else reserveSeats(action.tickets)
            is ResetOrderEvent -> cancelOrder()
            is ReloadEvent -> currentOrder?.id?.let { fetchOrder(it) }
            is PaymentOrderEvent -> loadPaymentMethods()
            is PaymentMethodSelectedEvent -> payOrder(action.cardId, action.type)
            is FreeOrderEvent -> payOrder(action.cardId, action.paymentType)
            is PaymentResultState -> confirmOrder(action.success)
            // An item's clear icon in the applied code lists.
            is CouponAppliedAction -> applyCoupon(action.id, action.areaCode)
            is VoucherAppliedAction -> applyVoucher(action.id, action.areaCode)
            is PromotionAppliedAction -> applyGiftCard(action.id, action.areaCode)
            // The M-Pass button: its discount on the order is taken off, or put on when there is none.
            is MpassPaymentEvent -> removeMpass(action.orderId)
            is CardPaymentEvent -> applyMpass(action.orderId)
            is CashPaymentState -> KoinJavaComponent.get<TicketRepository>(TicketRepository::class.java).refreshTickets()
            // The location permission's answer (ResetEvent: granted, its fix fetched above; ResetSeatsEvent: none).
            is ResetEvent, is ResetSeatsEvent -> {
                if (action is ResetSeatsEvent && userLocation == null) return
                if (action is ResetSeatsEvent) userLocation = null
                // Showtimes listed and none picked yet: they are listed again with the cinemas' distances.
                if (selectedMovie != null && listLoaded && selectedShowTime == null) showShowtimes()
            }
            else -> Unit
        }
    }

    /** The favourite cinemas and the movies (ShowListLoadJob). */
    suspend fun loadMovieList() {
        ShowListLoadJob(this).run()
        listLoaded = true
    }

    /**
     * The selected movie's showtimes on the picked date (its first scheduled day until one is
     * picked) at the cinemas [cinemaIds] (the favourite ones, comma-joined); step 12 lists them.
     */
    suspend fun loadCinemaDetails(cinemaIds: String?) {
        val movie = selectedMovie ?: return
        if (!listLoaded) {
            loadMovieList()
            return loadCinemaDetails(promoCode)
        }
        val day = if (selectedDateMillis > 0) Date(selectedDateMillis) else movie.scheduledDays.firstOrNull() ?: return
        emit(STEP_SHOWTIMES, AddressLoadingResult())
        if (showFormats.isEmpty()) {
            // No favourite cinema: the list says so, with no request.
            showtimes = emptyList()
            return showShowtimes()
        }
        when (val result = movieRepository.getPromotionShowtimes(movie.id, day, cinemaIds)) {
            is DataError -> {
                @Suppress("UNCHECKED_CAST")
                showtimes = (result.data as List<CinemaShowTimeModel>?).orEmpty()
                showShowtimes()
            }
            is ApiError -> emit(STEP_SHOWTIMES, result.toErrorResult())
        }
    }

    private suspend fun showShowtimes() {
        showtimeListBuilder.buildItems(userLocation, showtimes, showFormats, cinemaSelections)
        showtimeState.items = showtimeListBuilder.items
        emit(STEP_SHOWTIMES, AddressSuccessResult(showtimeListBuilder.items))
        uiState.postValue(BookingState.MovieSelectedState)
    }

    /** The seat map of the selected showtime (step 11). */
    suspend fun loadSeatMap() {
        val showtime = selectedShowTime ?: return
        emit(STEP_SEAT_MAP, AddressLoadingResult())
        when (val result = seats.getSeatMap(selectedCinemaId.orEmpty(), showtime.showId, emptyList())) {
            is DataError -> {
                val model = result.data as SeatMapModel?
                model?.sortSeats()
                seatMap = model
                emit(STEP_SEAT_MAP, AddressSuccessResult(model))
                uiState.postValue(BookingState.SeatLoadedState)
            }
            is ApiError -> emit(STEP_SEAT_MAP, result.toErrorResult())
        }
    }

    /** A new order holding [tickets] of the selected showtime (step 6 shows it). */
    suspend fun createOrder(tickets: List<SeatPosition>?): Any? {
        val showtime = selectedShowTime ?: return null
        emit(STEP_ORDER_CREATED, AddressLoadingResult())
        return emitResult(STEP_ORDER_CREATED, orders.selectSeats(null, showtime.showId, tickets.orEmpty(), null))
    }

    /** The current order's seats replaced by [tickets] (step 7). */
    suspend fun reserveSeats(tickets: List<SeatPosition>?): Any? {
        val showtime = selectedShowTime ?: return null
        val orderId = currentOrder?.id ?: return null
        emit(STEP_ORDER_UPDATED, AddressLoadingResult())
        return emitResult(STEP_ORDER_UPDATED, orders.updateSeats(orderId, showtime.showId, tickets.orEmpty()))
    }

    /**
     * Drops the current order (ClearOrderJob), shows the order that is left (none once the drop
     * went through, step 9) and loads the seat map afresh.
     */
    suspend fun cancelOrder() {
        currentOrder?.id?.let { ClearOrderJob(this, it).run() }
        emit(STEP_ORDER_CLEARED, AddressSuccessResult(currentOrder))
        loadSeatMap()
    }

    /** The order [orderId] as it stands now, after a payment screen (step 0). */
    suspend fun fetchOrder(orderId: String?): Any? {
        emit(STEP_ORDER_RELOADED, AddressLoadingResult())
        return emitResult(STEP_ORDER_RELOADED, orders.getOrder(orderId.orEmpty()))
    }

    /** The current order read again before the payment sheet opens (step 10 opens it either way). */
    suspend fun loadPaymentMethods(): Any? {
        val orderId = currentOrder?.id ?: return null
        return emitResult(STEP_PAYMENT_METHODS, orders.getOrder(orderId))
    }

    /**
     * Pays the current order with the method picked on the payment sheet, or a free order with no
     * method (step 2). Step 2 hands the payment to PaymentRouteAction: a method with a payment
     * screen opens it; one without (a free order, M Cash, a saved card on PG_KASIKORN) sends
     * PaymentResultState, which goes on to [confirmOrder].
     */
    suspend fun payOrder(cardId: String?, type: String?): Any? {
        val order = currentOrder ?: return null
        val payments = KoinJavaComponent.get<PaymentRepository>(PaymentRepository::class.java)
        // The screen asks for no contact: the payment goes with the member's e-mail (as the ticket summary sends it) and an empty phone.
        emit(STEP_PAYMENT, AddressLoadingResult())
        val payment = emitResult(STEP_PAYMENT, payments.fetchWithCache {
            contactEmail = KoinJavaComponent.get<UserApi>(UserApi::class.java).getContact().toContactModel().communication?.email ?: contactEmail
            payments.paymentApi.payOrder(order.id, PaymentRequest(type, cardId, Communication2(contactEmail, ""))).toPaymentModel()
        }) as? PaymentModel ?: return null
        return payment
    }

    /** Completes the paid order and reads how it stands (step 5 opens the result screen). */
    suspend fun confirmOrder(paid: Boolean): Any? {
        val orderId = currentOrder?.id ?: return null
        emit(STEP_PAYMENT_RESULT, AddressLoadingResult())
        return emitResult(STEP_PAYMENT_RESULT, orders.getOrder(orderId))
    }

    /** The device's location, when the screen may read it (null without the permission or a fix). */
    suspend fun fetchUserLocation() {
        val location = KoinJavaComponent.get<LocationProvider>(LocationProvider::class.java).fetchLocation()
        userLocation = location?.run { GLatLng(latitude, longitude) }
    }

    /** Takes the coupon [id] on the seats of [areaCode] off the current order (step 3 shows the order). */
    suspend fun applyCoupon(id: String?, areaCode: String?): Any? = changeOrder(STEP_DISCOUNT_REMOVED) { promotions, orderId ->
        promotions.dataSource.removeCoupon(orderId, CouponRequest(id.orEmpty(), areaCode, 0)).toOrderModel()
    }

    /** Takes the voucher [id] on the seats of [areaCode] off the current order (step 3). */
    suspend fun applyVoucher(id: String?, areaCode: String?): Any? = changeOrder(STEP_DISCOUNT_REMOVED) { promotions, orderId ->
        promotions.dataSource.removeVoucher(orderId, VoucherRequest(id.orEmpty(), null, areaCode)).toOrderModel()
    }

    /** Takes the promotion [id] on the seats of [areaCode] off the current order (step 3). */
    suspend fun applyGiftCard(id: String?, areaCode: String?): Any? = changeOrder(STEP_DISCOUNT_REMOVED) { promotions, orderId ->
        promotions.dataSource.removePromotion(orderId, RemovePromoRequest(id.orEmpty(), areaCode)).toOrderModel()
    }

    /** Puts the member's M-Pass on the order [orderId]; step 8 shows the order and why the M-Pass did not apply, if so. */
    suspend fun applyMpass(orderId: String?): Any? = changeOrder(STEP_MPASS_APPLIED, orderId) { promotions, id ->
        promotions.dataSource.applyMpass(id).toOrderModel()
    }

    /** Takes the M-Pass off the order [orderId] (step 4). */
    suspend fun removeMpass(orderId: String?): Any? = changeOrder(STEP_MPASS_REMOVED, orderId) { promotions, id ->
        promotions.dataSource.removeMpass(id).toOrderModel()
    }

    /** Sends [change] for the order [orderId] (the current one by default) and shows the order it gives back at [step]. */
    private suspend fun changeOrder(step: Int, orderId: String? = currentOrder?.id, change: suspend (PromotionRepository, String) -> Any): Any? {
        val id = orderId ?: return null
        val promotions = KoinJavaComponent.get<PromotionRepository>(PromotionRepository::class.java)
        emit(step, AddressLoadingResult())
        return emitResult(step, promotions.fetchWithCache { change(promotions, id) })
    }

    private suspend fun emitResult(step: Int, result: ApiResult<*>): Any? = when (result) {
        is DataError -> result.data.also { emit(step, AddressSuccessResult(it)) }
        is ApiError -> emit(step, result.toErrorResult())
        else -> null
    }

    private suspend fun emit(step: Int, result: AddressResult) = withContext(Dispatchers.Main) {
        results.value = BraviVelResult(step, result)
    }

    /** The movies of the movie repository, as ShowListLoadJob reads them. */
    private class MovieSource(private val movies: MovieRepository) : MakeBookingSource {
        override suspend fun getMovies(): List<MovieModel> = movies.getMovies()
    }

    /** Cancels an order at the API, as ClearOrderJob asks. */
    private class OrderDropper(private val orders: BookingRepository) : ClearOrderSource {
        override suspend fun deleteOrder(orderId: String): ApiResult<*> =
            (orders as OrderRepository).let { repository -> repository.fetchWithCache { repository.removeOnlineOrder(orderId) } }
    }

    companion object {
        // Steps of BraviVelResultHandler.
        const val STEP_ORDER_RELOADED = 0
        const val STEP_PAYMENT = 2
        const val STEP_DISCOUNT_REMOVED = 3
        const val STEP_MPASS_REMOVED = 4
        const val STEP_PAYMENT_RESULT = 5
        const val STEP_ORDER_CREATED = 6
        const val STEP_ORDER_UPDATED = 7
        const val STEP_MPASS_APPLIED = 8
        const val STEP_ORDER_CLEARED = 9
        const val STEP_PAYMENT_METHODS = 10
        const val STEP_SEAT_MAP = 11
        const val STEP_SHOWTIMES = 12
    }
}

/** One outcome for the fast booking screen: [result], for the handler's [step]. */
class BraviVelResult(@JvmField val step: Int, @JvmField val result: AddressResult)

/** Hands the result handlers' events to the view model's actions; called on the main thread. */
class UiEventSender(private val target: MutableLiveData<Any>) {
    fun send(event: Any) {
        target.value = event
    }
}
