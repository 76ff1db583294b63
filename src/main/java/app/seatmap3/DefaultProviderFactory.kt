/*
 * Creates a new PhoneViewModel on every call; the private constructor leaves the shared instance
 * as the only factory.
 */
package app.seatmap3

import app.phone.PhoneViewModel

class DefaultProviderFactory private constructor() : () -> Any? {
    override fun invoke(): Any? {
        return PhoneViewModel()
    }

    companion object {
        @JvmField
        val instance: DefaultProviderFactory = DefaultProviderFactory()
    }
}
