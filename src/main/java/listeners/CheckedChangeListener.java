package listeners;

import android.widget.CompoundButton;

import app.consent.ConsentPurpose;
import com.dalnovex.majorcineplex.ui.payment.fragments.CreditCardFragment;
import ui.consent.ConsentPurposeViewHolder;

/**
 * Check-box listener; kind picks the screen. Kind 1 is a consent purpose row: the box's state goes to
 * the purpose the row's holder has bound, read at the time of the change. Kind 4 is the card screen's
 * save-card box: its state goes into the card form, for the payment to keep the card for the member.
 * Kind 2 is the M-Gen payment review's terms box.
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
        switch (this.kind) {
            case 1: {
                ConsentPurpose purpose = ((ConsentPurposeViewHolder) this.target).binding.checkState;
                // A holder not bound yet has no purpose to update.
                if (purpose != null) {
                    purpose.checked = isChecked;
                }
                return;
            }
            case 2:
                // The M-Gen payment review's terms box: accepting the terms enables its confirm button.
                ((app.databinding.LoyaltyOrderBinding) ((com.dalnovex.majorcineplex.ui.mgen.fragment.MGenPaymentReviewFragment) this.target).getBinding()).bindChecked(isChecked);
                return;
            case 4:
                ((CreditCardFragment) this.target).getViewModel().getCardFormState().saveCard = isChecked;
                return;
            default:
                throw new IllegalArgumentException("No check-box listener of kind " + this.kind);
        }
    }
}
