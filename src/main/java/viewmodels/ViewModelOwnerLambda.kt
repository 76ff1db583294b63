package viewmodels

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The owner producer of the home screen's `by viewModel()` delegate: the fragment itself, whichever
 * screen ([kind]) asks.
 */
class ViewModelOwnerLambda(
    private val fragment: Fragment,
    private val kind: Int,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = fragment
}
