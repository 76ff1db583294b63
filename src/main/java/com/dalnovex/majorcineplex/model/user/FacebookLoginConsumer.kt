/*
 * Handles the server's reply to a Facebook login and decides how the login proceeds. On code 200
 * without needRegister, it stores the token and member id in Constant and shared preferences. It
 * splits the Facebook "name" into first and last names and fills blanks in the member profile,
 * which is kept in userManager. It then either calls successConsumer or starts a profile update
 * through the UpdateProfile consumers, and it requests the cinema list. A needRegister reply or
 * code 500 goes to autoRegisterFacebook, and any other code sends its message to errorConsumer.
 * The helper consumers reach activity and successConsumer through hostActivity and resultConsumer.
 */
package com.dalnovex.majorcineplex.model.user

import com.facebook.login.LoginManager
import com.dalnovex.majorcineplex.MajorApplication
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.model.response.FacebookLoginResponse
import com.dalnovex.majorcineplex.utils.Constant
import io.reactivex.functions.Consumer
import org.json.JSONObject

/**
 * One instance serves one login reply; isRegister decides whether blank profile names lead to a
 * server profile update or are only filled in locally.
 */
class FacebookLoginConsumer<T>(private val userManager: UserManager,
                                        private val activity: BaseActivity,
                                        private val facebookToken: String,
                                        private val facebookObject: JSONObject,
                                        private val successConsumer: Consumer<Any>?,
                                        private val errorConsumer: Consumer<Any>?,
                                        private val isRegister: Boolean) : Consumer<FacebookLoginResponse> {

    // For the helper consumers (LoginConsumerNames: activity, successConsumer).
    internal fun hostActivity(): BaseActivity = activity
    internal fun resultConsumer(): Consumer<Any>? = successConsumer

    @Throws(Exception::class)
    override fun accept(response: FacebookLoginResponse) {
        // Only 200 and 500 are handled specially; every other code passes response.message,
        // possibly null, to errorConsumer.
        when (response.code) {
            200 -> {
                // A null result or a null needRegister counts as not needing registration, so the
                // login path runs.
                if (response.result?.needRegister != true) {
                    val loginToken = response.result?.userProfile?.loginToken
                    // Token and member id are saved only when a login token is present; a missing
                    // memberId is saved as an empty string.
                    if (loginToken != null) {
                        Constant.logintToken = response.result!!.userProfile!!.loginToken
                        Constant.formMemberID = response.result!!.userProfile!!.memberId ?: ""
                        userManager.mSharedPreference.storedLoginToken = response.result!!.userProfile!!.loginToken!!
                        userManager.mSharedPreference.setMemberId(response.result!!.userProfile!!.memberId ?: "")
                    }
                    userManager.isOneFBlogin = true
                    var userFirstname = ""
                    var userLastname = ""

                    //มีหลาย case
                    if (facebookObject.has("name")) {
                        // Splits on single spaces and keeps only the first two pieces: "John
                        // Ronald Smith" gives first "John" and last "Ronald". "John" alone leaves
                        // the last name empty.
                        val splitedName = facebookObject.getString("name").split(" ".toRegex()).toTypedArray()
                        if (splitedName.isNotEmpty()) {
                            userFirstname = facebookObject.getString("name").split(" ".toRegex()).toTypedArray()[0]
                            if (splitedName.size > 1) {
                                userLastname = facebookObject.getString("name").split(" ".toRegex()).toTypedArray()[1]
                            }
                        }
                    }
                    // Both names are written even when empty, which replaces any values stored
                    // before.
                    userManager.mSharedPreference.firstName = userFirstname
                    userManager.mSharedPreference.lastName = userLastname
                    // When a name was filled in, this consumer and the response go to the
                    // update-profile consumers; otherwise successConsumer is called directly.
                    if (isRegister) {
                        //เอาdataมาเช็คหน่อยว่าว่างปะ
                        var isRequestUpdateProfile = false
                        // Each blank name on the server profile is filled on its own, and either
                        // one being filled marks the profile for a server update.
                        if (response.result?.userProfile?.profileModel?.firstName.isNullOrEmpty()) {
                            response.result?.userProfile?.profileModel?.firstName = userFirstname
                            isRequestUpdateProfile = true
                        }
                        if (response.result?.userProfile?.profileModel?.lastName.isNullOrEmpty()) {
                            response.result?.userProfile?.profileModel?.lastName = userLastname
                            isRequestUpdateProfile = true
                        }

                        // The profile, with any filled names, is stored and keep-me-login is set
                        // before the update request starts.
                        userManager.mMemberProfile = response.result?.userProfile
                        userManager.mSharedPreference.setKeepMeLogin(true)

                        if (isRequestUpdateProfile) {
                            userManager.requestUpdateProfile(activity,
                                    UpdateProfileSuccessConsumer(this, response),
                                    UpdateProfileFailureConsumer(this, response))
                        } else {
                            successConsumer?.accept(response.result)
                        }

                    } else {
                        // When either name is blank, both are overwritten with the Facebook names,
                        // even a name that was not blank; no server update follows.
                        if (response.result?.userProfile?.profileModel?.firstName.isNullOrEmpty() || response.result?.userProfile?.profileModel?.lastName.isNullOrEmpty()) {
                            response.result?.userProfile?.profileModel?.firstName = userFirstname
                            response.result?.userProfile?.profileModel?.lastName = userLastname
                        }
                        userManager.mMemberProfile = response.result?.userProfile
                        userManager.mSharedPreference.setKeepMeLogin(true)
                        successConsumer?.accept(response.result)
                    }

                    // The cinema list is requested after every successful login on both branches,
                    // with error dialogs suppressed.
                    RestHelper.makeRequest(userManager.context, userManager.mCinemasService?.cinemasList, false,
                            CinemasListConsumer(this), isShowErrorDialog = false)
                } else {
                    // Registration is handed off with the original Facebook token and profile
                    // object, and the same success and error consumers.
                    userManager.autoRegisterFacebook(activity, facebookToken, facebookObject, successConsumer, errorConsumer)
                }

                // Tracking runs for every 200 reply, including the auto-register branch; when
                // mmGenCard is null, the level string becomes "null".
                MajorApplication.trackingUserInfomation("login",
                        "",
                        "",
                        response.result?.userProfile?.memberId,
                        response.result?.facebookProfileInfo?.email,
                        "facebook",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        response.result?.userProfile?.mmGenCard?.mCardMemberId,
                        response.result?.userProfile?.mmGenCard?.currentLevelNum.toString()
                )
            }
            500 -> userManager.autoRegisterFacebook(activity, facebookToken, facebookObject, successConsumer, errorConsumer)
            else -> errorConsumer?.accept(response.message)
        }
        // The Facebook SDK session is logged out after any response code is handled; an exception
        // thrown above skips this step.
        LoginManager.getInstance().logOut()
    }
}
