/*
 * Runs the sign-in screen inside the login activity. It sends clicks on Facebook, Apple, register,
 * forgot-password, keep-me-login and email login to one onClick, which records a tracking event
 * for most actions and hands the work to mLoginActivity. The keep-me-login choice lives in
 * mIsKeepMeLogin. Each change goes through updateStickKeepMeLogin, which updates the checkbox
 * image and saves the choice to the shared preference. Email login goes ahead only after
 * isGoodToGo confirms both fields are non-empty. Activity results are passed on to the activity's
 * mCallbackManager.
 */
package com.dalnovex.majorcineplex.features.authorize

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.CardView
import android.text.util.Linkify
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.facebook.login.widget.LoginButton
import com.dalnovex.majorcineplex.MajorApplication
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.features.forgot_password.ForgotPasswordActivity
import com.dalnovex.majorcineplex.features.login.BaseLoginFragment
import com.dalnovex.majorcineplex.features.login.LoginActivity
import com.dalnovex.majorcineplex.utils.Utils
import com.dalnovex.majorcineplex.view.custom.EditTextViewLayout

import java.util.regex.Pattern

class MemberTypeFragment : BaseLoginFragment(), View.OnClickListener {

    override fun layoutId() = R.layout.fragment_member_type

    /**
     * Current keep-me-login choice; change it only through updateStickKeepMeLogin so the image and
     * the saved preference stay in step.
     */
    private var mIsKeepMeLogin: Boolean = false

    private lateinit var fb_login_button: LoginButton
    private lateinit var btnRegister: TextView
    private lateinit var tv_link_policy: TextView

    @SuppressLint("SetTextI18n")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The fragment's view already exists by onActivityCreated; view!! throws if it does not.
        fb_login_button = view!!.findViewById(R.id.fb_login_button)
        btnRegister = view!!.findViewById(R.id.tv_register)

        fb_login_button.setOnClickListener(this)
        btnRegister.setOnClickListener(this)
        view!!.findViewById<AppCompatTextView>(R.id.tv_forgot_password).setOnClickListener(this)
        view!!.findViewById<AppCompatTextView>(R.id.tv_login).setOnClickListener(this)
        // Turns the option on each time the view is created, and also writes true to the
        // preference, replacing any earlier choice.
        updateStickKeepMeLogin(true)
        view!!.findViewById<LinearLayout>(R.id.ll_keep_me_login).setOnClickListener(this)

        view!!.findViewById<CardView>(R.id.ll_login_apple).setOnClickListener(this)


        setupLinkify()
    }

    @SuppressLint("SetTextI18n")
    private fun setupLinkify(){
        Log.d("FBManager","MemberTypeFragment onViewCreated")

        // Returns "" for every match, so the URL prefix given to addLinks becomes the whole link
        // target.
        val filter = Linkify.TransformFilter { _, _ -> "" }

        tv_link_policy = view!!.findViewById(R.id.tv_link_policy)

        // Link Term & Condition
        val term = getString(R.string.tv_login_agree_term)
        val policy = getString(R.string.tv_login_agree_policy)

        // The displayed sentence must contain the same term and policy strings used below as
        // patterns, otherwise the link patterns find nothing to link.
        tv_link_policy.text = "${getString(R.string.tv_login_agree_start)} $policy ${getString(R.string.tv_login_agree_and)} $term"

        Linkify.addLinks(tv_link_policy, Pattern.compile(term),
                "https://static.example/terms_and_conditions.html", null, filter)

        // Link Privacy Policy
        Linkify.addLinks(tv_link_policy, Pattern.compile(policy),
                "https://static.example/privacy_policy.html", null, filter)

        // getColor(int) without a theme is deprecated, hence the suppression.
        @Suppress("DEPRECATION")
        tv_link_policy.setLinkTextColor(resources.getColor(R.color.yellow_78))
    }

    /**
     * Sets the flag, swaps the image between selected and unselected, then saves the flag. The
     * save is skipped when mActivity or its preference is null.
     */
    private fun updateStickKeepMeLogin(shouldStick: Boolean) {
        mIsKeepMeLogin = shouldStick
        if (mIsKeepMeLogin) {
            view!!.findViewById<ImageView>(R.id.img_keep_me_login).setImageDrawable(Utils.getDrawable(activity, R.drawable.ic_keep_me_selected))
        } else {
            view!!.findViewById<ImageView>(R.id.img_keep_me_login).setImageDrawable(Utils.getDrawable(activity, R.drawable.ic_keep_me_unselected))
        }
        mActivity?.mSharedPreference?.setKeepMeLogin(mIsKeepMeLogin)
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Only logs and tracks the click; no login call is made from this branch.
            R.id.fb_login_button -> {
                Log.d("FBManager","Click MemberTypeFragment fb_login_button")
                MajorApplication.trackEvent("facebook_login_click")
            }

            R.id.ll_login_apple -> {
                MajorApplication.trackEvent("apple_login_click")
                mLoginActivity?.loginApple()
            }

            // Toggles the current state, e.g. true becomes false, with the image and preference
            // updated to match.
            R.id.ll_keep_me_login -> updateStickKeepMeLogin(!mIsKeepMeLogin)

            R.id.tv_register -> {
                MajorApplication.trackEvent("register_click")
                mLoginActivity?.showSelectMemberCardActivity(null, null)
            }

            R.id.tv_forgot_password -> {
                // Clears both credential fields before leaving for the forgot-password screen.
                this.view!!.findViewById<EditTextViewLayout>(R.id.ed_email).text = ""
                this.view!!.findViewById<EditTextViewLayout>(R.id.ed_password).text = ""
                // mLoginActivity!! is reached only after the safe call found mLoginActivity
                // non-null.
                mLoginActivity?.startActivity(ForgotPasswordActivity.getStartIntent(mLoginActivity!!))
            }

            R.id.tv_login -> {
                MajorApplication.trackEvent("login_click")
                // The keyboard is hidden whether or not validation passes.
                mLoginActivity?.hideSoftKeyboard()
                if (isGoodToGo()) {
                    // Passes the raw field text without trimming, so input made only of spaces is
                    // non-empty and passes isGoodToGo.
                    mLoginActivity?.loginFromLoginPage(this.view!!.findViewById<EditTextViewLayout>(R.id.ed_email).text.toString(),
                            this.view!!.findViewById<EditTextViewLayout>(R.id.ed_password).text.toString())
                }
            }
        }
    }

    /**
     * Checks email, then password, and returns at the first empty one, so at most one dialog is
     * shown; both cases use the same message.
     */
    @Suppress("DEPRECATION")
    override fun isGoodToGo(): Boolean {
        if (view!!.findViewById<EditTextViewLayout>(R.id.ed_email).text.isEmpty()) {
            displayErrorDialog(getString(R.string.invalid_user_credentials_error_message))
            return false
        }

        if (view!!.findViewById<EditTextViewLayout>(R.id.ed_password).text.isEmpty()) {
            displayErrorDialog(getString(R.string.invalid_user_credentials_error_message))
            return false
        }

        return true
    }

    override fun onResume() {
        super.onResume()

        // The close listener is set again on each resume and finishes the whole login activity,
        // not only this fragment.
        view!!.findViewById<AppCompatImageView>(R.id.img_close_action).setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View) {
                mLoginActivity?.finish()
            }
        })

    }

    override fun onStop() {
        // The keyboard is hidden before the fragment stops.
        mLoginActivity?.hideSoftKeyboard()
        super.onStop()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Skipped if mLoginActivity or its mCallbackManager is null.
        mLoginActivity?.mCallbackManager?.onActivityResult(requestCode, resultCode, data)
    }
}
