package app.viewaction;

import result.AddressResult;

/**
 * A direct ViewAction subclass. equals is inherited, so instances compare by identity.
 */
public final class RefreshViewAction extends ViewAction {
    public final AddressResult viewState;

    public RefreshViewAction(AddressResult viewState) {
        this.viewState = viewState;
    }

    @Override
    public final AddressResult getContactScope() {
        return viewState;
    }
}
