/*
 * Handles the personal-info screen's back action and the payment states it observes, selected by
 * kind. Kind 0 navigates back, and any other kind dispatches on the state's runtime type. A
 * PaymentUserState for a signed-in user starts a background contact sync. A PaymentSuccess carries
 * a loyalty-order result, which shows an error dialog or stores the order and navigates to payment
 * review. A PaymentFailure carries a user-info result, which sets UserSession.authMode and
 * prefills empty form fields. The loyalty order and authMode written to UserSession here are later
 * read by FreeOrderCheck and MGenPaymentSelectionLambda.
 */
package app.mgen.ui

import androidx.core.os.bundleOf
import app.account.ContactSyncHandler
import app.api.CheckoutErrorCode
import app.base.fragment.BaseFragment
import app.common.DateFormats
import app.databinding.FormInputBinding2
import app.databinding.PersonalInfoBinding
import app.home.filter.UserSession
import app.model.LazySerializers
import app.model.state.PaymentFailure
import app.model.state.PaymentSuccess
import app.model.state.PaymentUserState
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.domain.models.LoyaltyOrderModel
import com.dalnovex.majorcineplex.domain.models.UserInfoModel
import com.dalnovex.majorcineplex.ui.mgen.fragment.PersonalInfoFragment
import kotlin.jvm.internal.Lambda
import navigation.NavigationHelper
import result.AddressErrorResult
import result.AddressLoadingResult
import result.AddressSuccessResult
import user.UserType
import java.util.Calendar
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.viewModelScope

