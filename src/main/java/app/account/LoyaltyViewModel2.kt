package app.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.base.fragment.BaseViewModel
import app.error.ApiError
import app.error.DataError
import app.home.filter.UserSession
import app.model.state.CartCleared
import app.model.state.CartEmpty
import app.model.state.CartItem
import app.model.state.CartPaymentMethods
import app.model.state.CartState
import app.model.state.CartUpdated
import app.repository.AuthRepository
import app.repository.CinemaRepositoryHolder
import app.repository.CinemaUseCase
import app.repository.DataConfig
import app.repository.MembershipSource
import app.repository.FenleBexCodeBinding
import app.util.UserInfoRepository
import app.ui.dialog.DialogCallbacks
import com.dalnovex.majorcineplex.domain.models.UserInfoModel
import cache.AppDataRepository
import com.dalnovex.majorcineplex.domain.models.LoyaltyOrderModel
import com.dalnovex.majorcineplex.ui.state.ViewState
import com.dalnovex.majorcineplex.ui.ticketsummary.models.PaymentMethodModel
import go.SingleEventLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import order.LoyaltyPaymentOrder
import result.AddressErrorResult
import ui.event.CodeEvent
import ui.event.SimpleOrderEvent
import ui.event.OrderIdEvent
import ui.event.OrderIdRequestEvent
import ui.event.ReferenceEvent
import ui.event.RefreshLoyaltyOrderEvent
import ui.event.RefreshOrderStatusEvent
import ui.event.UiEvent
import result.AddressLoadingResult
import result.AddressSuccessResult
import user.UserType

/**
 * Turns UI events into repository calls. Each call first publishes a loading state, then the
 * outcome, inside one wrapper per flow: CartCleared, CartEmpty or CartUpdated.
 */
