/*
 * Home state whose getContactScope returns the AddressResult passed to its constructor, unchecked
 * for null.
 */
package app.home.sections;

import result.AddressResult;

public final class DismissState extends HomeState {
    public final AddressResult content;

    public DismissState(AddressResult addressResult) {
        this.content = addressResult;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.content;
    }
}
