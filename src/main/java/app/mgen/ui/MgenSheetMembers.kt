package app.mgen.ui

import analytics.AnalyticsService
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.LoyaltyViewModel2
import app.error.ApiError
import app.error.DataError
import app.model.state.CartCheckout
import app.util.UserInfoRepository
import com.dalnovex.majorcineplex.domain.models.MemberModel
import com.dalnovex.majorcineplex.ui.ticketsummary.models.PaymentMethodModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import result.AddressLoadingResult
import result.AddressSuccessResult
import ui.event.UiEvent
import user.UserType

// Members the M-Gen payment method sheet's router and selection handlers name, on the classes they
// stand on.

/** The view model's events as the sheet's router sends them (setting a value is setResult). */
val LoyaltyViewModel2.navEvents: MutableLiveData<UiEvent>
    get() = actions

/** The same events, as the sheet's dialog callbacks name them. */
val LoyaltyViewModel2.orderEvent: MutableLiveData<UiEvent>
    get() = actions

/**
 * After the order is confirmed: reads the member's info again (as its checkout, [CartCheckout]), with
 * which the sheet opens the M-Gen result screen.
 */
fun LoyaltyViewModel2.restorePendingSlot() {
    viewModelScope.launch(Dispatchers.IO + signal) {
        setState(CartCheckout(AddressLoadingResult()))
        val userInfo = KoinJavaComponent.get<UserInfoRepository>(UserInfoRepository::class.java)
        when (val result = userInfo.fetchUserInfo(true, false)) {
            is DataError -> setState(CartCheckout(AddressSuccessResult(result.data)))
            is ApiError -> setState(CartCheckout(result.toErrorResult()))
        }
    }
}

/** A membership type's name as the M-Gen result screen shows it (its code, words apart). */
val UserType.displayName: String
    get() = code.replace('_', ' ')

/** The member's phone number. */
val MemberModel.phone: String?
    get() = Phone

/** A method picked on the sheet is tracked as the payment page's selections are. */
fun AnalyticsService.trackPaymentEvent(paymentMethod: PaymentMethodModel?, screenName: String?) =
    trackPaymentMethod(paymentMethod, screenName)
