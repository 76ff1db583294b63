/*
 * Stores the AddressResult given at construction and serves it as the contact scope, with no
 * copying or checks on the way.
 */
package app.binding2;

import result.AddressResult;

public final class BindingHolderSeventeen extends BindingHolderBase2 {
    public final AddressResult binding;

    public BindingHolderSeventeen(AddressResult addressResult) {
        this.binding = addressResult;
    }

    @Override // app.base.fragment.ContactProvider
    public final AddressResult getContactScope() {
        return this.binding;
    }
}
