/*
 * Collects either a phone number or an email address for a password reset, chosen by the
 * listener's resetType. It checks the input on every edit and passes the raw text to
 * requestInitPasswordReset. onResume sets up the single input field for the current type each time
 * the fragment returns, then clears the text and the error. onActivityCreated wires the button and
 * a watcher. The watcher reads resetType again on every change, so one instance can serve both
 * types. If no listener is set, the email branch applies and the button does nothing.
 */
package com.dalnovex.majorcineplex.features.forgot_password

import android.os.Bundle
import android.support.design.widget.TextInputLayout
import android.support.v7.widget.AppCompatEditText
import android.support.v7.widget.AppCompatTextView
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseFragment
import com.dalnovex.majorcineplex.utils.Utils
import com.dalnovex.majorcineplex.utils.ValidationUtils

class ForgotPasswordByEmailOrPhoneFragment : BaseFragment() {

    var listener: MainForgotPassword? = null

    override fun layoutId(): Int {
        return R.layout.fragment_forgot_password_by_email_or_phone
    }

    /**
     * Runs on every resume, so switching the listener's resetType between visits changes the
     * field's title, hint, length limit and keyboard.
     */
    override fun onResume() {
        super.onResume()
        if (listener?.resetType == MainForgotPasswordFragment.ForgotPasswordType.PHONE) {
            view!!.findViewById<AppCompatTextView>(R.id.tv_title)?.text = getString(R.string.message_reset_by_phone)
            view!!.findViewById<TextInputLayout>(R.id.tl_reset_by_type)?.hint = getString(R.string.hint_mobile_number)
            // In phone mode the field is limited to 10 characters and shows a numeric keyboard.
            // The email branch sets an empty filter array, which removes that limit.
            view!!.findViewById<AppCompatEditText>(R.id.et_reset_by_type)?.filters = arrayOf(InputFilter.LengthFilter(10))
            view!!.findViewById<AppCompatEditText>(R.id.et_reset_by_type)?.inputType = InputType.TYPE_CLASS_NUMBER
        } else {
            view!!.findViewById<AppCompatTextView>(R.id.tv_title)?.text = getString(R.string.message_reset_by_email)
            view!!.findViewById<TextInputLayout>(R.id.tl_reset_by_type)?.hint = getString(R.string.email)
            view!!.findViewById<AppCompatEditText>(R.id.et_reset_by_type)?.filters = arrayOf()
            view!!.findViewById<AppCompatEditText>(R.id.et_reset_by_type)?.inputType = InputType.TYPE_CLASS_TEXT
        }
        view!!.findViewById<AppCompatEditText>(R.id.et_reset_by_type)?.text?.clear()
        // The text is cleared before the error is reset, so an error the watcher sets in response
        // to the clear does not stay visible.
        view!!.findViewById<TextInputLayout>(R.id.tl_reset_by_type).error = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        view!!.findViewById<AppCompatTextView>(R.id.tv_get_otp)?.setOnClickListener {
            listener?.let {
                it.requestInitPasswordReset(view!!.findViewById<AppCompatEditText>(R.id.et_reset_by_type)?.text.toString())
            }
        }

        //Validate
        view!!.findViewById<AppCompatEditText>(R.id.et_reset_by_type).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (listener?.resetType == MainForgotPasswordFragment.ForgotPasswordType.PHONE) {
                    // -1 means the phone number is valid
                    if (ValidationUtils.isValidPhoneNumber(s.toString()) != -1) {
                        view!!.findViewById<TextInputLayout>(R.id.tl_reset_by_type).error = getString(R.string.invalid_mobile_number)
                        view!!.findViewById<AppCompatTextView>(R.id.tv_get_otp)?.isEnabled = false
                    } else {
                        view!!.findViewById<TextInputLayout>(R.id.tl_reset_by_type).error = null
                        view!!.findViewById<AppCompatTextView>(R.id.tv_get_otp)?.isEnabled = true
                    }
                } else {
                    // This branch handles every resetType other than PHONE, including the case
                    // with no listener.
                    if (!Utils.isValidEmail(s.toString())) {
                        view!!.findViewById<TextInputLayout>(R.id.tl_reset_by_type).error = getString(R.string.invalid_email_error_message)
                        view!!.findViewById<AppCompatTextView>(R.id.tv_get_otp)?.isEnabled = false
                    } else {
                        view!!.findViewById<TextInputLayout>(R.id.tl_reset_by_type).error = null
                        view!!.findViewById<AppCompatTextView>(R.id.tv_get_otp)?.isEnabled = true
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }


    companion object {
        fun newInstance(): ForgotPasswordByEmailOrPhoneFragment {
            return ForgotPasswordByEmailOrPhoneFragment()
        }
    }



    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setListenerCall") fun setListener(value: MainForgotPassword?) { listener = value }
}
