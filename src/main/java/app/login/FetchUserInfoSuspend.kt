/*
 * Fetches user info and posts it as a success UserInfoResult; a null result posts nothing, unlike
 * loadUserInfo.
 */
package app.login

import result.AddressSuccessResult
import moremenu.UserInfoResult

class FetchUserInfoSuspend(
    private val owner: AuthViewModel
) {
    suspend fun run() {
        val userInfo = owner.repository.getUserInfo()
        if (userInfo != null) {
            owner.state.postValue(UserInfoResult(AddressSuccessResult(userInfo)))
        }
    }
}
