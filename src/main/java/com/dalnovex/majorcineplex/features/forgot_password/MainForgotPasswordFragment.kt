/*
 * Runs the forgot-password flow inside one container, moving through child screens: choose a
 * channel, enter an email or phone, enter an OTP, then set a new password. Child fragments call
 * back through the MainForgotPassword listener set on them here. forgotPasswordType is set when
 * the user picks a channel, and it decides which service and request model every later step uses:
 * MembersService with AuthorizeSMSRequest for phone, and AccountsService with
 * EmailPasswordResetRequest for email. Each network step acts on its response only when isSuccess
 * holds. The last step ends in a success dialog that finishes the activity.
 */
package com.dalnovex.majorcineplex.features.forgot_password

import android.os.Bundle
import android.support.v7.app.AlertDialog

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseFragment
import com.dalnovex.majorcineplex.helpers.RequestHelper
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.listener.DialogButtonClickListener
import com.dalnovex.majorcineplex.model.request.AuthorizeSMSRequest
import com.dalnovex.majorcineplex.model.request.EmailPasswordResetRequest
import com.dalnovex.majorcineplex.model.response.BaseResponse
import com.dalnovex.majorcineplex.model.response.DumVerifyCodeResponse
import com.dalnovex.majorcineplex.model.response.InitPasswordResetResponse
import com.dalnovex.majorcineplex.model.response.VerifyCodeResponse
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.AccountsService
import com.dalnovex.majorcineplex.remote.interfaces.MembersService
import com.dalnovex.majorcineplex.utils.DialogUtils

import io.reactivex.functions.Consumer

class MainForgotPasswordFragment : BaseFragment(), MainForgotPassword {
    /**
     * Built lazily on first use, so mActivity is read when a request is first made rather than at
     * construction. If the service is null, the safe call passes null as the request to
     * RestHelper.makeRequest.
     */
    private val mAccountsService: AccountsService? by lazy {
        ServiceFactory.makeService(AccountsService::class.java, mActivity)
    }

    private val mMembersService: MembersService? by lazy {
        ServiceFactory.makeService(MembersService::class.java, mActivity)
    }

    enum class ForgotPasswordType {
        EMAIL,
        PHONE
    }

    /**
     * One instance serves both the email and phone choices; only forgotPasswordType tells the two
     * apart.
     */
    private val forgotPasswordByEmailOrPhoneFragment: ForgotPasswordByEmailOrPhoneFragment = ForgotPasswordByEmailOrPhoneFragment.newInstance()
    /**
     * Held so requestResendOTP can push a new reference code and prefix into the OTP screen on
     * display. It stays null until showInputOTP runs, so a resend before that updates nothing.
     */
    private var forgotPasswordOTPFragment: ForgotPasswordOTPFragment? = null

    /**
     * Defaults to EMAIL, so if no channel has been picked, every request goes to the accounts
     * service.
     */
    private var forgotPasswordType = ForgotPasswordType.EMAIL

