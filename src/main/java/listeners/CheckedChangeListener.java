package listeners;

import android.widget.CompoundButton;

import com.dalnovex.majorcineplex.ui.payment.fragments.CreditCardFragment;

/**
 * Check-box listener of the payment screens; kind 4 is the card screen's save-card box: its state
 * goes into the card form, for the payment to keep the card for the member.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int kind;

    public CheckedChangeListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (this.kind != 4) {
            throw new IllegalArgumentException("No check-box listener of kind " + this.kind);
        }
        ((CreditCardFragment) this.target).getViewModel().getCardFormState().saveCard = isChecked;
    }
}
