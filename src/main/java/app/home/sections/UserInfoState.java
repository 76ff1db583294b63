/*
 * Home state carrying a UserInfoModel, stored without a null check so it may be null.
 * getContactScope returns the success result created with each instance.
 */
package app.home.sections;

import com.dalnovex.majorcineplex.domain.models.UserInfoModel;

import result.AddressResult;
import result.AddressSuccessResult;

public final class UserInfoState extends HomeState {
    public final AddressResult content = new AddressSuccessResult();
    public final UserInfoModel userInfo;

    public UserInfoState(UserInfoModel userInfoModel) {
        super();
        this.userInfo = userInfoModel;
    }

    @Override
    public final AddressResult getContactScope() {
        return this.content;
    }
}
