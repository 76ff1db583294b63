package app.checkout2

import androidx.lifecycle.viewModelScope
import api.LegalDocumentsApi
import api.request.CouponRequest
import app.api.ApiException2
import app.api.ErrorType
import app.base.fragment.BaseViewModel
import app.base.fragment.ContactProvider
import app.base.fragment.ListState
import app.event.LoadDiscountsEvent
import app.event.RefreshState
import app.model.DiscountType
import app.repository.DataConfig
import app.repository.FetchConfigCoroutine
import app.repository.LoadPromotionCoroutine
import app.repository.PromotionRepository
import app.repository.TicketRepository
import app.repository.fetchWithRequest
import app.repository.redeemDiscount
import events.CouponViewEvent
import events.SyncState
import result.AddressErrorResult
import result.AddressLoadingResult
import result.AddressResult
import result.AddressSuccessResult
import app.ui.dialog.DialogCallbacks
import ticketsummary.LoadState
import user.UserType
import app.wrap.ViewTokenA
import app.wrap.ViewTokenC
import app.wrap.ViewTokenD
import app.wrap.ViewTokenE
import app.wrap.ViewTokenFlagged
import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * View model of the coupon detail screens: loads a coupon, quotes and applies it to an order,
 * loads the discount terms and redeems a coupon. Results go to [state] as view tokens: the coupon
 * as [ViewTokenFlagged], a quote as [ViewTokenA], the updated order as [ViewTokenC], the terms as
 * [ViewTokenD] and a redemption as [ViewTokenE].
 */
class CheckoutViewModel(
    val ticketRepository: TicketRepository,
    val promotionRepository: PromotionRepository,
    dataConfig: DataConfig,
    dialogCallbacks: DialogCallbacks,
    val legalDocumentsApi: LegalDocumentsApi
): BaseViewModel<Any>(dataConfig, dialogCallbacks) {
    /** The coupon screens observe the view tokens here. */
    @JvmField
    val state = ListState()

    /**
     * Stays 0 until the count loaded in init arrives, so reads before then see 0.
     */
    var ticketCount = 0

    init {
        viewModelScope.launch {
            ticketCount = ticketRepository.countTickets()
        }
    }

    fun emit(token: ContactProvider) = state.postValue(token)

    private suspend fun request(block: suspend () -> Any?): AddressResult = try {
        AddressSuccessResult(block())
    } catch (e: ApiException2) {
        AddressErrorResult(e.shortMsg, e.statusCode, e.apiErrorCode ?: e.statusCode, e.details)
    } catch (e: IOException) {
        AddressErrorResult(e.message, ErrorType.NO_INTERNET_ERROR)
    }

    /**
     * Events of any other type are ignored. Each handler emits a loading token first, then one
     * success or error token.
     */
    override suspend fun process(event: Any) {
        when (event) {
            is CouponViewEvent -> { handleGuestLogin(event) }
            is RefreshState -> { applyPromoCode(event) }
            is LoadState -> { placeOrder(event) }
            is LoadDiscountsEvent -> { loadDiscounts() }
            is SyncState -> { loadPromoTicket(event) }
        }
    }

    suspend fun handleGuestLogin(event: CouponViewEvent) {
        emit(ViewTokenFlagged(AddressLoadingResult()))
        delay(500L)

        // Any user type other than GUEST counts as logged in, and only the success token carries
        // this flag.
        val isLoggedIn = userRepository.getUserInfo().type != UserType.GUEST

        val result = request { LoadPromotionCoroutine(promotionRepository, event.promotionId)() }
        emit(if (result is AddressSuccessResult) ViewTokenFlagged(result, isLoggedIn) else ViewTokenFlagged(result))
    }

    suspend fun applyPromoCode(event: RefreshState) {
        emit(ViewTokenA(AddressLoadingResult()))
        // Only the coupon code is sent here, while placeOrder also sends the area code.
        emit(ViewTokenA(request { FetchConfigCoroutine(promotionRepository, event.orderId, CouponRequest(event.couponCode, null, 2))() }))
    }

    suspend fun placeOrder(event: LoadState) {
        emit(ViewTokenC(AddressLoadingResult()))
        emit(ViewTokenC(request { promotionRepository.fetchWithRequest(event.orderId, CouponRequest(event.couponCode, event.couponOption, 0)) }))
    }

    suspend fun loadDiscounts() {
        emit(ViewTokenD(AddressLoadingResult()))
        emit(ViewTokenD(request {
            legalDocumentsApi.getDiscountsDocument().contentList.orEmpty().map { (it as app.api.models.ContentJson).toContentModel() }
        }))
    }

    suspend fun loadPromoTicket(event: SyncState) {
        emit(ViewTokenE(AddressLoadingResult()))
        emit(ViewTokenE(request { promotionRepository.redeemDiscount(event.id, DiscountType.COUPON) }))
    }
}
