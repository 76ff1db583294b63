package app.mgen.ui

import androidx.core.os.bundleOf
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.domain.models.Mgen
import com.dalnovex.majorcineplex.domain.models.UserInfoModel
import com.dalnovex.majorcineplex.ui.mgen.fragment.MgenPaymentSuccessFragment
import go.AppScope
import databinding.FragmentMgenPaymentSuccessBinding
import event.RefreshUserInfoEvent
import kotlinx.coroutines.launch
import navigation.NavigationHelper
import result.AddressErrorResult
import result.AddressLoadingResult
import result.AddressSuccessResult
import app.model.state.ProfileOffset
import app.model.state.SeatSelected
import app.model.state.SeatState
import app.model.state.SeatUnselected
import kotlinx.coroutines.Dispatchers
import androidx.navigation.fragment.NavHostFragment

/**
 * Variant 0 ignores its argument; any other variant expects a SeatState? and routes on its type.
 */
class MgenPaymentCallback(
    private val fragment: MgenPaymentSuccessFragment,
    private val variant: Int
) : Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        when (variant) {
            0 -> {
                val vm = fragment.viewModel
                // With no user info loaded there is no discount to pass on, so a refresh is
                // requested instead of navigating.
                if (vm.userInfo == null) {
                    vm.setResult(RefreshUserInfoEvent())
                } else {
                    val userType = vm.userType
                    val remaining = vm.userInfo?.mGen?.remainingDiscount ?: 0
                    fragment.navigateAfterPurchase(userType, remaining, withRedeem = true)
                }
            }
            else -> {
                // A non-null argument of another type throws ClassCastException, and null matches
                // neither branch, so nothing happens.
                val state = arg as SeatState?
                if (state is SeatSelected) {
                    val result = state.result
                    (fragment.binding as FragmentMgenPaymentSuccessBinding).setConfirmed(true)

                    when (result) {
                        is AddressSuccessResult -> {
                            // A null payload stops here, after the confirmed flag has already been
                            // set to true.
                            val userInfo = result.data as UserInfoModel? ?: return
                            fragment.viewModel.userInfo = userInfo
                            userInfo.cardNumber?.let { fragment.viewModel.authToken = it }

                            when (userInfo.mGen?.status) {
                                Mgen.Status.ACTIVE -> {
                                    val userType = userInfo.type
                                    fragment.viewModel.userType = userType
                                    val viewModel = fragment.viewModel
                                    // The save runs on the app-wide scope, so it outlives the
                                    // fragment, and the navigation below does not wait for it.
                                    AppScope.appScope.launch(Dispatchers.IO) {
                                        viewModel.saveUserInfo(userInfo, userType)
                                    }

                                    // Missing mGen data or a missing discount counts as 0
                                    // remaining.
                                    val remaining = fragment.viewModel.userInfo?.mGen?.remainingDiscount ?: 0
                                    fragment.navigateAfterPurchase(userType, remaining, withRedeem = false)
                                }
                                // Any other status, including null, leaves the screen unchanged.
                                Mgen.Status.PENDING, Mgen.Status.REJECTED -> {
                                    NavigationHelper.navigate(NavHostFragment.findNavController(fragment), fragment.destinationId, R.id.action_mgenPaymentSuccessFragment_to_mgenStatus, bundleOf(
                                            Pair("status", userInfo.mGen?.status)
                                        ))
                                }
                                else -> Unit
                            }
                        }
                        is AddressErrorResult -> (fragment.binding as FragmentMgenPaymentSuccessBinding).setConfirmed(false)
                        is AddressLoadingResult -> (fragment.binding as FragmentMgenPaymentSuccessBinding).setConfirmed(true)
                        else -> Unit
                    }
                } else if (state !is SeatUnselected &&
                    state is ProfileOffset) {

                    // Offset (0, 0) navigates with redeem. Otherwise a refresh is requested only
                    // when offsetY is a multiple of 3: 6 and -3 refresh, 4 does nothing.
                    if (state.offsetX == 0 && state.offsetY == 0) {
                        val userType = fragment.viewModel.userType
                        val remaining = fragment.viewModel.userInfo?.mGen?.remainingDiscount ?: 0
                        fragment.navigateAfterPurchase(userType, remaining, withRedeem = true)
                    } else if (state.offsetY % 3 == 0) {
                        fragment.viewModel.setResult(RefreshUserInfoEvent())
                    }
                }
            }
        }
    }
}
