/*
 * Error action that holds the AddressResult given at construction and returns it from
 * getContactScope.
 */
package app.viewaction;

import result.AddressResult;

public final class ErrorViewAction extends ErrorBaseAction {
    public final AddressResult viewState;

    public ErrorViewAction(AddressResult viewState) {
        this.viewState = viewState;
    }

    @Override
    public final AddressResult getContactScope() {
        return viewState;
    }

}
