/*
 * Home state that stores, unchecked, the AddressResult given to it and returns it from
 * getContactScope.
 */
package app.home.sections;

import result.AddressResult;

public final class LoadingState extends HomeState {
    public final AddressResult content;

    public LoadingState(AddressResult addressResult) {
        this.content = addressResult;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.content;
    }
}
