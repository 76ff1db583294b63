/*
 * Runs the member login, Facebook login and M Gen registration, renewal, password reset and SMS
 * verification flows. onCreate reads the intent extras to choose the first fragment, and the
 * hosted fragments then call the public request methods here. Each request goes through RestHelper
 * to a MembersService call and continues in a Consumer callback. Steps share state through fields
 * (phone number, register request, card type, confirmed password, verified member ID) and through
 * Constant.formMemberID, which registration sets and onDestroy clears. The usual order is register
 * or renew, then SMS verify, then pay where needed, then confirm and log in.
 */
package com.dalnovex.majorcineplex.features.authorize

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.widget.SearchView
import android.util.Log
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.gson.Gson
import com.dalnovex.majorcineplex.MainActivity
import com.dalnovex.majorcineplex.MajorApplication
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.base.BaseFragment
import com.dalnovex.majorcineplex.features.friend.AddFriendActivity
import com.dalnovex.majorcineplex.features.movie.payment.PaymentMethodsActivity
import com.dalnovex.majorcineplex.helpers.RequestHelper
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.listener.DialogButtonClickListener
import com.dalnovex.majorcineplex.model.MemberProfileModel
import com.dalnovex.majorcineplex.model.MemberProfileResponse
import com.dalnovex.majorcineplex.model.request.AuthorizeSMSRequest
import com.dalnovex.majorcineplex.model.request.CheckPasswordRequest
import com.dalnovex.majorcineplex.model.request.ConfirmMGenUserRequest
import com.dalnovex.majorcineplex.model.request.FacebookLoginLinkRequest
import com.dalnovex.majorcineplex.model.request.LoginRequest
import com.dalnovex.majorcineplex.model.request.MemberRegisterRequest
import com.dalnovex.majorcineplex.model.response.FacebookProfileInfo
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.CinemasService
import com.dalnovex.majorcineplex.remote.interfaces.MembersService
import com.dalnovex.majorcineplex.utils.Constant
import com.dalnovex.majorcineplex.utils.DialogUtils
import com.dalnovex.majorcineplex.utils.SharedPreferenceHelper
import com.dalnovex.majorcineplex.utils.Utils
import com.dalnovex.majorcineplex.view.custom.cards.MemberCardType
import io.reactivex.Single
import io.reactivex.functions.Consumer
import java.io.Serializable

open class AuthorizeActivity : BaseActivity() {

    /**
     * Created lazily on first use with this activity as context. It is nullable, so every call
     * site uses ?. to reach it.
     */
    private val mMembersService: MembersService? by lazy {
        ServiceFactory.makeService(MembersService::class.java, this)
    }

    val mCinemasService: CinemasService? by lazy {
        ServiceFactory.makeService(CinemasService::class.java, this)
    }

    /**
     * True only when the activity was started just to fetch a Facebook token.
     * handleFacebookLoginResult then returns the token to the caller instead of logging in.
     */
    private var mCallForFacebookAccessToken = false
    /**
     * Set when MemberShipActivity opens this screen to confirm a card for an existing member. It
     * makes requestToConfirmMGenAccount send the logged-in member ID, card type and confirmed
     * password instead of the SMS-verified memberID.
     */
    private var isRegisterMemberCardOnly = false
    /**
     * Set by requestMemberRegister and requestToRenewalMGenAccount. Its username and password are
     * later read with !!, so one of those methods must run before the verify or confirm steps that
     * read them.
     */
    private var mMemberRegisterRequest: MemberRegisterRequest? = null
    var mFacebookProfileInfo: FacebookProfileInfo? = null
    /**
     * Phone used by the SMS send, verify and reset requests. requestVerifySMS keeps the stored
     * value when it is given null.
     */
    private var mPhoneNumber: String? = null
    /**
     * Decides what a successful SMS code check leads to: the reset-password page when true, the
     * registration login otherwise.
     */
    var mIsForgotPasswordFlow = false
        private set

    private var mMemberCardType: MemberCardType = MemberCardType()
    /**
     * Member ID returned by verifySMSCode. It stays empty until then and is what the
     * new-registration confirm sends.
     */
    private var memberID: String = ""
    /**
     * Password sent with the card-only confirm. checkPassword, requestMemberRegister and
     * showSelectPaymentMethodActivity each set it.
     */
    private var mConfirmPassword: String? = ""

