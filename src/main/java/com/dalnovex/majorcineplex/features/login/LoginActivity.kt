/*
 * Runs the sign-in screen. It hosts the member fragments and drives three ways in: password login
 * against the member service, Facebook login, and Apple sign-in through Firebase, plus an
 * SMS-based password reset. Password login clears the stored session and posts the credentials; on
 * a 200 reply it saves the token, profile, friends and watch list, registers a push token and
 * loads the cinema list. Facebook and Apple results go to the user manager for login or
 * auto-registration, and when that fails the user is sent to the membership screen to register by
 * hand. The reset flow must run in order, because requestVerifySMS stores the phone number that
 * requestToVerifyCode and requestResetPassword reuse.
 */
package com.dalnovex.majorcineplex.features.login

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.util.Log
import android.view.WindowManager
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthProvider
import com.google.firebase.iid.FirebaseInstanceId
import com.dalnovex.majorcineplex.MainActivity
import com.dalnovex.majorcineplex.MajorApplication
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.features.authorize.MemberShipActivity
import com.dalnovex.majorcineplex.features.authorize.MemberTypeFragment
import com.dalnovex.majorcineplex.features.authorize.ResetPasswordFragment
import com.dalnovex.majorcineplex.features.authorize.ResetPasswordVerificationFragment
import com.dalnovex.majorcineplex.helpers.RequestHelper
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.listener.DialogButtonClickListener
import com.dalnovex.majorcineplex.model.MemberProfileModel
import com.dalnovex.majorcineplex.model.MemberProfileResponse
import com.dalnovex.majorcineplex.model.request.AuthorizeSMSRequest
import com.dalnovex.majorcineplex.model.request.LoginRequest
import com.dalnovex.majorcineplex.model.response.CinemasListResponse
import com.dalnovex.majorcineplex.model.response.GetWatchListResponse
import com.dalnovex.majorcineplex.model.response.VerifyCodeResponse
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.CinemasService
import com.dalnovex.majorcineplex.remote.interfaces.MembersService
import com.dalnovex.majorcineplex.utils.Constant
import com.dalnovex.majorcineplex.utils.DialogUtils
import com.dalnovex.majorcineplex.utils.SharedPreferenceHelper
import com.dalnovex.majorcineplex.utils.Utils
import io.reactivex.functions.Consumer
import org.json.JSONObject

class LoginActivity : BaseActivity() {
    /**
     * Created in setupFacebookLogin. onActivityResult forwards results through it, and that is
     * what reaches the registered Facebook callback.
     */
    var mCallbackManager: CallbackManager? = null
    /**
     * Picks the memberMGenLogin endpoint instead of memberLogin for password logins started from
     * this screen.
     */
    var isMGenLogin = false
    /**
     * Set from the launching intent. When true, loginFromLoginPage waits for the cinema list
     * before finishing instead of finishing as soon as login succeeds.
     */
    var isWaitCallbackCinema = false
    /**
     * Phone number kept between the reset steps. It is set by requestVerifySMS and read by
     * requestToVerifyCode and requestResetPassword, which return early while it is null.
     */
    private var mPhoneNumber: String? = null
    /**
     * When true, the screen only fetches a Facebook access token and returns it to the caller
     * instead of logging in to the member service.
     */
    private var mCallForFacebookAccessToken = false

    /**
     * Built on first use with this activity as context. Every call through it uses a safe call, so
     * a null service hands RestHelper a null observable.
     */
    private val mMembersService: MembersService? by lazy { ServiceFactory.makeService(MembersService::class.java, this) }
    internal val mCinemasService: CinemasService? by lazy { ServiceFactory.makeService(CinemasService::class.java, this) }
    private val  mFirebaseAuth = FirebaseAuth.getInstance()

    override fun getThemeId(): Int {
        return -1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flag is already in place while the base class's
        // onCreate runs.
        mShouldHideActionBar = true
        super.onCreate(savedInstanceState)
        // FLAG_LAYOUT_NO_LIMITS lets the window lay out beyond the usual screen bounds.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        addFragment(R.id.fl_fragment_container, MemberTypeFragment(), false)

        // Facebook Init
        setupFacebookLogin()
        // Reset here; within this file only showSelectMemberCardActivity sets it back to true,
        // when the user is sent to register by hand.
        MainActivity.setNewRegister(false)


        // A caller that wants only a Facebook token starts the Facebook login at once, while a
        // cinema-callback caller switches password login into wait-for-cinemas mode. With neither
        // extra, the defaults give a plain login.
        if (intent.hasExtra("FACEBOOK_LOGIN_REQUEST_BUNDLE_KEY")) {
            mCallForFacebookAccessToken = true
            requestFacebookLogin()
        } else if (intent.hasExtra("LOGIN_IS_CALL_BACK_CINEMA")) {
            isWaitCallbackCinema = true
        }
    }

