/*
 * Base for screens that confirm an order and show how its payment ended. onCreate copies the order
 * id, a time offset and the expiry from the arguments into the view model from getViewModel4.
 * onResume turns these into the seconds left and either shows the timeout dialog or starts a
 * countdown job, which onPause cancels. Results arrive as AddressResult values in
 * handlePaymentViewState or handleOrderViewState. Each result is handled once and becomes
 * navigation to a success or failure destination, a pop back to home, or an error dialog.
 * stateFlags is the shared loading bitmask: updateStateFlag computes its next value and both
 * handlers read it to drive setLoading.
 */
package app.base.fragment;

import kotlin.jvm.internal.Intrinsics;
import android.os.BaseBundle;
import android.os.Bundle;


import app.api.CheckoutErrorCode;
import app.api.ErrorCode;
import kotlin.LazyKt;
import app.common2.AppUtils;
import app.home.filter.UserSession;
import app.payment.flow.CountdownLaunchCoroutine;
import app.payment.flow.PaymentFlowBase;
import androidx.databinding.ViewDataBinding;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlin.Lazy;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.MGenOrderConfirmModel;
import com.dalnovex.majorcineplex.domain.models.OrderConfirmModel;
import com.dalnovex.majorcineplex.domain.models.PaymentInfoModel;

import java.util.concurrent.TimeUnit;

import result.AddressErrorResult;
import result.AddressLoadingResult;
import result.AddressResult;
import result.AddressSuccessResult;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import app.ui.dialog.AppConfigProvider;
import app.ui.text.ViewExtensionsKt;

public abstract class OrderConfirmBaseFragment<B extends ViewDataBinding> extends BaseFragment<B> implements OrderConfirmNavigator {

    /**
     * Set to 11 by the constructor for every subclass; nothing here changes it afterwards.
     */
    public final int requestCode;
    /**
     * Resolved on the first getSessionId through TicketArgsProvider kind 0 and then cached;
     * resetTransaction uses the value as a back-stack destination id.
     */
    public final Lazy sessionIdLazy;
    /**
     * Resolved once through TicketArgsProvider kind 1; handleOrderViewState requires it to be
     * non-null.
     */
    public final Lazy authTokenLazy;
    /**
     * Loading bitmask with one bit per request index; any set bit makes the handlers call
     * setLoading(true).
     */
    public int stateFlags = 0;

    /**
     * i is passed to BaseFragment unchanged. The lazies are only built here, so the values they
     * read must exist by the first read, not at construction.
     */
    public OrderConfirmBaseFragment(int i) {
        super(i);
        this.requestCode = 11;
        this.sessionIdLazy = LazyKt.lazy(new TicketArgsProvider(this, 0));
        this.authTokenLazy = LazyKt.lazy(new TicketArgsProvider(this, 1));
    }

    /**
     * Fills in defaults by mask bit: 1 is the title, 2 the subtitle and 4 the button text, each
     * from a string resource. Mask 5, for example, takes the default title and button text but
     * keeps the caller's subtitle. Other bits are ignored, so 15 behaves as 7. The shared view
     * model's items are cleared whatever the mask, and then the dialog is shown with
     * TicketArgsProvider kind 2 as its action.
     */
    public static void showTimeoutDialog$default(OrderConfirmBaseFragment orderConfirmBaseFragment, String title, String subtitle, String buttonText, int mask) {
        if ((mask & 1) != 0) {
            title = orderConfirmBaseFragment.getString(R.string.ticket_summary_text_timeout);
            ViewExtensionsKt.checkNotNullExpressionValue(title, "getString(...)");
        }
        if ((mask & 2) != 0) {
            subtitle = orderConfirmBaseFragment.getString(R.string.ticket_summary_text_timeout_subtitle);
            ViewExtensionsKt.checkNotNullExpressionValue(subtitle, "getString(...)");
        }
        if ((mask & 4) != 0) {
            buttonText = orderConfirmBaseFragment.getString(R.string.ticket_summary_text_select_seat);
            ViewExtensionsKt.checkNotNullExpressionValue(buttonText, "getString(...)");
        }
        orderConfirmBaseFragment.getClass();
        // These checks run after the defaults are applied, so a null argument passes only when its
        // mask bit replaces it.
        ViewExtensionsKt.checkNotNullParameter(title, "title");
        ViewExtensionsKt.checkNotNullParameter(subtitle, "subtitle");
        ViewExtensionsKt.checkNotNullParameter(buttonText, "buttonText");
        orderConfirmBaseFragment.getSharedViewModel().items.clear();
        // showErrorDialog takes the subtitle first and the title second.
        BaseFragment.showErrorDialog(orderConfirmBaseFragment, subtitle, title, buttonText, null, null, false, new TicketArgsProvider(orderConfirmBaseFragment, 2), 24);
    }