class PersonalInfoLambda(
    val fragment: PersonalInfoFragment,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * For kind 0 the argument is ignored. For other kinds, a state of any type not matched below
     * is ignored and Unit is returned.
     */
    override fun invoke(paymentState: Any?): Any? {
        when (kind) {
            0 -> { // navigate back
                val companion = PersonalInfoFragment.Companion
                NavHostFragment.findNavController(fragment).navigateBack()
                return Unit
            }
            else -> {
                when {
                    paymentState is PaymentUserState -> {
                        val userType = paymentState.userType
                        val companion = PersonalInfoFragment.Companion
                        // GUEST and NONE users are skipped. For everyone else the sync runs on
                        // Dispatchers.IO in viewModelScope, so it is tied to the view model's
                        // lifetime rather than the fragment's.
                        if (userType != UserType.GUEST && userType != UserType.NONE) {
                            val loyaltyViewModel = fragment.viewModel
                            val scope = loyaltyViewModel.viewModelScope
                            scope.launch(Dispatchers.IO, block = ContactSyncHandler(loyaltyViewModel, null))
                        }
                        return Unit
                    }

                    paymentState is PaymentSuccess -> {
                        val addressResult = paymentState.flow
                        val companion = PersonalInfoFragment.Companion
                        // The cast throws ClassCastException if the fragment's binding is not a
                        // FormInputBinding2.
                        val formBinding = fragment.binding as FormInputBinding2
                        // The flag is true only while the result is loading. An error or a success
                        // both clear it.
                        formBinding.setValid(addressResult is AddressLoadingResult)
                        if (addressResult is AddressErrorResult) {
                            // Both session flags are cleared before any dialog is shown. A later
                            // success therefore takes the non-refreshing navigation branch unless
                            // isRefreshing is set again elsewhere.
                            UserSession.hasPendingRequest = false
                            UserSession.isRefreshing = false
                            val code = addressResult.errorCode
                            val message = addressResult.message
                            when (code) {
                                CheckoutErrorCode.REGISTRATION_IN_PROGRESS -> {
                                    // Unlike the other known codes, this dialog is passed null
                                    // where the others pass the error code.
                                    BaseFragment.showErrorDialog(fragment, fragment.getString(R.string.your_membership_registration_is_already_in_progress), fragment.getString(R.string.registration_in_progress), null, null, null, null, null, 124)
                                }
                                CheckoutErrorCode.INVALID_PACKAGE_ID -> {
                                    BaseFragment.showErrorDialog(
                                        fragment,
                                        fragment.getString(R.string.invalid_package_id_message),
                                        fragment.getString(R.string.invalid_package_id_title),
                                        null, null, code, null, null, 108,
                                    )
                                }
                                CheckoutErrorCode.DUPLICATE_CITIZEN_ID -> {
                                    BaseFragment.showErrorDialog(
                                        fragment,
                                        fragment.getString(R.string.duplicate_citizen_id_message),
                                        fragment.getString(R.string.duplicate_citizen_id_title),
                                        null, null, code, null, null, 108,
                                    )
                                }
                                CheckoutErrorCode.INVALID_REQUIREMENT_AGE -> {
                                    BaseFragment.showErrorDialog(
                                        fragment,
                                        fragment.getString(R.string.invalid_age_message),
                                        fragment.getString(R.string.invalid_age_title),
                                        null, null, code, null, null, 108,
                                    )
                                }
                                else -> {
                                    // Unknown codes show the server's message as the body, with no
                                    // title string.
                                    BaseFragment.showErrorDialog(fragment, message, null, null, null, code, null, null, 110)
                                }
                            }
                        } else if (addressResult !is AddressLoadingResult && addressResult is AddressSuccessResult) {
                            val authToken = UserSession.authToken
                            // Stored even when null, which clears any earlier order in the
                            // session. A non-null data of another type would throw here.
                            val loyaltyOrder = addressResult.data as LoyaltyOrderModel?
                            UserSession.loyaltyOrder = loyaltyOrder
                            val expiresOn = loyaltyOrder?.expiresOn
                            // The expiry passed to the review screen comes from the order's
                            // expiresOn when present. Without an order or expiry it falls back to
                            // the current time plus 600000 ms.
                            val expiresOnMillis = if (expiresOn != null) {
                                DateFormats.parseIsoMillis(expiresOn)
                            } else {
                                // fall back to ten minutes from now
                                Calendar.getInstance().timeInMillis + 600000
                            }
                            // When refreshing, the member is rebuilt from the form into the
                            // session and a plain review action is used. Otherwise the AndPop
                            // action is used. Both pass the same key_expires_on bundle and the
                            // fragment's packageId.
                            if (UserSession.isRefreshing) {
                                val builtMember = fragment.buildMemberFromForm()
                                UserSession.member = builtMember
                                val navController = NavHostFragment.findNavController(fragment)
                                val bundle = bundleOf(Pair("key_expires_on", expiresOnMillis))
                                NavigationHelper.navigate(navController, fragment.packageId, R.id.action_personalInfo_to_mGenPaymentReview, bundle)
                            } else {
                                val navController2 = NavHostFragment.findNavController(fragment)
                                val bundle2 = bundleOf(Pair("key_expires_on", expiresOnMillis))
                                NavigationHelper.navigate(navController2, fragment.packageId, R.id.action_personalInfo_to_mGenPaymentReviewAndPop, bundle2)
                            }
                        }
                        return Unit
                    }
                    paymentState is PaymentFailure -> {
                        // The order of checks matters: error clears validity, loading sets it, and
                        // success clears it and then prefills the form.
                        val addressResult = paymentState.flow
                        val companion = PersonalInfoFragment.Companion
                        if (addressResult is AddressErrorResult) {
                            (fragment.binding as FormInputBinding2).setValid(false)
                        } else if (addressResult is AddressLoadingResult) {
                            (fragment.binding as FormInputBinding2).setValid(true)
                        } else if (addressResult is AddressSuccessResult) {
                            val binding = fragment.binding as FormInputBinding2
                            binding.setValid(false)
                            val authToken2 = UserSession.authToken
                            val userInfo = addressResult.data as UserInfoModel?
                            val purchaseFlow = userInfo?.mGen?.purchaseFlow ?: LazySerializers.REGISTER
                            // authMode falls back to LazySerializers.REGISTER when the user info,
                            // its mGen part or its purchase flow is null. Its ordinal later
                            // chooses the order event type in MGenPaymentSelectionLambda.
                            UserSession.authMode = purchaseFlow
                            if (userInfo != null) {
                                // Each field is filled from the profile only when its input is
                                // empty, so text the user already typed is kept. Note that
                                // firstNameField is keyed on phoneInput and lastNameField on
                                // codeInput, as written. Null profile values become empty strings.
                                if (binding.phoneInput.text.isNullOrEmpty()) {
                                    fragment.viewModel.state.firstNameField = userInfo.firstName.orEmpty()
                                }
                                if (binding.codeInput.text.isNullOrEmpty()) {
                                    fragment.viewModel.state.lastNameField = userInfo.lastName.orEmpty()
                                }
                                // The e-mail line holds the member's e-mail, which the order and its
                                // payment screens are handed.
                                if (binding.emailInput.text.isNullOrEmpty()) {
                                    // A missing communication block or e-mail leaves the field as
                                    // an empty string.
                                    fragment.viewModel.state.email = userInfo.communication?.email.orEmpty()
                                }
                                val dateOfBirth = userInfo.dateOfBirth
                                if (dateOfBirth != null) {
                                    try {
                                        // reverse the dash-separated date parts into slash form
                                        val split = dateOfBirth.split("-")
                                        // Example: "1990-05-07" splits into 1990, 05 and 07, and
                                        // becomes "7/5/1990", because toInt drops leading zeros.
                                        // Fewer than three parts or a non-numeric part throws
                                        // before anything is set.
                                        fragment.viewModel.state.dobField = "${split[2].toInt()}/${split[1].toInt()}/${split[0].toInt()}"
                                        // The helper text is only set once the date has parsed, so
                                        // a bad date leaves the field editable and without the
                                        // hint.
                                        binding.nameLayout.setHelperText(fragment.getString(R.string.contact_call_center_for_dob))
                                        // update the bound flag and request a rebind
                                        val personalInfoBinding = fragment.binding as PersonalInfoBinding
                                        // Disabling the date field means setting the bound
                                        // property, marking its dirty bit while holding the
                                        // binding's monitor, and then notifying the property
                                        // change outside the lock.
                                        personalInfoBinding.dobEnabled = false
                                        synchronized(personalInfoBinding) {
                                            personalInfoBinding.dirtyFlags = personalInfoBinding.dirtyFlags or 0x10L
                                        }
                                        // Any exception up to here, including a failed cast to
                                        // PersonalInfoBinding, is swallowed. By then dobField and
                                        // the helper text may already be set.
                                        personalInfoBinding.notifyPropertyChanged(26)
                                    } catch (e: Exception) {
                                        // DOB parse failed, skip
                                    }
                                }
                            }
                        }
                        // Every matched state returns Unit after its side effects; nothing is
                        // handed back to the caller.
                        return Unit
                    }
                    else -> return Unit
                }
            }
        }
    }
}
