package app.core.lambdas

import app.databinding.BaseMovieHomeBinding
import com.dalnovex.majorcineplex.ui.home.fragment.HomeFragment
import kotlinx.coroutines.flow.FlowCollector

// Flow collector whose behaviour is selected by [id]; [receiver] is the object it acts on.
class DispatchingSuspendLambda(
    @JvmField
    val receiver: Any,
    @JvmField
    val id: Int
) : FlowCollector<Any?> {

    /**
     * Integer emissions. Id 6 is a scroll offset.
     */
    suspend fun onIntValue(value: Int) {
        val fragment = receiver as HomeFragment
        val button = (fragment.binding as BaseMovieHomeBinding).fbBraviVel
        // scrolling down shrinks the button, scrolling up extends it again
        if (value - fragment.lastScrollY > 0) {
            // Shrinking runs only while the button is extended and extending only while it is
            // not, so repeated scrolls in one direction do not restart it.
            if (button.isExtended) {
                button.shrink()
            }
        } else if (!button.isExtended) {
            button.extend()
        }
        // This is stored after the comparison, so the next value is measured against this
        // one. An unchanged offset gives a difference of 0 and takes the upward branch.
        fragment.lastScrollY = value
    }

    /**
     * The id fixes both the expected value type and the receiver type. A value of another type
     * throws ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        onIntValue((value as Number).toInt())
    }
}
