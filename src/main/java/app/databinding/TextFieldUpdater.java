/*
 * Pushes text typed into the payment form back into the CardFormState held by the PaymentBinding.
 * Field id 0 reads the name layout into name, and any other id reads the CVV layout into cvv. When
 * the text has changed, the state notifies its property and rechecks validity; a null state drops
 * the edit.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import app.payment.card.CardFormState;
import app.ui.text.ViewExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TextFieldUpdater implements InverseBindingListener {
    public final int fieldId;
    public final PaymentBinding binding;

    public TextFieldUpdater(PaymentBinding binding, int fieldId) {
        this.fieldId = fieldId;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        CardFormState cardFormState;
        PaymentBinding owner = this.binding;
        switch (this.fieldId) {
            case 0:
                String layoutText = ViewExtensionsKt.getLayoutText(owner.tilName);
                cardFormState = owner.paymentInfo;
                if (cardFormState != null) {
                    // checkNotNullParameter throws when getLayoutText returns null, so a null is
                    // never stored in the field.
                    Intrinsics.checkNotNullParameter(layoutText, "value");
                    // Equal text returns early with no notification, so a value written back into
                    // the view does not notify a second time.
                    if (!Intrinsics.areEqual(cardFormState.name, layoutText)) {
                        cardFormState.name = layoutText;
                        cardFormState.notifyPropertyChanged(10);
                        cardFormState.updateValidity();
                        return;
                    }
                    return;
                }
                return;
            default:
                String layoutText2 = ViewExtensionsKt.getLayoutText(owner.tilCvv);
                cardFormState = owner.paymentInfo;
                if (cardFormState != null) {
                    Intrinsics.checkNotNullParameter(layoutText2, "value");
                    if (!Intrinsics.areEqual(cardFormState.cvv, layoutText2)) {
                        cardFormState.cvv = layoutText2;
                        cardFormState.notifyPropertyChanged(12);
                        cardFormState.updateValidity();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
