/*
 * Change callback for MobileNumberViewModel's delegates: index 0 announces the enable flag, and
 * any other index announces the number and derives enable again.
 */
package signin

import kotlin.jvm.internal.Lambda
import go.TextPatterns

class MobileNumberChangeListener(
    private val viewModel: MobileNumberViewModel,
    private val index: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    // The index selects which bound property changed; the numbers are its binding ids.
    override fun invoke(o: Any?): Unit {
        when (index) {
            0 -> {
                o as Boolean
                viewModel.notifyPropertyChanged(29)
            }
            else -> {
                o as String
                viewModel.notifyPropertyChanged(113)
                // Reads the number back from the view model rather than from o.
                viewModel.enable = TextPatterns.MOBILE_NUMBER.matches(
                    viewModel.mobileNumber
                )
            }
        }
        return Unit
    }
}
