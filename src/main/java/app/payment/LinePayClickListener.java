/*
 * Handles two kinds of tap on a wallet payment screen: action 0 calls the view model's
 * getWalletState and discards any return value, and every other action code closes the screen
 * through onCloseClick.
 */
package app.payment;

import android.view.View;

import com.dalnovex.majorcineplex.ui.payment.fragments.LinePayFragment;

public final class LinePayClickListener implements View.OnClickListener {
    public final int action;
    public final LinePayFragment fragment;

    public LinePayClickListener(LinePayFragment linePayFragment, int action) {
        this.action = action;
        this.fragment = linePayFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        LinePayFragment linePayFragment = this.fragment;
        switch (action) {
            case 0:
                linePayFragment.getViewModel().getWalletState();
                break;
            default:
                linePayFragment.onCloseClick();
                break;
        }
    }
}
