/*
 * Casts a value to String and returns setMobileFormatModifier's result; one shared instance goes
 * into ContactChangeModel's mobile delegate.
 */
package app.profile

import utils.setMobileFormatModifier

class MobileNumberFormatter : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        val value: String = event as String
        return setMobileFormatModifier(value)
    }

    companion object {
        @JvmField
        val instance: MobileNumberFormatter = MobileNumberFormatter()
    }
}