    /**
     * handleRequestLogin passes this to login to pick the M Gen login endpoint.
     */
    var isMGenLogin = false
    private var memberProfile: MemberProfileModel? = null
    /**
     * Set by requestToRenewalMGenAccount so the payment result routes to requestRemewalConfirm. It
     * is cleared only after that confirm succeeds.
     */
    var isRenewRegister = false
    var mMemberRenewalRequest: MemberRegisterRequest? = null
    var new_register = false

    /**
     * The branches are tested in order, and each branch that opens a page returns, so only one
     * starting page is set up: Facebook token request first, then card confirmation for an
     * existing member, then card-for-registration with a Facebook ID, and otherwise an empty
     * register page.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showActionBarCenter(false)

        // No fragment is added in this case; only the Facebook login is started.
        if (intent.hasExtra("FACEBOOK_LOGIN_REQUEST_BUNDLE_KEY")) {
            mCallForFacebookAccessToken = true
            requestFacebookLogin()
            return
        }

        if(intent.hasExtra("NEW_REGISTER")){
            // hasExtra is already true inside this check, so the flag becomes true whenever the
            // extra exists, whatever value it carries.
            new_register = intent.hasExtra("NEW_REGISTER")
        }


        // Card confirmation for an existing member. The card type and profile arrive as JSON
        // strings and are parsed with Gson, and the profile's phone is kept for the later SMS
        // steps.
        if (intent.hasExtra("MemberShipActivity:CONFIRM_PASSWORD_FOR_REGISTER_MEMBER_CARD_REQUEST_TAG")) {
            // The caller must supply this key, IS_RENEW and MEMBER_PROFILE with exactly these
            // types, because the casts throw otherwise.
            val jsonMemberCardType = intent.extras.get("MemberShipActivity:CONFIRM_PASSWORD_FOR_REGISTER_MEMBER_CARD_REQUEST_KEY") as String
            val isRenew = intent.extras.get("IS_RENEW") as Boolean
            // Both pages are built up front, but only one is added below.
            val fragment = ResetPasswordFragment.newInstance(isRenew,true,jsonMemberCardType)
            val fragment1 = ConfirmPasswordFragment.newInstance(isRenew,true,jsonMemberCardType)
            mMemberCardType = Gson().fromJson(jsonMemberCardType, MemberCardType::class.java)

            var jsonMemberProfile = intent.extras.get("MEMBER_PROFILE") as String
            mPhoneNumber = Gson().fromJson(jsonMemberProfile, MemberProfileModel::class.java).phone
            memberProfile = Gson().fromJson(jsonMemberProfile, MemberProfileModel::class.java)
            isRegisterMemberCardOnly = true
            // A profile without an M Gen card goes to the register page prefilled from that
            // profile. With a card, a renewal gets the confirm-password page and any other case
            // gets the reset-password page.
            if (Gson().fromJson(jsonMemberProfile, MemberProfileModel::class.java).mMGenCard == null) {
                val member = Gson().fromJson(jsonMemberProfile, MemberProfileModel::class.java)
                // With this set, back from the register page just finishes instead of reopening
                // MemberShipActivity.
                noMemberShipActivity = true
                goToRegisterPage(member,mMemberCardType,mFacebookProfileInfo)
            } else if (isRenew){
                addFragment(R.id.fl_fragment_container, fragment1, false)
            } else{
                addFragment(R.id.fl_fragment_container, fragment, false)
            }
            return
        } else if (intent.hasExtra("MemberShipActivity:ADD_MEMBER_CARD_FOR_REGISTRATION_REQUEST_TAG")) {
            val jsonMemberCardType = intent.extras.get("MemberShipActivity:ADD_MEMBER_CARD_FOR_REGISTRATION_REQUEST_KEY") as String
            mMemberCardType = Gson().fromJson(jsonMemberCardType, MemberCardType::class.java)

            if(intent.hasExtra("FB_ID")){
                mFacebookProfileInfo = FacebookProfileInfo()
                mFacebookProfileInfo!!.facebookId = intent.extras.get("FB_ID") as String
                storedFacebookProfileInfo = mFacebookProfileInfo
                fbProileInfoList = intent.extras.get("FB_USER_INFO") as ArrayList<String>

                fbGoToRegisterPage(intent.extras.get("FB_USER_INFO") as ArrayList<String>,mMemberCardType,mFacebookProfileInfo)
                return
            }
        }

        // Fallback for every other start. No profile is passed, so goToRegisterPage adds the page
        // without a back stack entry.
        goToRegisterPage(null,mMemberCardType,mFacebookProfileInfo)
    }

    /**
     * Back is handled in priority order: leaving the register page before any member ID exists, a
     * fragment asking to finish the activity, collapsing an open search view, popping the fragment
     * back stack, and finally the default.
     */
    override fun onBackPressed() {
        if(supportFragmentManager.findFragmentByTag("MemberRegisterFragment") != null){
            // An empty formMemberID means registration has not yet returned a member ID, so back
            // leaves the flow. It reopens MemberShipActivity, handing over the stored Facebook
            // data once and then clearing it, or it just finishes for a member started without an
            // M Gen card.
            if(Constant.formMemberID == ""){
                if(!noMemberShipActivity){
                    val intent = Intent(this@AuthorizeActivity,MemberShipActivity::class.java)
                    intent.putExtra("NEW_REGISTER",MainActivity.isNewRegister())
                    if(fbProileInfoList != null){
                        intent.putExtra("FB_USER_INFO",fbProileInfoList as Serializable)
                        intent.putExtra("FB_ID",storedFacebookProfileInfo?.facebookId)
                        fbProileInfoList = null
                        storedFacebookProfileInfo = null
                    }
                    // The flag is read into the intent before it is reset.
                    MainActivity.setNewRegister(false)
                    startActivity(intent)
                    finish()
                } else {
                    noMemberShipActivity = false
                    finish()
                }
                return
            }
        }
        if (mCurrentFragment is BaseFragment) {
            if (mCurrentFragment?.doWantToFinishActivity() == true) {
                finish()
                return
            }
        }

        if (findViewById<SearchView>(R.id.search_action_bar) != null) {
            // Collapse
            if (!findViewById<SearchView>(R.id.search_action_bar).isIconified) {
                hideSoftKeyboard()
                findViewById<SearchView>(R.id.search_action_bar).isIconified = true
                return
            }
        }

        val fragmentManager = supportFragmentManager
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the registration payment screen moves on to confirming the
        // account. Cancelled or other results are ignored here.
        if (requestCode == Constant.ADD_PAYMENT_ONLINE_FOR_REGISTRATION_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            requestToConfirmMGenAccount()
        }
    }

