/*
 * Screen where the user types a password twice and submits it to the hosting AuthorizeActivity.
 * newInstance sets the mode flags and parses the member card JSON. onActivityCreated wires the
 * confirm button, and onResume relabels the title and fields in the register-card mode. A click
 * runs verifyPassword, which validates the pair, shows an error dialog on failure and otherwise
 * hands the new password to checkPassword.
 */
package com.dalnovex.majorcineplex.features.authorize

import android.os.Bundle
import android.support.v7.widget.AppCompatTextView
import android.view.View
import com.google.gson.Gson
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.utils.ValidationUtils
import com.dalnovex.majorcineplex.view.custom.EditTextViewLayout
import com.dalnovex.majorcineplex.view.custom.cards.MemberCardType

class ConfirmPasswordFragment : BaseAuthorizeFragment(), View.OnClickListener {
  override fun layoutId(): Int = R.layout.fragment_reset_password

  private var isRenewMemberCard: Boolean = false
  private var isRegisterMemberCard: Boolean = false
  private var memberCardType: MemberCardType = MemberCardType()

  override fun onResume() {
    super.onResume()
    showActionBarLeft(true, false)
    // Only the register-card flow renames the title and both field labels; other modes keep the
    // layout's own text.
    if (isRegisterMemberCard) {
      setTitle(getString(R.string.confirm_password))
      view!!.findViewById<AppCompatTextView>(R.id.tv_new_pass_word_title).text =
          getString(R.string.password)
      view!!.findViewById<AppCompatTextView>(R.id.tv_confirm_new_password_title).text =
          getString(R.string.confirm_password)
    }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // The listener is wired here because view is non-null only once the fragment's view exists.
    view!!.findViewById<AppCompatTextView>(R.id.tv_reset_password_confirm).setOnClickListener(this)
  }

  override fun onClick(v: View) {
    when (v.id) {
      R.id.tv_reset_password_confirm -> {
        verifyPassword()
      }
    }
  }

  override fun isGoodToGo(): Boolean = true

  private fun verifyPassword() {
    val password = view!!.findViewById<EditTextViewLayout>(R.id.ed_reset_password_new).text.toString()
    val confirmPassword = view!!.findViewById<EditTextViewLayout>(R.id.ed_reset_password_confirm).text.toString()
    // Validation runs for every pair of entries before anything reaches checkPassword.
    val validateResult = ValidationUtils.validatePassword(password, confirmPassword)
    // -1 means the validation found no error
    if (validateResult != -1) {
      displayErrorDialog(getString(validateResult))
      return
    }
    // This is reached only after validation passes, and it stops the submission whenever the two
    // entries differ.
    if (password != confirmPassword) {
      return
    }
    // The new-password field is read again here. The ?. call does nothing when the host is not an
    // AuthorizeActivity.
    mAuthorizeActivity?.checkPassword(view!!.findViewById<EditTextViewLayout>(R.id.ed_reset_password_new).text.toString())
  }

  companion object {
    /**
     * data must be JSON that Gson can map onto MemberCardType, and both flags default to false.
     * The values are set on the instance fields rather than in arguments.
     */
    fun newInstance(isRenewMemberCard: Boolean = false, isRegisterMemberCard: Boolean = false, data: String): ConfirmPasswordFragment {
      val instance = ConfirmPasswordFragment()
      instance.isRenewMemberCard = isRenewMemberCard
      instance.isRegisterMemberCard = isRegisterMemberCard
      instance.memberCardType = Gson().fromJson<MemberCardType>(data, MemberCardType::class.java)
      return instance
    }
  }
}
