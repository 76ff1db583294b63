package app.home.sections;

import jvm.Intrinsics;

import result.AddressResult;
import result.AddressSuccessResult;

import user.UserType;

/**
 * Reports its own AddressSuccessResult. The constructor throws if userType is null.
 */
public final class UserTypeState extends HomeState {
    public final AddressResult content = new AddressSuccessResult();
    public final UserType userType;

    public UserTypeState(UserType userType) {
        super();
        Intrinsics.checkNotNullParameter(userType, "userType");
        this.userType = userType;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.content;
    }
}