    /*
     * Override from base class
     */

    override fun getActionBarColor(): Int {
        return R.color.colorPrimary
    }

    /*
     * Handle facebook login
     */

    private fun handleFacebookLoginResult(loginResult: LoginResult?) {
        // A null result or a missing token gives an empty string, which is still passed on.
        Log.d(TAG, "Facebook login result: " + loginResult)

        val accessToken = loginResult?.accessToken?.token ?: ""

        // In token-only mode the token goes back to the caller as a result and the activity
        // finishes without calling the server.
        if (mCallForFacebookAccessToken) {
            val responseIntent = Intent()
            responseIntent.putExtra("FACEBOOK_ACCESS_TOKEN_BUNDLE_KEY", accessToken)
            finishWithResult(false, responseIntent)
        } else {
            // Otherwise the token is sent to the server. needRegister sends the user to pick a
            // card and keeps the Facebook profile for the register page. Any other success saves
            // the profile, sets keep-me-login, finishes, and then requests the cinema list.
            val data = RequestHelper.getRequestBodyInRaw(FacebookLoginLinkRequest(accessToken))
            RestHelper.makeRequest(this@AuthorizeActivity, mMembersService?.loginFacebook(data),
                    true, Consumer { response ->
                if (response.isSuccess(this@AuthorizeActivity)) {
                    var facebook_id =  response.result?.userProfile?.memberId
                    var facebook_email = response.result?.facebookProfileInfo?.email
                    var mGen_id = response.result?.userProfile?.mMGenCard?.mCardMemberId
                    var mGen_level = response.result?.userProfile?.mMGenCard?.currentLevelNum.toString()
                    MajorApplication.trackingUserInfomation("login","","",facebook_id,facebook_email,"facebook","","","","","","","","",mGen_id,mGen_level)
                    // The member counts as verified unless the server says isConfirm is false, so
                    // a missing value also counts as verified.
                    SharedPreferenceHelper.getInstance(this@AuthorizeActivity).setMemberVerify(response.result?.userProfile?.isConfirm != false)
                    if (response.result?.needRegister == true) {
                        mFacebookProfileInfo = response.result?.facebookProfileInfo
                        showSelectMemberCardActivity()
                        return@Consumer
                    } else {
                        mUserManager?.setMMemberProfile(response.result?.userProfile)
                        mSharedPreference.setKeepMeLogin(true)
                        finishWithResult()
                        RestHelper.makeRequest(this, mCinemasService?.cinemasList,
                                false, Consumer { response ->
                            response.isSuccess(this, true)
                        }, null, null, false)
                    }
                }
            })
        }
    }

