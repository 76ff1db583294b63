package app.mgen.ui

import app.api.CheckoutErrorCode
import com.dalnovex.majorcineplex.ui.mgen.fragment.MGenPaymentReviewFragment
import databinding.PaymentReviewBindingImpl
import extensions.showErrorDialog
import kotlin.jvm.internal.Lambda
import responses.CountdownResponse
import responses.FlowResponse
import responses.LoyaltyResponse
import result.AddressErrorResult
import result.AddressLoadingResult
import result.AddressSuccessResult
import app.cinema.favorites.TermsConditionDialogFragment
import androidx.navigation.fragment.NavHostFragment

// Mode 0 handles the back press, any other mode handles review responses.
class PaymentReviewHandler(
    val fragment: MGenPaymentReviewFragment,
    val mode: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // The order is processed before leaving, as on the other exit path in PaymentReviewAction.
        if (mode == 0) {
            fragment.processOrder()
            NavHostFragment.findNavController(fragment).popBackStack()
        } else {
            val response = p1 as LoyaltyResponse
            if (response is FlowResponse) {
                val flow = response.flow
                // Every non-loading flow result resets expanded to false.
                val isLoading = flow is AddressLoadingResult
                val binding = fragment.requireBinding() as PaymentReviewBindingImpl
                // Data binding setter: store the value, mark it dirty and request a rebind
                binding.expanded = isLoading
                synchronized(binding) {
                    binding.dirtyFlags = binding.dirtyFlags or 8L
                }
                binding.notifyPropertyChanged(66)
                binding.l()
                // Expired and forbidden orders both show the order-expired dialog instead of the
                // generic error.
                if (flow is AddressErrorResult) {
                    val errorCode = flow.errorCode
                    if (errorCode == CheckoutErrorCode.ORDER_EXPIRED || errorCode == CheckoutErrorCode.FORBIDDEN) {
                        fragment.showOrderExpiredDialog()
                    } else {
                        fragment.showErrorDialog(flow.message, errorCode = errorCode)
                    }
                } else if (!isLoading && flow is AddressSuccessResult) {
                    // A null success value is passed to the terms dialog as an empty list.
                    TermsConditionDialogFragment().apply {
                        arguments = androidx.core.os.bundleOf(
                            Pair(
                                "key_terms_condition",
                                flow.value as List<*>? ?: emptyList<Any?>()
                            )
                        )
                    }.show(fragment.childFragmentManager, "tag_terms_condition_fragment")
                }
            } else if (response is CountdownResponse) {
                // The dialog shows only on an exact 0:00 tick.
                if (response.minutes == 0 && response.seconds == 0) {
                    fragment.showOrderExpiredDialog()
                }
            }
        }
        return Unit
    }
}