    private fun setupFacebookLogin() {
        mCallbackManager = CallbackManager.Factory.create()
        // Logs out of Facebook before registering the callback so the next login starts without a
        // cached session.
        LoginManager.getInstance().logOut()
        LoginManager.getInstance().registerCallback(mCallbackManager, object : FacebookCallback<LoginResult> {
            // Resolved once when the callback object is created, and shown for both cancel and
            // error.
            private val errorMessage: String? = this@LoginActivity.getString(R.string.error_can_not_login_with_facebook)

            override fun onCancel() {
                hideProgressDialog()
                DialogUtils.createDialogError(this@LoginActivity, errorMessage = errorMessage)
            }

            override fun onError(error: FacebookException) {
                Log.d("FBManager", "FacebookException ${error?.localizedMessage}")
                hideProgressDialog()
                DialogUtils.createDialogError(this@LoginActivity, errorMessage = errorMessage)
            }

            override fun onSuccess(result: LoginResult) {
                // A Graph "me" request fetches the listed profile fields. Its callback passes them
                // on and then logs out of Facebook again, so no session is left behind.
                val request = GraphRequest.newMeRequest(result?.accessToken) { jsonObject, response ->
                    this@LoginActivity.handleFacebookLoginResult(result, jsonObject)
                    LoginManager.getInstance().logOut()
                    Log.v("FacebookLogin :", response.toString())
                }
                val parameters = Bundle()
                parameters.putString("fields", "id,name,email,gender,birthday")
                request.parameters = parameters
                request.executeAsync()

            }
        })
    }

    /**
     * Chooses between two outcomes. In token mode, or when the Graph call returned no JSON, it
     * finishes with the token under FACEBOOK_ACCESS_TOKEN_BUNDLE_KEY, and a missing token becomes
     * an empty string. Otherwise the user manager logs in or auto-registers. On success it stores
     * the verify flag, which defaults to true when the profile or its flag is null, and finishes;
     * on failure it opens manual registration with the Facebook data.
     */
    internal fun handleFacebookLoginResult(loginResult: LoginResult?, jsonObject: JSONObject?) {
        Log.d(TAG, "Facebook login result: $loginResult")
        val accessToken = loginResult?.accessToken?.token ?: ""
        if (!mCallForFacebookAccessToken && jsonObject != null) {
            showProgressDialog()
            mUserManager.requestFacebookLoginAndAutoRegister(this, accessToken, jsonObject, callbackSuccess = Consumer { fbModel ->
                SharedPreferenceHelper.getInstance(this)
                        .setMemberVerify(fbModel.userProfile?.isConfirm() ?: true)
                hideProgressDialog()
                loginFacebookSuccess()

            }, callbackFail = Consumer {
                hideProgressDialog()
                showManualRegister(jsonObject)
            }, authorizeAutoRegister = false)
        } else {
            val data = Intent()
            data.putExtra("FACEBOOK_ACCESS_TOKEN_BUNDLE_KEY", accessToken)
            finishWithResult(false, data)
        }
    }

    /**
     * Missing fields are skipped. A profile with only id and name gives the id plus the list
     * [name], and a profile without an id gives an empty-string id.
     */
    private fun showManualRegister(facebookObject: JSONObject) {
        var listUserInfo = mutableListOf<String>()
        val facebookId = if (facebookObject.has("id")) facebookObject.getString("id") else ""
        if (facebookObject.has("email")) listUserInfo.add(facebookObject.getString("email"))
        if (facebookObject.has("name")) listUserInfo.add(facebookObject.getString("name"))

        hideProgressDialog()
        showSelectMemberCardActivity(facebookId, listUserInfo as ArrayList<String>)
    }

    private fun loginFacebookSuccess() {
        hideProgressDialog()
        finishWithResult()
    }


