/*
 * Routes taps from the card-entry screen by a fixed action code: code 0 hides the keyboard and
 * launches ChargeCardSuspend against the fragment's view model, code 1 shows a popup holding the
 * CVC help text below the tapped view, and code 2 hands the tap to the fragment's onCloseClick.
 * The listener holds only the code and fragment from its constructor, and every tap reads both
 * afresh, so each tap is handled on its own.
 */
package app.payment;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;


import app.common2.BackNavigator;
import app.payment.flow.ChargeCardSuspend;
import app.payment.flow.WalletPaymentFlow;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.payment.fragments.CreditCardFragment;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * One listener serves several buttons on the card screen. The action code picks the behaviour, and
 * any code above 2 only hides the keyboard.
 */
public final class CreditCardClickListener implements View.OnClickListener {
    public final int action;
    public final CreditCardFragment fragment;

    public CreditCardClickListener(CreditCardFragment creditCardFragment, int action) {
        this.action = action;
        this.fragment = creditCardFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        CreditCardFragment creditCardFragment = this.fragment;
        switch (action) {
            case 0:
                // The keyboard is hidden before the charge starts. The charge runs on IO in the
                // view model's scope, not the fragment's.
                BackNavigator.hideKeyboard(creditCardFragment);
                WalletPaymentFlow viewModel = creditCardFragment.getViewModel();
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                // launch returns immediately, so onClick never waits for the charge to finish.
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ChargeCardSuspend(viewModel));
                return;
            case 1:
                String string = creditCardFragment.getString(R.string.credit_card_cvc_popup_msg);
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the tap arrives.
                Activity activityRequireActivity = creditCardFragment.requireActivity();
                PopupWindow popupWindow = new PopupWindow(activityRequireActivity);
                // Inflating with a null parent means the root element's layout params are not
                // applied; the window size set below is what the popup uses.
                popupWindow.setContentView(activityRequireActivity.getLayoutInflater().inflate(R.layout.layout_popup_window, null));
                ((TextView) popupWindow.getContentView().findViewById(R.id.textView)).setText(string);
                // The popup sizes itself to the message text.
                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setBackgroundDrawable(null);
                popupWindow.setTouchInterceptor(new PopupTouchInterceptor(popupWindow));
                // Anchors the popup under the tapped view, so it appears below whichever button
                // this listener is set on.
                popupWindow.showAsDropDown(view);
                return;
            case 2:
                creditCardFragment.onCloseClick();
                return;
            default:
                BackNavigator.hideKeyboard(creditCardFragment);
                return;
        }
    }
}