    private fun requestFacebookLogin() {
        // The progress dialog is shown before handing off to the Facebook SDK with the permissions
        // from Constant.
        showProgressDialog()
        LoginManager.getInstance().logInWithReadPermissions(this, Constant.FACEBOOK_PERMISSIONS)
    }

    /*
     * Open VerificationFragment
     */

    private fun gotoVerificationFragment(verifyCode: String?,shouldReplace: Boolean = false) {
        // The server's verification code is passed to the page, which is added to the back stack.
        addFragment(RegistrationVerificationFragment.newInstance(verifyCode), true)
    }

    /*
     * Open MemberShipActivity to pick a member card
     */

    fun showSelectMemberCardActivity() {
        val intent = Intent(this@AuthorizeActivity, MemberShipActivity::class.java)
        intent.putExtra("MemberShipActivity:ADD_MEMBER_CARD_REQUEST_TAG",276)
        intent.putExtra("NEW_REGISTER",new_register)
        // The result comes back under ADD_MEMBER_CARD_FOR_REGISTRATION_REQUEST_CODE.
        // onActivityResult here acts only on the payment code and leaves other codes to super.
        startActivityForResult(intent, Constant.ADD_MEMBER_CARD_FOR_REGISTRATION_REQUEST_CODE)
    }

    /*
     * Request API
     */

    fun loginFromLoginPage(username: String, password: String) {
        // A login from the login page only finishes with a result after the login state has been
        // saved.
        handleRequestLogin(username, password, Consumer { receivedLoginResponse() })
    }

    private fun loginAfterRegister(username: String, password: String) {
        // After registration, the add-friend screen is started before this activity finishes.
        handleRequestLogin(username, password, Consumer {
            showAddFriendActivity()
            receivedLoginResponse()
        })
    }

    private fun receivedLoginResponse() {
        finishWithResult()
    }

    private fun handleRequestLogin(username: String, password: String, consumer: Consumer<MemberProfileModel?>? = null) {
        // The consumer runs inside login's success branch, after the token and member ID are
        // stored. login also shows the progress dialog itself.
        login(username, password, consumer, isMGenLogin)
        showProgressDialog()
    }

    fun requestVerifySMS(phoneNumber: String? = null, isForgotPasswordFlow: Boolean) {
        // Needs either a new phone or one stored earlier. A non-null argument replaces the stored
        // phone.
        if (phoneNumber == null && mPhoneNumber == null) {
            return
        }

        if (phoneNumber != null) {
            mPhoneNumber = phoneNumber
        }

        mIsForgotPasswordFlow = isForgotPasswordFlow

        // Sends Constant.formMemberID, so during registration it targets the member ID that
        // requestMemberRegister stored.
        val data = RequestHelper.getRequestBodyInRaw(AuthorizeSMSRequest(Constant.formMemberID,mPhoneNumber!!))
        RestHelper.makeRequest(this,
                mMembersService?.sendSMSVerification(data),
                true, Consumer { response ->
                     if (response.isSuccess(this)) {
                            gotoVerificationFragment(response.result?.verificationCode)
                }
            })
    }

    fun requestToVerifyCodeGenerateMember(code: String?){
        // For a member profile already held by the user manager, the phone and member ID come from
        // that profile. A missing ID leaves formMemberID empty.
        mPhoneNumber = mUserManager?.mMemberProfile?.phone_prefill
        Constant.formMemberID = mUserManager?.mMemberProfile?.memberId ?: ""
        requestToVerifyCode(code)
    }

