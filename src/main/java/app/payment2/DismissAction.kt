/*
 * A zero-argument function reference bound to a PaymentMethodsFragment; invoking it with any kind
 * calls dismiss() on that fragment.
 */
package app.payment2

import kotlin.jvm.internal.FunctionReferenceImpl

public class DismissAction(fragment: PaymentMethodsFragment, val kind: Int) :
    FunctionReferenceImpl(0, fragment, PaymentMethodsFragment::class.java, "dismiss", "dismiss()V", 0),
    Function0<Any?> {
    operator override fun invoke() = when (kind) {
        0 -> (receiver as PaymentMethodsFragment).dismiss()
        else -> (receiver as PaymentMethodsFragment).dismiss()
    }
}
