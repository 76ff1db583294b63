package app.model.state2;

import com.dalnovex.majorcineplex.domain.models.UserInfoModel;

import uistate.AddressResult;
import uistate.AddressSuccessResult;

/**
 * Carries user info; its scope is always a new AddressSuccessResult(null, 3), never one passed in.
 */
public final class UserInfoState extends BaseUserState {
    public final AddressResult state;
    public final UserInfoModel userInfo;

    public UserInfoState(UserInfoModel userInfoModel) {
        this.state = new AddressSuccessResult(null, 3);
        this.userInfo = userInfoModel;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.state;
    }
}