class LoyaltyViewModel2(
    private val dataSource: CinemaUseCase,
    cinemaRepositoryHolder: CinemaRepositoryHolder,
    userRepository: UserInfoRepository,
    authRepository: AuthRepository,
    internal val orderService: FenleBexCodeBinding,
    private val settings: AppDataRepository,
    internal val sessionService: MembershipSource,
    config: DataConfig,
    uiAction: DialogCallbacks
) : BaseViewModel<UiEvent>(config, uiAction) {
    private var orders: List<LoyaltyOrderModel>? = null
    private var userInfo: UserInfoModel? = null
    @JvmField var pendingCount: Int? = null
    private var userRole: UserType = UserType.GUEST
    private var token: String = ""

    /** The member's card number, type and info, as the payment method sheet reads them after paying. */
    var cardNumber: String
        get() = token
        set(value) {
            token = value
        }
    var userType: UserType
        get() = userRole
        set(value) {
            userRole = value
        }
    var userData: UserInfoModel?
        get() = userInfo
        set(value) {
            userInfo = value
        }

    /** The purchase is over once the member's info is read after paying: the session's loyalty order is let go. */
    fun clearSession() {
        UserSession.loyaltyOrder = null
    }

    /** The method picked on the payment method sheet: a provider type or saved card id, and its group. */
    private var paymentMethodRef = ""
    private var paymentGroup = ""

    private val mutableListState = SingleEventLiveData<LoyaltyPaymentOrder>()

    /** The payment of the loyalty order (the CartItem states SubmitLoyaltyOrder publishes), each handed on once. */
    val listState: LiveData<LoyaltyPaymentOrder> = mutableListState

    private val paymentStateObserver = Observer<Any?> { state ->
        if (state is CartItem) {
            val flow = state.flow
            mutableListState.value = LoyaltyPaymentOrder(
                when (flow) {
                    is AddressSuccessResult -> ViewState.Success(flow.data)
                    is AddressErrorResult -> ViewState.Error(flow.message)
                    else -> ViewState.Loading
                }
            )
        }
    }

    init {
        // observeForever has no lifecycle, so onCleared removes it.
        navigation.observeForever(paymentStateObserver)
    }

    override fun onCleared() {
        super.onCleared()
        navigation.removeObserver(paymentStateObserver)
    }

    /**
     * Records the method picked on the payment method sheet: [paymentMethodRef] is a provider type
     * or a saved card id (empty for a method without one), [paymentGroup] is M_CASH,
     * PAYMENT_GATEWAY or SAVED_CARD.
     */
    fun setSelectedPaymentMethod(paymentMethodRef: String, paymentGroup: String) {
        this.paymentMethodRef = paymentMethodRef
        this.paymentGroup = paymentGroup
    }

    /**
     * Pays the session's loyalty order with [selectedPayment] (its type, and the saved card picked
     * if any) in the session's purchase flow; the outcome comes through [listState]. [amount] is
     * the order's price, which the payment request does not carry (the order has it).
     */
    fun selectePayment(selectedPayment: PaymentMethodModel, amount: Double) {
        val cardId = if (paymentGroup == "SAVED_CARD") paymentMethodRef else selectedPayment.cardId
        viewModelScope.launch(Dispatchers.IO + signal) {
            SubmitLoyaltyOrder(this@LoyaltyViewModel2, UserSession.authMode, selectedPayment.type, cardId)()
        }
    }

    override suspend fun process(event: UiEvent) {
        handleEvent(event)
    }

    private suspend fun refreshLoyaltyOrder() {
        // The loading state is set before the session check. Without a stored loyalty order, it
        // stays the last state published.
        setState(CartCleared(AddressLoadingResult()))
        val order = UserSession.loyaltyOrder ?: return

        // The order id is read from UserSession when the call runs. DataError carries the data and
        // is shown as success; ApiError becomes an error result.
        when (val result = orderService.confirmOrderWithRetry(UserSession.authMode, order.id)) {
            is DataError -> {
                setState(CartCleared(AddressSuccessResult(result.data)))
            }

            is ApiError -> {
                setState(CartCleared(result.toErrorResult()))
            }
        }
    }

    private suspend fun refreshOrderStatus() {
        setState(CartCleared(AddressLoadingResult()))
        val order = UserSession.loyaltyOrder ?: return

        // Same request and the same CartCleared wrapper as refreshLoyaltyOrder, so observers see
        // the same states for both events.
        when (val result = orderService.confirmOrderWithRetry(UserSession.authMode, order.id)) {
            is DataError -> {
                setState(CartCleared(AddressSuccessResult(result.data)))
            }

            is ApiError -> {
                setState(CartCleared(result.toErrorResult()))
            }
        }
    }

    private suspend fun verifyCode(orderId: String) {
        setState(CartEmpty(AddressLoadingResult()))

        // This goes through sessionService, while applyCode uses orderService. Both publish into
        // CartEmpty, so the state alone does not show which call produced it.
        when (val result = sessionService.fetchStatus(orderId)) {
            is DataError -> {
                setState(CartEmpty(AddressSuccessResult(result.data)))
            }

            is ApiError -> {
                setState(CartEmpty(result.toErrorResult()))
            }
        }
    }

    private suspend fun applyCode(orderId: String) {
        setState(CartEmpty(AddressLoadingResult()))

        when (val result = orderService.fetchStatus(orderId)) {
            is DataError -> {
                setState(CartEmpty(AddressSuccessResult(result.data)))
            }

            is ApiError -> {
                setState(CartEmpty(result.toErrorResult()))
            }
        }
    }

    private suspend fun handleEvent(event: UiEvent) {
        when (event) {

            is SimpleOrderEvent -> {
                // No loading state is published before the payment methods arrive.
                val paymentMethods = dataSource.getPaymentMethods()
                setState(CartPaymentMethods(paymentMethods))
            }

            is RefreshLoyaltyOrderEvent -> {
                refreshLoyaltyOrder()
            }

            is RefreshOrderStatusEvent -> {
                refreshOrderStatus()
            }

            is CodeEvent -> {
                cancelCode(event.code)
            }

            is ReferenceEvent -> {
                checkCode(event.reference)
            }

            is OrderIdEvent -> {
                applyCode(event.orderId)
            }

            is OrderIdRequestEvent -> {
                verifyCode(event.orderId)
            }

            else -> {}
        }
    }

    private suspend fun cancelCode(orderId: String) {
        setState(CartUpdated(AddressLoadingResult()))

        // The result is shared with checkCode through CartUpdated.
        when (val result = orderService.getMemberStatus(orderId)) {
            is ApiError -> {
                setState(CartUpdated(result.toErrorResult()))
            }

            is DataError -> {
                setState(CartUpdated(AddressSuccessResult(result.data)))
            }
        }
    }


    private suspend fun checkCode(reference: String) {
        setState(CartUpdated(AddressLoadingResult()))

        when (val result = sessionService.getMemberStatus(reference)) {
            is ApiError -> {
                setState(CartUpdated(result.toErrorResult()))
            }

            is DataError -> {
                setState(CartUpdated(AddressSuccessResult(result.data)))
            }
        }
    }

    /** Cart states go out through the base class's unauthorized check (SubmitLoyaltyOrder publishes here too). */
    internal suspend fun setState(state: CartState) = requestAuthCheck(state)
}
