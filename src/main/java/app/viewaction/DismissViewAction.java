/*
 * View action that holds the AddressResult given at construction and returns it from
 * getContactScope.
 */
package app.viewaction;

import result.AddressResult;

public final class DismissViewAction extends ViewAction {
    public final AddressResult viewState;

    public DismissViewAction(AddressResult viewState) {
        this.viewState = viewState;
    }

    @Override
    public final AddressResult getContactScope() {
        return viewState;
    }

}
