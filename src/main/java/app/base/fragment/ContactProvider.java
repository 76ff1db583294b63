package app.base.fragment;

import address.AddressResult;

public interface ContactProvider {
    /**
     * The returned AddressResult is not checked here; implementations decide whether null is
     * possible.
     */
    AddressResult getContactScope();
}
