/*
 * Lets the user enter and confirm a new password and, once the pair passes validation, hands it to
 * one of two host activities. newInstance sets the renew and register flags and parses a member
 * card from JSON before the fragment is shown. Later the renew flag decides which activity
 * receives the password. onActivityCreated wires only the confirm button, and its click runs
 * verifyPassword.
 */
package com.dalnovex.majorcineplex.features.authorize

import android.os.Bundle
import android.support.v7.widget.AppCompatTextView
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.MembersService
import com.dalnovex.majorcineplex.utils.ValidationUtils
import com.dalnovex.majorcineplex.view.custom.EditTextViewLayout
import com.dalnovex.majorcineplex.view.custom.cards.MemberCardType

class ResetPasswordFragment : BaseAuthorizeFragment(), View.OnClickListener {
    override fun isGoodToGo(): Boolean {
        return true
    }

    override fun layoutId(): Int {
        return R.layout.fragment_reset_password
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<TextView>(R.id.txt_action_bar_title).text =
            getString(R.string.reset_password)
    }

    /**
     * The service is built on first access. That access needs an attached activity, otherwise the
     * !! throws.
     */
    private val mMembersService by lazy {
        ServiceFactory.makeService(MembersService::class.java, activity!!)
    }

    private var isRenewMemberCard: Boolean = false
    private var isRegisterMemberCard: Boolean = false
    /**
     * newInstance replaces this value with the card parsed from its JSON argument.
     */
    private var memberCardType: MemberCardType = MemberCardType()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<AppCompatTextView>(R.id.tv_reset_password_confirm)
            .setOnClickListener(this)

    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_reset_password_confirm -> {
                verifyPassword()
            }
        }
    }

    private fun verifyPassword() {
        val password_new = requireView().findViewById<EditTextViewLayout>(R.id.ed_reset_password_new).text.toString()
        val password_confirm = requireView().findViewById<EditTextViewLayout>(R.id.ed_reset_password_confirm).text.toString()
        // Returns -1 when both values are acceptable. Otherwise it returns a string resource id
        // describing the problem, which is shown in an error dialog.
        val message = ValidationUtils.validatePassword(password_new, password_confirm)

        if (message != -1) {
            displayErrorDialog(getString(message))
        } else {
            // In the renewal case the password is checked through the authorize activity.
            // Otherwise it goes to the login activity as a reset request. Either call is skipped
            // when its activity reference is null.
            if (isRenewMemberCard) {
                // The field is read again here rather than reusing password_new, so the text
                // passed on is the same one that was validated.
                mAuthorizeActivity?.checkPassword(requireView().findViewById<EditTextViewLayout>(R.id.ed_reset_password_new).text.toString())

            } else {
                mLoginActivity?.requestResetPassword(requireView().findViewById<EditTextViewLayout>(R.id.ed_reset_password_new).text.toString())
            }
        }
    }


    companion object {
        /**
         * Use this factory method to create a new instance of this fragment using the provided
         * parameters.
         *
         * @return A new instance of fragment ResetPasswordFragment.
         */
        fun newInstance(
            isRenewMemberCard: Boolean = false,
            isRegisterMemberCard: Boolean = false,
            data: String
        ): ResetPasswordFragment {
            // These values are held only in fields, not in the arguments Bundle.
            return ResetPasswordFragment().apply {
                this.isRenewMemberCard = isRenewMemberCard
                this.isRegisterMemberCard = isRegisterMemberCard
                // Gson maps the JSON in data onto a MemberCardType, and malformed JSON makes
                // newInstance throw.
                memberCardType = Gson().fromJson(
                    data,
                    MemberCardType().javaClass
                )
            }
        }
    }
}
