package app.checkout2

import androidx.lifecycle.viewModelScope
import api.LegalDocumentsApi
import api.request.CouponRequest
import app.api.models.ContentJson
import app.base.fragment.ContactProvider
import app.base.fragment.ListState
import app.base.fragment.BaseViewModel
import app.error.ApiError
import app.error.DataError
import events.CouponViewEvent
import app.event.LoadDiscountsEvent
import ticketsummary.LoadState
import app.event.RefreshState
import events.SyncState
import app.model.DiscountRedeemModel
import app.model.PromotionType
import app.repository.BaseRepository
import app.repository.CinemaUseCase
import app.repository.DataConfig
import app.repository.FetchConfigCoroutine
import app.repository.fetchWithRequest
import app.repository.LoadPromotionCoroutine
import app.repository.PromotionRepository
import app.repository.redeemDiscount
import result.AddressLoadingResult
import result.AddressSuccessResult
import app.ui.dialog.DialogCallbacks
import user.UserType
import app.wrap.ViewTokenE
import app.wrap.ViewTokenD
import app.wrap.ViewTokenC
import app.wrap.ViewTokenA
import app.wrap.ViewTokenFlagged
import com.dalnovex.majorcineplex.domain.models.CouponModel
import com.dalnovex.majorcineplex.domain.models.OrderModel
import com.dalnovex.majorcineplex.domain.models.PromoTicketModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CheckoutViewModel(
    val repository: CinemaUseCase,
    val scope: PromotionRepository,
    cinemaRepository: DataConfig,
    dialogCallbacks: DialogCallbacks,
    val discountRepository: LegalDocumentsApi
): BaseViewModel<Any?>(cinemaRepository, dialogCallbacks) {
    /** The coupon screens observe the view tokens here. */
    @JvmField
    val state = ListState()

    fun emit(token: ContactProvider) = state.postValue(token)

    /**
     * Stays 0 until the count loaded in init arrives, so reads before then see 0.
     */
    var ticketCount = 0

    init {
        viewModelScope.launch {
            ticketCount = repository.locationRepository.getAllTickets().size
        }
    }


    /**
     * Events of any other type are ignored. Each handler emits a loading token first, then at most
     * one success or error token.
     */
    override suspend fun process(event: Any?) {
        when (event) {
            is CouponViewEvent -> { loadPromotionCoupon(event) }
            is RefreshState -> { loadPromoCodeA(event) }
            is LoadState -> { loadPromoCodeB(event) }
            is LoadDiscountsEvent -> { loadDiscountsEvent() }
            is SyncState -> { promoTicketLoadedEvent(event) }
        }
    }

    suspend fun loadPromotionCoupon(event: CouponViewEvent) {
        emit(ViewTokenFlagged(AddressLoadingResult()))
        delay(500L)

        // Any session state other than GUEST counts as logged in, and only the success token
        // carries this flag.
        val isLoggedIn = userRepository.getSessionState() != UserType.GUEST

        // Throws ClassCastException unless scope is a PromotionRepository. The other promotion
        // handlers make the same cast.
        val promotionRepository = scope as PromotionRepository
        BaseRepository.safeApiCall<CouponModel>(promotionRepository, request = { LoadPromotionCoroutine(promotionRepository, event.promotionId)() }).let {
            // A DataError with null data emits nothing, so the loading token stays the last state.
            // Results of any other type emit nothing too.
            when (it) {
                is DataError -> it.data?.let { item ->
                    emit(ViewTokenFlagged(AddressSuccessResult(item), isLoggedIn))
                }
                is ApiError -> emit(ViewTokenFlagged(it.toErrorResult()))
            }
        }
    }

    suspend fun loadPromoCodeA(event: RefreshState) {
        emit(ViewTokenA(AddressLoadingResult()))
        val promotionRepository = scope as PromotionRepository
        // Only the coupon code is sent here, while loadPromoCodeB also sends couponOption.
        BaseRepository.safeApiCall<PromoTicketModel>(promotionRepository, request = { FetchConfigCoroutine(promotionRepository, event.orderId, CouponRequest(event.couponCode, null, 2))() }).let {
            when (it) {
                is DataError -> it.data?.let { item -> emit(ViewTokenA(AddressSuccessResult(item))) }
                is ApiError -> emit(ViewTokenA(it.toErrorResult()))
            }
        }
    }

    suspend fun loadPromoCodeB(event: LoadState) {
        emit(ViewTokenC(AddressLoadingResult()))

        val promotionRepository = scope as PromotionRepository
        BaseRepository.safeApiCall<OrderModel>(promotionRepository, request = { promotionRepository.fetchWithRequest(event.orderId, CouponRequest(event.couponCode, event.couponOption, 0)) }).let {
            when (it) {
                is DataError -> it.data?.let { item -> emit(ViewTokenC(AddressSuccessResult(item))) }
                is ApiError -> emit(ViewTokenC(it.toErrorResult()))
            }
        }
    }

    suspend fun loadDiscountsEvent() {
        emit(ViewTokenD(AddressLoadingResult()))

        // The discount terms are the content of the discounts legal document.
        val legalDocumentsApi = discountRepository
        // The element type of the list is not checked here.
        BaseRepository.safeApiCall<List<*>>(scope, request = { legalDocumentsApi.getDiscountsDocument().contentList.orEmpty().map { (it as ContentJson).toContentModel() } }).let {
            when (it) {
                is DataError -> it.data?.let { items -> emit(ViewTokenD(AddressSuccessResult(items))) }
                is ApiError -> emit(ViewTokenD(it.toErrorResult()))
            }
        }
    }

    suspend fun promoTicketLoadedEvent(event: SyncState) {
        emit(ViewTokenE(AddressLoadingResult()))

        val promotionRepository = scope as PromotionRepository
        BaseRepository.safeApiCall<DiscountRedeemModel>(promotionRepository, request = { promotionRepository.redeemDiscount(event.id, PromotionType.COUPON) }).let {
            when (it) {
                is DataError -> it.data?.let { item -> emit(ViewTokenE(AddressSuccessResult(item))) }
                is ApiError -> emit(ViewTokenE(it.toErrorResult()))
            }
        }
    }


}
