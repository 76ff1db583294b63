package provider

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The owner producer of a screen's view-model delegate: the view model lives in the fragment's own
 * store, whichever screen ([kind]) asks.
 */
class ProviderLambda(
    private val fragment: Fragment,
    private val kind: Int,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = fragment
}
