package app.home

import com.dalnovex.majorcineplex.ui.home.fragment.HomeFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * The home content's scroll offsets (kind 6 of app.core.lambdas.DispatchingSuspendLambda):
 * scrolling down shrinks the fast-booking button, scrolling up extends it again.
 */
class HomeScrollCollector(private val fragment: HomeFragment, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val offset = (value as Number).toInt()
        val button = fragment.binding.fbBraviVel
        if (offset - fragment.lastScrollY > 0) {
            if (button.isExtended) {
                button.shrink()
            }
        } else if (!button.isExtended) {
            button.extend()
        }
        // Kept after the comparison, so the next offset is measured against this one.
        fragment.lastScrollY = offset
    }
}
