/*
 * Holds an AddressResult together with an enabled flag in final fields, and exposes the result
 * through getContactScope.
 */
package app.binding2;

import result.AddressResult;

public final class BindingHolderEight extends BindingHolderBase2 {
    public final AddressResult binding;
    public final boolean enabled;

    /**
     * The one-argument form fixes enabled at false; the result is stored as given, with no null
     * check.
     */
    public BindingHolderEight(AddressResult addressResult) {
        this.binding = addressResult;
        this.enabled = false;
    }

    public BindingHolderEight(AddressResult addressResult, boolean enabled) {
        this.binding = addressResult;
        this.enabled = enabled;
    }

    @Override // app.base.fragment.ContactProvider
    public final AddressResult getContactScope() {
        return this.binding;
    }
}
