/*
 * Home state that returns, from getContactScope, exactly the AddressResult it was constructed
 * with, without a null check.
 */
package app.home.sections;

import result.AddressResult;

public final class ErrorState extends HomeState {
    public final AddressResult content;

    public ErrorState(AddressResult addressResult) {
        this.content = addressResult;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.content;
    }
}
