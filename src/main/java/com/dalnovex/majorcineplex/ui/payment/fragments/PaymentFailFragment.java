/*
 * Shows the screen for a failed payment and decides where the user goes next. The title, message,
 * button text, detail text and a back stack id come from the fragment arguments through delegates
 * that are read lazily. onViewCreated pushes these into the data binding, sets the Compose
 * content, and hooks up the button, the state observer and the back callback. navigateAfterFailure
 * branches on UserSession.loyaltyMode: in loyalty mode it posts an order request to the view
 * model. Otherwise it resets the session flags and either navigates to the seat map or pops back
 * to the stored destination.
 */
package com.dalnovex.majorcineplex.ui.payment.fragments;

import kotlin.jvm.functions.Function0;

import androidx.activity.OnBackPressedDispatcherKt;

import kotlin.LazyKt;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.LifecycleOwner;

import app.base.fragment.BaseFragment;
import app.base.fragment.BaseViewModel;
import app.base.fragment.ListState;
import app.ui.click.ActionClickListener;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.LoyaltyOrderModel;
import app.payment.PaymentFailContentLambda;
import app.databinding.ComposeHeaderBinding;
import app.databinding.InvoiceBinding;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import navigation.NavigationHelper;
import app.order.OrderIdRequest;
import app.payment.flow.PaymentStatusCollector;
import app.payment.CallbackObserver;
import app.payment.PaymentFailArgumentLambda;
import paymentui.PaymentFailCompanion;
import app.payment.PaymentFailStateConsumer;
import app.payment.ViewModelFactoryLambda;
import app.home.filter.UserSession;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class PaymentFailFragment extends BaseFragment {
    /**
     * Navigation destination of this screen, also passed as the source id when navigating to the
     * seat map.
     */
    public final int destinationId = R.id.paymentFailFragment;
    public final Lazy viewModel$delegate;
    public final Lazy orderViewModel$delegate;
    public final Lazy title$delegate;
    public final Lazy message$delegate;
    public final Lazy buttonText$delegate;
    public final Lazy detail$delegate;
    public final Lazy backStackId$delegate;
    public static final PaymentFailCompanion Companion = new PaymentFailCompanion();

    public PaymentFailFragment() {
        super(R.layout.fragment_payment_fail);
        Function0 ownerProvider = () -> this;
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        // The payment status view model is scoped to this fragment and created on first read, with
        // no lock.
        viewModel$delegate = LazyKt.lazy(mode, new ViewModelFactoryLambda(this, ownerProvider, 5));
        Function0 orderOwnerProvider = () -> requireActivity();
        // The provider calls requireActivity only when the delegate is first read, and that call
        // throws if the fragment is not attached to an activity at that point.
        orderViewModel$delegate = LazyKt.lazy(mode, new ViewModelFactoryLambda(this, orderOwnerProvider, 6));
        // Each argument delegate is computed once on first read and then cached for the life of
        // this fragment instance.
        title$delegate = LazyKt.lazy(new PaymentFailArgumentLambda(this, 3));
        message$delegate = LazyKt.lazy(new PaymentFailArgumentLambda(this, 5));
        buttonText$delegate = LazyKt.lazy(new PaymentFailArgumentLambda(this, 1));
        detail$delegate = LazyKt.lazy(new PaymentFailArgumentLambda(this, 2));
        backStackId$delegate = LazyKt.lazy(new PaymentFailArgumentLambda(this, 0));
    }

    @Override
    public final int getLayoutId() {
        return destinationId;
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (PaymentStatusCollector) viewModel$delegate.getValue();
    }

    /**
     * Returns the same fragment-scoped instance as getViewModel, without widening it to
     * BaseViewModel.
     */
    public final PaymentStatusCollector viewModel() {
        return (PaymentStatusCollector) viewModel$delegate.getValue();
    }

    /** The action button: tries the booking again from where a failed payment leads. */
    public final void handleRetry() {
        navigateAfterFailure();
    }

    public final void navigateAfterFailure() {
        // In loyalty mode the next step goes through the view model; when loyaltyOrder is null,
        // nothing happens at all.
        if (UserSession.loyaltyMode) {
            LoyaltyOrderModel order = UserSession.loyaltyOrder;
            // Posts an OrderIdRequest carrying the loyalty order's id to the view model's actions.
            if (order != null) {
                ((PaymentStatusCollector) viewModel$delegate.getValue()).actions.postValue(new OrderIdRequest(order.getId()));
            }
        } else {
            // Outside loyalty mode both flags are cleared on either path, before any navigation
            // happens.
            getSessionManager().isProcessing = false;
            getSessionManager().refreshRequested = false;
            // areEqual handles null, so a null bookingFlow, like any value other than "standard",
            // takes the pop-back branch.
            if (Intrinsics.areEqual(getTicketRepository().bookingFlow, "standard")) {
                getSessionManager().isNavigatingBack = false;
                // Standard bookings go forward to the seat map through the failure-to-seat-map
                // action, with isNavigatingBack set to false and no arguments.
                NavigationHelper.navigate(NavHostFragment.findNavController(this), destinationId, R.id.action_payment_failed_to_seat_map, null);
            } else {
                getSessionManager().isNavigatingBack = true;
                // Other flows pop to the destination id held in the backStackId argument;
                // inclusive false keeps that destination on top, and if the id is not on the stack
                // nothing is popped.
                NavHostFragment.findNavController(this).popBackStack(((Number) backStackId$delegate.getValue()).intValue(), false);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Each binding field below is set directly, marked dirty under the binding's lock,
        // announced by its property id and then scheduled for a rebind.
        ComposeHeaderBinding titleBinding = (ComposeHeaderBinding) getBinding();
        String title = (String) title$delegate.getValue();
        InvoiceBinding titleImpl = (InvoiceBinding) titleBinding;
        titleImpl.titleText = title;
        synchronized (titleImpl) {
            titleImpl.mDirtyFlags |= 0x10L;
        }
        titleImpl.notifyPropertyChanged(110);
        titleImpl.requestRebind();
        ComposeHeaderBinding messageBinding = (ComposeHeaderBinding) getBinding();
        String message = (String) message$delegate.getValue();
        InvoiceBinding messageImpl = (InvoiceBinding) messageBinding;
        messageImpl.subtitleText = message;
        synchronized (messageImpl) {
            messageImpl.mDirtyFlags |= 0x40L;
        }
        messageImpl.notifyPropertyChanged(177);
        messageImpl.requestRebind();
        ComposeHeaderBinding loyaltyBinding = (ComposeHeaderBinding) getBinding();
        // enabledState copies loyaltyMode as it is at view creation; a later change to the flag
        // does not reach the binding until the view is built again.
        Boolean isLoyalty = UserSession.loyaltyMode;
        InvoiceBinding loyaltyImpl = (InvoiceBinding) loyaltyBinding;
        loyaltyImpl.enabledState = isLoyalty;
        synchronized (loyaltyImpl) {
            loyaltyImpl.mDirtyFlags |= 2L;
        }
        loyaltyImpl.notifyPropertyChanged(71);
        loyaltyImpl.requestRebind();
        // The button title is the buttonText argument in normal mode and the go_back string in
        // loyalty mode.
        if (!UserSession.loyaltyMode) {
            ((ComposeHeaderBinding) getBinding()).setTitle((String) buttonText$delegate.getValue());
        } else {
            ((ComposeHeaderBinding) getBinding()).setTitle(getString(R.string.go_back));
        }
        ComposeHeaderBinding detailBinding = (ComposeHeaderBinding) getBinding();
        String detail = (String) detail$delegate.getValue();
        InvoiceBinding detailImpl = (InvoiceBinding) detailBinding;
        // The detail argument goes into the binding's buttonText field, which is separate from the
        // title set just above.
        detailImpl.buttonText = detail;
        synchronized (detailImpl) {
            detailImpl.mDirtyFlags |= 8L;
        }
        detailImpl.notifyPropertyChanged(52);
        detailImpl.requestRebind();
        ComposeView composeView = ((ComposeHeaderBinding) getBinding()).composeView;
        // Disposes the composition when the view tree's lifecycle owner, which is the fragment's
        // view lifecycle here, is destroyed, so the Compose content does not outlive the view.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        PaymentFailContentLambda contentLambda = new PaymentFailContentLambda(this);
        // The content comes from PaymentFailContentLambda, wrapped as a composable lambda.
        composeView.setContent((Function2) new ComposableLambdaImpl(-584308741, true, contentLambda));
        ComposeHeaderBinding clickBinding = (ComposeHeaderBinding) getBinding();
        ActionClickListener clickListener = new ActionClickListener(this, 19);
        clickBinding.buttonView.setOnClickListener(clickListener);
        ListState state = ((PaymentStatusCollector) viewModel$delegate.getValue()).state;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        PaymentFailStateConsumer stateConsumer = new PaymentFailStateConsumer(this, 1);
        // State is observed with the view lifecycle, so PaymentFailStateConsumer stops getting
        // updates once the view is destroyed.
        state.observe(viewLifecycleOwner, new CallbackObserver(5, stateConsumer));
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        // The back callback is also bound to the view lifecycle and registered enabled, so it
        // handles back presses while this view exists.
        OnBackPressedDispatcherKt.addCallback(dispatcher, getViewLifecycleOwner(), true, (Function1) new PaymentFailStateConsumer(this, 0));
    }
}
