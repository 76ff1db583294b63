/*
 * Shows a five-page tutorial pager on first launch and offers Facebook and Apple sign-in, both of
 * which end in the app's login-and-auto-register calls. onCreate fills the tutorial list, attaches
 * it and a click listener to the pager and indicator, and registers the Facebook callback into
 * mCallbackManager; onActivityResult must forward results to that manager. A Facebook success
 * fetches the profile with a Graph "me" request and hands the token and profile to
 * handleFacebookLoginResult. Apple sign-in runs through Firebase and passes the user's uid to the
 * matching user-manager call. The first consumer of each call clears the first-launch flag and
 * finishes; the second opens MemberShipActivity instead.
 */
package com.dalnovex.majorcineplex.features.tutorial

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.view.View
import android.view.WindowManager

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthProvider
import com.google.firebase.iid.FirebaseInstanceId
import com.dalnovex.majorcineplex.MainActivity
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.adapter.TutorialAdapter
import com.dalnovex.majorcineplex.base.BaseFullScreenActivity
import com.dalnovex.majorcineplex.features.authorize.MemberShipActivity
import com.dalnovex.majorcineplex.listener.CustomItemClickListener
import com.dalnovex.majorcineplex.model.TutorialItem
import com.dalnovex.majorcineplex.utils.Constant
import com.dalnovex.majorcineplex.utils.DialogUtils
import com.dalnovex.majorcineplex.utils.SharedPreferenceHelper

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.activity_tutorial.*

import org.json.JSONObject

class TutorialActivity : BaseFullScreenActivity() {

    /**
     * Stays null until setupFacebookLogin runs in onCreate; because onActivityResult uses a safe
     * call, a result that arrives earlier is not forwarded.
     */
    var mCallbackManager : CallbackManager? = null
    private val tutorialList = ArrayList<TutorialItem>()
    private val mFirebaseAuth = FirebaseAuth.getInstance()


    override fun getThemeId(): Int = -1

    override fun layoutId(): Int {
        return R.layout.activity_tutorial
    }