    /**
     * Shows progress before handing off; the callback from setupFacebookLogin hides it on cancel
     * or error.
     */
    fun requestFacebookLogin() {
        Log.d("FBManager", "Click LoginActivity requestFacebookLogin")
        showProgressDialog()
        LoginManager.getInstance().logInWithPublishPermissions(this, Constant.FACEBOOK_PERMISSIONS)
    }

    /**
     * Opens the membership screen in new-register mode and finishes this one, so the login screen
     * does not stay on the back stack. The Facebook extras are added only for a non-null id, and
     * showManualRegister always passes one, even if it is empty.
     */
    fun showSelectMemberCardActivity(facebookId: String?, listUserInfo: ArrayList<String>?) {
        val intent = Intent(this, MemberShipActivity::class.java)
        intent.putExtra("MemberShipActivity:ADD_MEMBER_CARD_REQUEST_TAG", 276)
        intent.putExtra("NEW_REGISTER", true)
        if (facebookId != null) {
            intent.putExtra("FB_USER_INFO", listUserInfo)
            intent.putExtra("FB_ID", facebookId)
        }
        MainActivity.setNewRegister(true)
        startActivity(intent)
        finish()
    }

    /**
     * In wait-for-cinemas mode, finishing is left to the cinema request inside login. Otherwise
     * the consumer finishes the screen once the login reply is handled.
     */
    fun loginFromLoginPage(username: String, password: String) {
        if (isWaitCallbackCinema){
            handleRequestLoginAndCinema(username, password)
            return
        }
        // Normal Login
        handleRequestLogin(username, password, Consumer {
            receivedLoginResponse()
        })
    }

    private fun handleRequestLogin(username: String, password: String, callbackSuccess: Consumer<MemberProfileModel>? = null) {
        login(username, password, callbackSuccess, isMGenLogin)
        showProgressDialog()
    }

    private fun handleRequestLoginAndCinema(username: String, password: String) {
        // No consumer is passed and shouldFinish stays false, so only the cinema-list callback
        // inside login can finish the screen.
        login(username, password, isMGenLogin = isMGenLogin, shouldFinish = false, loadCinemaFinish = true)
        showProgressDialog()
    }

    private fun receivedLoginResponse() {
        finishWithResult()
    }