    fun requestToVerifyCode(code: String?) {
        // Without a phone or a code, nothing is sent.
        if (mPhoneNumber == null || code == null) {
            return
        }

        val data = RequestHelper.getRequestBodyInRaw(AuthorizeSMSRequest(Constant.formMemberID,mPhoneNumber!!,code))
        RestHelper.makeRequest(this,mMembersService?.verifySMSCode(data),
                true, Consumer { response ->
                    if (response.isSuccess(this)) {
                        // Kept for the later new-registration confirm, and empty if the server
                        // sends none.
                        memberID = response.result?.memberId ?: ""
                        if (!mIsForgotPasswordFlow) {
                            val type = mMemberCardType.memberType
                            // Free cards need no payment, so formMemberID is cleared and the
                            // member logs in at once with the stored register credentials. For
                            // other card types, nothing more happens in this callback.
                            if(type != null && type.contains("free")){
                                Constant.formMemberID = ""
                                val username = mMemberRegisterRequest?.username!!
                                val password = mMemberRegisterRequest?.password!!
                                loginAfterRegister(username, password)
                            }
                        } else {
                            // In the forgot-password flow, a verified code leads to the reset
                            // page.
                            mCurrentFragment?.gotoNextFragment(ResetPasswordFragment(), false)
                        }
                    }
                })
    }

    fun requestResetPassword(newPassword: String?) {
        if (mPhoneNumber == null || newPassword == null) {
            return
        }

        // The reset sends the phone and new password with no code. On success the server message
        // is shown, and only its positive button returns to the root fragment.
        val data = RequestHelper.getRequestBodyInRaw(AuthorizeSMSRequest(Constant.formMemberID,mPhoneNumber!!,null,newPassword))
        RestHelper.makeRequest(this, mMembersService?.resetPassword(data),
                true, Consumer { response ->
                if (response.isSuccess(this)) {
                    DialogUtils.showMessageDialog(this, response.message,object : DialogButtonClickListener {
                        override fun onPositiveButtonClicked(alertDialog: AlertDialog) {
                            popToRootFragment()
                        }
                        override fun onNegativeButtonClicked(alertDialog: AlertDialog) {
                        }
                    })
                }
        })
    }

    fun checkPassword(password: String?) {
        // A null password throws here before any request is made. Once the server accepts it, the
        // password is kept for the confirm step and an SMS goes to the stored phone outside the
        // forgot-password flow.
        val data = RequestHelper.getRequestBodyInRaw(CheckPasswordRequest(password!!))
        RestHelper.makeRequest(this, mMembersService?.verifyPassword(data),
                true, Consumer { response ->
            if (response.isSuccess(this)) {
                mConfirmPassword = password
                requestVerifySMS(mPhoneNumber, false)
            }
        })
    }

    fun requestMemberRegister(memberRegisterRequest: MemberRegisterRequest) {
        // The phone and request are stored before the call so the later SMS verify, login and
        // confirm steps can read them.
        mIsForgotPasswordFlow = false
        mPhoneNumber = memberRegisterRequest.phone
        mMemberRegisterRequest = memberRegisterRequest

        val data = RequestHelper.getRequestBodyInRaw(memberRegisterRequest)
        RestHelper.makeRequest(this, mMembersService?.registerMGenUser(data),
                true, Consumer { response ->
                    if (response.isSuccess(this)) {

                        MajorApplication.trackingUserInfomation("register","","",response.result?.member_id,"","","","","","","","","","","","")

                        // The returned member_id becomes formMemberID. Later SMS calls send it,
                        // and once it is set, onBackPressed no longer leaves the flow from the
                        // register page. result must be present on success, because of the !!.
                        Constant.formMemberID = response.result!!.member_id ?: ""
                        mConfirmPassword = memberRegisterRequest.password
                        gotoVerificationFragment(response.result?.verificationCode)

                    }
                })
    }

    private fun fbGoToRegisterPage(arrayList: ArrayList<String>,
                                  memberCardType: MemberCardType,
                                  facebookProfileInfo: FacebookProfileInfo? = null) {
        addFragment(MemberRegisterFragment.newInstance(arrayList,memberCardType,facebookProfileInfo), true)
    }

