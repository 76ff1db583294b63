/*
 * Home state carrying a UserType, which the constructor rejects if null, unlike UserInfoState.
 * getContactScope returns the success result created with each instance.
 */
package app.home.sections;


import result.AddressResult;
import result.AddressSuccessResult;

import user.UserType;
import kotlin.jvm.internal.Intrinsics;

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
