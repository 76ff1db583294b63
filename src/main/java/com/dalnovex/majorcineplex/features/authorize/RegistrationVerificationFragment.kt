/*
 * Shows the registration code-entry screen. onActivityCreated fills a prefix label from the
 * fragment arguments, wires the submit and resend buttons to this fragment, and clears and focuses
 * the code field. On submit, onClick joins the label's text with the typed digits and passes the
 * result to the hosting authorize activity. Resend asks that activity for another SMS and shows a
 * toast. newInstance stores the code in the arguments before the fragment is attached, so
 * onActivityCreated can read it back.
 */
package com.dalnovex.majorcineplex.features.authorize

import android.os.Bundle
import android.support.v7.widget.AppCompatTextView
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import com.dalnovex.majorcineplex.MajorApplication
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.view.custom.EditTextViewLayout

open class RegistrationVerificationFragment : BaseAuthorizeFragment(), View.OnClickListener {
    override fun isGoodToGo(): Boolean {
        return true
    }

    override fun layoutId(): Int {
        return R.layout.fragment_registration_verification
    }

    private var mVerifyCode: String? = null
    private lateinit var ed_verification_code_prefix: TextView

    /**
     * Runs on every return to the foreground. It sets the title, then hides the spacer and the
     * title container.
     */
    override fun onResume() {
        super.onResume()
        val title = getString(R.string.registration_verification_title)
        setTitle(title)
        requireView().findViewById<View>(R.id.vSpace)?.visibility = View.GONE
        requireView().findViewById<FrameLayout>(R.id.container_title)?.visibility = View.GONE
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ed_verification_code_prefix = requireView().findViewById(
                R.id.ed_verification_code_prefix
        )
        // This default is kept when no argument is supplied. In that case the prefix label is not
        // touched and keeps its layout text.
        mVerifyCode = "A1-"

        val args = arguments
        // The key is present only when newInstance received a non-null code.
        if (args != null && args.containsKey(ARGUMENT_VERIFICATION_CODE)) {
            mVerifyCode = args.getString(ARGUMENT_VERIFICATION_CODE)
            ed_verification_code_prefix.text = mVerifyCode
        }

        requireView().findViewById<AppCompatTextView>(R.id.tv_submit)
                .setOnClickListener(this)

        requireView().findViewById<TextView>(R.id.tv_resend)
                .setOnClickListener(this)

        // The field is cleared on each creation, so a recreated fragment starts with an empty
        // entry before focus is given to it.
        requireView().findViewById<EditTextViewLayout>(R.id.ed_verification_code).text = ""
        requireView().findViewById<EditTextViewLayout>(R.id.ed_verification_code).setFocus()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_submit -> {
                MajorApplication.trackEvent("register_submit_otp_click")
                // The prefix is read from the label, not from mVerifyCode. For example, label "P-"
                // and typed "1234" give "P-1234".
                val verifyCode = ed_verification_code_prefix.text.toString() +
                        requireView().findViewById<EditTextViewLayout>(R.id.ed_verification_code).text.toString()

                // Nothing is sent when mAuthorizeActivity is null.
                mAuthorizeActivity?.requestToVerifyCode(verifyCode)
            }

            // Passes the activity's forgot-password flag, which falls back to false when the
            // activity is null. The toast is shown whether or not a request was actually made.
            R.id.tv_resend -> {
                // The first parameter keeps its default value
                mAuthorizeActivity?.requestVerifySMS(
                        isForgotPasswordFlow = mAuthorizeActivity?.mIsForgotPasswordFlow ?: false
                )
                Toast.makeText(
                        v.context.applicationContext,
                        "The SMS is sent to your phone. Please check and enter code",
                        Toast.LENGTH_LONG
                )
                        .show()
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
         * A null code leaves the arguments unset, so the fragment uses its default prefix.
         */
        fun newInstance(verificationCode: String?): RegistrationVerificationFragment {
            return RegistrationVerificationFragment().apply {
                verificationCode?.let {
                    val b = arguments ?: Bundle()
                    b.putString(ARGUMENT_VERIFICATION_CODE, verificationCode)
                    arguments = b
                }
            }
        }
    }
}
