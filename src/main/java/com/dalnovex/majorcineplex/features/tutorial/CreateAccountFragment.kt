/*
 * A sign-up screen that collects email, phone, password and its confirmation, and keeps the
 * create-account button dimmed and unclickable until every field passes its check and the terms
 * box is ticked. Pressing the button copies the fields into the fragment's state and calls
 * checkRegister, which asks the members service to verify the user; only on success does
 * requestMemberRegister register the member and open the SMS verification screen for a result.
 * When that screen returns RESULT_OK, requestLogin signs in with the same stored email and
 * password, opens the add-friend screen and finishes the host activity. The stored email, phone
 * and password link these steps and are saved in the instance state.
 */
package com.dalnovex.majorcineplex.features.tutorial

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View

import com.dalnovex.majorcineplex.MajorApplication
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.base.BaseFragment
import com.dalnovex.majorcineplex.features.authorize.RegisterTCActivity
import com.dalnovex.majorcineplex.features.friend.AddFriendActivity
import com.dalnovex.majorcineplex.features.profile.VerifySMSCreateAccountActivity
import com.dalnovex.majorcineplex.helpers.RequestHelper
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.model.request.CheckUserRequest
import com.dalnovex.majorcineplex.model.request.MemberRegisterRequest
import com.dalnovex.majorcineplex.model.response.DumVerifyCodeResponse
import com.dalnovex.majorcineplex.model.response.MemberVerifyPasswordResponse
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.MembersService
import com.dalnovex.majorcineplex.utils.Constant
import com.dalnovex.majorcineplex.utils.DialogUtils
import com.dalnovex.majorcineplex.utils.Utils
import com.dalnovex.majorcineplex.utils.ValidationUtils
import com.dalnovex.majorcineplex.view.custom.cards.MemberCardType

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.fragment_create_account.*

class CreateAccountFragment : BaseFragment() {

    companion object {
        /**
         * Sets the card type directly on the new instance. Its tc value is what the terms link
         * opens later, or an empty string when no card type is given.
         */
        fun newInstance(memberCardType: MemberCardType?) = CreateAccountFragment().apply {
            mMemberCardType = memberCardType
        }
    }

    private var mMemberCardType: MemberCardType? = null
    // Built on first access, from the host activity. The first access happens in checkRegister,
    // after the fragment is attached.
    private val mMembersService: MembersService? by lazy { ServiceFactory.makeService(MembersService::class.java, activity) }

    // These hold the values captured when the button is pressed. requestMemberRegister and
    // requestLogin read them later, so they must stay as they were through the SMS verification
    // round trip.
    private var email = ""
    private var phone = ""
    private var password = ""

    // Starts false, so the button stays disabled until the terms row is tapped.
    private var agreedTC = false

    override fun layoutId() = R.layout.fragment_create_account

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Restores the values written in onSaveInstanceState. A missing key becomes an empty
        // string.
        savedInstanceState?.let {
            email = it.getString("email") ?: ""
            phone = it.getString("phone") ?: ""
            password = it.getString("password") ?: ""
        }

        tv_text_confirm.visibility = View.GONE

