package app.common

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The owner producer of the promotion list screen's view model: the fragment itself, whichever
 * screen ([kind]) asks.
 */
class ViewModelOwnerLambda(
    private val fragment: Fragment,
    private val kind: Int,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = fragment
}
