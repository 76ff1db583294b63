/*
 * Handles taps on the mobile banking screen: action 0 calls the view model's getWalletState and
 * ignores any return value. Any other code, including a negative one, falls to the default branch
 * and calls onCloseClick.
 */
package app.payment;

import android.view.View;

import com.dalnovex.majorcineplex.ui.payment.fragments.MobileBankingFragment;

public final class MobileBankingClickListener implements View.OnClickListener {
    public final int action;
    public final MobileBankingFragment fragment;

    public MobileBankingClickListener(MobileBankingFragment mobileBankingFragment, int action) {
        this.action = action;
        this.fragment = mobileBankingFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        MobileBankingFragment mobileBankingFragment = this.fragment;
        switch (action) {
            case 0:
                mobileBankingFragment.getViewModel().getWalletState();
                break;
            default:
                mobileBankingFragment.onCloseClick();
                break;
        }
    }
}