    /**
     * Listeners are attached before the first screen is shown, so callbacks reach this fragment
     * from the start.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val forgotPasswordByTypeFragment = ForgotPasswordByTypeFragment.newInstance()
        forgotPasswordByTypeFragment.listener = this
        forgotPasswordByEmailOrPhoneFragment.listener = this
        // Unlike the later swaps, this first replacement goes through mActivity and passes no
        // third argument.
        mActivity?.replaceFragment(R.id.fragment_forgot_password_container, forgotPasswordByTypeFragment)
    }

    override fun layoutId(): Int = R.layout.fragment_main_forgot_password

    override fun forgotByPhone() {
        forgotPasswordType = ForgotPasswordType.PHONE
        (activity as? ForgotPasswordActivity)?.replaceFragment(R.id.fragment_forgot_password_container, forgotPasswordByEmailOrPhoneFragment, true)
    }

    override fun forgotByEmail() {
        forgotPasswordType = ForgotPasswordType.EMAIL
        (activity as? ForgotPasswordActivity)?.replaceFragment(R.id.fragment_forgot_password_container, forgotPasswordByEmailOrPhoneFragment, true)
    }

    /**
     * keyReset is the phone number or login entered earlier. The OTP is sent as pinCode for phone
     * or authenCode for email. Either success leads to the password screen with the same key.
     */
    override fun requestVerifyOTP(keyReset: String, otp: String) {
        if (forgotPasswordType == ForgotPasswordType.PHONE) {
            val requestBodyInRaw = RequestHelper.getRequestBodyInRaw(AuthorizeSMSRequest(pinCode = otp, cellPhoneNo = keyReset))
            RestHelper.makeRequest(mActivity, mMembersService?.verifySMSCode(body = requestBodyInRaw), consumer = Consumer<VerifyCodeResponse> { response ->
                if (response.isSuccess(mActivity)) {
                    showInputChangePassword(keyReset)
                }
            }, showDialog=true, showError = true)
        } else {
            val requestBodyInRaw = RequestHelper.getRequestBodyInRaw(EmailPasswordResetRequest(authenCode = otp, login = keyReset))
            RestHelper.makeRequest(mActivity, mAccountsService?.verifyCodeEmail(body = requestBodyInRaw), consumer = Consumer<InitPasswordResetResponse> { response ->
                if (response.isSuccess(mActivity)) {
                    showInputChangePassword(keyReset)
                }
            }, showDialog=true, showError = true)
        }
    }

    override fun showInputOTP(keyReset: String, refCode: String, prefix: String) {
        // Each call builds a fresh OTP fragment and overwrites the stored reference, so a resend
        // only updates the newest one. The !! below relies on this assignment having just
        // happened.
        forgotPasswordOTPFragment = ForgotPasswordOTPFragment.newInstance(keyReset, refCode, prefix)
        forgotPasswordOTPFragment?.listener = this
        (activity as? ForgotPasswordActivity)?.replaceFragment(R.id.fragment_forgot_password_container, forgotPasswordOTPFragment!!, true)
    }

    /**
     * The phone path receives no reference code, so it passes an empty refCode and takes the
     * prefix from result.verificationCode. The email path uses the server's ref_code with the
     * fixed prefix "M-". For example, an email response with ref_code "AB12" gives
     * showInfoAuthen("AB12", "M-"). A missing result gives empty strings in both paths.
     */
    override fun requestResendOTP(keyReset: String) {
        if (forgotPasswordType == ForgotPasswordType.PHONE) {
            val requestBodyInRaw = RequestHelper.getRequestBodyInRaw(AuthorizeSMSRequest(cellPhoneNo = keyReset))
            RestHelper.makeRequest(mActivity, mMembersService?.sendSMSVerification(body = requestBodyInRaw), consumer = Consumer<DumVerifyCodeResponse> { response ->
                if (response.isSuccess(mActivity)) {
                    forgotPasswordOTPFragment?.showInfoAuthen(refCode = "", prefix = response.result?.verificationCode ?: "")
                }
            }, showDialog=true, showError = true)
        } else {
            val requestBodyInRaw = RequestHelper.getRequestBodyInRaw(EmailPasswordResetRequest(login = keyReset))
            RestHelper.makeRequest(mActivity, mAccountsService?.resendAuthenCode(body = requestBodyInRaw), consumer = Consumer<InitPasswordResetResponse> { response ->
                if (response.isSuccess(mActivity)) {
                    forgotPasswordOTPFragment?.showInfoAuthen(refCode = response.result?.ref_code ?: "", prefix = "M-")
                }
            }, showDialog=true, showError = true)
        }
    }

    override fun showInputChangePassword(keyReset: String) {
        val forgotPasswordResetFragment = ForgotPasswordResetFragment.newInstance(keyReset)
        forgotPasswordResetFragment.listener = this
        (activity as? ForgotPasswordActivity)?.replaceFragment(R.id.fragment_forgot_password_container, forgotPasswordResetFragment, true)
    }

