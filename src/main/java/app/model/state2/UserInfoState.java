package app.model.state2;

import com.dalnovex.majorcineplex.domain.models.UserInfoModel;

import result.AddressResult;
import result.AddressSuccessResult;

/**
 * Carries user info; its scope is always a new AddressSuccessResult(), never one passed in.
 */
public final class UserInfoState extends BaseUserState {
    public final AddressResult state;
    public final UserInfoModel userInfo;

    public UserInfoState(UserInfoModel userInfoModel) {
        this.state = new AddressSuccessResult();
        this.userInfo = userInfoModel;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.state;
    }
}
