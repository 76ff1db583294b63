/*
 * Keeps the signed-in member's state and runs the member account network calls: password login,
 * Facebook and Apple token login with auto-registration, profile fetch and update, follower lists
 * and push-token registration. There is no in-memory profile: mMemberProfile queries local storage
 * on every read, and mMemberId, mIsLoggedIn, mEmail and mAuthorizationKey all read through it, so
 * login state changes as soon as a profile is saved or deleted. Each login path goes through
 * RestHelper.makeRequest, saves the returned profile, calls setMemberId to fetch the full profile
 * again, then reports to the caller's consumers. An unlinked social account is auto-registered,
 * and the same login call then runs again with isRegister true. logout deletes the stored user
 * data, reloads cinema and movie lists and registers the push token again with no member id.
 */
package com.dalnovex.majorcineplex.model.user

import android.content.Context
import android.graphics.Bitmap
import com.facebook.login.LoginManager
import com.dalnovex.majorcineplex.MajorApplication
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.helpers.RequestHelper
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.model.FollowerProfileResponse
import com.dalnovex.majorcineplex.model.MemberProfileModel
import com.dalnovex.majorcineplex.model.MemberProfileResponse
import com.dalnovex.majorcineplex.model.MovieShowtimeCachingModel
import com.dalnovex.majorcineplex.model.request.AddFollowerForPushRequest
import com.dalnovex.majorcineplex.model.request.AutoRegisterRequest
import com.dalnovex.majorcineplex.model.request.FacebookLoginLinkRequest
import com.dalnovex.majorcineplex.model.request.LoginRequest
import com.dalnovex.majorcineplex.model.request.NotifyRequest
import com.dalnovex.majorcineplex.model.request.UpdateProfileRequest
import com.dalnovex.majorcineplex.model.response.AutoRegisterResponse
import com.dalnovex.majorcineplex.model.response.FacebookLoginModel
import com.dalnovex.majorcineplex.model.response.NotifyResponse
import com.dalnovex.majorcineplex.model.response.WatchListResponseModel
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.CinemasService
import com.dalnovex.majorcineplex.remote.interfaces.MembersService
import com.dalnovex.majorcineplex.remote.interfaces.MoviesService
import com.dalnovex.majorcineplex.utils.Constant
import com.dalnovex.majorcineplex.utils.DownloaderUtils
import com.dalnovex.majorcineplex.utils.SharedPreferenceHelper
import com.dalnovex.majorcineplex.utils.Utils
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.queryFirst
import io.reactivex.functions.Consumer
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The context passed here is used to build the three services and is handed to RestHelper for most
 * requests; the social login methods pass their activity instead.
 */
