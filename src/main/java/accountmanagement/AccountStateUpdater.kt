/*
 * Loads the user's account and turns it into the account screen state held by the view model. It
 * marks loading, fetches user info through the view model's repository, then either builds M-Gen,
 * M-Pass and M-Cash package entries from the returned data or records the error. Flags read from
 * the view model's preferences decide which packages are listed and which registration options
 * show. update must run in a coroutine because the fetch and the flag reads both suspend.
 */
package accountmanagement

import app.error.DataError

import app.error.ApiError

import com.dalnovex.majorcineplex.domain.models.Mpass
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.update
import app.error.ApiResult
import app.api.ErrorType
import app.feature.ActionType
import app.util.IsoDateParser
import com.dalnovex.majorcineplex.domain.models.UserInfoModel

class AccountStateUpdater(private val viewModel: AccountManagementViewModel) {

    suspend fun update() {
        // Loading is set before the fetch so the screen can show progress while it waits; both
        // result branches below clear it.
        viewModel.uiStateFlow.update { it.copy(isLoading = true) }

        val accountResult = viewModel.accountRepository.fetchUserInfo(true, true)
        when (accountResult) {
            is DataError -> {
                val userInfo = accountResult.data as UserInfoModel?
                val name = "${userInfo?.firstName ?: ""} ${userInfo?.lastName ?: ""}".takeIf { it.isNotBlank() }
                val cardNumber = userInfo?.cardNumber?.takeIf { it.isNotBlank() }
                val generation = userInfo?.mGen
                val locale = Locale.getDefault()

                val showMgenRegistration = isEnabled(ActionType.M_GEN_SHOW_IN_ACCOUNT)
                val mgenRegistrationEnabled = isEnabled(ActionType.M_GEN_REGISTRATION_ENABLED)
                val showMpassSubscription = isEnabled(ActionType.M_PASS_SHOW_IN_ACCOUNT)
                val mpassRegistrationEnabled = isEnabled(ActionType.M_PASS_SUBSCRIPTION_ENABLED)

                val mgenPackage = if (generation != null) {
                    val (status, expiration, level) = generation
                    val expiryDate = IsoDateParser.parse2(expiration ?: "", locale)
                    val formattedExpiry = expiryDate?.let {
                        try {
                            SimpleDateFormat("d MMM, yyyy", locale).format(it)
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                    }
                    // A missing or unparseable expiry date leaves expiryDate null, so isExpired is
                    // false.
                    val isExpired = expiryDate?.before(Calendar.getInstance().time) == true
                    // Both non-null assertions hold, because generation was read from this
                    // userInfo and checked non-null above.
                    val purchaseFlow = userInfo!!.mGen!!.purchaseFlow

                    MgenPackage(
                        name = userInfo?.membershipName.orEmpty(),
                        number = cardNumber,
                        expiration = formattedExpiry,
                        remainingDiscounts = level,
                        status = status,
                        purchaseFlow = purchaseFlow,
                        isExpired = isExpired,
                    )
                } else {
                    MgenPackage()
                }

                val mpass = userInfo?.mPass
                val mpassPackage = if (mpass != null) {
                    val (status, nextPayment) = mpass
                    val nextPaymentDate = IsoDateParser.parse2(nextPayment ?: "", locale)
                    val formattedNextPayment = nextPaymentDate?.let {
                        try {
                            SimpleDateFormat("d MMM, yyyy", locale).format(it)
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                    }
                    // Counts as subscribed when the status is ACTIVE or CANCELLED, so a cancelled
                    // pass still shows as subscribed.
                    MpassPackage(
                        name = userInfo?.membershipName.orEmpty(),
                        number = cardNumber,
                        isSubscribed = status == Mpass.Status.ACTIVE || status == Mpass.Status.CANCELLED,
                        nextPayment = formattedNextPayment,
                        status = status,
                    )
                } else {
                    MpassPackage()
                }

                val mcashBalance = userInfo?.cashBalance
                // A missing or zero balance drops the M-Cash entry; otherwise the balance is
                // divided by 100, so 12345 becomes 123.45.
                val mcashPackage = if (mcashBalance != null && mcashBalance.toDouble() != 0.0) {
                    McashPackage(
                        number = cardNumber,
                        cashBalance = mcashBalance.toDouble() / 100,
                    )
                } else {
                    null
                }

                // Each package is listed only when its show flag is on, while the state's show
                // fields receive the registration and subscription enabled flags; listOfNotNull
                // drops the null M-Cash entry.
                viewModel.uiStateFlow.update {
                    it.copy(
                        userInfoModel = userInfo,
                        name = name,
                        isLoading = false,
                        showMgenRegistration = mgenRegistrationEnabled,
                        showMpassSubscription = mpassRegistrationEnabled,
                        loyaltyPackages = listOfNotNull(
                            mgenPackage.takeIf { showMgenRegistration },
                            mpassPackage.takeIf { showMpassSubscription },
                            mcashPackage,
                        ),
                    )
                }
            }
            is ApiError -> {
                // isLoggedOut is true only when the status code equals UNAUTHORIZED_ACCESS.
                viewModel.uiStateFlow.update {
                    it.copy(
                        isLoading = false,
                        errorMessage = accountResult.message,
                        isLoggedOut = accountResult.statusCode == ErrorType.UNAUTHORIZED_ACCESS,
                    )
                }
            }
            else -> Unit
        }
    }

    /**
     * Casts the dispatched preference value to Boolean, so a null or non-Boolean value throws.
     */
    private suspend fun isEnabled(type: ActionType): Boolean =
        viewModel.preferences.dispatch(type) as Boolean
}
