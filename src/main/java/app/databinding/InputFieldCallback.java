package app.databinding;

import androidx.databinding.InverseBindingListener;

import app.payment.card.CardFormState;
import app.ui.text.ViewExtensionsKt;

/**
 * Copies a payment-form field back into the bound CardFormState: field 0 is the expiry date (typed
 * in emailInput), any other field the card number (typed in passwordInput). The property ids
 * notified are the ones PaymentBinding.onFieldChange maps back onto those fields.
 */
public final class InputFieldCallback implements InverseBindingListener {
    public final PaymentBinding binding;
    public final int field;

    public InputFieldCallback(PaymentBinding binding, int field) {
        this.binding = binding;
        this.field = field;
    }

    @Override
    public final void onChange() {
        CardFormState form = binding.mPaymentInfo;
        if (form == null) {
            return;
        }
        if (field == 0) {
            String expiry = ViewExtensionsKt.getLayoutText(binding.emailInput);
            if (!expiry.equals(form.expiryDate)) {
                form.expiryDate = expiry;
                form.notifyPropertyChanged(11);
                form.updateValidity();
            }
        } else {
            String number = ViewExtensionsKt.getLayoutText(binding.passwordInput);
            if (!number.equals(form.cardNumber)) {
                form.cardNumber = number;
                form.notifyPropertyChanged(23);
                form.updateValidity();
            }
        }
    }
}