    /**
     * Builds the same requests as requestResendOTP but opens the OTP screen on success instead of
     * updating it. The phone path calls the same sendSMSVerification endpoint for both the first
     * send and a resend. The email path uses initPasswordReset here instead of resendAuthenCode.
     */
    override fun requestInitPasswordReset(keyReset: String) {
        if (forgotPasswordType == ForgotPasswordType.PHONE) {
            val requestBodyInRaw = RequestHelper.getRequestBodyInRaw(AuthorizeSMSRequest(cellPhoneNo = keyReset))
            RestHelper.makeRequest(mActivity, mMembersService?.sendSMSVerification(body = requestBodyInRaw), consumer = Consumer<DumVerifyCodeResponse> { response ->
                if (response.isSuccess(mActivity)) {
                    showInputOTP(keyReset, "", prefix = response.result?.verificationCode ?: "")
                }
            }, showDialog=true, showError = true)
        } else {
            val requestBodyInRaw = RequestHelper.getRequestBodyInRaw(EmailPasswordResetRequest(login = keyReset))
            RestHelper.makeRequest(mActivity, mAccountsService?.initPasswordReset(body = requestBodyInRaw), consumer = Consumer<InitPasswordResetResponse> { response ->
                if (response.isSuccess(mActivity)) {
                    showInputOTP(keyReset, refCode = response.result?.ref_code ?: "", prefix = "M-")
                }
            }, showDialog=true, showError = true)
        }
    }

    /**
     * The phone path shows the default success text. The email path passes response.message. If
     * that message is null, the dialog receives null, because a Kotlin default applies only when
     * the argument is left out.
     */
    override fun requestResetPassword(keyReset: String, password: String) {
        if (forgotPasswordType == ForgotPasswordType.PHONE) {
            val requestBodyInRaw = RequestHelper.getRequestBodyInRaw(AuthorizeSMSRequest(cellPhoneNo = keyReset, password = password))
            RestHelper.makeRequest(mActivity, mMembersService?.resetPassword(body = requestBodyInRaw), consumer = Consumer<BaseResponse> { response ->
                if (response.isSuccess(mActivity)) {
                    showDialogMessage()
                }
            }, showDialog=true, showError = true)
        } else {
            val requestBodyInRaw = RequestHelper.getRequestBodyInRaw(EmailPasswordResetRequest(login = keyReset, password = password))
            RestHelper.makeRequest(mActivity, mAccountsService?.resetPassword(body = requestBodyInRaw), consumer = Consumer<InitPasswordResetResponse> { response ->
                if (response.isSuccess(mActivity)) {
                    showDialogMessage(response.message)
                }
            }, showDialog=true, showError = true)
        }
    }

    /**
     * Gives child screens the chosen channel through the MainForgotPassword interface.
     */
    override fun getResetType(): ForgotPasswordType {
        return forgotPasswordType
    }

    /**
     * The default message is resolved by getString each time the method is called without an
     * argument.
     */
    fun showDialogMessage(message: String? = getString(R.string.forgot_password_success)) {
        val dialogButtonClickListener = object : DialogButtonClickListener {
            override fun onPositiveButtonClicked(alertDialog: AlertDialog) {
                // A positive click closes the whole activity, which ends the flow.
                mActivity?.finish()
            }

            override fun onNegativeButtonClicked(alertDialog: AlertDialog) {

            }
        }

        // Because the dialog is not cancelable, only its buttons dismiss it, and the negative
        // button does nothing else.
        DialogUtils.showMessageDialog(mActivity, message, dialogButtonClickListener, title = getString(R.string.reset_password_title_dialog), cancelable = false)
    }

    companion object {

        /**
         * Takes no arguments; all flow state starts from its field defaults.
         */
        fun newInstance(): MainForgotPasswordFragment {
            return MainForgotPasswordFragment()
        }
    }
}
