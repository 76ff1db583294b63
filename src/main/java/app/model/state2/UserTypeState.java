package app.model.state2;

import result.AddressResult;
import result.AddressSuccessResult;

import user.UserType;

/**
 * Carries a user type; its scope is always a new AddressSuccessResult().
 */
public final class UserTypeState extends BaseScreenState {
    public final AddressResult state;
    public final UserType userType;

    public UserTypeState(UserType userType) {
        this.state = new AddressSuccessResult();
        this.userType = userType;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.state;
    }
}
