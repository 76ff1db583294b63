package state;

import result.AddressResult;
import result.AddressSuccessResult;
import user.UserType;
import kotlin.jvm.internal.Intrinsics;

/**
 * The contact scope never depends on the argument; each instance builds its own
 * AddressSuccessResult().
 */
public final class StateJ extends BaseStateN {

    public final AddressResult value;
    public final UserType userType;

    public StateJ(UserType userType) {
        super();
        AddressSuccessResult result = new AddressSuccessResult();

        Intrinsics.checkNotNullParameter(userType, "userType");
        this.value = result;
        this.userType = userType;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.value;
    }
}
