/*
 * Property-change callback shared by MembershipViewModel's delegates: the index given at
 * construction picks which binding id is announced, and a change to the membership number also
 * recomputes linkEnabled.
 */
package signin

import kotlin.jvm.internal.Lambda

class MembershipChangeListener(
    private val index: Int,
    private val viewModel: MembershipViewModel
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    // The index selects which bound property changed; the numbers are its binding ids.
    override fun invoke(o: Any?): Unit {
        when (index) {
            0 -> {
                o as Boolean
                viewModel.notifyPropertyChanged(98)
            }
            1 -> {
                o as String
                viewModel.notifyPropertyChanged(108)
                // The link is enabled only for exactly 16 characters, so 15 or 17 characters
                // disable it.
                viewModel.linkEnabled = o.length == 16
            }
            else -> {
                o as Boolean
                viewModel.notifyPropertyChanged(157)
            }
        }
        return Unit
    }
}
