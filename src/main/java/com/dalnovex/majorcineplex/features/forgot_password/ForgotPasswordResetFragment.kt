/*
 * Handles the step where the user types and confirms a new password. Each field's watcher runs
 * ValidationUtils.validatePassword, shows the result on its own TextInputLayout, and then
 * re-checks whether the reset button may be enabled. The button sends the reset key and the
 * password field's text to the MainForgotPassword listener. The listener must be set before
 * onActivityCreated, because the title is chosen there from its reset type.
 */
package com.dalnovex.majorcineplex.features.forgot_password

import android.os.Bundle
import android.support.design.widget.TextInputLayout
import android.support.v7.widget.AppCompatEditText
import android.support.v7.widget.AppCompatTextView
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseFragment
import com.dalnovex.majorcineplex.utils.ValidationUtils

class ForgotPasswordResetFragment : BaseFragment() {
    override fun layoutId(): Int {
        return R.layout.fragment_forgot_password_reset
    }

    /**
     * Filled from the "id" argument, and also displayed as the email or phone whose password is
     * being reset.
     */
    var keyReset: String = ""
    var listener: MainForgotPassword? = null

    companion object {
        fun newInstance(keyReset: String): ForgotPasswordResetFragment {
            val reset = ForgotPasswordResetFragment()
            val bundle = Bundle()
            bundle.putString("id", keyReset)
            reset.arguments = bundle
            return reset
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        arguments?.apply {
            if (containsKey("id")) {
                keyReset = getString("id") ?: ""
            }
        }

        view?.findViewById<AppCompatTextView>(R.id.tv_email_or_phone)?.text = keyReset

        view?.findViewById<AppCompatEditText>(R.id.et_password)?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        view?.findViewById<AppCompatEditText>(R.id.et_confirm_password)?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        view?.findViewById<AppCompatEditText>(R.id.et_confirm_password)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // validatePassword returns a string resource id describing an error, or -1 when
                // the pair passes; this checks the current password against the new confirm text.
                val msg = ValidationUtils.validatePassword(view?.findViewById<AppCompatEditText>(R.id.et_password)!!.text.toString(), s.toString())
                if (msg != -1) {
                    view?.findViewById<TextInputLayout>(R.id.tl_confirm_password)!!.error = getString(msg)
                } else {
                    view?.findViewById<TextInputLayout>(R.id.tl_confirm_password)!!.error = null
                }
                // Both watchers end here, so the button reflects the latest pair whichever field
                // changed.
                validateEnableButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        view?.findViewById<AppCompatEditText>(R.id.et_password)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                // The password is passed as both arguments, so this field only shows messages
                // about the password on its own, never about the confirm field.
                val msg = ValidationUtils.validatePassword(view?.findViewById<AppCompatEditText>(R.id.et_password)!!.text.toString(),
                    view?.findViewById<AppCompatEditText>(R.id.et_password)!!.text.toString())
                if (msg != -1) {
                    view?.findViewById<TextInputLayout>(R.id.tl_password)!!.error = getString(msg)
                } else {
                    view?.findViewById<TextInputLayout>(R.id.tl_password)!!.error = null
                }
                validateEnableButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        view?.findViewById<AppCompatTextView>(R.id.tv_reset)?.setOnClickListener {
            // Only the password field is sent; the confirm field matters only through
            // validateEnableButton gating this button.
            listener?.requestResetPassword(keyReset, view?.findViewById<AppCompatEditText>(R.id.et_password)!!.text.toString())
        }
        // Decided once at creation rather than on resume; with a null listener the email title is
        // used.
        if (listener?.getResetType() == MainForgotPasswordFragment.ForgotPasswordType.PHONE) {
            view?.findViewById<AppCompatTextView>(R.id.tv_title)?.text = getString(R.string.confirm_phone)
        } else {
            view?.findViewById<AppCompatTextView>(R.id.tv_title)?.text = getString(R.string.confirm_email)
        }
    }

    /**
     * Validates the pair in password-then-confirm order and enables reset only when the result is
     * -1, so any returned message keeps the button disabled.
     */
    fun validateEnableButton() {
        val msg = ValidationUtils.validatePassword(view?.findViewById<AppCompatEditText>(R.id.et_password)?.text.toString(),
            view?.findViewById<AppCompatEditText>(R.id.et_confirm_password)?.text.toString())
        view?.findViewById<AppCompatTextView>(R.id.tv_reset)?.isEnabled = msg == -1
    }


    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setListenerCall") fun setListener(value: MainForgotPassword?) { listener = value }
}
