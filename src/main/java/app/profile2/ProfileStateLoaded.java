/*
 * Profile state that returns the AddressResult it was given from getContactScope.
 */
package app.profile2;

import result.AddressResult;

public final class ProfileStateLoaded extends ProfileState {

    public final AddressResult value;

    public ProfileStateLoaded(AddressResult value) {
        this.value = value;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.value;
    }

}