    /**
     * showTimeoutDialog$default under its plain name, for callers that pass the mask of defaults
     * themselves (15 takes every default).
     */
    public static void showTimeoutDialog(OrderConfirmBaseFragment fragment, String title, String subtitle, String buttonText, int mask) {
        showTimeoutDialog$default(fragment, title, subtitle, buttonText, mask);
    }

    /**
     * Forwarded to navigateOrderStatus and to AppUtils.handleViewState.
     */
    public abstract int getRequestType();

    /**
     * Unboxes the lazily read value; a null from the provider fails here on first use.
     */
    public final int getSessionId() {
        return ((Number) this.sessionIdLazy.getValue()).intValue();
    }

    /**
     * Empty by default; subclasses override it to pass an address on to the success screens.
     */
    public String getEmail() {
        return "";
    }

    /**
     * Returns the next stateFlags without storing it. A loading result sets bit i, and any other
     * result flips that bit with XOR. With stateFlags 0b0100 and i = 2, loading gives 0b0100 and
     * success gives 0b0000. A non-loading result for a bit that is not already set would set it
     * instead, so loading and finishing must come in pairs.
     */
    public final int updateStateFlag(AddressResult addressResult, int i) {
        ViewExtensionsKt.checkNotNullParameter(addressResult, "state");
        return addressResult instanceof AddressLoadingResult ? this.stateFlags | (1 << i) : this.stateFlags ^ (1 << i);
    }

    /**
     * Called again on each use rather than cached here, so it must return the same view model
     * every time for onCreate's values to reach onResume.
     */
    public abstract PaymentFlowBase getViewModel4();

