package app.cinema.favorites

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The owner producer of a fragment's `by viewModel()` delegate: the view model lives in the
 * fragment's own store, whichever screen ([kind]) asks.
 */
class ViewModelStoreProvider(
    private val fragment: Fragment,
    private val kind: Int,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = fragment
}
