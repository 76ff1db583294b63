package app.databinding;

import androidx.databinding.InverseBindingListener;

import app.payment.card.CardFormState;
import app.ui.text.ViewExtensionsKt;

/**
 * Copies a payment-form field back into the bound CardFormState: field 0 is the CVV (typed in
 * nameInput), any other field the holder name (typed in phoneInput). The property ids notified are
 * the ones PaymentBinding.onFieldChange maps back onto those fields.
 */
public final class InputFieldListener implements InverseBindingListener {
    public final PaymentBinding binding;
    public final int field;

    public InputFieldListener(PaymentBinding binding, int field) {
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
            String cvv = ViewExtensionsKt.getLayoutText(binding.nameInput);
            if (!cvv.equals(form.cvv)) {
                form.cvv = cvv;
                form.notifyPropertyChanged(10);
                form.updateValidity();
            }
        } else {
            String name = ViewExtensionsKt.getLayoutText(binding.phoneInput);
            if (!name.equals(form.name)) {
                form.name = name;
                form.notifyPropertyChanged(12);
                form.updateValidity();
            }
        }
    }
}
