/*
 * Shows the thank-you screen after an MGen payment, then clears the items and selection held in
 * MgenPaymentSession. It then logs a success analytics event chosen by the session's payment
 * process. Missing arguments fall back to fixed defaults. Only the table/cash-discount and
 * monthly-package processes log anything; every other process logs nothing.
 */
package com.dalnovex.majorcineplex.ui.mgen.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
import base.BaseFragment
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.main.MainViewModel
import databinding.FragmentMgenThankYouBinding
import model.PlanType
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import session.MgenPaymentSession
import session.PaymentProcess
import viewmodel.MgenPaymentViewModel

class MgenThankYouFragment : BaseFragment<MgenPaymentViewModel>(R.layout.fragment_mgen_thank_you) {
    /**
     * Bundle keys read lazily below; they must match the keys used when this fragment's arguments
     * are built.
     */
    companion object {
        private const val ARG_SESSION_TAG = "session_tag"
        private const val ARG_SESSION_ID = "session_id"
        private const val ARG_PAYMENT_METHOD = "payment_method"
        private const val ARG_PLAN_TYPE = "plan_type"
    }

    override val contentId: Int = R.id.composeView

    override val viewModel: MgenPaymentViewModel by viewModel()

    private val sessionTag: String? by lazy { arguments?.getString(ARG_SESSION_TAG) }
    private val sessionId: String? by lazy { arguments?.getString(ARG_SESSION_ID) }
    private val paymentMethod: String? by lazy { arguments?.getString(ARG_PAYMENT_METHOD) }
    /**
     * The as? cast yields null when the argument is absent or is not a PlanType, and later code
     * treats null as MONTHLY.
     */
    private val planType: PlanType? by lazy { arguments?.getSerializable(ARG_PLAN_TYPE) as? PlanType }

    private val secondaryViewModel: MainViewModel by activityViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        (binding as FragmentMgenThankYouBinding).composeView.apply {
            setViewCompositionStrategy(DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MajorCineplexTheme {
                    ThankYouContainer(viewModel = viewModel)
                }
            }
        }

        // The purchase is finished, so the MGen session is reset
        MgenPaymentSession.items = emptyList()
        MgenPaymentSession.selectedItems.clear()
        MgenPaymentSession.selectedItem = null

        // paymentProcess is not reset above, so it still describes the purchase that just
        // finished.
        when (MgenPaymentSession.paymentProcess) {
            PaymentProcess.MGEN_TABLE_AND_CASH_DISCOUNT -> {
                val userType = viewModel.userType
                // A missing payment_method argument is logged as "CARD".
                val paymentMethodValue = paymentMethod ?: "CARD"
                analyticsListener.logScreenOnMgenTicketPaymentSuccess(
                    userType = userType,
                    paymentMethod = paymentMethodValue
                )
            }

            PaymentProcess.MGEN_MONTHLY_PACKAGE -> {
                val userType = viewModel.userType
                val paymentMethodValue = paymentMethod ?: "CARD"
                // Example: when the arguments hold no plan_type, the event is logged with
                // PlanType.MONTHLY.
                val selectedPlanType = planType ?: PlanType.MONTHLY

                analyticsListener.logScreenOnPackagePaymentSuccess(
                    userType = userType,
                    paymentMethod = paymentMethodValue,
                    planType = selectedPlanType
                )
            }

            else -> {
            }
        }
    }
}
