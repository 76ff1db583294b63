package viewmodels

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The `by viewModel()` delegate body of the home screen (kind 18: its HomeViewModel), resolved as
 * [ViewModelProducer] resolves the other screens' kinds.
 */
class ViewModelLambda(
    fragment: Fragment,
    ownerProducer: () -> ViewModelStoreOwner,
    kind: Int,
) : () -> ViewModel by ViewModelProducer(fragment, ownerProducer, kind)
