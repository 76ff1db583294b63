/*
 * Change callback for OtpViewModel's delegates: index 0 announces enable, index 1 the error flag
 * and any other index the code. Changes to either the code or the error flag recompute enable
 * through updateEnableState.
 */
package signin

import kotlin.jvm.internal.Lambda

class OtpChangeListener(
    private val viewModel: OtpViewModel,
    private val index: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    // The index selects which bound property changed; the numbers are its binding ids.
    override fun invoke(o: Any?): Unit {
        when (index) {
            0 -> {
                o as Boolean
                viewModel.notifyPropertyChanged(29)
            }
            1 -> {
                o as Boolean
                viewModel.notifyPropertyChanged(32)
                // Recomputing here means that showing an error turns enable off, even when six
                // characters are present.
                OtpViewModel.updateEnableState(viewModel)
            }
            else -> {
                o as String
                viewModel.notifyPropertyChanged(130)
                OtpViewModel.updateEnableState(viewModel)
            }
        }
        return Unit
    }
}
