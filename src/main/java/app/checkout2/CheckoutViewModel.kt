/*
 * Turns checkout events into view tokens that the coupon screens observe through state. process
 * sends each event to one loader. Each loader first emits its token with a loading result, then
 * runs its request through BaseRepository.safeApiCall and emits the same token type with either
 * the returned data or an error result. Two init coroutines fill ticketCount and validitySeconds
 * from the location repository in the background, independent of the loaders.
 */
package app.checkout2

import androidx.lifecycle.viewModelScope
import api.request.CouponRequest
import app.base.fragment.BaseViewModel
import app.error.ApiError
import app.error.DataError
import events.CouponViewEvent
import app.event.LoadDiscountsEvent
import ticketsummary.LoadState
import app.event.RefreshState
import events.SyncState
import events.RefreshCouponEvent
import app.booking.ShowtimeEvent
import app.model.DiscountRedeemModel
import app.model.PromotionType
import app.repository.BaseRepository
import app.repository.CinemaUseCase
import app.repository.DataConfig
import api.LegalDocumentsApi as DiscountRepository
import api.LegalDocumentsApi as DiscountRepositoryImpl
import app.repository.FetchConfigCoroutine
import app.repository.fetchWithRequest
import app.api.models.ContentJson
import app.repository.LoadPromotionCoroutine
import app.repository.PromotionRepository as PromotionGateway
import app.repository.PromotionRepository
import app.repository.redeemDiscount
import app.base.fragment.ContactProvider
import app.base.fragment.ListState
import result.AddressLoadingResult
import result.AddressSuccessResult
import app.ui.dialog.DialogCallbacks
import user.UserType
import app.wrap.ViewTokenE as DiscountRedeemViewToken
import app.wrap.ViewTokenD as DiscountsViewToken
import app.wrap.ViewTokenC as OrderViewToken
import app.wrap.ViewTokenA as PromoTicketViewToken
import app.wrap.ViewTokenFlagged
import com.dalnovex.majorcineplex.domain.models.CouponModel
import com.dalnovex.majorcineplex.domain.models.OrderModel
import com.dalnovex.majorcineplex.domain.models.PromoTicketModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CheckoutViewModel(
    val repository: CinemaUseCase,
    val scope: PromotionGateway,
    cinemaRepository: DataConfig,
    dialogCallbacks: DialogCallbacks,
    val discountRepository: DiscountRepository
): BaseViewModel<Any?>(cinemaRepository, dialogCallbacks) {
    /** The coupon screens observe the view tokens here. */
    @JvmField
    val state = ListState()

    /**
     * Every loader calls this twice: once with a loading result, then once with the success or
     * error result.
     */
    fun emit(token: ContactProvider) = state.postValue(token)

    /** The M-coupon screen posts its requests (redeem at a kiosk, the terms) here, as actions. */
    @JvmField
    val events = actions

    /**
     * Seconds a kiosk QR code stays valid, for the kiosk code dialog: the kiosk expiration time
     * the configuration sync stored, 0 (the dialog's own default) until it is read.
     */
    @JvmField
    var validitySeconds = 0

    /**
     * Number of tickets the location repository holds; it stays 0 until the first init coroutine
     * finishes.
     */
    var ticketCount = 0

    /**
     * The two init blocks launch separate coroutines with no set finishing order, so a reader may
     * see either field still at 0.
     */
    init {
        viewModelScope.launch {
            ticketCount = repository.locationRepository.getAllTickets().size
        }
    }

    init {
        viewModelScope.launch {
            validitySeconds = repository.locationRepository.getKioskExpirationTime().toInt()
        }
    }


    /**
     * Event types not listed here are ignored. ShowtimeEvent is wrapped in a SyncState with its id
     * so it takes the same redeem path. RefreshCouponEvent reloads the discounts exactly as
     * LoadDiscountsEvent does.
     */
    override suspend fun process(event: Any?) {
        when (event) {
            is CouponViewEvent -> { loadPromotionCoupon(event) }
            is RefreshState -> { loadPromoCodeA(event) }
            is LoadState -> { loadPromoCodeB(event) }
            is LoadDiscountsEvent -> { loadDiscountsEvent() }
            is SyncState -> { promoTicketLoadedEvent(event) }
            is ShowtimeEvent -> { promoTicketLoadedEvent(SyncState(event.id)) }
            is RefreshCouponEvent -> { loadDiscountsEvent() }
        }
    }

    /**
     * Waits 500 ms after the loading token before it reads the session and sends the request. The
     * success token also carries whether the user is logged in, meaning any session other than
     * GUEST. If the data is null, nothing more is emitted and the screen keeps the loading token.
     */
    suspend fun loadPromotionCoupon(event: CouponViewEvent) {
        emit(ViewTokenFlagged(AddressLoadingResult()))
        delay(500L)

        val isLoggedIn = userRepository.getSessionState() != UserType.GUEST

        // PromotionGateway is an import alias of PromotionRepository, so this cast is to the same
        // type.
        val promotionRepository = scope as PromotionRepository
        BaseRepository.safeApiCall<CouponModel>(promotionRepository, request = { LoadPromotionCoroutine(promotionRepository, event.promotionId)() }).let {
            when (it) {
                is DataError -> it.data?.let { item ->
                    emit(ViewTokenFlagged(AddressSuccessResult(item), isLoggedIn))
                }
                is ApiError -> emit(ViewTokenFlagged(it.toErrorResult()))
            }
        }
    }

    /**
     * Sends the coupon code with a null second field and 2 as the third field, through a
     * FetchConfigCoroutine that is invoked as a function.
     */
    suspend fun loadPromoCodeA(event: RefreshState) {
        emit(PromoTicketViewToken(AddressLoadingResult()))
        val promotionRepository = scope as PromotionRepository
        BaseRepository.safeApiCall<PromoTicketModel>(promotionRepository, request = { FetchConfigCoroutine(promotionRepository, event.orderId, CouponRequest(event.couponCode, null, 2))() }).let {
            when (it) {
                is DataError -> it.data?.let { item -> emit(PromoTicketViewToken(AddressSuccessResult(item))) }
                is ApiError -> emit(PromoTicketViewToken(it.toErrorResult()))
            }
        }
    }

    /**
     * Unlike loadPromoCodeA, this passes the event's couponOption and 0 as the third field, and
     * its result is an OrderModel.
     */
    suspend fun loadPromoCodeB(event: LoadState) {
        emit(OrderViewToken(AddressLoadingResult()))

        val promotionRepository = scope as PromotionRepository
        BaseRepository.safeApiCall<OrderModel>(promotionRepository, request = { promotionRepository.fetchWithRequest(event.orderId, CouponRequest(event.couponCode, event.couponOption, 0)) }).let {
            when (it) {
                is DataError -> it.data?.let { item -> emit(OrderViewToken(AddressSuccessResult(item))) }
                is ApiError -> emit(OrderViewToken(it.toErrorResult()))
            }
        }
    }

    /**
     * A null contentList becomes an empty list, so the success token can carry zero items. Each
     * entry is cast to ContentJson before it is mapped with toContentModel. safeApiCall receives
     * scope here, not discountRepository.
     */
    suspend fun loadDiscountsEvent() {
        emit(DiscountsViewToken(AddressLoadingResult()))

        val discountRepositoryImpl = discountRepository as DiscountRepositoryImpl
        BaseRepository.safeApiCall<List<*>>(scope, request = { discountRepositoryImpl.getDiscountsDocument().contentList.orEmpty().map { (it as ContentJson).toContentModel() } }).let {
            when (it) {
                is DataError -> it.data?.let { items -> emit(DiscountsViewToken(AddressSuccessResult(items))) }
                is ApiError -> emit(DiscountsViewToken(it.toErrorResult()))
            }
        }
    }

    /**
     * Redeems the event's id with PromotionType.COUPON and emits the DiscountRedeemModel it gets
     * back.
     */
    suspend fun promoTicketLoadedEvent(event: SyncState) {
        emit(DiscountRedeemViewToken(AddressLoadingResult()))

        val promotionRepository = scope as PromotionRepository
        BaseRepository.safeApiCall<DiscountRedeemModel>(promotionRepository, request = { promotionRepository.redeemDiscount(event.id, PromotionType.COUPON) }).let {
            when (it) {
                is DataError -> it.data?.let { item -> emit(DiscountRedeemViewToken(AddressSuccessResult(item))) }
                is ApiError -> emit(DiscountRedeemViewToken(it.toErrorResult()))
            }
        }
    }


}
