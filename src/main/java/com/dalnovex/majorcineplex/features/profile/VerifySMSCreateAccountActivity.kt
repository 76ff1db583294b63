/*
 * Hosts the registration verification screen. On creation it reads a verification code, phone,
 * email and member ID from the launching intent's extras, passes them to
 * UserGenerateRegistrationVerificationFragment and hides the centered action bar. Each time the
 * activity pauses it dismisses the soft keyboard.
 */
package com.dalnovex.majorcineplex.features.profile

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.features.authorize.UserGenerateRegistrationVerificationFragment

class VerifySMSCreateAccountActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extra = intent.extras


        // With no extras at all, `extra` is null and all four values become null. A bundle that
        // lacks a key yields the empty-string default instead.
        val tokenAvailable: String? = extra?.getString(
            "VERIFICATION_CODE_BUNDLE_KEY",
            ""
        )

        val phoneAvailable: String? = extra?.getString(
            "PHONE_BUNDLE_KEY",
            ""
        )

        val emailAvailable: String? = extra?.getString(
            "EMAIL_BUNDLE_KEY",
            ""
        )

        val memberIDAvailable: String? = extra?.getString(
            "MEMBER_ID_BUNDLE_KEY",
            ""
        )

        addFragment(
            UserGenerateRegistrationVerificationFragment.newInstance(
                tokenAvailable,
                phoneAvailable,
                emailAvailable,
                memberIDAvailable
            )
        )
        showActionBarCenter(false)
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    fun hideKeyboard() {
        // Any exception from looking up the service or hiding the keyboard is swallowed, so
        // onPause never fails because of it.
        try {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // With no focused view there is no window token to pass, so nothing is hidden.
            currentFocus?.let {
                imm.hideSoftInputFromWindow(
                    it.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        } catch (e: Exception) {
        }
    }
}
