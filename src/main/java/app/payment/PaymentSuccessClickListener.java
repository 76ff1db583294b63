/*
 * Handles the two buttons of the payment success screen: action 0 moves on after the payment, and
 * any other code returns to the home screen.
 */
package app.payment;

import kotlin.text.StringsKt;

import android.view.View;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.OrderConfirmModel;
import com.dalnovex.majorcineplex.ui.payment.fragments.PaymentSuccessFragment;

import app.home.filter.UserSession;
import navigation.NavigationHelper;
import androidx.navigation.fragment.NavHostFragment;

public final class PaymentSuccessClickListener implements View.OnClickListener {
    public final int action;
    public final PaymentSuccessFragment fragment;

    public PaymentSuccessClickListener(PaymentSuccessFragment paymentSuccessFragment, int action) {
        this.action = action;
        this.fragment = paymentSuccessFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        PaymentSuccessFragment paymentSuccessFragment = this.fragment;
        switch (action) {
            case 0:
                // When the shared UserSession.hasPendingRequest flag is set, the tap goes to the
                // splash destination whatever the order's state.
                boolean hasPendingRequest = UserSession.hasPendingRequest;
                if (hasPendingRequest) {
                    NavigationHelper.navigate(NavHostFragment.findNavController(paymentSuccessFragment), paymentSuccessFragment.destinationId, R.id.action_paymentSuccessFragment_to_splashFragment, null);
                    return;
                }
                OrderConfirmModel orderConfirmModelValue = paymentSuccessFragment.getOrderConfirm();
                // A null order makes the tap do nothing.
                if (orderConfirmModelValue != null) {
                    // The status is compared ignoring case, so "draft" or "Draft" shows the order
                    // status; any other status, or a null one, opens the ticket details.
                    if (!StringsKt.equals(orderConfirmModelValue.getStatus(), "DRAFT", true)) {
                        paymentSuccessFragment.navigateToTicketDetails(orderConfirmModelValue);
                        return;
                    } else {
                        paymentSuccessFragment.showOrderStatus(orderConfirmModelValue);
                        return;
                    }
                }
                return;
            default:
                // Pops back to homeFragment and keeps it on the stack; if home is not in the back
                // stack, nothing is popped.
                NavHostFragment.findNavController(paymentSuccessFragment).popBackStack(R.id.homeFragment, false);
                return;
        }
    }
}
