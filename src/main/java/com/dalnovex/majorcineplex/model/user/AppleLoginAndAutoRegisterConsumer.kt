/*
 * Completes an Apple sign-in from the server's FacebookLoginResponse. A 200 that needs
 * registration, or a 500, hands off to userManager.autoRegisterApple; any other 200 finishes the
 * login. Finishing the login writes the login token and member id to Constant and
 * userManager.mSharedPreference, takes names from facebookObject, sets userManager.mMemberProfile,
 * reports t.result to successConsumer and then requests the cinemas list. Any other code sends
 * t.message to errorConsumer, and every outcome ends with a Facebook LoginManager logout.
 */
package com.dalnovex.majorcineplex.model.user

import com.facebook.login.LoginManager
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.model.response.CinemasListResponse
import com.dalnovex.majorcineplex.model.response.FacebookLoginResponse
import com.dalnovex.majorcineplex.utils.Constant
import io.reactivex.functions.Consumer
import org.json.JSONObject

/**
 * isRegister decides what happens to blank profile names: when true they are sent to the server
 * through requestUpdateProfile, when false they are only filled in locally.
 */
class AppleLoginAndAutoRegisterConsumer(
    private val userManager: UserManager,
    private val activity: BaseActivity,
    private val appleToken: String?,
    private val facebookObject: JSONObject,
    private val successConsumer: Consumer<Any>?,
    private val errorConsumer: Consumer<Any>?,
    private val isRegister: Boolean
) : Consumer<FacebookLoginResponse> {
    /**
     * A 200 with needRegister auto-registers and any other 200 logs in; 500 falls back to
     * autoRegisterApple, and any other code goes to errorConsumer.
     */
    override fun accept(t: FacebookLoginResponse) {

        if (t.code == 200) {
            if (t.result?.needRegister == true) {
                userManager.autoRegisterApple(
                    activity,
                    appleToken,
                    facebookObject,
                    successConsumer,
                    errorConsumer
                )
            } else {
                // The token and member id are stored only when a login token came back, and a null
                // member id is saved as an empty string.
                if (t.result?.userProfile?.loginToken != null) {
                    Constant.logintToken = t.result!!.userProfile!!.loginToken
                    Constant.formMemberID = t.result!!.userProfile!!.memberId ?: ""
                    userManager.mSharedPreference.storedLoginToken =
                        t.result!!.userProfile!!.loginToken!!
                    userManager.mSharedPreference.memberId = t.result!!.userProfile!!.memberId ?: ""
                }
                userManager.isOneFBlogin = true
                // First and last name are taken from the space-separated "name" field
                var firstname = ""
                var lastname = ""
                if (facebookObject.has("name")) {
                    if (facebookObject.getString("name").split(" ").isNotEmpty()) {
                        val splitName =
                            facebookObject.getString("name").split(" ")
                        if (splitName.isNotEmpty()) {
                            firstname = splitName[0]
                            // For example, "Ann Lee Park" gives firstname "Ann" and lastname
                            // "Lee", and the third word is dropped, while "Ann" alone leaves
                            // lastname empty.
                            if (splitName.size > 1) {
                                lastname = splitName[1]
                            }
                        }
                    }
                }
                // Preferences take the split names even when the returned profile already has
                // names of its own.
                userManager.mSharedPreference.firstName = firstname
                userManager.mSharedPreference.lastName = lastname
                if (isRegister) {
                    // This is set when either blank name is filled from facebookObject, and only
                    // then is the profile sent to the server.
                    var isSuccessNameUpdate = false
                    if (t.result?.userProfile?.profileModel?.firstName.isNullOrEmpty()) {
                        t.result?.userProfile?.profileModel?.firstName = firstname
                        isSuccessNameUpdate = true
                    }
                    if (t.result?.userProfile?.profileModel?.lastName.isNullOrEmpty()) {
                        t.result?.userProfile?.profileModel?.lastName = lastname
                        isSuccessNameUpdate = true
                    }

                    userManager.mMemberProfile = t.result?.userProfile
                    userManager.mSharedPreference.keepMeLogin = true
                    if (isSuccessNameUpdate) {
                        // Both the success and the error callback report t.result, so the login
                        // still completes if the profile update fails.
                        userManager.requestUpdateProfile(
                            activity,
                            Consumer { successConsumer?.accept(t.result) },
                            Consumer { successConsumer?.accept(t.result) }
                        )
                    } else {
                        successConsumer?.accept(t.result)
                    }
                } else {
                    // If either name is blank, both are replaced by the split names, and only in
                    // the local profile.
                    if (t.result?.userProfile?.profileModel?.firstName.isNullOrEmpty() || t.result?.userProfile?.profileModel?.lastName.isNullOrEmpty()) {
                        t.result?.userProfile?.profileModel?.firstName = firstname
                        t.result?.userProfile?.profileModel?.lastName = lastname
                    }

                    userManager.mMemberProfile = t.result?.userProfile
                    userManager.mSharedPreference.keepMeLogin = true
                    successConsumer?.accept(t.result)
                }

                // The cinemas list is loaded after success has already been reported; its reply is
                // only passed to isSuccess, and no error handler is given.
                val successConsumerLoadCinemaAfterLogin =
                    Consumer<CinemasListResponse> { t2 ->
                        if (t2 != null) {
                            t2.isSuccess(activity, true)
                        }
                    }
                RestHelper.makeRequest(
                    userManager.context,
                    userManager.mCinemasService?.cinemasList,
                    false,
                    successConsumerLoadCinemaAfterLogin,
                    null,
                    null,
                    false,
                    null
                )
            }
        } else if (t.code == 500) {
            // A 500 is handled like needRegister, retrying the sign-in as an automatic
            // registration.
            userManager.autoRegisterApple(
                activity,
                appleToken,
                facebookObject,
                successConsumer,
                errorConsumer
            )
        } else {
            errorConsumer?.accept(t.message)
        }

        // This runs after every branch, so the Facebook SDK session is cleared on success, on the
        // registration hand-off and on error alike.
        LoginManager.getInstance().logOut()
    }
}