    /**
     * Handles a result that carries an MGenOrderConfirmModel. The consumed flag turns a
     * redelivered result into a no-op, and a loading result only refreshes the spinner. A success
     * picks a destination by order status, and an error picks one by CheckoutErrorCode.
     */
    public final void handlePaymentViewState(AddressResult addressResult) {
        ViewExtensionsKt.checkNotNullParameter(addressResult, "viewState");
        if (addressResult.consumed) {
            return;
        }
        addressResult.consumed = true;
        // Runs on every first delivery, loading or not, so stateFlags must already reflect this
        // result.
        setLoading(this.stateFlags != 0);
        if (addressResult instanceof AddressLoadingResult) {
            return;
        }

        if (addressResult instanceof AddressSuccessResult) {
            AddressSuccessResult addressSuccessResult = (AddressSuccessResult) addressResult;
            MGenOrderConfirmModel mGenOrderConfirmModel = (MGenOrderConfirmModel) addressSuccessResult.data;
            String email = getEmail();
            getRequestType();
            int sessionId = getSessionId();
            if (mGenOrderConfirmModel != null) {
                PaymentInfoModel payment = mGenOrderConfirmModel.getPayment();
                if (payment != null) {
                    payment.getInvoiceNumber();
                }
            }

            ViewExtensionsKt.checkNotNullParameter(email, "email");
            // A null model gives a null status and falls through to the generic failure screen
            // below.
            String status = mGenOrderConfirmModel != null ? mGenOrderConfirmModel.getStatus() : null;
            if (status != null) {
                // PAID, DRAFT and RESERVED all go to the success screen. The two cancellation
                // statuses go to the failure screen, each with its own message and with its status
                // string in the bundle.
                switch (status) {
                    case "CANCELLED": {
                        String string = getString(R.string.payment_fail_text_refunded);
                        String string2 = getString(R.string.payment_fail_buy_membership);
                        PaymentInfoModel payment2 = mGenOrderConfirmModel.getPayment();
                        String invoiceNumber = payment2 != null ? payment2.getInvoiceNumber() : null;
                        String string3 = getString(R.string.go_back);
                        String str = "CANCELLED";
                        Bundle bundle = AppUtils.buildFailureBundle(string, string2, string3, invoiceNumber, sessionId, str);
                        NavHostFragment.findNavController(this).navigate(R.id.mGenCreationFailed, bundle, null);
                    }
                    return;

                    case "PAID": {
                        AppUtils.navigateToPaymentSuccess(this, mGenOrderConfirmModel, email);
                    }
                    return;

                    case "DRAFT": {
                        AppUtils.navigateToPaymentSuccess(this, mGenOrderConfirmModel, email);
                    }
                    return;

                    case "RESERVED": {
                        AppUtils.navigateToPaymentSuccess(this, mGenOrderConfirmModel, email);
                    }
                    return;

                    case "PARTIALLY_CANCELLED": {
                        String str2 = "PARTIALLY_CANCELLED";
                        String string5 = getString(R.string.payment_fail_text_can_not_refunded);
                        String string6 = getString(R.string.payment_fail_buy_membership);
                        PaymentInfoModel payment5 = mGenOrderConfirmModel.getPayment();
                        Bundle bundle2 = AppUtils.buildFailureBundle(string5, string6, getString(R.string.go_back), payment5 != null ? payment5.getInvoiceNumber() : null, sessionId, str2);
                        NavHostFragment.findNavController(this).navigate(R.id.mGenCreationFailed, bundle2, null);
                    }

                    return;
                }
            }
            // Reached for a null model, a null status, or any status not matched above.
            String string7 = getString(R.string.payment_fail_text_contat_support);
            String string8 = getString(R.string.payment_fail_buy_membership);
            String string9 = getString(R.string.go_back);
            PaymentInfoModel payment6 = mGenOrderConfirmModel != null ? mGenOrderConfirmModel.getPayment() : null;
            // Unlike buildFailureBundle, this bundle builder takes the fragment rather than a
            // status string.
            Bundle bundle3 = AppUtils.buildDefaultBundle(string7, string8, string9, payment6 != null ? payment6.getInvoiceNumber() : null, sessionId, this);
            ViewExtensionsKt.checkNotNullParameter(bundle3, "bundle");
            NavHostFragment.findNavController(this).navigate(R.id.mGenCreationFailed, bundle3, null);

        } else {
            if (!(addressResult instanceof AddressErrorResult)) {
                return;
            }
            AddressErrorResult addressErrorResult = (AddressErrorResult) addressResult;
            CheckoutErrorCode orderAlreadyCompleted = CheckoutErrorCode.ORDER_ALREADY_COMPLETED;
            ErrorCode errorCode = addressErrorResult.errorCode;
            // An already completed order leaves the flow: the stack is popped back to
            // homeFragment, and homeFragment itself stays.
            if (errorCode == orderAlreadyCompleted) {
                NavHostFragment.findNavController(this).popBackStack(R.id.homeFragment, false);
                return;
            }

            int sessionId2 = getSessionId();
            CheckoutErrorCode waitingForPayment = CheckoutErrorCode.WAITING_FOR_PAYMENT;
            String message = addressErrorResult.message;
            // The remaining codes split as follows. WAITING_FOR_PAYMENT gets a plain dialog, and
            // ORDER_BEING_COMPLETED a dialog with its own message and button. MISSING_PAYMENT and
            // PAYMENT_FAILED go to the failure screen with no invoice number, and any other code
            // gets a dialog showing the result's message.
            if (errorCode != waitingForPayment) {
                if (errorCode != CheckoutErrorCode.ORDER_BEING_COMPLETED) {
                    if (errorCode == CheckoutErrorCode.ORDER_ALREADY_COMPLETED) {
                        String string11 = getString(R.string.common_successful);
                        BaseFragment.showErrorDialog(this, addressErrorResult.message, string11, null, null, CheckoutErrorCode.ORDER_ALREADY_COMPLETED, Boolean.FALSE, new HomeNavigator(this, 4), 12);
                        return;
                    }

                    if (errorCode == CheckoutErrorCode.MISSING_PAYMENT) {
                        Bundle bundle4 = AppUtils.buildDefaultBundle(getString(R.string.payment_fail_text_cancelled_transaction), getString(R.string.payment_fail_text_payment_fail), getString(R.string.go_back), null, sessionId2, this);
                        ViewExtensionsKt.checkNotNullParameter(bundle4, "bundle");
                        NavHostFragment.findNavController(this).navigate(R.id.mGenCreationFailed, bundle4, null);
                        return;
                    } else if (errorCode == CheckoutErrorCode.PAYMENT_FAILED) {
                        Bundle bundle5 = AppUtils.buildDefaultBundle(getString(R.string.mgen_payment_fail_text), getString(R.string.payment_fail_text_payment_fail), getString(R.string.go_back), null, sessionId2, this);
                        ViewExtensionsKt.checkNotNullParameter(bundle5, "bundle");
                        NavHostFragment.findNavController(this).navigate(R.id.mGenCreationFailed, bundle5, null);
                        return;
                    }
                    // showErrorDialog receives an empty string rather than null when the result
                    // has no message.
                    if (message == null) {
                        message = "";
                    }
                    BaseFragment.showErrorDialog(this, message, null, null, null, errorCode, Boolean.FALSE, new HomeNavigator(this, 5), 14);
                    return;
                }
                String string7 = getString(R.string.order_completion_error_message);
                BaseFragment.showErrorDialog(this, string7, null, getString(R.string.i_understand), null, CheckoutErrorCode.ORDER_BEING_COMPLETED, Boolean.FALSE, new HomeNavigator(this, 3), 10);
                return;
            }
            // Without a message, the dialog shows the code's name instead.
            if (message == null) {
                message = "WAITING_FOR_PAYMENT";
            }
            BaseFragment.showErrorDialog(this, message, null, null, null, waitingForPayment, null, null, 110);
        }
    }

