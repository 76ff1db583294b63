/*
 * After a one-second delay, sets the PayPlus binding's visibility state and forces a rebind so the
 * layout picks up the value.
 */
package app.payment

import com.dalnovex.majorcineplex.ui.payment.fragments.PayPlusFragment
import app.databinding.FragmentPayPlusBinding
import app.databinding.FragmentPayPlusBindingImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PayPlusDelayedUpdate(
    private val fragment: PayPlusFragment,
) {

    /**
     * Cancelling the calling coroutine during the delay ends it before the binding is touched; the
     * casts throw if the binding is another type.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(1000L)
        val binding = fragment.getBinding() as FragmentPayPlusBinding
        val bindingImpl = binding as FragmentPayPlusBindingImpl
        bindingImpl.visibleState = true
        // Marks the flag's binding as dirty before rebinding
        synchronized(bindingImpl) {
            bindingImpl.dirtyFlags = bindingImpl.dirtyFlags or 2L
        }
        bindingImpl.notifyPropertyChanged(88)
        bindingImpl.requestRebind()
    }
}
