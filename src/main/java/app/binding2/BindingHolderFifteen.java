package app.binding2;

import java.util.List;

import result.AddressResult;
import result.AddressSuccessResult;

public final class BindingHolderFifteen extends BindingHolderBase2 {
    public final AddressResult binding;
    public final List items;

    /**
     * Always holds a fresh AddressSuccessResult(); the list is kept by reference, so caller
     * changes show here.
     */
    public BindingHolderFifteen(List items) {
        AddressSuccessResult addressSuccessResult = new AddressSuccessResult();
        this.binding = addressSuccessResult;
        this.items = items;
    }

    @Override // app.base.fragment.ContactProvider
    public final AddressResult getContactScope() {
        return this.binding;
    }
}
