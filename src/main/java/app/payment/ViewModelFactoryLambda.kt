/*
 * Supplies a view model for a fragment, picked by a fixed index from a table of types and resolved
 * through Koin. On each call it stores the instance in the ViewModelStore of the owner the
 * provider returns, creating it with the fragment's default creation extras and Koin scope. The
 * opt-in covers the internal Koin API that resolveViewModel uses.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.payment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.checkout.CheckoutLoader
import app.checkout.TicketSummaryPresenter
import app.generation.MgenStatusViewModel
import app.payment.flow.CardConfirmPaymentFlow
import app.payment.flow.CardPaymentFlow
import app.payment.flow.NoOpPaymentFlow
import app.payment.flow.OtpPaymentFlow
import app.payment.flow.PaymentFlowHolder
import app.payment.flow.PaymentStatusCollector
import app.payment.flow.QrPaymentFlow
import app.payment.flow.TrueMoneyPaymentFlow
import app.payment.flow.VoucherPaymentFlow
import app.promotion2.PromotionListUseCase
import app.promotion2.PromotionListViewModel
import app.promotion2.PromotionViewModel
import app.seatmap3.SeatMapViewModel
import app.auth.AuthViewModel
import app.ui.dialog.PromptDialogFragment
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

class ViewModelFactoryLambda(
    val owner: Fragment,
    val storeOwnerProvider: () -> ViewModelStoreOwner,
    val index: Int
) : () -> ViewModel {
    // Resolves the view model from Koin using the provided store owner and the fragment's creation extras
    private inline fun <reified T : ViewModel> resolve(): T {
        // The provider is called at creation time, not at construction, so the store owner is
        // looked up only when a view model is needed.
        val viewModelStore = storeOwnerProvider().viewModelStore
        val extras = owner.defaultViewModelCreationExtras
        return resolveViewModel(T::class, viewModelStore, null, extras, null, owner.getKoinScope(), null)
    }

    /**
     * Index 14 has no case of its own, so it falls to the else branch together with 18 and above
     * and with any negative index, each returning a TicketSummaryPresenter.
     */
    private fun createViewModel(): ViewModel = when (index) {
        0 -> resolve<NoOpPaymentFlow>()
        1 -> resolve<VoucherPaymentFlow>()
        2 -> resolve<CardConfirmPaymentFlow>()
        3 -> resolve<PromptDialogFragment>()
        4 -> resolve<OtpPaymentFlow>()
        5 -> resolve<PaymentStatusCollector>()
        6 -> resolve<MgenStatusViewModel>()
        7 -> resolve<PaymentFlowHolder>()
        8 -> resolve<CardPaymentFlow>()
        9 -> resolve<QrPaymentFlow>()
        10 -> resolve<TrueMoneyPaymentFlow>()
        11 -> resolve<PromotionViewModel>()
        12 -> resolve<PromotionListUseCase>()
        // The promotion list screen (13) reads its view model as a PromotionListViewModel; 14 has no caller.
        13 -> resolve<PromotionListViewModel>()
        15 -> resolve<SeatMapViewModel>()
        16 -> resolve<AuthViewModel>()
        17 -> resolve<CheckoutLoader>()
        else -> resolve<TicketSummaryPresenter>()
    }

    override fun invoke(): ViewModel = createViewModel()
}
