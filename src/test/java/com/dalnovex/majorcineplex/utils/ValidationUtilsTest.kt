/*
 * Checks that each validator returns the string resource id of the rule that failed, or -1 when
 * the input passes. These are plain JUnit tests, and R ids are ints.
 */
package com.dalnovex.majorcineplex.utils

import com.dalnovex.majorcineplex.R
import org.junit.Assert.assertEquals
import org.junit.Test

class ValidationUtilsTest {

    @Test
    fun passwordNeedsEightCharactersBeforeTheMatchIsChecked() {
        // "passwd7" has seven characters, so the length error is reported even though the
        // confirmation also differs.
        assertEquals(R.string.invalid_member_password_error_message, ValidationUtils.validatePassword("passwd7", "other"))
        assertEquals(R.string.invalid_member_password_error_message, ValidationUtils.validatePassword("", ""))
        assertEquals(R.string.member_register_input_password_not_match_error_message,
            ValidationUtils.validatePassword("password1", "password2"))
        assertEquals(R.string.member_register_input_password_not_match_error_message,
            ValidationUtils.validatePassword("password1", ""))
        assertEquals(-1, ValidationUtils.validatePassword("passwd78", "passwd78"))
    }

    @Test
    fun phoneMustBeTenOrMoreDigitsStartingWithZero() {
        // Each value fails for a different reason: null, empty, letters, no leading zero, nine
        // digits, or a plus prefix. The toString label names the failing input in the assertion
        // message.
        for (bad in listOf(null, "", "08123abc78", "1812345678", "081234567", "+66812345678")) {
            assertEquals(bad.toString(), R.string.invalid_mobile_number, ValidationUtils.isValidPhoneNumber(bad))
        }
        assertEquals(-1, ValidationUtils.isValidPhoneNumber("0812345678"))
    }
}