    /**
     * Same once-only and loading handling as handlePaymentViewState, but for an OrderConfirmModel.
     * A success hands every order detail to AppUtils.navigateOrderStatus. Errors other than
     * ORDER_ALREADY_COMPLETED go to AppUtils.handleViewState.
     */
    public final void handleOrderViewState(AddressResult addressResult) {
        ViewExtensionsKt.checkNotNullParameter(addressResult, "viewState");
        if (addressResult.consumed) {
            return;
        }
        addressResult.consumed = true;
        setLoading(this.stateFlags != 0);
        if (addressResult instanceof AddressLoadingResult) {
            return;
        }

        if (addressResult instanceof AddressSuccessResult) {
            AddressSuccessResult addressSuccessResult = (AddressSuccessResult) addressResult;
            OrderConfirmModel orderConfirmModel = (OrderConfirmModel) addressSuccessResult.data;
            String email = getEmail();
            int extraFlags = getExtraFlags();
            int orderTypeId = getOrderTypeId();
            int requestType = getRequestType();
            int sessionId = getSessionId();
            PaymentInfoModel payment = orderConfirmModel != null ? orderConfirmModel.getPayment() : null;
            // Null when either the model or its payment is missing.
            String invoiceNumber = (orderConfirmModel == null || payment == null) ? null : payment.getInvoiceNumber();
            String str = (String) this.authTokenLazy.getValue();
            // navigateOrderStatus needs the token; a null token throws here instead of navigating.
            ViewExtensionsKt.checkNotNull(str);
            AppUtils.navigateOrderStatus(this, this, orderConfirmModel, email, invoiceNumber, extraFlags, orderTypeId, requestType, sessionId, str);
            return;
        }

        if (!(addressResult instanceof AddressErrorResult)) {
            return;
        }
        AddressErrorResult addressErrorResult = (AddressErrorResult) addressResult;
        CheckoutErrorCode orderAlreadyCompleted = CheckoutErrorCode.ORDER_ALREADY_COMPLETED;
        ErrorCode errorCode = addressErrorResult.errorCode;
        if (errorCode == orderAlreadyCompleted) {
            NavHostFragment.findNavController(this).popBackStack(R.id.homeFragment, false);
        } else {
            AppUtils.handleViewState(this, this, addressErrorResult, getRequestType(), getSessionId());
        }
    }

