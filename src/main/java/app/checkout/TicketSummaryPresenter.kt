package app.checkout

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.OrderApi
import api.PaymentApi
import api.PromotionApi
import api.UserApi
import api.request.Communication2
import api.request.CouponRequest
import api.request.PaymentRequest
import api.request.RemovePromoRequest
import api.request.VoucherRequest
import app.api.ApiException2
import app.api.ErrorType
import app.model.state2.BooleanState
import app.model.state2.ContactState
import app.model.state2.DataOnlyState
import app.model.state2.EightPaddedState
import app.model.state2.FivePaddedState
import app.model.state2.NinePaddedState
import app.model.state2.OptionalFlagState
import app.model.state2.PairState
import app.model.state2.SevenPaddedState
import app.model.state2.SixPaddedState
import app.model.state2.TwoPaddedState
import app.model.state2.UserTypeState
import events.AnalyticsStore
import app.order.ApplyMPassAction
import app.order.ClearMPassAction
import app.order.CouponAppliedAction
import app.order.GuestLoginAction
import app.order.MobileCashAction
import app.order.OrderIdRequest
import app.order.PaymentSkipAction
import app.order.PromotionAppliedAction
import app.order.VoucherAppliedAction
import app.payment.flow.PaymentFlowBase
import app.repository.DataConfig
import app.repository.TicketRepository
import app.ui.dialog.DialogCallbacks
import com.dalnovex.majorcineplex.domain.models.AppliedPromotionModel
import com.dalnovex.majorcineplex.domain.models.OrderModel
import com.dalnovex.majorcineplex.ui.ticketsummary.models.TicketSummaryModel
import contact.ContactFormState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import result.AddressErrorResult
import result.AddressLoadingResult
import result.AddressResult
import result.AddressSuccessResult
import java.io.IOException

/**
 * View model of the ticket summary: holds the order being checked out, removes the discounts the
 * user takes off, applies or clears the M-Pass, starts the payment and reports each step to the
 * screen as a screen state on [state].
 */
