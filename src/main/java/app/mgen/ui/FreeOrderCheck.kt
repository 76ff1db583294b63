/*
 * Bundles two zero-argument actions selected by kind: kind 0 creates a new MobileNumberViewModel,
 * and any other kind reports whether the session's loyalty order exists and costs exactly zero.
 */
package app.mgen.ui

import app.home.filter.UserSession
import kotlin.jvm.internal.Lambda
import signin.MobileNumberViewModel

class FreeOrderCheck(val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return MobileNumberViewModel() // creates the view model
            else -> { // whether the current loyalty order is free
                val loyaltyOrder = UserSession.loyaltyOrder
                val price = loyaltyOrder?.price
                // A missing order or a null price gives false, so only an order with a price of
                // exactly 0.0 counts as free.
                return price != null && price == 0.0
            }
        }
    }

    companion object {
        @JvmField
        val viewModelFactory: FreeOrderCheck = FreeOrderCheck(0)
        @JvmField
        val freeOrderPredicate: FreeOrderCheck = FreeOrderCheck(1)
    }
}
