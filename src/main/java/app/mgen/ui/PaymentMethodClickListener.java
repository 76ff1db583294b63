/*
 * Handles clicks on MGenPaymentMethodeSelectionFragment, chosen by action. Submission reads the
 * fragment's selectedPayment and records its resource id on the view model. It then launches
 * SubmitLoyaltyOrder on the IO dispatcher inside the view model's scope and tracks the payment
 * through AnalyticsService. The M_CASH branch undoes any selection in the payment list and
 * saved-card list, then replaces selectedPayment with a fresh M_CASH model and updates the binding
 * flags. A selectedPaymentIndex of -1 means no row of the payment list is selected.
 */
package app.mgen.ui;

import java.util.ArrayList;

import android.view.View;


import analytics.AnalyticsService;
import analytics.PaymentInfoEvent;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.mgen.fragment.MGenPaymentMethodeSelectionFragment;
import com.dalnovex.majorcineplex.ui.ticketsummary.models.PaymentMethodModel;
import com.dalnovex.majorcineplex.ui.ticketsummary.models.SavedCardListModel;

import app.account.LoyaltyViewModel2;
import app.account.SubmitLoyaltyOrder;
import app.home.filter.UserSession;
import app.model.LazySerializers;
import app.ui.dialog.AppConfigProvider;
import app.databinding.BaseMovieDetailBinding;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Action 0 pops the back stack, 1 submits the order with the selected payment, and any
 * other value switches the choice to M_CASH.
 */
public final class PaymentMethodClickListener implements View.OnClickListener {
    public final int action;
    public final MGenPaymentMethodeSelectionFragment fragment;

    public PaymentMethodClickListener(MGenPaymentMethodeSelectionFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        MGenPaymentMethodeSelectionFragment fragment = this.fragment;
        switch (action) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    NavHostFragment.findNavController(fragment).popBackStack();
                    return;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.setLoading(true);
                    PaymentMethodModel selectedPayment = fragment.selectedPayment;
                    // With no selected payment no order is launched, but the tracking call below
                    // still runs with the null value.
                    if (selectedPayment != null) {
                        fragment.getViewModel3().pendingCount = selectedPayment.getResId();
                        LoyaltyViewModel2 loyaltyViewModel = fragment.getViewModel3();
                        LazySerializers purchaseFlow = UserSession.authMode;
                        String type = selectedPayment.getType();
                        String cardId = selectedPayment.getCardId();
                        loyaltyViewModel.getClass();
                        // purchaseFlow is UserSession.authMode read at click time; a null value
                        // throws here, before any coroutine starts.
                        Intrinsics.checkNotNullParameter(purchaseFlow, "purchaseFlow");
                        CoroutineScope scope = ViewModelKt.getViewModelScope(loyaltyViewModel);
                        ((AppConfigProvider) loyaltyViewModel.dispatcher).getClass();
                        // The coroutine runs in viewModelScope, so it is cancelled when the view
                        // model is cleared, not when the fragment's view goes away; type and
                        // cardId are captured at click time.
                        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope1, completion) -> new SubmitLoyaltyOrder(loyaltyViewModel, purchaseFlow, type, cardId).invoke(completion));
                    }
                    AnalyticsService paymentTracker = fragment.getPaymentTracker();
                    PaymentMethodModel trackedPayment = fragment.selectedPayment;
                    paymentTracker.getClass();
                    // trackedPayment is read from the fragment after the launch and is passed to
                    // PaymentInfoEvent together with the tracker.
                    paymentTracker.launchTracking(completion -> new PaymentInfoEvent(trackedPayment, paymentTracker).invoke(completion));
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Only a real row index is touched. Flipping paymentSelected and notifying
                    // that position redraws the row, then the panel is collapsed and both index
                    // and selection are reset.
                    if (fragment.selectedPaymentIndex != -1) {
                        PaymentMethodModel model = (PaymentMethodModel) fragment.getPaymentAdapter().getCurrentList().get(fragment.selectedPaymentIndex);
                        model.setPaymentSelected(!model.getPaymentSelected());
                        fragment.getPaymentAdapter().notifyItemChanged(fragment.selectedPaymentIndex);
                        ((BaseMovieDetailBinding) fragment.getBinding()).setExpanded(Boolean.FALSE);
                        fragment.selectedPaymentIndex = -1;
                        fragment.selectedPayment = null;
                    }
                    int size = fragment.getSavedCardAdapter().getCurrentList().size();
                    // Stops at the first selected saved card, so at most one card is cleared per
                    // click.
                    for (int i = 0; i < size; i++) {
                        if (((SavedCardListModel) fragment.getSavedCardAdapter().getCurrentList().get(i)).isSelected()) {
                            ((SavedCardListModel) fragment.getSavedCardAdapter().getCurrentList().get(i)).setSelected(false);
                            fragment.getSavedCardAdapter().notifyItemChanged(i);
                            break;
                        }
                    }
                    // A new M_CASH model is built on every click rather than taken from the list,
                    // with the M_CASH drawable and an empty list.
                    fragment.selectedPayment = new PaymentMethodModel(Integer.valueOf(R.drawable.ic_mcash_payment), 0, null, 0, "M_CASH", false, new ArrayList(), null, null);
                    // The log receives the new M_CASH model, so analytics records the replacement,
                    // not the cleared choice.
                    fragment.getPaymentTracker().logPaymentMethodSelected(fragment.selectedPayment, "payment_page_payment_provider_clicked");
                    BaseMovieDetailBinding binding = (BaseMovieDetailBinding) fragment.getBinding();
                    Boolean isTrue = Boolean.TRUE;
                    binding.setActive(isTrue);
                    ((BaseMovieDetailBinding) fragment.getBinding()).setChecked(isTrue);
                    // Called last, after selectedPayment and the binding flags are set.
                    fragment.updateWalletFlags();
                    return;
                }
        }
    }
}
