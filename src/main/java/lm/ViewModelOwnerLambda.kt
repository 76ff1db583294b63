package lm

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The owner producer of a fragment's `by viewModel()` delegate (news detail, next ticket, ticket
 * details, onboarding): the fragment itself, whichever screen ([kind]) asks.
 */
class ViewModelOwnerLambda(
    private val fragment: Fragment,
    private val kind: Int,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = fragment
}