    /**
     * It builds the raw body, picks the endpoint by isMGenLogin, clears the stored session and
     * sends the request. On a 200 reply it tracks the user, saves the session, calls the consumer,
     * fetches the watch list, stores the profile, registers a push token and loads cinemas. The
     * consumer runs before the later steps, and those steps still run after it returns.
     */
    fun login(username: String, password: String,
            consumer: Consumer<MemberProfileModel>? = null,
            isMGenLogin: Boolean = false,
            shouldFinish: Boolean = false,
            loadCinemaFinish: Boolean = false) {

        val loginRequest = LoginRequest(username, password)
        val requestBody = RequestHelper.getRequestBodyInRaw(loginRequest)

        val observable = if (isMGenLogin) mMembersService?.memberMGenLogin(requestBody) else mMembersService?.memberLogin(requestBody)

        // Cleared before the request so a failed or rejected login leaves no earlier member's
        // token or id behind.
        mSharedPreference.setStoredLoginToken("")
        mSharedPreference.setMemberId("")
        Constant.logintToken = null
        Constant.formMemberID = ""

        RestHelper.makeRequest(this, observable, true, Consumer { response ->
            if (response.code == null || response.code != 200)  {
                // Response code other than 200
                val baseErrorMessage = response.result?.getCurrentLang(this@LoginActivity)
                // A missing or non-200 code only shows the localized server message, and the
                // session stays cleared.
                DialogUtils.createDialogError(this@LoginActivity, errorMessage = baseErrorMessage)
            } else {
                // User Login Successful
                // Track user info
                val dob = Utils.convertTimeStampToDate(response.result?.profileModel?.dateOfBirth,1000)
                // Gender falls back to an empty string; the other tracked fields may stay null and
                // are passed as they are.
                val gender =  response.result?.profileModel?.gender?:""
                val memberId = response.result?.memberId
                val memberEmail = response.result?.profileModel?.email
                val phone = response.result?.phone
                val subDistrict = response.result?.profileModel?.addressModel?.subDistrict
                val district = response.result?.profileModel?.addressModel?.district
                val country = response.result?.profileModel?.addressModel?.country
                val postCode = response.result?.profileModel?.addressModel?.postCode
                val address = response.result?.profileModel?.addressModel?.address
                val memberCard = response.result?.MMGenCard?.mCardMemberId
                val memberCardType = response.result?.MMGenCard?.mMemberLevelId

                // memberCardType goes through a string template, so a null level id is sent as the
                // text "null".
                MajorApplication.trackingUserInfomation("login", dob, gender, memberId, memberEmail, "major system",
                        "", phone, "", subDistrict, district, country, postCode,address, memberCard,"$memberCardType")
                // Token and member id are stored only when a token came back; otherwise both stay
                // blank from the clearing above.
                if (response.result?.loginToken != null) {
                    Constant.logintToken = response.result.loginToken
                    mSharedPreference.setStoredLoginToken(response.result.loginToken ?: "")
                    mSharedPreference.setMemberId(response.result.memberId ?: "")
                }

                // The stored verify flag defaults to true when the result or its confirm value is
                // null.
                SharedPreferenceHelper.getInstance(this@LoginActivity)
                        .setMemberVerify(response.result?.isConfirm() ?: true)

                response.result?.saveToLocal()
                initFriendList(response)

                // Called before the remaining steps, and a consumer that finishes the screen does
                // not stop them.
                consumer?.accept(response.result)
                getWatchList(response.result?.memberId)

                if (shouldFinish) {
                    finishWithResult()
                }

                // Store myProfile
                mUserManager.mMemberProfile = response.result
                // Register push token
                mUserManager.regPushToken(this@LoginActivity)


                // Load cinema list
                val service = mCinemasService
                val request =  service?.getCinemasList()
                // Both the third argument and shouldHandleFatalError follow loadCinemaFinish. Only
                // in wait-for-cinemas mode does a successful reply finish the screen, and an
                // unsuccessful one leaves it open.
                RestHelper.makeRequest(this@LoginActivity, request, loadCinemaFinish, Consumer<CinemasListResponse>{
                    if (it.isSuccess(this@LoginActivity, true)) {
                        if (loadCinemaFinish) finishWithResult()
                    }

                }, shouldHandleFatalError =  loadCinemaFinish)


            }
        }, shouldHandleFatalError = true)
    }

    /**
     * A null phoneNumber reuses the stored one, as for a resend, and with neither set it returns
     * without a request. On success the verification fragment opens with the code the server
     * returned.
     */
    fun requestVerifySMS(phoneNumber: String? = null, isForgotPasswordFlow: Boolean) {
        if (phoneNumber == null && mPhoneNumber == null) return
        phoneNumber?.let { mPhoneNumber = it }

        val authorizeSMSRequest = AuthorizeSMSRequest("", mPhoneNumber!!)

        val requestBody = RequestHelper.getRequestBodyInRaw(authorizeSMSRequest)
        RestHelper.makeRequest(this, mMembersService?.sendSMSVerification(requestBody), true, Consumer { response ->
            if (response.isSuccess(this)) {
                gotoVerificationFragment(response.result?.verificationCode)
            }
        })

    }

    /**
     * Sends the code together with the phone stored by requestVerifySMS, and a null phone or code
     * returns without a request. On success it moves on to the new-password fragment.
     */
    fun requestToVerifyCode(code: String?) {
        if (mPhoneNumber == null || code == null) return
        val authorizeSMSRequest = AuthorizeSMSRequest()
        authorizeSMSRequest.setCode(code)
        authorizeSMSRequest.setPhone(mPhoneNumber!!)


        val requestBody = RequestHelper.getRequestBodyInRaw(authorizeSMSRequest)
        RestHelper.makeRequest(this, mMembersService?.verifySMSCode(requestBody), true, Consumer<VerifyCodeResponse> {
            if (it.isSuccess(this)) {
                mCurrentFragment?.gotoNextFragment(ResetPasswordFragment(), false)
            }
        })

    }