        fl_back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                mActivity?.hideSoftKeyboard()
                activity?.finish()
            }
        })

        // Each watcher first reruns the whole-form check, then sets or clears the error on its own
        // field only.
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

                // Here a result of -1 means the number passed. Any other value shows the error.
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

        // Adding the password variation to the plain text class masks the typed characters.
        et_password?.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
        et_confirm_password?.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT

        et_password.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                checkFormatInput()

                // The length rule is more than 7 characters. For example, 8 characters clears the
                // error and 7 shows it.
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

                // The confirmation must itself be longer than 7 characters and equal the password.
                // This error updates only when this field changes, but checkFormatInput compares
                // the pair on every edit.
                if (et_confirm_password.text.toString().length > 7 && et_confirm_password.text.toString() == et_password.text.toString()) {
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

        // Flips the agreement, swaps the tick icon to match, and rechecks the form, because
        // agreement is one of the conditions that enable the button.
        ll_tc.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                agreedTC = !agreedTC
                if (agreedTC) {
                    img_tc.setImageDrawable(Utils.getDrawable(activity, R.drawable.ic_keep_me_selected))
                } else {
                    img_tc.setImageDrawable(Utils.getDrawable(activity, R.drawable.ic_keep_me_unselected))
                }

                checkFormatInput()
            }
        })

        tv_tc.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Opens the terms screen with the card type's tc, or an empty string when
                // mMemberCardType is null.
                startActivity(RegisterTCActivity.getStartIntent(mActivity, mMemberCardType?.tc ?: ""))
            }
        })

        ll_create_account.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The values are captured only at press time. Later edits do not change what is
                // sent or used for login.
                email = et_email.text.toString()
                phone = et_phone.text.toString()
                password = et_password.text.toString()
                checkRegister(email, phone, password)
            }
        })

        // Runs once after the listeners are set up. With agreedTC false this disables the button
        // at start.
        checkFormatInput()
    }

    override fun onStop() {
        mActivity?.hideSoftKeyboard()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The keys match those read back in onActivityCreated.
        outState.putString("email", email)
        outState.putString("phone", phone)
        outState.putString("password", password)
    }

    fun checkRegister(email: String, phone: String, password: String) {
        // Email fills both the first and the last argument.
        val checkUserRequest = CheckUserRequest(email, phone, password, email)
        val requestBody = RequestHelper.getRequestBodyInRaw(checkUserRequest)
        RestHelper.makeRequest(activity, mMembersService?.verifyUser(requestBody), true,
                object : Consumer<MemberVerifyPasswordResponse> {
                    override fun accept(response: MemberVerifyPasswordResponse) {
                        // Registration goes ahead only when the verify response reports success.
                        // Otherwise the flow stops here.
                        if (response.isSuccess(activity as BaseActivity?)) {
                            requestMemberRegister()
                        }
                    }
                })
    }

    fun requestMemberRegister() {

        // Only email (twice), phone, password and the literal "free" carry values. The other
        // arguments are empty strings, zero or null.
        val memberRegisterRequest = MemberRegisterRequest("", email, "", "",
                phone, email, password, "", 0, "", "", "free", null)

        val requestBody = RequestHelper.getRequestBodyInRaw(memberRegisterRequest)
        RestHelper.makeRequest(activity, mMembersService?.registerMGenUser(requestBody), true,
                object : Consumer<DumVerifyCodeResponse> {
                    override fun accept(response: DumVerifyCodeResponse) {
                        if (response.isSuccess(activity as BaseActivity)) {
                            // Records the register event with the member id from the response.
                            // Every other field is an empty string.
                            MajorApplication.trackingUserInfomation("register", "", "", response.result?.member_id, "", "", "", "", "", "",
                                    "", "", "", "", "", "")

                            // Passes the verification code, phone, email and member id to the SMS
                            // screen. Its outcome returns through onActivityResult under
                            // REGISTER_MEMBER_REQUEST_CODE.
                            val intent = Intent(activity, VerifySMSCreateAccountActivity::class.java)
                            intent.putExtra("VERIFICATION_CODE_BUNDLE_KEY", response.result?.verificationCode)
                            intent.putExtra("PHONE_BUNDLE_KEY", phone)
                            intent.putExtra("EMAIL_BUNDLE_KEY", email)
                            intent.putExtra("MEMBER_ID_BUNDLE_KEY", response.result?.member_id)

                            startActivityForResult(intent, Constant.REGISTER_MEMBER_REQUEST_CODE)
                        }
                    }
                }, null, null, true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any other request code, or a result that is not RESULT_OK, is ignored. The user stays on
        // this form.
        if (requestCode == Constant.REGISTER_MEMBER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            requestLogin()
        }
    }

    // Shows a progress dialog and logs in with the email and password stored at button press. Both
    // callbacks hide the dialog first.
    fun requestLogin() {

        (activity as? BaseActivity)?.showProgressDialog()
        (activity as? BaseActivity)?.mUserManager?.requestLogin(activity as BaseActivity?, email,
                password, Consumer { memberProfileModel ->
            (activity as? BaseActivity)?.hideProgressDialog()

            // On success, opens the add-friend screen, then sets RESULT_OK on the host and
            // finishes it, so whoever started the host sees a completed sign-up.
            startActivity(AddFriendActivity.getStartIntent(activity as BaseActivity?, null, true))
            (activity as? BaseActivity)?.setResult(Activity.RESULT_OK)
            (activity as? BaseActivity)?.finish()
        }, Consumer { error ->
            (activity as? BaseActivity)?.hideProgressDialog()
            // On failure, the error is shown in a dialog and the form stays open.
            DialogUtils.createDialogError(activity as BaseActivity, null, error, null, false)
        }, false)

    }

    // Reads the views directly rather than the stored fields, so it reflects the current text. All
    // five conditions must hold: a valid email, an accepted password pair, a valid phone, a
    // password longer than 7 characters and agreement to the terms. Any failure sets alpha to 0.5
    // and makes the button unclickable.
    private fun checkFormatInput() {
        val email = et_email.text.toString()
        val phone = et_phone.text.toString()
        val passsword = et_password.text.toString()
        val confirmPassword = et_confirm_password.text.toString()

        // As used here, validatePassword returns -1 when the password and confirmation are
        // accepted as a pair. The separate length check still applies.
        if (Utils.isValidEmail(email) && ValidationUtils.validatePassword(passsword, confirmPassword) == -1
                && ValidationUtils.isValidPhoneNumber(phone) == -1
                && passsword.length > 7 && agreedTC == true
        ) {
            ll_create_account.alpha = 1f
            ll_create_account.isClickable = true
        } else {
            ll_create_account.alpha = 0.5f
            ll_create_account.isClickable = false
        }
    }

}
