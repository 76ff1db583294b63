package session

import app.model.LazySerializers

/**
 * The two purchase flows (UserSession.authMode) for which the M-Gen payment method sheet asks for
 * the order's payment options: a registration by its code, a redemption by its reference. Other
 * flows send no order event.
 */
object AuthMode {
    @JvmField
    val CODE = LazySerializers.REGISTER

    @JvmField
    val REFERENCE = LazySerializers.REDEEM
}
