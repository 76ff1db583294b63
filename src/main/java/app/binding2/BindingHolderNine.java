package app.binding2;

import result.AddressResult;
import result.AddressSuccessResult;

public final class BindingHolderNine extends BindingHolderBase2 {
    public final AddressResult binding;
    public final boolean enabled;

    /**
     * Always holds a fresh AddressSuccessResult(), whatever enabled is; only enabled varies
     * between instances.
     */
    public BindingHolderNine(boolean enabled) {
        AddressSuccessResult addressSuccessResult = new AddressSuccessResult();
        this.binding = addressSuccessResult;
        this.enabled = enabled;
    }

    @Override // app.base.fragment.ContactProvider
    public final AddressResult getContactScope() {
        return this.binding;
    }
}
