/*
 * Declares the one method through which an implementer supplies its contact AddressResult.
 */
package app.base.fragment;

import result.AddressResult;

public interface ContactProvider {
    AddressResult getContactScope();
}