    public abstract void setLoading(boolean z);

    /**
     * Without a pending request, the payment method entry, keyed by the session id, gets
     * key_cancel_transaction false and key_show_payment_method true in its saved state. The stack
     * is then popped back to that entry, which stays. getBackStackEntry throws if that destination
     * is not on the stack. With a pending request, only the top entry is popped.
     */
    public final void resetTransaction() {
        if (!UserSession.hasPendingRequest) {
            // Both values are written before the pop, so the entry already holds them when it
            // shows again.
            NavHostFragment.findNavController(this).getBackStackEntry(getSessionId()).getSavedStateHandle().set("key_cancel_transaction", Boolean.FALSE);
            NavHostFragment.findNavController(this).getBackStackEntry(getSessionId()).getSavedStateHandle().set("key_show_payment_method", Boolean.TRUE);
            NavHostFragment.findNavController(this).popBackStack(getSessionId(), false);
            return;
        }
        NavHostFragment.findNavController(this).popBackStack();
    }

    /**
     * Forwarded to navigateOrderStatus.
     */
    public abstract int getOrderTypeId();

    /** The screen's own destination in the navigation graph; the layout's destination unless a screen says. */
    public int getDestinationId() {
        return getLayoutId();
    }

    /**
     * Zero unless a subclass overrides it; forwarded to navigateOrderStatus.
     */
    public int getExtraFlags() {
        return 0;
    }

    @Override // app.base.fragment.OrderConfirmNavigator
    public final void openPaymentResult(int i, BaseFragment destination, OrderConfirmModel orderConfirmModel, String email) {
        AppUtils.navigateToBookingSuccess(i, destination, orderConfirmModel, email);
    }

    @Override // app.base.fragment.OrderConfirmNavigator
    public final Bundle buildResultBundle(String s, String resultType, String s2, String s3, int errorCode, String errorMsg) {
        return AppUtils.buildFailureBundle(s, resultType, s2, s3, errorCode, errorMsg);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            PaymentFlowBase viewModel = getViewModel4();
            String string = arguments.getString("key_order_id");
            if (string == null) {
                throw new IllegalStateException("OrderId Missing");
            }
            viewModel.getClass();
            viewModel.bookingCode = string;
            getViewModel4().retryCount = arguments.getInt("key_time_diff");
            getViewModel4().startTime = arguments.getLong("key_expires_on");
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        Job collectJob = getViewModel4().collectJob;
        if (collectJob != null) {
            collectJob.cancel(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        PaymentFlowBase viewModel = getViewModel4();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        int seconds = (int) timeUnit.toSeconds((viewModel.startTime - System.currentTimeMillis()) - getViewModel4().retryCount);
        if (seconds <= 0) {
            showTimeoutDialog$default(this, null, null, null, 15);
        } else {
            PaymentFlowBase launchViewModel = getViewModel4();
            launchViewModel.getClass();
            CoroutineScope scope = ViewModelKt.getViewModelScope(launchViewModel);
            // The job runs on the view model's io dispatcher inside viewModelScope and starts from
            // the seconds computed above. It is kept in collectJob so that onPause can cancel it.
            launchViewModel.collectJob = BuildersKt.launch(scope, launchViewModel.dispatcher.io(), CoroutineStart.DEFAULT, (coroutineScope, continuation) -> new CountdownLaunchCoroutine(launchViewModel, seconds).run(continuation));
        }
    }

    /** The close button of a payment screen: leaves the payment as the back press does. */
    public final void onCloseClick() {
        resetTransaction();
    }

    /**
     * The back-stack entry the failure screen's back-to-payment button returns to: the payment
     * method screen's, the session id.
     */
    public final int paymentErrorCode() {
        return getSessionId();
    }
}
