/*
 * Handles the one-time code step of password recovery. It reads the reset key, reference code and
 * prefix from its arguments and shows the prefix and any reference code. Resend and verify
 * requests go to the MainForgotPassword listener. Set the listener before the view is used: the
 * title, resend and submit all go through it, and they do nothing or fall back to defaults when it
 * is null.
 */
package com.dalnovex.majorcineplex.features.forgot_password

import android.os.Bundle
import android.support.v7.widget.AppCompatEditText
import android.support.v7.widget.AppCompatTextView
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseFragment

class ForgotPasswordOTPFragment : BaseFragment() {

    override fun layoutId(): Int {
        return R.layout.fragment_forgot_password_otp
    }

    /**
     * Host callbacks, assigned through setListener; while it is null, resend and submit clicks are
     * silently dropped.
     */
    var listener: MainForgotPassword? = null

    var keyReset: String = ""
    var refCode: String = ""
    var prefix: String = ""

    companion object {
        /**
         * The reference code is stored under the "member_type_selection" key, and
         * onActivityCreated reads it back from that same key, so both sides must change together.
         */
        fun newInstance(keyReset: String, refCode: String, prefix: String): ForgotPasswordOTPFragment {
            val forgotPasswordOTPFragment = ForgotPasswordOTPFragment()
            val bundle = Bundle()
            bundle.putString("id", keyReset)
            bundle.putString("member_type_selection", refCode)
            bundle.putString("prefix", prefix)
            forgotPasswordOTPFragment.arguments = bundle
            return forgotPasswordOTPFragment
        }
    }

    override fun onResume() {
        super.onResume()
        // Chosen again on every resume; a null listener falls through to the email message.
        if (listener?.getResetType() == MainForgotPasswordFragment.ForgotPasswordType.PHONE) {
            view?.findViewById<AppCompatTextView>(R.id.tv_title)?.text = getString(R.string.message_input_otp_phone)
        } else {
            view?.findViewById<AppCompatTextView>(R.id.tv_title)?.text = getString(R.string.message_input_otp_email)
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // get data
        arguments?.apply {
            if (containsKey("id")) {
                keyReset = getString("id") ?: ""
            }
            if (containsKey("member_type_selection")) {
                refCode = getString("member_type_selection") ?: ""
            }
            if (containsKey("prefix")) {
                prefix = getString("prefix") ?: ""
            }
        }

        // Runs only after the arguments are read, so the prefix shown on screen is the same one
        // later prepended to the code.
        showInfoAuthen(refCode, prefix)

        view?.findViewById<AppCompatEditText>(R.id.et_otp)?.inputType = InputType.TYPE_CLASS_NUMBER
        view?.findViewById<AppCompatEditText>(R.id.et_otp)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Submit is enabled only at six or more characters: five digits keeps it off, and
                // typing a sixth turns it on.
                view?.findViewById<AppCompatTextView>(R.id.tv_summit_otp)?.isEnabled = (s?.length ?: 0) >= 6
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        view?.findViewById<LinearLayout>(R.id.container_resend)?.setOnClickListener {
            listener?.requestResendOTP(keyReset)
            // Clearing the field re-runs the watcher above with length zero, which disables submit
            // until a new code is typed.
            view?.findViewById<AppCompatEditText>(R.id.et_otp)?.text?.clear()

        }
        view?.findViewById<AppCompatTextView>(R.id.tv_summit_otp)?.setOnClickListener {
            // The prefix is prepended to the trimmed input, so prefix "AB" and input " 123456 "
            // are sent as "AB123456".
            listener?.requestVerifyOTP(keyReset, prefix + view?.findViewById<AppCompatEditText>(R.id.et_otp)?.text?.trim().toString())
        }
    }

    fun showInfoAuthen(refCode: String, prefix: String) {
        view?.findViewById<AppCompatTextView>(R.id.tv_prefix)?.text = prefix
        this.prefix = prefix

        // An empty reference code hides its row and blanks the label, so no stale value from an
        // earlier call stays visible.
        if (refCode.isNotEmpty()) {
            view?.findViewById<LinearLayout>(R.id.container_ref_code)?.visibility = View.VISIBLE
            view?.findViewById<AppCompatTextView>(R.id.tv_ref_code)?.text = refCode
        } else {
            view?.findViewById<LinearLayout>(R.id.container_ref_code)?.visibility = View.GONE
            view?.findViewById<AppCompatTextView>(R.id.tv_ref_code)?.text = ""
        }
    }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setListenerCall") fun setListener(value: MainForgotPassword?) { listener = value }
}
