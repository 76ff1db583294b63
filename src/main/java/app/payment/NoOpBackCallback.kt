/*
 * A back-press handler whose invoke ignores the callback it receives.
 */
package app.payment

import androidx.activity.OnBackPressedCallback

object NoOpBackCallback : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) = Unit // Absolutely nothing!
}
