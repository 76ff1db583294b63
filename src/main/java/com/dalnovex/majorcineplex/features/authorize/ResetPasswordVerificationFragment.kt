/*
 * Shows the code-entry screen for the password-reset flow, reusing the registration verification
 * layout. onActivityCreated resolves the prefix from the arguments or a default, wires submit and
 * resend, clears and focuses the code field, and shows the prefix in its label. onClick either
 * sends the prefix plus the typed digits to the login activity for verification, or asks it to
 * resend the SMS and shows a toast.
 */
package com.dalnovex.majorcineplex.features.authorize

import android.os.Bundle
import android.support.v7.widget.AppCompatTextView
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.view.custom.EditTextViewLayout

class ResetPasswordVerificationFragment : BaseAuthorizeFragment(), View.OnClickListener {
    override fun isGoodToGo(): Boolean {
        return true
    }

    override fun layoutId(): Int {
        return R.layout.fragment_registration_verification
    }

    private var mVerifyCode: String? = null

    override fun onResume() {
        super.onResume()
        requireView().findViewById<TextView>(R.id.txt_action_bar_title).text =
                getString(R.string.reset_password_verification_title)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This default applies when newInstance received a null code.
        mVerifyCode = "A1-"

        val args = arguments
        if (args != null && args.containsKey(ARGUMENT_VERIFICATION_CODE)) {
            mVerifyCode = args.getString(ARGUMENT_VERIFICATION_CODE)
        }

        requireView().findViewById<AppCompatTextView>(R.id.tv_submit)
                .setOnClickListener(this)

        requireView().findViewById<TextView>(R.id.tv_resend)
                .setOnClickListener(this)

        requireView().findViewById<EditTextViewLayout>(R.id.ed_verification_code).text = ""
        requireView().findViewById<EditTextViewLayout>(R.id.ed_verification_code).setFocus()

        // The label is set after the arguments are read, so it shows either the passed prefix or
        // the default.
        requireView().findViewById<AppCompatTextView>(R.id.ed_verification_code_prefix)
                .text = mVerifyCode
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_submit -> {
                // Uses mVerifyCode rather than the label text. For example, prefix "P-" and typed
                // "5678" give "P-5678". Nothing is sent when mLoginActivity is null.
                mLoginActivity?.requestToVerifyCode(mVerifyCode +
                        requireView().findViewById<EditTextViewLayout>(R.id.ed_verification_code).text.toString())
            }

            R.id.tv_resend -> {
                // The first parameter keeps its default value
                mLoginActivity?.requestVerifySMS(isForgotPasswordFlow = mAuthorizeActivity?.mIsForgotPasswordFlow ?: false)
                Toast.makeText(v.context.applicationContext,
                        "The SMS is sent to your phone. Please check and enter code",
                        Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of this fragment using the provided
         * parameters.
         */
        const val ARGUMENT_VERIFICATION_CODE = "VERIFICATION_CODE_BUNDLE_KEY"

        /**
         * A null code leaves the arguments untouched, so onActivityCreated keeps the default
         * prefix.
         */
        fun newInstance(verificationCode: String?): ResetPasswordVerificationFragment {
            return ResetPasswordVerificationFragment().apply {
                verificationCode?.let {
                    val b = arguments ?: Bundle()
                    b.putString(ARGUMENT_VERIFICATION_CODE, verificationCode)
                    arguments = b
                }
            }
        }
    }
}
