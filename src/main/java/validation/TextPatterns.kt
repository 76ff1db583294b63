package validation

import android.util.Patterns

/** Text rules of the checkout's input fields. */
object TextPatterns {
    /** A well-formed e-mail address. */
    @JvmField
    val EMAIL = Rule { Patterns.EMAIL_ADDRESS.matcher(it).matches() }

    fun interface Rule {
        fun isValid(text: String): Boolean
    }
}
