/*
 * Submit action state that returns its given AddressResult from getContactScope.
 */
package app.state;

import result.AddressResult;

public final class ActionStateSubmit extends ActionState {

    public final AddressResult value;

    public ActionStateSubmit(AddressResult value) {
        this.value = value;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.value;
    }

}
