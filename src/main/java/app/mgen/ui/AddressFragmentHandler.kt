/*
 * Handles either a back press or a state update for the address form fragment, depending on the
 * kind given at construction. State updates arrive as TicketPending or TicketIssued wrappers whose
 * flow holds a loading, success or error result, and both branches set the binding's submit flag
 * from that result. A pending success fills the form validator from the loaded address. An issued
 * success navigates back with the order id, and an issued error saves the address before either
 * moving to the creation-failed screen or showing a dialog.
 */
package app.mgen.ui

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.domain.models.AddressModel
import com.dalnovex.majorcineplex.domain.models.LoyaltyOrderModel
import com.dalnovex.majorcineplex.ui.mgen.fragment.MGenAddressFragment
import app.api.CheckoutErrorCode
import app.base.fragment.showErrorDialog
import app.common2.BackNavigator
import app.databinding.FormInputBinding
import result.AddressErrorResult
import result.AddressLoadingResult
import result.AddressSuccessResult
import app.model.state.TicketIssued
import app.model.state.TicketPending
import navigation.NavigationHelper.navigate
import kotlin.jvm.internal.Lambda
import androidx.navigation.fragment.NavHostFragment

// Kind 0 handles the back press; any other kind handles the form state updates.
class AddressFragmentHandler(
    val fragment: MGenAddressFragment,
    val kind: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {
    /**
     * For kind 0 the argument is ignored; for other kinds, any value that is neither TicketPending
     * nor TicketIssued has no effect.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // saveAddress runs first, while the fragment is still the current destination, and
                // only then is the back stack popped.
                fragment.saveAddress()
                NavHostFragment.findNavController(fragment).popBackStack()
            }
            else -> {
                when (p1) {
                    is TicketPending -> {
                        val selected = p1.flow
                        with(fragment) {
                            val formInputBinding = binding as FormInputBinding

                            // The flag is true only while the result is AddressLoadingResult;
                            // success, error and any other result set it to false.
                            formInputBinding.submitEnabled = selected is AddressLoadingResult

                            when (selected){
                                is AddressSuccessResult -> {
                                    // A null data value or a null validator leaves every form
                                    // field as it was.
                                    val address = selected.data as AddressModel?
                                    address?.let {
                                        formInputBinding.validator?.apply {
                                            // Each field takes the member's stored value when
                                            // present, the loaded value otherwise, and "" when
                                            // both are null.
                                            addressLine = memberModel.address?.address1 ?: it.address1 ?: ""
                                            province = memberModel.address?.province ?: it.province ?: ""
                                            district = memberModel.address?.district ?: it.district ?: ""
                                            subDistrict = memberModel.address?.subDistrict ?: it.subDistrict ?: ""
                                            postCode = memberModel.address?.postalCode ?: it.postalCode ?: ""
                                        }
                                    }
                                }
                                is AddressErrorResult -> {
                                    // Unlike the issued branch, this error neither saves the
                                    // address nor gives the dialog an action callback.
                                    showErrorDialog(message = selected.message,
                                        errorCode = selected.errorCode)
                                }
                                else -> {}
                            }
                        }
                    }
                    is TicketIssued -> {
                        val selected = p1.flow
                        with(fragment) {
                            val dataBinding = binding as FormInputBinding

                            dataBinding.submitEnabled = selected is AddressLoadingResult

                            when(selected){
                                is AddressSuccessResult -> {
                                    // When the order or its id is null, the literal "Failed" is
                                    // passed to navigateBack in its place.
                                    val loyalty = selected.data as LoyaltyOrderModel?
                                    val id= loyalty?.id ?: "Failed"


                                    BackNavigator.navigateBack(fragment, id)

                                }
                                is AddressErrorResult -> {
                                    // The address is saved on every issued error before branching,
                                    // and the dialog's action saves it again each time it is
                                    // clicked.
                                    saveAddress()
                                    if (selected.errorCode == CheckoutErrorCode.DUPLICATE_CITIZEN_ID) {
                                        // Only the duplicate citizen id code leaves this screen,
                                        // through the creation-failed action; every other code
                                        // shows the dialog instead.
                                        navigate(NavHostFragment.findNavController(fragment), layoutId, R.id.action_addressInput_to_creationFailed, null)
                                    }
                                    else {
                                        showErrorDialog(message = selected.message,
                                            errorCode = selected.errorCode,
                                            onActionClick = fragment::saveAddress
                                        )
                                    }
                                }
                                else -> {}
                            }
                        }
                    }
                }
            }
        }
    }
}