class UserManager(val context: Context?,
                  val mSharedPreference: SharedPreferenceHelper) {

    /**
     * Built on first access and then reused by this instance; when makeService returns null, the
     * ?. calls below hand RestHelper a null call.
     */
    private val mMembersService: MembersService? by lazy {
        ServiceFactory.makeService(MembersService::class.java, context)
    }

    /**
     * Unlike the other two services this one is public; in this class only logout uses it, to
     * reload the cinema list.
     */
    val mCinemasService: CinemasService? by lazy {
        ServiceFactory.makeService(CinemasService::class.java, context)
    }

    private val mMoviesService: MoviesService? by lazy {
        ServiceFactory.makeService(MoviesService::class.java, context)
    }

    /**
     * Sent unchanged as user_session_id in every auto-register request; it stays an empty string
     * unless a caller sets it.
     */
    var user_session_id: String = ""
    var mFriendList: ArrayList<MemberProfileModel>? = arrayListOf()
        get() {
            // Every read starts a silent follower request with no consumer and returns the current
            // value at once, so a reader gets the list from the last request that completed (an
            // empty list before any has). A later successful reply replaces the field.
            requestFollowersList(context, null, true, true)
            return field
        }

    var isOneFBlogin = false


    /**
     * The getter ignores the backing field: while logged in it returns the member id, otherwise
     * the device uuid from shared preferences.
     */
    var mAuthorizationKey: String = ""
        get(){
            return if(mIsLoggedIn){
                mMemberId
            } else {
                mSharedPreference.getUuid()
            }
        }

    /**
     * Both checks are needed because mMemberProfile can return a new empty model instead of null;
     * such a model has an empty member id, so this gives false.
     */
    val mIsLoggedIn: Boolean
        get() = mMemberId.length > 0 && mMemberProfile != null

    /**
     * Empty string when no profile is stored or the stored one has no id.
     */
    val mMemberId: String
        get() = mMemberProfile?.getMemberId() ?: ""

    val mLoginToken: String
        get() = mMemberProfile?.getLoginToken() ?: ""

    val mEmail: String
        get() = mMemberProfile?.getProfileModel()?.getEmail() ?: ""

    /**
     * True only when the stored Facebook id is both non-null and non-empty.
     */
    val mIsLinkedFacebook: Boolean
    get() {
        val fbId = mMemberProfile?.getFacebookId()
        return fbId != null && fbId.isNotEmpty()
    }

    /**
     * Cache for Avatar icon
     */
    var mIconBitmap: Bitmap? = null
        get() {
            // When the cache is empty the read starts a download of the avatar URL and returns
            // null this time; the download's consumer stores the bitmap through this property, so
            // later reads get it. setMemberId with an empty id clears it, so the next read
            // downloads again.
            if (field == null) {
                DownloaderUtils.downloadBitmap(context, mMemberProfile?.getProfileModel()?.getAvatarUrl(), Consumer { mIconBitmap = it })
            }
            return field
        }


    /**
     * Every read runs a fresh query for the first stored MemberProfileModel; an
     * IllegalStateException or any other RuntimeException from the query yields a new empty model
     * instead.
     */
    var mMemberProfile: MemberProfileModel?
        get() = try {
            MemberProfileModel().queryFirst()
        } catch (e: IllegalStateException) {
            MemberProfileModel()
        } catch (e: RuntimeException) {
            MemberProfileModel()
        }
        set(value) {
            // Writing saves the value to local storage; writing null changes nothing, which is why
            // logout also deletes the stored records.
            value?.saveToLocal()
        }


    /**
     * The order matters: local user data is removed first, so mIsLoggedIn is already false when
     * the lists are reloaded and the push token is registered again. onLoadMovieList, when given,
     * hears the outcome of the movie reload.
     */
    fun logout(activity: BaseActivity?, showLoginPage: Boolean = false, onLoadMovieList: Consumer<Boolean>? = null) {

        mSharedPreference.setFirstName("")
        mSharedPreference.setLastName("")
        // An empty id takes the else branch of setMemberId: the avatar cache is cleared and stored
        // profiles are deleted, with no network call.
        setMemberId(activity, "")
        mMemberProfile = null

        // With no stored profile, mMemberId reads as empty and mIsLoggedIn as false from here on.
        MemberProfileModel().deleteAll()
        WatchListResponseModel().deleteAll()

       MovieShowtimeCachingModel().deleteAll()

        // Clears the Facebook SDK's current login as well, so the local logout also ends the
        // Facebook session.
        LoginManager.getInstance().logOut()


        // Reloads the cinema list with no progress dialog; the reply is discarded.
        RestHelper.makeRequest(context, mCinemasService?.getCinemasList(), false,
                Consumer {
                }, null, null, false)

        RestHelper.makeRequest(context, mMoviesService?.getMoviesList(), false,
                Consumer {

                    // Posters are preloaded only when the reply passes isSuccess.
                    if (it.isSuccess(activity)) {
                        it.getResult()?.forEach { movie ->
                            DownloaderUtils.initImage(activity, movie?.getMovieProfileModel()?.getPosterUrl())
                        }
                    }

                    // Reports true whenever a reply arrives, whether or not it passed isSuccess;
                    // only the error consumer reports false.
                    onLoadMovieList?.accept(true)

                }, {
                    onLoadMovieList?.accept(false)
                }, null, false)

        if (showLoginPage && activity != null) {
            activity.showLoginPage()
        }

        // By now mMemberId is empty, so regPushToken sends the registration with a null member id.
        if (activity != null) {
            regPushToken(activity)
        }

    }


    /**
     * Both defaults are read from shared preferences at call time. With no stored token, or an
     * empty one, nothing is sent.
     */
    fun regPushToken(context : Context, token : String? = SharedPreferenceHelper.getInstance(context).getPushToken(), enablePush : Boolean = SharedPreferenceHelper.getInstance(context).isRemindMe()) {

        if (token == null || token.isEmpty()) {
            return
        }
        // An empty id becomes null, so a logged-out device registers with no member id rather than
        // an empty string.
        val memberId = if (mMemberId.isEmpty()) null else mMemberId
        val notifyRequest = NotifyRequest(token, "AOS", SharedPreferenceHelper.getInstance(context).getCurrentLang(), enablePush, memberId)
        val request = RequestHelper.getRequestBodyInRaw(notifyRequest)
        // A new service is built here without a context rather than reusing mMembersService; both
        // onResponse and onFailure are empty, so the result is never reported.
        ServiceFactory.makeService(MembersService::class.java)?.updateNotify(request)?.enqueue(object : Callback<NotifyResponse> {
            override fun onResponse(call: Call<NotifyResponse>, response: Response<NotifyResponse>) {
            }

            override fun onFailure(call: Call<NotifyResponse>, t: Throwable) {
            }
        })

    }

    /**
     * A non-empty id fetches the full profile, with progress shown unless isShowProgress is false.
     * On success the profile is saved and a "logged_in" tracking event is sent; otherwise the
     * progress dialog is hidden. profileConsumer runs in both cases and may receive null. A null
     * or empty id clears the avatar cache and stored profiles instead.
     */
    fun setMemberId(baseActivity: BaseActivity?, memberId: String?, profileConsumer : Consumer<MemberProfileModel>? = null, isShowProgress: Boolean = true, errorConsumer : Consumer<String?>? = null) {
        if (memberId != null && memberId.isNotEmpty()) {
            RestHelper.makeRequest(context, mMembersService?.getProfile(memberId), true,
                    Consumer<MemberProfileResponse> { response ->
                        if (response.isSuccess(context)) {
                            // Saving makes this the profile that mMemberProfile returns from now
                            // on.
                            response.getResult()?.saveToLocal()
                            val birthDay = Utils.convertTimeStampToDate(response.getResult()?.getProfileModel()?.getDateOfBirth(), 1000)
                            val gender = response.getResult()?.getProfileModel()?.getGender() ?: ""

                            val user_id = response.getResult()?.getMemberId()
                            val email = response.getResult()?.getProfileModel()?.getEmail()
                            val user_type = "major system"
                            val default_card_id = ""
                            val phone = response.getResult()?.getPhone()
                            val sub_district = response.getResult()?.getProfileModel()?.getAddressModel()?.getSubDistrict()
                            val district = response.getResult()?.getProfileModel()?.getAddressModel()?.getDistrict()
                            val country = response.getResult()?.getProfileModel()?.getAddressModel()?.getCountry()
                            val post_code = response.getResult()?.getProfileModel()?.getAddressModel()?.getPostCode()
                            val address_str = response.getResult()?.getProfileModel()?.getAddressModel()?.getAddress()
                            val card_id = response.getResult()?.getMMGenCard()?.getMCardMemberId()
                            val card_tier_id = response.getResult()?.getMMGenCard()?.getMMemberLevelId()

                            // card_tier_id is nullable, and Kotlin's toString on null gives the
                            // text "null", so a member with no card is tracked with tier "null";
                            // the other login and update tracking calls do the same.
                            MajorApplication.trackingUserInfomation("logged_in", birthDay, gender, user_id, email, user_type, default_card_id, phone, "", sub_district, district, country, post_code, address_str, card_id, card_tier_id.toString())

                        } else {
                            baseActivity?.hideProgressDialog()
                        }
                        // Runs after both the success and the failure branch, so callers must
                        // handle a null result.
                        profileConsumer?.accept(response.getResult())
                    },
                    Consumer {errorConsumer?.accept(it)} , null,isShowProgress)
        } else {
            mIconBitmap = null
            MemberProfileModel().deleteAll()
        }
    }

    /**
     * Asks for the followers of the current mMemberId, showing progress unless runSilently is
     * true. On success mFriendList keeps only followers whose isFollowing is true.
     * responseConsumer gets that filtered list when getFriendOnly is true and the full reply
     * otherwise; a failed reply calls neither.
     */
    fun requestFollowersList(context: Context?, responseConsumer: Consumer<ArrayList<MemberProfileModel>?>? = null, getFriendOnly: Boolean = false, runSilently : Boolean = false) {
        RestHelper.makeRequest(context, mMembersService?.getFollowerList(mMemberId), !runSilently,
                Consumer<FollowerProfileResponse> { response ->
                    if (response.isSuccess(context)) {
                        // isFollowing must be exactly true: followers A (true), B (false) and C
                        // (null) leave the list [A]. A null result gives an empty list.
                        mFriendList = response.getResult()?.filter { it.isFollowing() == true } as? ArrayList<MemberProfileModel> ?: ArrayList()
                        if (getFriendOnly) {
                            responseConsumer?.accept(mFriendList)
                        } else {
                            responseConsumer?.accept(response.getResult())
                        }
                    }
                },
                null, null, false)
    }


    /**
     * Does nothing, and calls neither consumer, while a member is logged in. The request carries
     * the session id plus whichever of phone, email, Facebook id or Apple token the caller set,
     * each empty string by default.
     */
    fun requestAutoRegister(
        baseActivity: BaseActivity? = context as? BaseActivity,
        phone: String = "",
        email: String = "",
        facebookId: String = "",
        appleToken: String = "",
        successConsumer: Consumer<String?>? = null, // pass only member_id
        errorConsumer: Consumer<String?>? = null // pass only error message
    ) {

        if (!mIsLoggedIn)
        {
            val request = RequestHelper.getRequestBodyInRaw(AutoRegisterRequest(user_session_id = user_session_id, phone = phone, facebook_id = facebookId,email = email, apple_id = appleToken))
            // Only code 200 counts as success here; any other code sends the server message to
            // errorConsumer, and a network error calls no consumer because the error slot is null.
            RestHelper.makeRequest(context, mMembersService?.autoRegister(request), false,
                Consumer<AutoRegisterResponse> { response ->
                    if (response.getCode() == 200) {
                        // register complete

                        if (successConsumer != null) {
                            val userClone_id = response.getResult()?.getMember_id()
                            successConsumer.accept(userClone_id)
                        } else {
                            // With no successConsumer, registration is followed straight away by a
                            // login that uses the email as username and the phone returned by the
                            // server as password.
                            requestLogin(baseActivity, email, response.getResult()?.getPhone() ?: "")
                        }


                    } else {
                        errorConsumer?.accept(response.getMessage())

                    }

                },
                null, null, false);
        }
    }

    /**
     * On code 200 it sends a "login" tracking event, stores the login token and member id in
     * Constant and shared preferences, sets keep-me-logged-in and the verified flag, then saves
     * the profile and calls successConsumer. Any other code sends the server message to
     * errorConsumer. A code-200 reply must carry a result with a login token and a confirm flag,
     * because the !! operators throw a NullPointerException when either is null.
     */
    fun requestLogin(
        baseActivity: BaseActivity?,
        username: String,
        password: String,
        successConsumer: Consumer<MemberProfileModel?>? = null,
        errorConsumer: Consumer<String?>? = null,
        showProgress: Boolean = true
    ) {
        val request = RequestHelper.getRequestBodyInRaw(LoginRequest(username = username, password = password))
        RestHelper.makeRequest(context, mMembersService?.memberLogin(request), false,
            Consumer<MemberProfileResponse> {

                if (it.getCode() == 200)
                {
                    val birthDay = Utils.convertTimeStampToDate(it.getResult()?.getProfileModel()?.getDateOfBirth(), 1000)
                    val gender = it.getResult()?.getProfileModel()?.getGender() ?: ""

                    val user_id = it.getResult()?.getMemberId()
                    val email = it.getResult()?.getProfileModel()?.getEmail()
                    val user_type = "major system"
                    val default_card_id = ""
                    val phone = it.getResult()?.getPhone()
                    val sub_district = it.getResult()?.getProfileModel()?.getAddressModel()?.getSubDistrict()
                    val district = it.getResult()?.getProfileModel()?.getAddressModel()?.getDistrict()
                    val country = it.getResult()?.getProfileModel()?.getAddressModel()?.getCountry()
                    val post_code = it.getResult()?.getProfileModel()?.getAddressModel()?.getPostCode()
                    val address_str = it.getResult()?.getProfileModel()?.getAddressModel()?.getAddress()
                    val card_id = it.getResult()?.getMMGenCard()?.getMCardMemberId()
                    val card_tier_id = it.getResult()?.getMMGenCard()?.getMMemberLevelId()

                    MajorApplication.trackingUserInfomation("login", birthDay, gender, user_id, email, user_type, default_card_id, phone, "", sub_district, district, country, post_code, address_str, card_id, card_tier_id.toString())

                    // Save tokken
                    Constant.setLogintToken(it.getResult()?.getLoginToken())
                    Constant.setFormMemberID(it.getResult()?.getMemberId() ?: "")

                    // Save Login info in shared preference
                    mSharedPreference.setStoredLoginToken(it.getResult()?.getLoginToken()!!)
                    mSharedPreference.setMemberId(it.getResult()?.getMemberId() ?: "")
                    mSharedPreference.setKeepMeLogin(true)
                    mSharedPreference.setMemberVerify(it.getResult()?.isConfirm()!!)

                    // This starts a second, progress-less profile fetch that saves its own copy
                    // when it returns.
                    setMemberId(baseActivity, it.getResult()?.getMemberId(), isShowProgress = false)
                    // Saving the login result at once makes mIsLoggedIn true before
                    // successConsumer runs, without waiting for that fetch.
                    it?.getResult()?.saveToLocal()
                    successConsumer?.accept(it.getResult())
                }
                else
                {
                    errorConsumer?.accept(it.getMessage())
                }

            },
            null, null, showProgress)
    }

    /**
     * The social logins as the login screen calls them: callbackSuccess gets the login result, callbackFail the
     * error; authorizeAutoRegister is isRegister (the call registers the account it links).
     */
    fun requestFacebookLoginAndAutoRegister(activity: BaseActivity?, facebookToken: String, facebookObject: JSONObject,
                                            callbackSuccess: Consumer<FacebookLoginModel>?, callbackFail: Consumer<String?>?,
                                            authorizeAutoRegister: Boolean) =
        requestFacebookLoginAndAutoRegister(activity, facebookToken, facebookObject, false, callbackSuccess, callbackFail,
            authorizeAutoRegister)

    /**
     * Apple counterpart of the forwarder above: no progress dialog, and the profile object passes
     * through unchanged.
     */
    fun requestAppleLoginAndAutoRegister(activity: BaseActivity?, appleToken: String, facebookObject: JSONObject,
                                         callbackSuccess: Consumer<FacebookLoginModel>?, callbackFail: Consumer<String?>?,
                                         authorizeAutoRegister: Boolean) =
        requestAppleLoginAndAutoRegister(activity, appleToken, facebookObject, false, callbackSuccess, callbackFail,
            authorizeAutoRegister)

    /** With the Facebook profile object null in its type only (it must be there: the call reads it). */
    fun requestFacebookLoginAndAutoRegister(activity: BaseActivity?, facebookToken: String, facebookObject: JSONObject?,
                                            showProgress: Boolean, successConsumer: Consumer<FacebookLoginModel>? = null,
                                            errorConsumer: Consumer<String?>? = null, isRegister: Boolean = false,
                                            callForm: Unit = Unit) =
        requestFacebookLoginAndAutoRegister(activity, facebookToken, facebookObject!!, showProgress, successConsumer,
            errorConsumer, isRegister)

    /**
     * Sends the Facebook token to the server. A linked account is logged in as in requestLogin,
     * but the profile fetch shows progress, and successConsumer gets a FacebookLoginModel built
     * from facebookObject. An unlinked account is auto-registered, after which this method runs
     * again with isRegister true. Any other code sends the value returned by
     * showFacebookServerError to errorConsumer.
     */
    fun requestFacebookLoginAndAutoRegister(
        activity: BaseActivity?,
        facebookToken: String,
        facebookObject: JSONObject,
        showProgress: Boolean = false,
        successConsumer: Consumer<FacebookLoginModel>? = null,
        errorConsumer: Consumer<String?>? = null,
        isRegister: Boolean = false
    ) {
        val request = RequestHelper.getRequestBodyInRaw(FacebookLoginLinkRequest(facebook_token = facebookToken))
        RestHelper.makeRequest(
            activity, mMembersService?.loginFacebook(request), true,
            Consumer {

                if (it.getCode() == 200)
                {
                    if (it.getResult()?.isLinked() == true)
                    {
                        val birthDay = Utils.convertTimeStampToDate(it.getResult()?.getProfileModel()?.getDateOfBirth(), 1000)
                        val gender = it.getResult()?.getProfileModel()?.getGender() ?: ""

                        val user_id = it.getResult()?.getMemberId()
                        val email = it.getResult()?.getProfileModel()?.getEmail()
                        val user_type = "major system"
                        val default_card_id = ""
                        val phone = it.getResult()?.getPhone()
                        val sub_district = it.getResult()?.getProfileModel()?.getAddressModel()?.getSubDistrict()
                        val district = it.getResult()?.getProfileModel()?.getAddressModel()?.getDistrict()
                        val country = it.getResult()?.getProfileModel()?.getAddressModel()?.getCountry()
                        val post_code = it.getResult()?.getProfileModel()?.getAddressModel()?.getPostCode()
                        val address_str = it.getResult()?.getProfileModel()?.getAddressModel()?.getAddress()
                        val card_id = it.getResult()?.getMMGenCard()?.getMCardMemberId()
                        val card_tier_id = it.getResult()?.getMMGenCard()?.getMMemberLevelId()

                        MajorApplication.trackingUserInfomation("login", birthDay, gender, user_id, email, user_type, default_card_id, phone, "", sub_district, district, country, post_code, address_str, card_id, card_tier_id.toString())


                        // Save tokken
                        Constant.setLogintToken(it.getResult()?.getLoginToken())
                        Constant.setFormMemberID(it.getResult()?.getMemberId() ?: "")

                        // Save Login info in shared preference
                        mSharedPreference.setStoredLoginToken(it.getResult()?.getLoginToken()!!)
                        mSharedPreference.setMemberId(it.getResult()?.getMemberId() ?: "")
                        mSharedPreference.setKeepMeLogin(true)
                        mSharedPreference.setMemberVerify(it.getResult()?.isConfirm()!!)


                        setMemberId(activity, it.getResult()?.getMemberId(), isShowProgress = true)
                        it?.getResult()?.saveToLocal()

                        successConsumer?.accept(FacebookLoginModel().apply {
                            // Trace: a first call with isRegister false on an unlinked account
                            // registers it and calls again with isRegister true; that pass finds
                            // it linked, so isExist is false and the success alert shows. An
                            // account that was already linked gives isExist true and no alert.
                            isExist = if (isRegister) false else true
                            token = facebookToken
                            // JSONObject.getString throws when a key is absent, so facebookObject
                            // must hold "id" here; a missing "email" gives an empty string.
                            this.email = facebookObject.optString("email", "")
                            facebookId = facebookObject.getString("id")
                        })

                        if (isRegister)
                            // The caller's errorConsumer is passed as the alert's third argument.
                            activity?.showAlert(null, Utils.getString(R.string.msg_success, activity), errorConsumer)
                    }
                    else
                    {
                        autoRegisterFacebook(activity, facebookToken, facebookObject, successConsumer, errorConsumer)
                    }
                }
                else
                {
                    // Only a non-200 code reaches here; a failed request goes to the error
                    // consumer below.
                    errorConsumer?.accept(activity?.showFacebookServerError(Utils.getString(R.string.msg_update_fail, activity)))
                }

            },
            Consumer{errorConsumer?.accept(it)}, null, showProgress
        )
    }

    /**
     * Same flow as the Facebook login, with two differences: a linked account only sets
     * keep-me-logged-in, with no token or member id written to Constant or preferences and no
     * tracking event; and the Facebook id in the result is null when facebookObject has no "id".
     */
    fun requestAppleLoginAndAutoRegister(
        activity: BaseActivity?,
        appleToken: String,
        facebookObject: JSONObject,
        showProgress: Boolean = false,
        successConsumer: Consumer<FacebookLoginModel>? = null,
        errorConsumer: Consumer<String?>? = null,
        isRegister: Boolean = false
    ) {
        // The Apple token travels in the facebook_token field of the same request type, sent to
        // the Apple endpoint.
        val request = RequestHelper.getRequestBodyInRaw(FacebookLoginLinkRequest(facebook_token = appleToken))
        RestHelper.makeRequest(
            activity, mMembersService?.loginApple(request), true,
            Consumer{
                if (it.getCode() == 200)
                {
                    if (it.getResult()?.isLinked() == true)
                    {
                        // Save Login info in shared preference
                        mSharedPreference.setKeepMeLogin(true)
                        setMemberId(activity, it.getResult()?.getMemberId(), isShowProgress = true)
                        it?.getResult()?.saveToLocal()

                        successConsumer?.accept(FacebookLoginModel().apply {
                            isExist = if (isRegister) false else true
                            token = appleToken
                            // The Apple callers pass an empty profile object: a missing "email"
                            // gives an empty string and a missing "id" gives null.
                            email = facebookObject.optString("email", "")
                            facebookId = if (facebookObject.has("id")) facebookObject.getString("id") else null
                        })

                        if (isRegister)
                            activity?.showAlert(null, Utils.getString(R.string.msg_success, activity), errorConsumer)
                    }
                    else
                    {
                        // Registers the Apple account, then calls this method again with
                        // isRegister true.
                        autoRegisterApple(activity, appleToken, facebookObject, successConsumer, errorConsumer)
                    }
                }
                else
                {
                    errorConsumer?.accept(activity?.showFacebookServerError(Utils.getString(R.string.msg_update_fail, activity)))
                }

            },
            Consumer{errorConsumer?.accept(it)}, null, showProgress
        )
    }


    /**
     * autoRegisterFacebook as the social login reply consumers call it: a token null in its type only (it must be
     * set) and consumers of any value.
     */
    internal fun autoRegisterFacebook(activity: BaseActivity?, facebookToken: String?, facebookObject: JSONObject?,
                                      successConsumer: Consumer<Any>?, errorConsumer: Consumer<Any>?, callForm: Unit = Unit) =
        autoRegisterFacebook(activity, facebookToken!!, facebookObject, successConsumer?.let { c -> Consumer<FacebookLoginModel> { c.accept(it) } },
            errorConsumer?.let { c -> Consumer<String?> { c.accept(it as Any?) } })

    /** autoRegisterApple as the Apple login reply consumer calls it (see autoRegisterFacebook). */
    internal fun autoRegisterApple(activity: BaseActivity?, appleToken: String?, facebookObject: JSONObject,
                                   successConsumer: Consumer<Any>?, errorConsumer: Consumer<Any>?, callForm: Unit = Unit) =
        autoRegisterApple(activity, appleToken!!, facebookObject, successConsumer?.let { c -> Consumer<FacebookLoginModel> { c.accept(it) } },
            errorConsumer?.let { c -> Consumer<String?> { c.accept(it as Any?) } })

    /**
     * Registers only when the profile object has an "id"; otherwise it returns without calling
     * either consumer. The email comes from the profile when present, else an empty string.
     */
    internal fun autoRegisterFacebook(
        activity: BaseActivity?,
        facebookToken: String,
        facebookObject: JSONObject?,
        successConsumer: Consumer<FacebookLoginModel>? = null,
        errorConsumer: Consumer<String?>? = null
    ) {

        if (facebookObject?.has("id") == true) {
            val fbId = facebookObject.getString("id")
            val email = if (facebookObject.has("email")) facebookObject.getString("email") else ""

            // Because a successConsumer is given, requestAutoRegister passes back the new member
            // id instead of logging in by email and phone. That id is ignored and the Facebook
            // login is repeated without progress and with isRegister true. If a member is already
            // logged in, requestAutoRegister does nothing and no consumer runs.
            requestAutoRegister(activity, email = email ?: "",  facebookId = fbId,successConsumer=object : Consumer<String?> {
                override fun accept(t: String?){
                    requestFacebookLoginAndAutoRegister(activity, facebookToken, facebookObject,false,successConsumer,errorConsumer, true)
                }
            }, errorConsumer=Consumer<String?> { errorConsumer?.accept(it) })
        }
    }


    /**
     * Unlike autoRegisterFacebook there is no "id" check: it always registers with the Apple token
     * alone, then repeats the Apple login with isRegister true.
     */
    internal fun autoRegisterApple(
        activity: BaseActivity?,
        appleToken: String,
        facebookObject: JSONObject,
        successConsumer: Consumer<FacebookLoginModel>? = null,
        errorConsumer: Consumer<String?>? = null
    ) {

        requestAutoRegister(activity, appleToken = appleToken,successConsumer=object : Consumer<String?> {
            override fun accept(t: String?){
                requestAppleLoginAndAutoRegister(activity, appleToken, facebookObject, false ,successConsumer,errorConsumer, true)
            }
        }, errorConsumer=Consumer<String?> { errorConsumer?.accept(it) })

    }






    /**
     * Builds the request from the stored profile; a missing id, phone or id card is sent as an
     * empty string. Each mMemberProfile read runs its own local query. The reply is not saved
     * locally here; callers get the updated profile through successConsumer.
     */
    internal fun requestUpdateProfile(activity: BaseActivity?, successConsumer: Consumer<MemberProfileModel?>? = null, errorConsumer: Consumer<String?>? = null) {
        val request = UpdateProfileRequest(
            user_id = mMemberProfile?.getMemberId() ?: "", phone = mMemberProfile?.getPhone() ?: "",
            id_card = mMemberProfile?.getIdOrPassport() ?: "",
            profile = mMemberProfile?.getProfileModel()
        )
        val requestModel = RequestHelper.getRequestBodyInRaw(request)
        RestHelper.makeRequest(context, mMembersService?.updateProfile(requestModel), true,
            Consumer<MemberProfileResponse> {


                if (it.isSuccess(context))
                {

                    // Without a successConsumer a successful reply does nothing, tracking
                    // included. The tracking below takes the user type from the reply rather than
                    // the fixed "major system" used at login.
                    if (successConsumer != null)
                    {
                        successConsumer?.accept(it.getResult())
                        // Tracking
                        val birthDay = Utils.convertTimeStampToDate(it.getResult()?.getProfileModel()?.getDateOfBirth(), 1000)
                        val gender = it.getResult()?.getProfileModel()?.getGender() ?: ""

                        val user_id = it.getResult()?.getMemberId()
                        val email = it.getResult()?.getProfileModel()?.getEmail()
                        val user_type = it.getResult()?.getMemberType()
                        val default_card_id = ""
                        val phone = it.getResult()?.getPhone()
                        val sub_district = it.getResult()?.getProfileModel()?.getAddressModel()?.getSubDistrict()
                        val district = it.getResult()?.getProfileModel()?.getAddressModel()?.getDistrict()
                        val country = it.getResult()?.getProfileModel()?.getAddressModel()?.getCountry()
                        val post_code = it.getResult()?.getProfileModel()?.getAddressModel()?.getPostCode()
                        val address_str = it.getResult()?.getProfileModel()?.getAddressModel()?.getAddress()
                        val card_id = it.getResult()?.getMMGenCard()?.getMCardMemberId()
                        val card_tier_id = it.getResult()?.getMMGenCard()?.getMMemberLevelId()

                        MajorApplication.trackingUserInfomation("update_profile", birthDay, gender, user_id, email, user_type, default_card_id, phone, "", sub_district, district, country, post_code, address_str, card_id, card_tier_id.toString())
                    }

                }


            },
            Consumer { errorConsumer?.accept(it) })
    }


    /**
     * Sends the member ids with a progress dialog; the reply is ignored and no error consumer is
     * given.
     */
    fun postAddFollowerForPush(arrayMemberIds: Array<String>) {
        val request = RequestHelper.getRequestBodyInRaw(AddFollowerForPushRequest(arrayMemberIds))
        RestHelper.makeRequest(context, mMembersService?.addFollowerForPush(request), true,
            Consumer { }
        )
    }

    /**
     * True only for a logged-in member whose stored profile has an MGen card object; each
     * mMemberProfile read here queries storage again.
     */
    fun isMGenMember() : Boolean {
        return mIsLoggedIn && mMemberProfile?.getMMGenCard() != null
    }



    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setMMemberProfileCall") fun setMMemberProfile(value: MemberProfileModel?) { mMemberProfile = value }
    @JvmName("getMMemberIdCall") fun getMMemberId(): String = mMemberId
    @JvmName("getMFriendListCall") fun getMFriendList(): ArrayList<MemberProfileModel>? = mFriendList
    @JvmName("getMIsLoggedInCall") fun getMIsLoggedIn(): Boolean = mIsLoggedIn

    // Members in the form (call or property) the older generation uses them.
    val isMGenMember: Boolean
        @JvmName("isMGenMemberValue") get() = isMGenMember()
}
