/*
 * Reads the code, password, phone and email that VerifyAccountActivity put in its extras, and
 * shows the registration verification fragment with them and the stored member id. The password is
 * kept in the public mPassword field instead of being passed to the fragment. The soft keyboard is
 * hidden whenever the activity pauses.
 */
package com.dalnovex.majorcineplex.features.profile

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager

import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.features.authorize.UserGenerateRegistrationVerificationFragment

class VerifySMSActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if started without extras. A missing key gives "", because getString uses the
        // default here.
        val extras = intent.extras!!
        val verificationCode = extras.getString("verificationCode", "")
        val password = extras.getString("password", "")
        val phone = extras.getString("phone", "")
        val email = extras.getString("email", "")
        val memberId = mUserManager?.mMemberId
        // Only the password is held by the activity; the fragment receives the other values.
        mPassword = password

        addFragment(
            UserGenerateRegistrationVerificationFragment.newInstance(
                verificationCode,
                phone,
                email,
                memberId
            )
        )

        showActionBarCenter(false)
    }

    var mPassword: String = ""

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    fun hideKeyboard() {
        try {
            val manager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // currentFocus!! throws when no view has focus; the empty catch absorbs that, so
            // nothing is hidden.
            manager.hideSoftInputFromWindow(currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        } catch (e: Exception) {
        }
    }
}