class TicketSummaryPresenter(
    private val promotionApi: PromotionApi,
    private val paymentApi: PaymentApi,
    private val orderApi: OrderApi,
    private val userApi: UserApi,
    val orderService: TicketRepository,
    userRepository: DataConfig,
    dialogCallbacks: DialogCallbacks,
) : PaymentFlowBase(userRepository, dialogCallbacks) {

    private var summary: TicketSummaryModel? = null

    /** The seats, show and order being checked out. */
    var ticketSummary: TicketSummaryModel
        @JvmName("summaryModel") get() = summary ?: throw UninitializedPropertyAccessException("ticketSummary")
        @JvmName("summaryModel") set(value) {
            summary = value
        }

    /** [ticketSummary], under the name the screen calls. */
    fun getTicketSummary(): TicketSummaryModel = ticketSummary

    /** The view model's dispatchers (io for the work that outlives a screen state). */
    val dispatcherProvider: DialogCallbacks get() = dispatcher

    /** The contact details the booking is sent with. */
    val contactInfo = ContactFormState()

    /** The coupons applied to the order, as shown in the coupon list. */
    val couponModels = mutableListOf<AppliedPromotionModel>()

    /** [couponModels], as the state handler names them. */
    val pendingItems: MutableList<AppliedPromotionModel> get() = couponModels

    var timeDiff = 0
    var expiresOn = 0L

    /** Orders that the screen shows again after a change made elsewhere. */
    val orderState = MutableLiveData<AddressResult>()

    fun initInputsModel(model: TicketSummaryModel) {
        ticketSummary = model
        bookingCode = model.orderModel.id
    }

    private val orderId: String get() = ticketSummary.orderModel.id

    /** The countdown reports minutes and seconds left; both zero means the order expired. */
    override suspend fun emitEvent(i: Int, i2: Int): Any? {
        emitEvent(PairState(i, i2))
        return Unit
    }

    /** Queues one of the order actions; it runs on the IO dispatcher. */
    fun dispatch(action: Any) {
        viewModelScope.launch(Dispatchers.IO) { handle(action) }
    }

    /** An action set on [actions] (the state handler's) runs as [dispatch]ed ones do. */
    override suspend fun process(action: Any?) {
        if (action != null) handle(action)
    }

    suspend fun handle(action: Any) {
        when (action) {
            is AnalyticsStore -> emitEvent(UserTypeState(userRepository.getSessionState()))
            is OrderIdRequest -> loadPaymentInfo()
            is PaymentSkipAction -> confirmOrder(false)
            is GuestLoginAction -> loadContact()
            is MobileCashAction -> loadTickets()
            is CouponAppliedAction -> updateOrderDetails(action.id, action.areaCode)
            is VoucherAppliedAction -> updateOrderInfo(action)
            is PromotionAppliedAction -> updateOrderItems(action)
            is ApplyMPassAction -> applyMPass(action.orderId)
            is ClearMPassAction -> clearMPass(action.orderId)
        }
    }

    private suspend fun request(block: suspend () -> Any?): AddressResult = try {
        AddressSuccessResult(block())
    } catch (e: ApiException2) {
        AddressErrorResult(e.shortMsg, e.statusCode, e.apiErrorCode ?: e.statusCode, e.details)
    } catch (e: IOException) {
        AddressErrorResult(e.message, ErrorType.NO_INTERNET_ERROR)
    }

    /** Keeps an order the server sent back as the order of this summary. */
    private fun keepOrder(result: AddressResult): AddressResult {
        val order = (result as? AddressSuccessResult)?.data as OrderModel?
        if (order != null) {
            ticketSummary.orderModel = order
        }
        return result
    }

    suspend fun loadContact() {
        val result = request { userApi.getContact().toContactModel() }
        val contact = (result as? AddressSuccessResult)?.data as com.dalnovex.majorcineplex.domain.models.ContactModel?
        if (contact != null) {
            emitEvent(ContactState(contact))
        }
    }

    /** Whether the order can take discounts at all. */
    suspend fun isEligible() {
        emitEvent(BooleanState(ticketSummary.orderModel.hasDiscounts))
    }

    suspend fun loadPaymentInfo() {
        emitEvent(FivePaddedState(AddressLoadingResult()))
        emitEvent(FivePaddedState(request { paymentApi.getPaymentOptions(orderId) }))
    }

    /** Removes a voucher from the order. */
    suspend fun updateOrderInfo(request: VoucherAppliedAction?) {
        if (request == null) return
        emitEvent(SevenPaddedState(AddressLoadingResult()))
        emitEvent(SevenPaddedState(keepOrder(request {
            promotionApi.removeVoucher(orderId, VoucherRequest(request.id, null, request.areaCode)).toOrderModel()
        })))
    }

    /** Removes the coupon [couponId] applied to the seats of [areaCode]. */
    suspend fun updateOrderDetails(couponId: String?, areaCode: String?) {
        if (couponId == null) return
        emitEvent(SixPaddedState(AddressLoadingResult()))
        emitEvent(SixPaddedState(keepOrder(request {
            promotionApi.removeCoupon(orderId, CouponRequest(couponId, areaCode, 0)).toOrderModel()
        })))
    }

    /** Removes a promotion from the order. */
    suspend fun updateOrderItems(request: PromotionAppliedAction?) {
        if (request == null) return
        emitEvent(TwoPaddedState(AddressLoadingResult()))
        emitEvent(TwoPaddedState(keepOrder(request {
            promotionApi.removePromotion(orderId, RemovePromoRequest(request.id, request.areaCode)).toOrderModel()
        })))
    }

    suspend fun applyMPass(orderId: String) {
        emitEvent(EightPaddedState(AddressLoadingResult()))
        emitEvent(EightPaddedState(keepOrder(request { promotionApi.applyMpass(orderId).toOrderModel() })))
    }

    suspend fun clearMPass(orderId: String) {
        emitEvent(NinePaddedState(AddressLoadingResult()))
        emitEvent(NinePaddedState(keepOrder(request { promotionApi.removeMpass(orderId).toOrderModel() })))
    }

    /** Completes the order without a payment step; [reserve] tells a seat reservation apart. */
    suspend fun confirmOrder(reserve: Boolean) {
        emitEvent(DataOnlyState(AddressLoadingResult()))
        emitEvent(DataOnlyState(request { paymentApi.completeOrder(orderId).toOrderConfirmModel() }))
    }

    /** Stores the tickets of the completed order. */
    suspend fun loadTickets() {
        orderService.refreshTickets()
    }

    fun submitContactData(email: String, phone: String) {
        contactInfo.email = email
        contactInfo.mobileNumber = phone
    }

    /** Asks the server to pay the order with [paymentCode] (and the saved card [cardId]). */
    fun initialisePaymentWithSeatLockResultObserver(paymentCode: String, cardId: String?) {
        val savedCard = !cardId.isNullOrEmpty()
        viewModelScope.launch(Dispatchers.IO) {
            emitEvent(OptionalFlagState(AddressLoadingResult(), savedCard, 0))
            val result = request {
                val body = PaymentRequest(paymentCode, cardId, Communication2(contactInfo.email, contactInfo.mobileNumber))
                paymentApi.payOrder(orderId, body).toPaymentModel()
            }
            emitEvent(OptionalFlagState(result, savedCard, 0))
        }
    }

    /** Cancels the pending payment of an order whose time ran out. */
    suspend fun expirePayment() {
        request { paymentApi.cancelPayment(orderId) }
    }
}
