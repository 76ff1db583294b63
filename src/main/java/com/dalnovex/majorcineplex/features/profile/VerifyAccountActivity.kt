/*
 * Collects an email, a phone number and, for accounts without a Facebook id, a password, and
 * checks each field as the user types. Every text watcher calls checkFormatInput, which enables or
 * dims the submit row. A click copies the typed values into the shared profile object, and
 * requestCheckProfile builds the request from that object. On success it opens VerifySMSActivity
 * with the returned code and the password. When that screen finishes with RESULT_OK, this activity
 * also finishes with RESULT_OK, so the result passes back up.
 */
package com.dalnovex.majorcineplex.features.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.helpers.RequestHelper
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.model.MemberProfileModel
import com.dalnovex.majorcineplex.model.MemberVerifyResponse
import com.dalnovex.majorcineplex.model.request.UpdateNewProfileRequest
import com.dalnovex.majorcineplex.model.response.BaseResponse
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.MembersService
import com.dalnovex.majorcineplex.utils.Constant
import com.dalnovex.majorcineplex.utils.Utils
import com.dalnovex.majorcineplex.utils.ValidationUtils

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.activity_verify_account.*

class VerifyAccountActivity : BaseActivity() {

    // Set in onCreate from whether the profile has a Facebook id; when true, checkFormatInput
    // skips both password checks.
    private var isFbAccount = false

    override fun getThemeId(): Int {
        return -1
    }

    override fun layoutId(): Int = R.layout.activity_verify_account

    private val mMembersService: MembersService? by lazy {
        ServiceFactory.makeService(MembersService::class.java, this)
    }

    // Read once when the activity object is built, before onCreate; the click handler then changes
    // this same object in place.
    private val profile: MemberProfileModel? = mUserManager?.mMemberProfile

    // Copied from the password field on submit so it can be sent to VerifySMSActivity after the
    // async check returns.
    private var mPassword = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flag is already in place while the base class's
        // onCreate runs.
        mShouldHideActionBar = true
        super.onCreate(savedInstanceState)

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        tv_click.text = getString(R.string.confirm)
        ll_tc_part.visibility = View.GONE

        fl_back.setOnClickListener {
            hideSoftKeyboard()
            finish()
        }

        et_email.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                checkFormatInput()
                if (Utils.isValidEmail(et_email.text.toString())) {
                    tl_email.error = null
                } else {
                    tl_email.error = getString(R.string.invalid_email_error_message)
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })

        et_phone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                checkFormatInput()
                // -1 means the phone number passed validation
                if (ValidationUtils.isValidPhoneNumber(et_phone.text.toString()) == -1) {
                    tl_phone.error = null
                } else {
                    tl_phone.error = getString(R.string.invalid_mobile_number)
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })

        et_password?.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        et_confirm_password?.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

        et_password.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                checkFormatInput()
                // Needs at least 8 characters: "abcdefg" (7) shows the error, and "abcdefgh" (8)
                // clears it.
                if (et_password.text.toString().length > 7) {
                    tl_password.error = null
                } else {
                    tl_password.error = getString(R.string.invalid_member_password_error_message)
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })

        et_confirm_password.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                checkFormatInput()
                // The error clears only when the confirmation is 8+ characters and equal to the
                // password. The button check needs only equality, but with the length rule on the
                // password field that still means 8+ characters.
                if (et_confirm_password.text.toString().length > 7 &&
                    et_confirm_password.text.toString() == et_password.text.toString()) {
                    tl_confirm_password.error = null
                } else {
                    tl_confirm_password.error = getString(R.string.member_register_input_password_not_match_error_message)
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })

        // A stored email is prefilled only if it is valid; otherwise the field starts empty, and
        // that empty text fails the email check.
        if (profile?.profileModel?.email != null && Utils.isValidEmail(profile.profileModel?.email))
            et_email.setText(profile.profileModel?.email)
        else
            et_email.setText("")

        et_phone.setText(profile?.phone_prefill ?: "")

        // Facebook accounts hide the password field. The flag is set after the setText calls
        // above, so the watchers those calls fired saw false.
        if (!profile?.facebookId.isNullOrEmpty()) {
            et_password.visibility = View.GONE
            isFbAccount = true
        } else {
            et_password.visibility = View.VISIBLE
            isFbAccount = false
        }

        // setOnClickListener makes the view clickable again. The checkFormatInput call below
        // resets that to match the current input.
        ll_create_account.setOnClickListener {
            val email = et_email.text.toString()
            val mobile = et_phone.text.toString()
            // For a Facebook account this reads the hidden password field, which holds whatever it
            // had, usually nothing.
            mPassword = et_password.text.toString()
            profile?.phone_prefill = mobile
            profile?.phone = mobile
            profile?.profileModel?.email = email
            requestCheckProfile(profile)
        }

        // Re-runs the check with the final isFbAccount value and undoes the clickable state set by
        // setOnClickListener. Without it, the button could start enabled on invalid input.
        checkFormatInput()
    }

    private fun requestCheckProfile(memberProfileModel: MemberProfileModel?) {

        // The phone number fills two slots, and the email comes from the profile that the click
        // handler just updated.
        var request = UpdateNewProfileRequest(
            memberProfileModel?.memberId,
            memberProfileModel?.phone,
            memberProfileModel?.phone,
            memberProfileModel?.idOrPassport,
            profile?.profileModel?.email,
            "",
            "",
            memberProfileModel?.profileModel
        )

        val rawRequest = RequestHelper.getRequestBodyInRaw(request)

        RestHelper.makeRequest(
            this,
            mMembersService?.checkEmailAndPhone(rawRequest),
            true,
            Consumer { response: MemberVerifyResponse? ->
                if (BaseResponse.isSuccess(response, this)) {
                    // Reached only when BaseResponse.isSuccess accepts the response; otherwise
                    // this screen stays open.
                    val i = Intent(this, VerifySMSActivity::class.java)
                    i.putExtra("verificationCode", response?.result?.code)
                    i.putExtra("password", mPassword)
                    i.putExtra("phone", profile?.phone_prefill)
                    i.putExtra("email", profile?.profileModel?.email)
                    // Uses the request code that onActivityResult checks, so that only this
                    // child's RESULT_OK closes this activity.
                    startActivityForResult(i, Constant.FINISH_REQUEST_CODE)
                }
            }
        )

    }

    private fun checkFormatInput() {
        val isFormatValidEmail: Boolean = Utils.isValidEmail(et_email.text.toString())
        val isFormatValidPhone: Boolean = ValidationUtils.isValidPhoneNumber(et_phone.text.toString()) == -1
        // Facebook accounts pass here even with an empty password field.
        val isValidPassword: Boolean = et_password.text.toString().length > 7 || isFbAccount
        val isValidConfirmPassword: Boolean = et_confirm_password.text.toString() == et_password.text.toString() || isFbAccount

        if (isFormatValidEmail && isFormatValidPhone && isValidPassword && isValidConfirmPassword) {
            ll_create_account.alpha = 1.0f
            ll_create_account.isClickable = true
        } else {
            // Half alpha and no clicks until all four checks pass.
            ll_create_account.alpha = 0.5f
            ll_create_account.isClickable = false
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, such as the user backing out of the SMS screen, leaves this activity
        // open for edits.
        if (requestCode == Constant.FINISH_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

}
