/*
 * Handles taps on a payment screen by action code: 0 refreshes the order status in the background,
 * and any other code closes the screen through onCloseClick.
 */
package app.payment;

import android.view.View;


import app.payment.flow.OtpPaymentFlow;
import app.payment.flow.RefreshOrderStatusContinuation;

import com.dalnovex.majorcineplex.ui.payment.fragments.PayPlusFragment;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class PayPlusClickListener implements View.OnClickListener {
    public final int action;
    public final PayPlusFragment fragment;

    public PayPlusClickListener(PayPlusFragment payPlusFragment, int action) {
        this.action = action;
        this.fragment = payPlusFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        PayPlusFragment payPlusFragment = this.fragment;
        switch (action) {
            case 0:
                OtpPaymentFlow viewModel = payPlusFragment.getViewModel();
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                // The refresh runs on the IO dispatcher in the view model's scope, so onClick
                // returns at once, and a second tap starts another refresh that does not depend on
                // the first.
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new RefreshOrderStatusContinuation(viewModel));
                return;
            default:
                payPlusFragment.onCloseClick();
                return;
        }
    }
}
