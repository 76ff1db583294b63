package app.cinema.ui

import app.cinema.state.BrowseCinemaState
import app.cinema.state.LoadingState
import app.cinema.state.LocationState
import app.cinema.state.RetryState
import app.data.resource.LoadingResource
import com.dalnovex.majorcineplex.ui.cinemas.fragment.BrowseCinemaFragment

class BrowseCinemaStateHandler(
    private val fragment: BrowseCinemaFragment,
    private val kind: Int
) : (Any?) -> Any {

    /**
     * Kind 0 requires a BrowseCinemaState and throws ClassCastException otherwise; other kinds
     * read the pager position and discard it. The result is always Unit.
     */
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val state = value as BrowseCinemaState
                if (state is LoadingState) {
                    val b = fragment.binding
                    // Any resource other than LoadingResource clears the loading flag.
                    val isLoading = state.result is LoadingResource
                    b.isLoading = isLoading
                } else if (state is LocationState) {
                    val b = fragment
                    // Location settings are checked only when location is enabled; a disabled
                    // state does nothing.
                    if (state.enabled) {
                        val request = b.getDefaultLocationRequest()
                        b.checkLocationSettings2(
                            b.activityLauncher,
                            request,
                            BrowseCinemaTabAction(b, 2),
                            InitialMapCameraProvider.EMPTY_ACTION
                        )
                    }
                } else if (state is RetryState) {
                    fragment.getSharedViewModel().refresh()
                }
            }
            else -> {
                fragment.binding.pager.currentItem
            }
        }
        return Unit
    }
}
