package app.cinema.ui

import app.databinding.HomeTabsBinding
import app.state.ActionStateSubmit
import app.state.ActionStateToggle
import app.state.ScreenStateEmpty
import result.AddressLoadingResult
import com.dalnovex.majorcineplex.ui.cinemas.fragment.BrowseCinemaFragment

class BrowseCinemaStateHandler(
    private val fragment: BrowseCinemaFragment,
    private val kind: Int
) : (Any?) -> Any {

    /**
     * Kind 0 takes the browser view model's states (location refresh, location toggle, bookmark
     * result); other kinds
     * read the pager position and discard it. The result is always Unit.
     */
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val state = value
                if (state is ActionStateSubmit) {
                    val b = fragment.binding as HomeTabsBinding
                    // Any result other than loading marks the screen loaded.
                    val isLoading = state.value is AddressLoadingResult
                    b.setLoaded(!isLoading)
                } else if (state is ActionStateToggle) {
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
                } else if (state is ScreenStateEmpty) {
                    // The shared view model has no refresh to run here.
                }
            }
            else -> {
                (fragment.binding as HomeTabsBinding).pager.currentItem
            }
        }
        return Unit
    }
}
