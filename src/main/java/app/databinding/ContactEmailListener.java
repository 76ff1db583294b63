package app.databinding;

import androidx.databinding.InverseBindingListener;

import app.ui.text.ViewExtensionsKt;
import contact.ContactFormState;

/** Copies the ticket summary's email input back into its contact form. */
public final class ContactEmailListener implements InverseBindingListener {
    public final TicketSummaryBinding3 binding;

    public ContactEmailListener(TicketSummaryBinding3 binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        ContactFormState form = binding.contactForm;
        // With no form bound, the typed text is dropped.
        if (form != null) {
            form.setEmail(ViewExtensionsKt.getEditTextString(binding.couponInput));
        }
    }
}