    // Setting ของซ่อน Action bar
    override fun onCreate(savedInstanceState: Bundle?) {
        // This is set before super.onCreate, so it is already true while the base class's onCreate
        // runs.
        mShouldHideActionBar = true
        super.onCreate(savedInstanceState)
        // NO_LIMITS lets the window extend past the screen bounds, so the pages draw under the
        // system bars.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        // The items are added with ids 1 to 5 in pager order, so pager position 4 is the fifth and
        // last page.
        with(tutorialList) {
            // ส่วน Add ข้อมูลของ Tutorial
            add(
                TutorialItem(
                    1, R.drawable.tutorial_app,
                    getString(R.string.tutorial_1_title), getString(R.string.tutorial_1)
                )
            )
            add(
                TutorialItem(
                    2, R.drawable.tutorial_card,
                    getString(R.string.tutorial_2_title), getString(R.string.tutorial_2)
                )
            )
            add(
                TutorialItem(
                    3, R.drawable.tutorial_seat,
                    getString(R.string.tutorial_3_title), getString(R.string.tutorial_3)
                )
            )
            add(
                TutorialItem(
                    4, R.drawable.tutorial_majorlive,
                    getString(R.string.tutorial_4_title), getString(R.string.tutorial_4)
                )
            )
            add(
                TutorialItem(
                    5, R.drawable.tutorial_all_movie,
                    getString(R.string.tutorial_5_title), getString(R.string.tutorial_5)
                )
            )

        }
        // Tutorial Screen
        val customItemClickListener = object : CustomItemClickListener<TutorialItem> {
            // When the adapter reports a click, the tutorial is marked as seen and closed without
            // any sign-in.
            override fun onClick(item: TutorialItem) {
                mSharedPreference.setFirstLaunch(false)
                finish()
            }
        }

        viewpager.adapter = TutorialAdapter(this, tutorialList, customItemClickListener)
        indicator.setViewPager(viewpager)

        // This only registers the callback; login results reach it through onActivityResult
        // forwarding to mCallbackManager.
        setupFacebookLogin()

        viewpager?.apply {
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(p0: Int) {}
                override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}
                // The 4 matches the last of the five items added above, so adding or removing
                // pages means changing this number as well.
                override fun onPageSelected(position: Int) {
                    // The indicator is hidden on the last page
                    if (position == 4) {
                        indicator.visibility = View.GONE
                    } else {
                        indicator.visibility = View.VISIBLE
                    }
                }
            })
        }


    }

    private fun setupFacebookLogin() {
        mCallbackManager = CallbackManager.Factory.create()
            LoginManager.getInstance()
                .registerCallback(mCallbackManager, object : FacebookCallback<LoginResult> {
                    // The cancel path, the error path and the caught exception all show this one
                    // message.
                    val errorMessage =
                        getString(R.string.error_can_not_login_with_facebook)

                    override fun onCancel() {
                        DialogUtils.createDialogError(
                            this@TutorialActivity,
                            message = errorMessage
                        )
                    }

                    override fun onError(error: FacebookException) {
                        DialogUtils.createDialogError(
                            this@TutorialActivity,
                            message = errorMessage
                        )
                    }

                    override fun onSuccess(result: LoginResult) {
                        try {
                            // The token from the login result authorises a Graph "me" request; the
                            // "fields" parameter set below chooses which profile fields come back.
                            val request = GraphRequest.newMeRequest(
                                result!!.accessToken,
                                object : GraphRequest.GraphJSONObjectCallback {
                                    override fun onCompleted(
                                        obj: JSONObject?,
                                        response: GraphResponse?
                                    ) {
                                        // If the Graph call returns no JSON object, nothing
                                        // further happens: no dialog is shown and the Facebook
                                        // session is not logged out.
                                        obj?.apply {
                                            handleFacebookLoginResult(result, obj)
                                            // The Facebook login state is cleared once the token
                                            // and profile have been handed on.
                                            LoginManager.getInstance().logOut()
                                        }
                                    }
                                })
                            val parameters = Bundle()
                            parameters.putString("fields", "id,name,email,gender,birthday")
                            request.parameters = parameters
                            request.executeAsync()
                        } catch (ex: Exception) {
                            DialogUtils.createDialogError(
                                this@TutorialActivity,
                                message = errorMessage
                            )
                        }
                    }

                })

    }

    internal fun handleFacebookLoginResult(loginResult: LoginResult?, jsonObject: JSONObject?) {
        // The token falls back to an empty string when the login result or its access token is
        // null.
        val token = loginResult?.accessToken?.token ?: ""
        // Each of the two consumers below hides this dialog before it navigates or finishes.
        showProgressDialog()
        mUserManager.requestFacebookLoginAndAutoRegister(
            this,
            token,
            jsonObject,
            false,
            Consumer {

                // The verify flag comes from userProfile.isConfirm and defaults to true when the
                // profile or the flag is null.
                SharedPreferenceHelper.getInstance(this).setMemberVerify(
                    it.userProfile?.isConfirm ?: true
                )
                hideProgressDialog()
                mSharedPreference.setFirstLaunch(false)
                finish()
            },
            Consumer {
                hideProgressDialog()
                showSelectMemberCardActivity()
            }
        )
    }

    fun showSelectMemberCardActivity() {
        // Two extras are set, the request tag 276 and NEW_REGISTER true, along with MainActivity's
        // static new-register flag. The activity then finishes, so the tutorial is dropped from
        // the back stack.
        val intentHomeScreen = Intent(this, MemberShipActivity::class.java)
        intentHomeScreen.putExtra(
            "MemberShipActivity:ADD_MEMBER_CARD_REQUEST_TAG",
            276
        )
        intentHomeScreen.putExtra("NEW_REGISTER", true)
        MainActivity.setNewRegister(true)
        startActivity(intentHomeScreen)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // super is called, and the activity finishes, only for a matching request code with
        // RESULT_OK. The Facebook manager still receives every result on the line after this
        // block.
        if (requestCode == Constant.REGISTER_MEMBER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data)
            mSharedPreference.setFirstLaunch(false)
            finish()
        }
        mCallbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Leaving with back also clears the first-launch flag, as tapping a page or signing in
        // successfully does.
        super.onBackPressed()
        mSharedPreference.setFirstLaunch(false)
    }

    /**
     * Builds a Firebase OAuth provider for "apple.com" that requests the email and name scopes
     * with locale "th", then starts the sign-in activity flow.
     */
    fun loginApple() {
        showProgressDialog()

        val builder = OAuthProvider.newBuilder("apple.com")
        builder.scopes = mutableListOf("email", "name")
        builder.addCustomParameter("locale", "th")
        mFirebaseAuth.startActivityForSignInWithProvider(
            this,
            builder.build()
        ).addOnSuccessListener { result ->
            val user = result.user
            if (user != null) {
                // When a uid exists, the private overload takes over and the early return leaves
                // the progress dialog for its consumers to hide. Without a user or uid, the dialog
                // is hidden just below.
                user.uid?.apply {
                    loginApple(this)
                    return@addOnSuccessListener
                }
            }
            hideProgressDialog()
        }.addOnCanceledListener {
            hideProgressDialog()
        }.addOnFailureListener {
            hideProgressDialog()
            // A failure shows the exception's message, or an empty string when the message is
            // null.
            DialogUtils.createDialogError(this, message = it.message ?: "")

        }
    }

    /**
     * The Firebase uid is passed in the token position, together with an empty JSON profile. The
     * calling path already showed a progress dialog, and this shows it again.
     */
    private fun loginApple(it: String) {

        val jsonObject = JSONObject()

        showProgressDialog()
        mUserManager.requestAppleLoginAndAutoRegister(
            this,
            it,
            jsonObject,
            false,
            Consumer {
                SharedPreferenceHelper.getInstance(this).setMemberVerify(
                    it.userProfile?.isConfirm ?: true
                )
                hideProgressDialog()
                mSharedPreference.setFirstLaunch(false)
                finish()
            },
            Consumer {
                hideProgressDialog()
                showSelectMemberCardActivity()
            }
        )
    }

    /**
     * This asks Firebase for the instance ID asynchronously and calls back with its token on
     * success. No failure listener is attached, so on failure the callback is never invoked.
     */
    private fun getFirebaseToken(callback: (String?) -> Unit) {
        FirebaseInstanceId.getInstance()
            .instanceId.addOnSuccessListener { task ->
                callback(task.token)
            }
    }

}
