package accountmanagement

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The owner whose store keeps a screen's view model (one class for many screens; kind names the
 * call site): the activity for the view models screens share (kinds 3 and 4, held by the base
 * fragments), the fragment itself otherwise.
 */
class FragmentActivityProvider(private val fragment: Fragment, private val kind: Int) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = when (kind) {
        3, 4 -> fragment.requireActivity()
        // The cinema browser's view model (kind 8) is the one its filter screen reaches with
        // activityViewModel, so both share the filter.
        8 -> fragment.requireActivity()
        else -> fragment
    }
}
