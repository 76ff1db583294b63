/*
 * Shows the confirmation screen after a successful payment, saves the finished order and sends
 * purchase analytics. The order, the user email and an order id for drafts arrive as arguments
 * that are read lazily. onViewCreated binds the order, starts a save for orders that are not
 * drafts, and fires the tracking calls. showOrderStatus handles an order whose status is DRAFT by
 * showing a loading panel and starting a status fetch; any other order goes to the ticket details
 * screen with its booking number and the email. Background work runs in the PaymentFlowHolder's
 * viewModelScope on the IO dispatcher, so it stays off the main thread and is cancelled when that
 * view model is cleared.
 */
package com.dalnovex.majorcineplex.ui.payment.fragments;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

import kotlin.LazyKt;

import kotlin.text.StringsKt;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.analytics.AnalyticsTracker;
import analytics.AnalyticsService;
import app.analytics.PurchaseAmountTracker;
import app.analytics.PurchaseCinemaTracker;
import app.analytics.PurchaseMovieTracker;
import app.analytics.PurchaseSeatTracker;
import app.base.fragment.BaseFragment;
import app.base.fragment.BaseViewModel;
import app.base.fragment.ListState;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.CardModel;
import com.dalnovex.majorcineplex.domain.models.OrderConfirmModel;
import com.dalnovex.majorcineplex.domain.models.PaymentInfoModel;
import app.databinding.DualTextBinding;
import app.databinding.OrderConfirmBinding2;
import app.databinding.PaymentConfirmBinding;
import app.quarevo.FragmentEventHandler;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Pair;
import navigation.NavigationHelper;
import app.payment.flow.FetchOrderContinuation;
import app.payment.flow.SaveOrderContinuation;
import app.payment.flow.PaymentFlowHolder;
import app.payment.CallbackObserver;
import app.payment.PaymentSuccessArgumentLambda;
import app.payment.PaymentSuccessClickListener;
import app.payment.PaymentSuccessCompanion;
import app.payment.ViewModelFactoryLambda;
import androidx.navigation.NavController;
import tracking.EventTracker;
import analytics.PurchaseTracker;
import app.analytics.OrderConfirmedEvent;
import kotlin.coroutines.Continuation;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.core.os.BundleKt;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentSuccessFragment extends BaseFragment {
    /**
     * Navigation destination of this screen, passed along with the action id when navigating to
     * ticket details.
     */
    public final int destinationId = R.id.paymentSuccessFragment;
    public static final PaymentSuccessCompanion Companion = new PaymentSuccessCompanion();
    /**
     * The fixed name that getScreenName returns.
     */
    public final String screenName;
    public final Lazy orderConfirm$delegate;
    public final Lazy email$delegate;
    public final Lazy draftStatus$delegate;
    public final Lazy viewModel$delegate;

    public PaymentSuccessFragment() {
        super(R.layout.fragment_payment_success);
        screenName = "Purchase Confirm";
        Function0 ownerProvider = () -> this;
        // Fragment-scoped PaymentFlowHolder, created on first read with no lock.
        viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactoryLambda(this, ownerProvider, 7));
        // Each argument delegate is read once and cached; the order and the draft id can be null,
        // and the code below checks for that before using them.
        orderConfirm$delegate = LazyKt.lazy(new PaymentSuccessArgumentLambda(this, 1));
        email$delegate = LazyKt.lazy(new PaymentSuccessArgumentLambda(this, 2));
        draftStatus$delegate = LazyKt.lazy(new PaymentSuccessArgumentLambda(this, 0));
    }

    @Override
    public final int getLayoutId() {
        return destinationId;
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (PaymentFlowHolder) viewModel$delegate.getValue();
    }

    public final OrderConfirmModel getOrderConfirm() {
        // Returns null when no order argument was given; the uses below either check for null or
        // pass it on to the binding as it is.
        return (OrderConfirmModel) orderConfirm$delegate.getValue();
    }

    /** The shared analytics tracker (the activity's SharedMovieViewModel) the purchase events go through. */
    public final AnalyticsTracker getAnalyticsTracker() {
        return getSharedViewModel();
    }

    /** The process-wide note of the category the movie was picked from (as the home screen keeps it). */
    public final EventTracker getEventTracker() {
        return EventTracker.INSTANCE;
    }

    public final void showOrderStatus(OrderConfirmModel orderConfirm) {
        // The status is compared to DRAFT ignoring case, and null is handled: "draft" or "Draft"
        // shows the loading panel, while a null or any other status goes straight to ticket
        // details.
        if (StringsKt.equals(orderConfirm.getStatus(), "DRAFT", true)) {
            // The ticket is still being issued: swap the content for the loading panel.
            ((OrderConfirmBinding2) getBinding()).summaryLayout.setVisibility(View.GONE);
            DualTextBinding loading = ((OrderConfirmBinding2) getBinding()).priceInclude;
            loading.getRoot().setVisibility(View.VISIBLE);
            String waitText = getString(R.string.payment_loading_screen_wait_moment);
            loading.firstText.setText(waitText);
            String issuingText = getString(R.string.payment_loading_screen_issuing_ticket);
            loading.secondText.setText(issuingText);
            // Without the draft id argument, only the loading panel appears and no fetch is
            // started.
            String draftStatus = (String) draftStatus$delegate.getValue();
            if (draftStatus != null) {
                PaymentFlowHolder holder = (PaymentFlowHolder) viewModel$delegate.getValue();
                // The argument holds the order id whose status is looked up.
                holder.orderId = draftStatus;
                // The fetch runs in the view model's scope on the IO dispatcher, so it continues
                // past this view and is cancelled only when the view model is cleared.
                CoroutineScope scope = ViewModelKt.getViewModelScope(holder);
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new FetchOrderContinuation(holder));
            }
        } else {
            navigateToTicketDetails(orderConfirm);
        }
    }

    public final void navigateToTicketDetails(OrderConfirmModel orderConfirm) {
        NavController navigator = NavHostFragment.findNavController(this);
        Pair[] pairs = new Pair[2];
        // Builds a two-entry bundle from the order's booking number and the email argument;
        // bundleOf accepts null for either value.
        String bookingNumber = orderConfirm.getBookingNumber();
        pairs[0] = new Pair("key_booking_number", bookingNumber);
        String email = (String) email$delegate.getValue();
        pairs[1] = new Pair("key_user_email", email);
        Bundle bundle = BundleKt.bundleOf(pairs);
        NavigationHelper.navigate(navigator, destinationId, R.id.action_paymentSuccessFragment_to_ticketDetailsFragment, bundle);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Setup runs in this order: the state observer and click listeners, then the save, the
        // order binding and finally analytics; all of it runs again each time the view is created.
        ListState state = ((PaymentFlowHolder) viewModel$delegate.getValue()).state;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        FragmentEventHandler eventHandler = new FragmentEventHandler(this, 29);
        // State updates go to FragmentEventHandler and stop once the view is destroyed.
        state.observe(viewLifecycleOwner, new CallbackObserver(6, eventHandler));
        OrderConfirmBinding2 clickBinding = (OrderConfirmBinding2) getBinding();
        PaymentSuccessClickListener clickListener = new PaymentSuccessClickListener(this, 0);
        clickBinding.confirmButton.setOnClickListener(clickListener);
        ((PaymentConfirmBinding) getBinding()).closeButton.setOnClickListener(new PaymentSuccessClickListener(this, 1));
        // A paid or reserved order's ticket is saved for My tickets, where the ticket details read it.
        OrderConfirmModel savedOrder = getOrderConfirm();
        // Draft orders are not saved here, and a null order skips the save too; since this is in
        // onViewCreated, returning to the screen starts the save again.
        if (savedOrder != null && !StringsKt.equals(savedOrder.getStatus(), "DRAFT", true)) {
            PaymentFlowHolder saveHolder = (PaymentFlowHolder) viewModel$delegate.getValue();
            // Saves on the IO dispatcher in the view model's scope, keyed by the order's id.
            BuildersKt.launch(ViewModelKt.getViewModelScope(saveHolder), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveOrderContinuation(saveHolder, savedOrder.getId()));
        }
        OrderConfirmBinding2 orderBinding = (OrderConfirmBinding2) getBinding();
        OrderConfirmModel orderConfirm = getOrderConfirm();
        PaymentConfirmBinding orderBindingImpl = (PaymentConfirmBinding) orderBinding;
        // The order is written straight into the binding field and may be null.
        orderBindingImpl.order = orderConfirm;
        synchronized (orderBindingImpl) {
            orderBindingImpl.mDirtyFlags |= 8L;
        }
        orderBindingImpl.notifyPropertyChanged(114);
        // executePendingBindings applies the change at once, unlike the scheduled requestRebind
        // used in the other fragments, so the order fields are filled before this method goes on.
        orderBindingImpl.executePendingBindings();
        OrderConfirmBinding2 paymentBinding = (OrderConfirmBinding2) getBinding();
        OrderConfirmModel cardOrder = getOrderConfirm();
        if (cardOrder != null) {
            PaymentInfoModel cardPayment = cardOrder.getPayment();
            if (cardPayment != null) {
                CardModel card = cardPayment.getCard();
                if ((card != null ? card.getBrand() : null) != null && !Intrinsics.areEqual(cardPayment.getCard().getBrand(), "NONE")) {
                    cardPayment.getCard().getBrand();
                } else {
                    cardPayment.getType();
                }
            }
        }
        OrderConfirmModel trackedOrder = getOrderConfirm();
        // Purchase events are sent only when there is an order; each goes through the tracker's
        // launch with true as its second argument.
        if (trackedOrder != null) {
            AnalyticsTracker amountTracker = getAnalyticsTracker();
            PaymentInfoModel trackedPayment = trackedOrder.getPayment();
            // The transaction id is null when the order has no payment.
            String trackedTransactionId = trackedPayment != null ? trackedPayment.getTransactionId() : null;
            double fullPrice = trackedOrder.getFullPrice();
            amountTracker.launch(new PurchaseAmountTracker(amountTracker, fullPrice, trackedTransactionId, null), true);
            AnalyticsTracker movieTracker = getAnalyticsTracker();
            // The category is read from EventTracker at this moment, so it holds whatever value
            // was last set there before this screen was reached.
            String movieCategory = EventTracker.INSTANCE.category;
            movieTracker.launch(new PurchaseMovieTracker(movieTracker, trackedOrder, movieCategory, null), true);
            AnalyticsTracker cinemaTracker = getAnalyticsTracker();
            cinemaTracker.launch(new PurchaseCinemaTracker(trackedOrder, cinemaTracker, null), true);
            AnalyticsTracker seatTracker = getAnalyticsTracker();
            seatTracker.launch(new PurchaseSeatTracker(trackedOrder, seatTracker, null), true);
            AnalyticsTracker bookingTracker = getAnalyticsTracker();
            // The order-confirmed Braze event, launched through the tracker like the purchase events above.
            OrderConfirmedEvent confirmedEvent = new OrderConfirmedEvent(trackedOrder, bookingTracker);
            // The lambda adapts the event's invoke to the continuation-taking form that launch
            // expects.
            bookingTracker.launch(c -> confirmedEvent.invoke((Continuation) c), true);
        }
        // The payment result event is always tracked. With no order or no payment, both type and
        // transactionId are sent as null.
        // The Firebase purchase event goes out through the screen's AnalyticsService.
        AnalyticsService eventTracker = getTicketRepository();
        OrderConfirmModel typeOrder = getOrderConfirm();
        PaymentInfoModel typePayment;
        String type;
        if (typeOrder != null && (typePayment = typeOrder.getPayment()) != null) {
            type = typePayment.getType();
        } else {
            type = null;
        }
        OrderConfirmModel transactionOrder = getOrderConfirm();
        PaymentInfoModel transactionPayment;
        String transactionId;
        if (transactionOrder != null && (transactionPayment = transactionOrder.getPayment()) != null) {
            transactionId = transactionPayment.getTransactionId();
        } else {
            transactionId = null;
        }
        // PurchaseTracker is given the same service whose launchTracking then runs it.
        PurchaseTracker purchaseTracker = new PurchaseTracker(eventTracker, type, transactionId);
        eventTracker.launchTracking(c -> purchaseTracker.track(c));
    }

    @Override
    public final String getScreenName() {
        // Returns "Purchase Confirm", the value set in the constructor.
        return screenName;
    }
}
