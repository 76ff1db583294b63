/*
 * Reacts to values delivered to the splash screen. With action 0 the value is a deep-link string;
 * with any other action it is a SplashResult whose subtype picks the next step. Most branches
 * answer by sending a SplashEvent back to the fragment, so the splash flow moves forward as a
 * chain of results and events. Other branches navigate away or open an error, no-internet, update
 * or maintenance dialog. Branches that carry a resource skip loading results and act only on
 * success or error, and some error dialogs get a SplashActions callback that sends the follow-up
 * event.
 */
package app.auth

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.api.CheckoutErrorCode
import app.base.fragment.BaseFragment
import app.base.fragment.HomeNavigator
import app.databinding.FrameBinding
import app.model.AppConfigurationModel
import app.nointernet.NoInternetActionListener
import navigation.NavigationHelper
import result.AddressErrorResult
import result.AddressLoadingResult
import result.AddressSuccessResult
import app.update.NotifyUpdateDialog
import app.update.UpdatePresenter
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.splash.SplashFragment
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import prefs.PreferenceStore
import kotlinx.coroutines.Dispatchers
import io.branch.referral.Branch
import startup.SplashEvent

class SplashResultHandler(
    val fragment: SplashFragment,
    val action: Int
) : Lambda<Unit>(1),
    (Any?) -> Unit {

    override fun invoke(item: Any?) {
        when (action) {
            0 -> {
                // A null string does nothing, and a non-string value fails the cast.
                val urlString = item as String?
                if (urlString != null) {
                    val navController = fragment.findNavController()
                    val bundle =
                        bundleOf(Pair("key_insider_data", urlString))
                    val viewId = fragment.viewId
                    val actionId = R.id.action_splash_to_homeFragment
                    // Home is opened with the link in its arguments, and the link is then also
                    // written into the home entry's saved state. getBackStackEntry throws when
                    // home is not on the back stack, so this write must come after the navigate
                    // call.
                    NavigationHelper.navigate(navController, viewId, actionId, bundle)
                    fragment.findNavController()
                        .getBackStackEntry(R.id.homeFragment)
                        .savedStateHandle
                        .getLiveData<String>("key_insider_deeplink_live")
                        .value = urlString
                }
            }
            else -> {
                // With any action other than 0, the item must be a SplashResult or the cast
                // throws.
                val result = item as SplashResult
                val homeId = SplashEvent.PROCEED
                // On first run the address is fetched first; otherwise the flow proceeds straight
                // on with PROCEED.
                if (result is FirstRunCheck) {
                    if (result.isFirstRun) {
                        fragment.sendEvent(SplashEvent.FETCH_ADDRESS)
                    } else {
                        fragment.sendEvent(homeId)
                    }
                } else {
                    val isLogin = result is LoginStatus
                    val memberId = SplashEvent.LOAD_MEMBER
                    val clearDailyCache = SplashEvent.CLEAR_DAILY_CACHE
                    val sendEvent = SplashEvent.CONTINUE_AS_GUEST
                    if (isLogin) {
                        val login = result as LoginStatus
                        // Routing depends on the enum's declaration order. Ordinal 0 continues as
                        // guest, and ordinals 1 to 5 clear the daily cache and then load the
                        // member, in that order. Any higher ordinal sends no event.
                        val ordinal = login.status.ordinal
                        if (ordinal != 0) {
                            if (ordinal == 1 || ordinal == 2 || ordinal == 3 || ordinal == 4 || ordinal == 5) {
                                fragment.sendEvent(clearDailyCache)
                                fragment.sendEvent(memberId)
                            }
                        } else {
                            fragment.sendEvent(sendEvent)
                        }
                    } else if (result is AddressLookup) {
                        val addressResource = result.resource
                        // A failed address lookup still sends PROCEED, so the flow goes on without
                        // the address; only a success sends ADDRESS_READY.
                        if (addressResource !is AddressLoadingResult) {
                            if (addressResource is AddressSuccessResult) {
                                fragment.sendEvent(SplashEvent.ADDRESS_READY)
                            } else if (addressResource is AddressErrorResult) {
                                fragment.sendEvent(homeId)
                            }
                        }
                    } else if (result is ConfigCheck) {
                        val showOnboarding = result.showOnboarding
                        val viewId = fragment.viewId
                        if (showOnboarding) {
                            // The preference write is launched in the view model's scope on the IO
                            // dispatcher and is not awaited, so navigation to onboarding happens
                            // at once while the write may still be running.
                            val viewModel = fragment.viewModel.value as AuthViewModel
                            // Clears the first-run flag before opening onboarding
                            viewModel.viewModelScope.launch(Dispatchers.IO) {
                                (viewModel.appData.preferences as PreferenceStore)
                                    .setBoolean("key_is_first_run", false)
                            }
                            NavigationHelper.navigate(
                                fragment.findNavController(),
                                viewId,
                                R.id.action_splash_to_onBoardingFragment,
                                null
                            )
                        } else {
                            NavigationHelper.navigate(
                                fragment.findNavController(),
                                viewId,
                                R.id.action_splash_to_homeFragment,
                                null
                            )
                        }
                    } else if (result is LoginAttempt) {
                        val loginResource = result.resource
                        // On success the frame is hidden, then the daily cache is cleared and the
                        // member is loaded. On error a login-failed dialog is shown whose
                        // SplashActions(fragment, 1) callback sends RETRY_LOGIN.
                        if (loginResource !is AddressLoadingResult) {
                            if (loginResource is AddressSuccessResult) {
                                (fragment.binding as FrameBinding).setVisible(false)
                                fragment.sendEvent(clearDailyCache)
                                fragment.sendEvent(memberId)
                            } else if (loginResource is AddressErrorResult) {
                                val string = fragment.getString(R.string.common_login_failed)
                                val error = loginResource.errorCode
                                BaseFragment.showErrorDialog(
                                    fragment, string, null, null, R.drawable.ic_fatal_error_cross, error, null,
                                    SplashActions(fragment, 1), 0
                                )
                            }
                        }
                    } else if (result is RetryCount) {
                        val retryFragment = result
                        // The second argument is true only when count is above zero: count 0 gives
                        // false and count 2 gives true. The listener comes from the fragment's
                        // lazyNoInternet.
                        BaseFragment.showNoInternetDialog(
                            fragment,
                            if (retryFragment.count >
                                        0
                            ) {
                                true
                            } else {
                                false
                            },
                            false,
                            fragment.lazyNoInternet.value as NoInternetActionListener,
                            0
                        )
                    } else if (result is ConfigResult) {
                        // A successful config is checked in order. A non-null maintenance block
                        // shows the maintenance dialog; otherwise shouldUpdate shows the update
                        // dialog; otherwise the startup checks begin. A success holding a null
                        // model does nothing.
                        val apiError = result.resource
                        if (apiError !is AddressLoadingResult) {
                            if (apiError is AddressSuccessResult) {
                                val configModel = apiError.data as AppConfigurationModel?
                                if (configModel != null) {
                                    val warningModel = configModel.maintenance
                                    if (warningModel ==
                                                null
                                    ) {
                                        if (configModel.shouldUpdate) {
                                            val platform = configModel.platform
                                            val android = platform?.android
                                            val contentList =
                                                android?.storeUrl ?: ""
                                            val value =
                                                fragment.lazyWorkerUpdate.value
                                            val dialog =
                                                fragment.updateDialog
                                            // At most one update dialog is shown. A new one is
                                            // created only when none is stored or the stored one
                                            // is not visible, and it is stored at the end of this
                                            // block so the next config result can see it.
                                            if (dialog == null || !dialog.isVisible) {
                                                val d =
                                                    NotifyUpdateDialog(
                                                        value as UpdatePresenter
                                                    )
                                                val args = Bundle()
                                                val forceUpdate = configModel.forceUpdate
                                                args.putBoolean(
                                                    "arg_force_update",
                                                    forceUpdate
                                                )
                                                args.putString(
                                                    "arg_store_url",
                                                    contentList
                                                )
                                                d.arguments = args
                                                // A forced update cannot be dismissed: forceUpdate
                                                // true gives isCancelable false.
                                                d.isCancelable = !forceUpdate
                                                d.show(
                                                    fragment.childFragmentManager,
                                                    "tag_notify_update"
                                                )
                                                fragment.updateDialog = d
                                            }
                                        } else {
                                            // These four checks are sent in this order: login,
                                            // first run, network, deep link.
                                            fragment.sendEvent(
                                                SplashEvent.CHECK_LOGIN
                                            )
                                            fragment.sendEvent(
                                                SplashEvent.CHECK_FIRST_RUN
                                            )
                                            fragment.sendEvent(
                                                SplashEvent.CHECK_NETWORK
                                            )
                                            fragment.sendEvent(
                                                SplashEvent.CHECK_DEEPLINK
                                            )
                                        }
                                    } else {
                                        val i: Boolean
                                        // When lazyThird equals "th" the Thai maintenance message
                                        // is used; any other value uses the English one.
                                        if (fragment.lazyThird.value == "th") {
                                            i = true
                                        } else {
                                            i = false
                                        }
                                        val messageC = warningModel.message
                                        val description = if (i) {
                                            messageC.th
                                        } else {
                                            messageC.en
                                        }
                                        // The maintenance dialog uses the maintenance title and
                                        // exit button text, and it takes HomeNavigator(fragment,
                                        // 2) as its callback.
                                        BaseFragment.showErrorDialog(
                                            fragment,
                                            description,
                                            fragment.getString(
                                                R.string.maintenance_title
                                            ),
                                            fragment.getString(
                                                R.string.dialog_notify_application_update_btn_exit
                                            ),
                                            R.drawable.ic_error,
                                            null,
                                            false,
                                            HomeNavigator(
                                                fragment,
                                                2
                                            ),
                                            0
                                        )
                                    }
                                }
                            } else if (apiError is AddressErrorResult) {
                                val addressError = apiError
                                // A config fetch error shows the server message and error code,
                                // with no callback.
                                BaseFragment.showErrorDialog(
                                    fragment, addressError.message, null, null, null, addressError.errorCode, null, null, 0
                                )
                            }
                        }
                    } else if (result is BranchResult) {
                        val branchResource = result.resource
                        if (branchResource !is AddressLoadingResult) {
                            if (branchResource is AddressSuccessResult) {
                                (fragment.binding as FrameBinding).setVisible(false)
                                val branch = Branch.getInstance()
                                // checkNotNull throws IllegalStateException when a success carries
                                // null data, so the identity is set and MEMBER_READY is sent only
                                // for non-null data. A Branch error continues as guest.
                                checkNotNull(branchResource.data)
                                branch.setIdentity("N/A")
                                fragment.sendEvent(SplashEvent.MEMBER_READY)
                            } else if (branchResource is AddressErrorResult) {
                                fragment.sendEvent(sendEvent)
                            }
                        }
                    } else if (result is BranchDeepLink) {
                        val branchLink = result
                        val permLink = branchLink.permLink
                        // A Branch deep link only sets the Branch identity to its permLink and
                        // sends no event.
                        Branch.getInstance().setIdentity(permLink)
                    } else if (result is OtpResult) {
                        val otpResource = result.resource
                        if (otpResource !is AddressLoadingResult) {
                            if (otpResource is AddressSuccessResult) {
                                fragment.sendEvent(sendEvent)
                            } else if (otpResource is AddressErrorResult) {
                                val message = otpResource.message
                                val error = otpResource.errorCode
                                // An invalid session token or an expired token opens the
                                // session-expired dialog, whose SplashActions(fragment, 0)
                                // callback shows the frame and continues as guest. Any other error
                                // code shows the server message with no callback.
                                if (error != CheckoutErrorCode.INVALID_OTP_SESSION_TOKEN &&
                                    error != CheckoutErrorCode.TOKEN_EXPIRED
                                ) {
                                    BaseFragment.showErrorDialog(
                                        fragment, message, null, null, null, error, null, null, 0
                                    )
                                } else {
                                    val string = fragment.getString(R.string.session_expired_title)
                                    BaseFragment.showErrorDialog(
                                        fragment, fragment.getString(R.string.session_expired_msg), string, null,
                                        R.drawable.ic_fatal_error_cross, null, null, SplashActions(fragment, 0), 0
                                    )
                                }
                            }
                        }
                    } else if (result is Timeout) {
                        // A timeout ends the wait by continuing as guest.
                        fragment.sendEvent(sendEvent)
                    }
                }
            }
        }
    }

}
