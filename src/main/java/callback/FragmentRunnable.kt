package callback

import app.base.fragment.BaseFragment
import app.databinding.FaqLayoutBinding

/**
 * Commit callback a screen hands to a list adapter's submitList; [kind] picks the screen. Kind 17
 * is the FAQ screen (FaqFragment): once a category's questions are in the list, the list goes back
 * to its top.
 */
class FragmentRunnable(
    private val owner: Any?,
    private val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            else -> ((owner as BaseFragment<*>).getBinding() as FaqLayoutBinding).recyclerView.scrollToPosition(0)
        }
    }
}
