/*
 * Screen that asks for a phone number to start password recovery. onActivityCreated sets the
 * explanatory text, wires the Next button and hides the resend link. A Next click runs isGoodToGo,
 * which validates the number and shows an error dialog on failure. On success the number is stored
 * in phone, and the hosting LoginActivity is asked to send a verification SMS.
 */
package com.dalnovex.majorcineplex.features.authorize

import android.os.Bundle
import android.support.v7.widget.AppCompatTextView
import android.view.View
import android.widget.TextView
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.utils.DialogUtils
import com.dalnovex.majorcineplex.utils.ValidationUtils
import com.dalnovex.majorcineplex.view.custom.EditTextViewLayout
import io.reactivex.functions.Consumer

class ForgotPasswordFragment : BaseAuthorizeFragment(), View.OnClickListener {
  override fun layoutId(): Int = R.layout.fragment_forgot_password

  override fun onResume() {
    super.onResume()
    // The title is written to a text view inside this fragment's own layout, not through the
    // shared action bar calls.
    view!!.findViewById<TextView>(R.id.txt_action_bar_title).text = getString(R.string.forgot_password)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    view!!.findViewById<AppCompatTextView>(R.id.tv_forgot_password_content).text = getString(R.string.forgot_password_content)
    view!!.findViewById<AppCompatTextView>(R.id.tv_next).setOnClickListener(this)
    view!!.findViewById<TextView>(R.id.tv_resend).visibility = View.GONE
  }

  /**
   * The error dialog is shown here, so callers only act on the boolean.
   */
  override fun isGoodToGo(): Boolean {
    val text = view!!.findViewById<EditTextViewLayout>(R.id.ed_forgot_password_phone_number).text.toString()
    val result = ValidationUtils.isValidPhoneNumber(text)

    // -1 means the phone number is valid
    if (result != -1) {
      DialogUtils.createDialogError(mActivity = mActivity, message = getString(result))
      return false
    }
    return true
  }

  private var mValidateConsumer = Consumer<String> {
    validateFields()
  }

  /**
   * Next is enabled for any non-empty text; full phone validation waits for isGoodToGo on click.
   */
  private fun validateFields() {
    view!!.findViewById<AppCompatTextView>(R.id.tv_next).isEnabled =
        (view!!.findViewById<EditTextViewLayout>(R.id.ed_forgot_password_phone_number).text.toString().isNotEmpty())

  }

  /**
   * Holds the last number that passed validation and was sent for SMS verification. It stays empty
   * until then.
   */
  var phone = ""
  override fun onClick(v: View) {
    when (v.id) {
      R.id.tv_next -> {
        if (isGoodToGo()) {
          phone = view!!.findViewById<EditTextViewLayout>(R.id.ed_forgot_password_phone_number).text.toString()
          mLoginActivity?.requestVerifySMS(phone, true)
        }
      }
    }
  }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getPhoneCall") fun getPhone() = phone
}
