/*
 * Inverse-binding listener for a FormInputBinding. When a bound input changes, it reads that
 * input's text back and writes it to the owner's current AddressViewModel. One class covers three
 * inputs, chosen by the index given at construction.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import app.ui.text.ViewExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import ui.personal.AddressViewModel;

/**
 * Copies one input's text into AddressViewModel. index 0 sends emailInput to addressLineDelegate,
 * 1 sends phoneInput to postCode, and any other value, negatives included, sends confirmInput to
 * subDistrict.
 */
public final class FilterCallback implements InverseBindingListener {
    /**
     * Fixed at construction; selects the branch taken in onChange.
     */
    public final int index;
    /**
     * The validator is read from the owner on every call, so a view model assigned after
     * construction is picked up.
     */
    public final FormInputBinding owner;

    public FilterCallback(FormInputBinding formInputBinding, int index) {
        this.index = index;
        this.owner = formInputBinding;
    }

    @Override
    public final void onChange() {
        int index = this.index;
        switch (index) {
            case 0: {
                FormInputBinding formInputBinding = this.owner;
                String layoutText = ViewExtensionsKt.getLayoutText(formInputBinding.emailInput);
                AddressViewModel addressViewModel = formInputBinding.validator;
                // With no view model bound yet, the text is dropped and stored nowhere.
                if (addressViewModel == null) {
                    return;
                }
                // Throws if getLayoutText returned null, before the setter is reached.
                Intrinsics.checkNotNullParameter(layoutText, "<set-?>");
                addressViewModel.setAddressLine(layoutText);
                return;
            }
            case 1: {
                FormInputBinding formInputBinding = this.owner;
                String layoutText = ViewExtensionsKt.getLayoutText(formInputBinding.phoneInput);
                AddressViewModel addressViewModel = formInputBinding.validator;
                if (addressViewModel == null) {
                    return;
                }
                Intrinsics.checkNotNullParameter(layoutText, "<set-?>");
                addressViewModel.setPostCode(layoutText);
                return;
            }
            default: {
                FormInputBinding formInputBinding = this.owner;
                String layoutText = ViewExtensionsKt.getLayoutText(formInputBinding.confirmInput);
                AddressViewModel addressViewModel = formInputBinding.validator;
                if (addressViewModel == null) {
                    return;
                }
                Intrinsics.checkNotNullParameter(layoutText, "<set-?>");
                addressViewModel.setSubDistrict(layoutText);
                return;
            }
        }
    }
}
