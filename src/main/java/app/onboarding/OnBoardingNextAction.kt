/*
 * Bound function reference to the fragment's onContentClicked. It moves the onboarding pager
 * forward one page, or leaves onboarding for home when the pager is on the last page. The fragment
 * is read from receiver, so the reference must be bound to an OnBoardingFragment whose binding is
 * a PagerBaseBinding.
 */
package app.onboarding

import androidx.navigation.fragment.findNavController
import app.databinding.PagerBaseBinding
import navigation.NavigationHelper
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.onboarding.OnBoardingFragment
import kotlin.jvm.internal.FunctionReferenceImpl

class OnBoardingNextAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    () -> Any? {

    override fun invoke(): Any? {
        val fragment = this.receiver as OnBoardingFragment
        // The last page (index 2) leaves onboarding for home
        if ((fragment.binding as PagerBaseBinding).pager.currentItem == 2) {
            val navController = fragment.findNavController()
            val viewId = fragment.onBoardingId
            val actionId = R.id.action_onBoardingFragment_to_homeFragment
            NavigationHelper.navigate(navController, viewId, actionId, null)
        } else {
            val binding = fragment.binding as PagerBaseBinding
            // This branch only handles pages 0 and 1: page 0 moves to 1 and page 1 moves to 2.
            binding.pager.setCurrentItem(
                (fragment.binding as PagerBaseBinding).pager.currentItem + 1
            )
        }
        return Unit
    }
}
