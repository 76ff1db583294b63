/*
 * Home state holding one boolean. The value does not affect getContactScope, which returns a
 * success result created with each instance.
 */
package app.home.sections;

import result.AddressResult;
import result.AddressSuccessResult;

public final class ToggleState extends HomeState {
    public final AddressResult content = new AddressSuccessResult();
    public final boolean enabled;

    public ToggleState(boolean enabled) {
        super();
        this.enabled = enabled;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.content;
    }
}
