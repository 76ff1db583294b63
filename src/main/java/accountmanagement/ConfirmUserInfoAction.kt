/*
 * A do-nothing callback that takes user info and serializers, with one shared instance for callers
 * that need a purchase-flow handler.
 */
package accountmanagement

import com.dalnovex.majorcineplex.domain.models.UserInfoModel
import app.model.LazySerializers

class ConfirmUserInfoAction : (UserInfoModel?, LazySerializers) -> Unit {
    override fun invoke(
        userInfo: UserInfoModel?,
        serializers: LazySerializers,
    ) {
        // No-op
    }

    companion object {
        val instance: ConfirmUserInfoAction = ConfirmUserInfoAction()
    }
}