    /**
     * Sends the stored phone with the new password. On success it shows the server's message; the
     * positive button returns to the root fragment, and the negative button has no action.
     */
    fun requestResetPassword(newPassword: String?) {
        if (mPhoneNumber == null || newPassword == null) return
        val authorizeSMSRequest = AuthorizeSMSRequest("", mPhoneNumber!!,
                newPassword = newPassword)
        val requestBody = RequestHelper.getRequestBodyInRaw(authorizeSMSRequest)
        RestHelper.makeRequest(this, mMembersService?.resetPassword(requestBody), true, Consumer {
            if (it.isSuccess(this)) {
                DialogUtils.showMessageDialog(this, message = it.message,
                        dialogButtonClickListener = object : DialogButtonClickListener {
                            override fun onPositiveButtonClicked(dialog: AlertDialog) {
                                popToRootFragment()
                            }

                            override fun onNegativeButtonClicked(dialog: AlertDialog) {
                            }
                        })
            }
        })
    }


    /**
     * Adds the fragment on top of the current one by default, and does nothing when there is no
     * current fragment.
     */
    private fun gotoVerificationFragment(verifyCode: String?, shouldReplace: Boolean = false) {
        mCurrentFragment?.gotoNextFragment(
                ResetPasswordVerificationFragment.newInstance(verifyCode), shouldReplace)
    }


    /**
     * A null member id is sent as an empty string, and the list is saved locally only when the
     * reply is a success.
     */
    internal fun getWatchList(memberId: String?) {
        RestHelper.makeRequest(this, mMembersService?.getWatchList(memberId ?: ""), true, Consumer<GetWatchListResponse> {
            if (it.isSuccess(this)) it.result?.saveToLocal()
        })
    }

    /**
     * Forwarding to the callback manager is what delivers the Facebook login result to the
     * callback set up in setupFacebookLogin.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mCallbackManager?.onActivityResult(requestCode, resultCode, data)
    }



    /**
     * Rebuilds the user manager's friend list from the login reply. It clears the list, then adds
     * only followers whose isFriendFollowing is exactly true, so null counts as not a friend. With
     * no result or no followers, an existing list ends up empty.
     */
    internal fun initFriendList(loginResponse: MemberProfileResponse) {
        mUserManager.mFriendList?.clear()
        loginResponse.result?.followers?.filter { it.isFriendFollowing == true }?.forEach {
            mUserManager.mFriendList?.add(MemberProfileModel().initDataWithFriendModel(it))

        }
    }

    /**
     * Starts Apple sign-in through Firebase with the email and name scopes and a Thai locale. A
     * signed-in user's uid goes to the private loginApple. A success with no user, or a cancel,
     * only hides progress, and a failure also shows its message.
     */
    fun loginApple() {
        showProgressDialog()
        val providerBuilder = OAuthProvider.newBuilder("apple.com")
        val scopes = mutableListOf("email", "name")

        providerBuilder.scopes = scopes
        providerBuilder.addCustomParameter("locale", "th")
        mFirebaseAuth.startActivityForSignInWithProvider(this, providerBuilder.build())
                .addOnSuccessListener {
                    val user = it?.user
                    user?.let { loginApple(it.uid) }
                            ?: run {
                                hideProgressDialog()
                            }

                }
                .addOnCanceledListener {
                    hideProgressDialog()
                }.addOnFailureListener {
                    hideProgressDialog()
                    DialogUtils.createDialogError(this, errorMessage = it.message ?: "")
                }
    }

    /**
     * Follows the Facebook path with the Firebase uid and an empty JSON object. Success stores the
     * verify flag and finishes, while failure opens manual registration, where the empty object
     * gives an empty id and an empty info list.
     */
    private fun loginApple(uid: String) {
        val jsonObject = JSONObject()
        showProgressDialog()
        mUserManager.requestAppleLoginAndAutoRegister(this, uid, jsonObject, callbackSuccess = Consumer { fbModel ->
            SharedPreferenceHelper.getInstance(this)
                    .setMemberVerify(fbModel.userProfile?.isConfirm() ?: true)
            hideProgressDialog()
            loginFacebookSuccess()

        }, callbackFail = Consumer {
            hideProgressDialog()
            showManualRegister(jsonObject)
        }, authorizeAutoRegister = false)
    }

    /**
     * Fetches the Firebase instance token and passes it to the callback only on success; nothing
     * is called on failure.
     */
    private fun getFirebaseToken(callback: (String)-> Unit) {
        val instanceId = FirebaseInstanceId.getInstance()
        instanceId.instanceId.addOnSuccessListener {
            callback(it.token)

        }

    }


}