    private fun goToRegisterPage(memberProfile: MemberProfileModel? = null,
                                  memberCardType: MemberCardType,
                                  facebookProfileInfo: FacebookProfileInfo? = null) {
            // The page joins the back stack only when a profile is given.
            addFragment(MemberRegisterFragment.newInstance(memberProfile,memberCardType,facebookProfileInfo),memberProfile != null)
    }

    fun showSelectPaymentMethodActivity(confirmPassword: String? = "") {
        // The password is stored for the card-only confirm, and the card type is sent to payment
        // as JSON. Success returns through onActivityResult, which leads to
        // requestToConfirmMGenAccount.
        mConfirmPassword = confirmPassword
        val intent = PaymentMethodsActivity.payMgenIntent(this,"Pay for M Gen Member annual free",1500)
        var jsonMemberCardType = Gson().toJson(mMemberCardType)
        intent?.putExtra("PaymentMethodActivity:ADD_PAYMENT_ONLINE_FOR_REGISTRATION_REQUEST_TAG",288)
        intent?.putExtra("PaymentMethodActivity:ADD_PAYMENT_ONLINE_FOR_REGISTRATION_REQUEST_KEY",jsonMemberCardType)
        startActivityForResult(intent, Constant.ADD_PAYMENT_ONLINE_FOR_REGISTRATION_REQUEST_CODE)
    }

    private fun requestToConfirmMGenAccount() {
        // Three paths are tested in order: renewal, card-only for an existing member, then new
        // registration. For renewal, requestRemewalConfirm shows the progress dialog again.
        showProgressDialog()
        if(isRenewRegister){
            requestRemewalConfirm()
            return
        } else if(isRegisterMemberCardOnly){
            // Uses the logged-in member ID, the card type and the password kept earlier. Success
            // returns RESULT_OK to the caller; failure shows the server message.
            val data = RequestHelper.getRequestBodyInRaw(ConfirmMGenUserRequest(mUserManager?.mMemberId,mMemberCardType.memberType,mConfirmPassword))
            RestHelper.makeRequest(this,mMembersService?.confirmMGenUser(data),
                    true, Consumer { response ->
                        if (response.isSuccess(this, false)) {
                            setResult(Activity.RESULT_OK)
                            finish()

                        } else {
                            DialogUtils.createDialogError(this, null, response.message)
                        }
                    })
            return
        }

        // A new registration confirms with the member ID from SMS verification. It then logs in
        // with the register credentials, which opens the add-friend screen and finishes.
        val data = RequestHelper.getRequestBodyInRaw(ConfirmMGenUserRequest(memberID))
        RestHelper.makeRequest(this,mMembersService?.confirmMGenUser(data),
                true, Consumer { response ->
            if (response.isSuccess(this, false)) {

                val username = mMemberRegisterRequest?.username!!
                val password = mMemberRegisterRequest?.password!!
                loginAfterRegister(username, password)
                // Set in the same callback that starts the login request.
                mUserManager?.setMemberId(this,memberID)

            } else {
                DialogUtils.createDialogError(this, null, response.message)
            }
        })
    }

    fun requestToRenewalMGenAccount(memberRegisterRequest: MemberRegisterRequest) {
        mMemberRegisterRequest = memberRegisterRequest
        // Renewal sends the SMS with an empty member ID instead of formMemberID. The flag set here
        // makes the later payment result confirm through requestRemewalConfirm. The phone must not
        // be null, because of the !!.
        isRenewRegister = true
        mPhoneNumber = memberRegisterRequest.phone
        mIsForgotPasswordFlow = false

        val data = RequestHelper.getRequestBodyInRaw(AuthorizeSMSRequest("",mPhoneNumber!!))
        RestHelper.makeRequest(this,
                mMembersService?.sendSMSVerification(data),
                true, Consumer { response ->
            if (response.isSuccess(this)) {
                    gotoVerificationFragment(response.result?.verificationCode)
            }
        })
        return
    }

    fun requestRemewalConfirm() {
        showProgressDialog()
        // The whole stored register request is sent to confirmMGenUser. On success the renew flag
        // is cleared and RESULT_OK goes back to the caller.
        val data = RequestHelper.getRequestBodyInRaw(mMemberRegisterRequest)
        RestHelper.makeRequest(this, mMembersService?.confirmMGenUser(data),
                true, Consumer { response ->
            if (response.isSuccess(this)) {
                isRenewRegister = false
                setResult(RESULT_OK)
                finish()
            }
        })
    }

