/*
 * Base view action that holds the AddressResult given at construction and returns it from
 * getContactScope.
 */
package app.viewaction;

import result.AddressResult;

public final class ViewStateAction extends BaseViewAction {

    public final AddressResult viewState;

    public ViewStateAction(AddressResult viewState) {
        this.viewState = viewState;
    }

    @Override
    public final AddressResult getContactScope() {
        return viewState;
    }
}
