/*
 * Shows the registration summary step and leads on to payment. newInstance stores the chosen card
 * and the confirm password in plain fields, not in the fragment arguments. The screen shows the
 * card name, or a fallback string when there is no card, and the price converted from cents. The
 * payment button records an event and asks mAuthorizeActivity to open payment method selection
 * with the stored password.
 */
package com.dalnovex.majorcineplex.features.authorize

import android.os.Bundle
import android.support.v7.widget.AppCompatTextView
import android.view.View

import com.dalnovex.majorcineplex.MajorApplication
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.utils.extensions.centsToBath
import com.dalnovex.majorcineplex.view.custom.cards.MemberCardType

class RegistrationSummaryFragment : BaseAuthorizeFragment(), View.OnClickListener {

    companion object {
        /**
         * mConfirmPassword defaults to "", but callers may still pass null explicitly.
         */
        fun newInstance(memberCardType: MemberCardType?, mConfirmPassword: String? = ""): RegistrationSummaryFragment {
            val registrationSummaryFragment = RegistrationSummaryFragment()
            registrationSummaryFragment.mMemberCardType = memberCardType
            registrationSummaryFragment.mConfirmPassword = mConfirmPassword
            return registrationSummaryFragment
        }
    }

    override fun layoutId() = R.layout.fragment_registration_summary
    private var mMemberCardType: MemberCardType? = null
    private var mConfirmPassword: String? = ""

    override fun onResume() {
        super.onResume()
        // The title is set again on each resume, so it is restored when this fragment comes back
        // into view.
        setTitle(getString(R.string.summary))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Handle payment button click.
        view!!.findViewById<AppCompatTextView>(R.id.tv_payment).setOnClickListener(this)
        view!!.findViewById<AppCompatTextView>(R.id.tv_member_card_name_registration_summary).text = mMemberCardType?.name ?: getString(R.string.m_generation)
        // With no card, priceInCents is null and centsToBath receives that null; the extension
        // decides what is shown.
        view!!.findViewById<AppCompatTextView>(R.id.tv_member_card_point_registration_summary).text = (mMemberCardType?.priceInCents).centsToBath().toString()
    }

    override fun onClick(view: View) {
        if (view.id == R.id.tv_payment) {
            MajorApplication.trackEvent("reigster_payment_click")
            gotoPaymentMethod()
        }
    }

    private fun gotoPaymentMethod() {
        // The password is forwarded unchanged; nothing happens if mAuthorizeActivity is null.
        mAuthorizeActivity?.showSelectPaymentMethodActivity(mConfirmPassword)
    }

    /**
     * There is no input to validate on this screen, so it always passes.
     */
    override fun isGoodToGo(): Boolean {
        return true
    }
}
