package app.binding2;

import app.result.AddressResult;
import app.result.AddressSuccessResult;

public final class BindingHolderNine extends BindingHolderBase2 {
    public final AddressResult binding;
    public final boolean enabled;

    /**
     * Always holds a fresh AddressSuccessResult(null, 3), whatever enabled is; only enabled varies
     * between instances.
     */
    public BindingHolderNine(boolean enabled) {
        AddressSuccessResult addressSuccessResult = new AddressSuccessResult(null, 3);
        this.binding = addressSuccessResult;
        this.enabled = enabled;
    }

    @Override // app.base.fragment.ContactProvider
    public final AddressResult getContactScope() {
        return this.binding;
    }
}
