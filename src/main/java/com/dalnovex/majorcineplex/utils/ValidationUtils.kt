/*
 * Checks form input and returns a string resource id for the error message, or -1 when the input
 * is valid.
 */
package com.dalnovex.majorcineplex.utils

import com.dalnovex.majorcineplex.R

class ValidationUtils {

    companion object {
        fun validatePassword(password: String, confirmPassword: String): Int {
            return when {
                password.isEmpty() || password.length < 8 -> R.string.invalid_member_password_error_message
                confirmPassword.isEmpty() || confirmPassword != password -> R.string.member_register_input_password_not_match_error_message
                else -> -1
            }
        }

        fun isValidPhoneNumber(phoneNumber: String?): Int {
            // Rejects the number unless it is all digits, starts with "0" and has at least 10
            // characters; "0812345678" passes.
            if (phoneNumber.isNullOrEmpty() || phoneNumber.toLongOrNull() == null || phoneNumber.firstOrNull()?.toString() != "0" || phoneNumber.length < 10) {
                return R.string.invalid_mobile_number
            }

            return -1
        }
    }
}