    private fun showAddFriendActivity() {
        // The chosen card type is passed on to the add-friend screen.
        startActivity(AddFriendActivity.getStartIntent(this,mMemberCardType))
    }

    /*
     * Request API
     */

    fun login(username: String, password: String, consumer: Consumer<MemberProfileModel?>? = null, isMGenLogin: Boolean = false, shouldFinish: Boolean = false) {
        // The endpoint is chosen by isMGenLogin. On success, tracking data is recorded first, then
        // the token and member ID are saved to Constant, preferences and the user manager before
        // the consumer runs, so the consumer sees a logged-in state. loginToken and isConfirm are
        // read with !!, so a successful response must carry both.
        val data = RequestHelper.getRequestBodyInRaw(LoginRequest(username, password))
        val apiRequest: Single<MemberProfileResponse>?
        if (isMGenLogin) {
            apiRequest = mMembersService?.memberMGenLogin(data)
        } else {
            apiRequest = mMembersService?.memberLogin(data)
        }
        showProgressDialog()
        RestHelper.makeRequest(this, apiRequest, true, Consumer { response ->
            if (response.isSuccess(this)) {
                var getDateTime =   response.result?.profileModel?.dateOfBirth

                var stringFinalDate = Utils.convertTimeStampToDate(getDateTime,1000)

                var gender =   response.result?.profileModel?.gender
                // A null or empty gender becomes empty text for tracking.
                if(gender.isNullOrEmpty()){
                    gender = ""
                }
                var memberId =   response.result?.memberId
                var email =   response.result?.profileModel?.email
                var phone_hash =   response.result?.phone
                var subDistrict =   response.result?.profileModel?.addressModel?.subDistrict
                var district =   response.result?.profileModel?.addressModel?.district
                var country =   response.result?.profileModel?.addressModel?.country
                var post_code =   response.result?.profileModel?.addressModel?.postCode
                var address =   response.result?.profileModel?.addressModel?.address
                var mGen_id =   response.result?.mMGenCard?.mCardMemberId
                var mGen_level =   response.result?.mMGenCard?.mMemberLevelId.toString()

                /** Track App **/

                MajorApplication.trackingUserInfomation("login",stringFinalDate,gender,memberId,email,"major system","",phone_hash,"",subDistrict,district,country,post_code,address,mGen_id,mGen_level)

                Constant.setLogintToken(response.result?.loginToken)
                Constant.formMemberID = response.result?.memberId ?: ""
                mSharedPreference.setStoredLoginToken(response.result?.loginToken!!)
                mSharedPreference.setMemberId(response.result?.memberId ?: "")
                mUserManager?.setMemberId(this,response.result?.memberId)
                SharedPreferenceHelper.getInstance(this).setMemberVerify(response.result?.isConfirm!!)
                // The watch list is requested separately and saved locally when it arrives.
                getWatchList(response.result?.memberId)
                // shouldFinish defaults to false, and handleRequestLogin does not pass it, so page
                // logins finish through their consumer instead.
                if (shouldFinish) {
                    finishWithResult()
                }
                response.result?.saveToLocal()
                consumer?.accept(response.result)
                RestHelper.makeRequest(this, mCinemasService?.cinemasList,
                    false, Consumer { response->
                    response.isSuccess(this, true)
                }, null, null, false)
            } else {
                DialogUtils.createDialogError(this, null, response.message)
            }
            // The dialog is hidden after either branch.
            hideProgressDialog()
        }, null, null, true)
    }

    fun getWatchList(memberId: String?) {
        // A null member ID is sent as empty text.
        RestHelper.makeRequest(this, mMembersService?.getWatchList(memberId ?: ""),
                true, Consumer { response ->
            if (response.isSuccess(this)) {
                response.result?.saveToLocal()
            }
        })
    }

    /*
     * Override from parent
     */

    override fun onDestroy() {
        super.onDestroy()
        // Clears the member ID shared through Constant, so the next flow starts without one. The
        // back handling reads an empty value as a registration not yet made.
        Constant.formMemberID = ""
    }

}
