package app.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dalnovex.majorcineplex.ui.home.fragment.HomeFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the state collection each time the fragment's lifecycle reaches RESUMED.
 */
internal class HomeLifecycleCollector(private val fragment: HomeFragment) {
    /** [collectLifecycle] as the block the fragment launches in its lifecycle scope. */
    val block: suspend CoroutineScope.() -> Unit = { collectLifecycle() }

    internal suspend fun collectLifecycle() {
        val lifecycle = fragment.lifecycle
        // The block starts on reaching RESUMED and is cancelled on pause. Each resume builds a
        // fresh collector, and this call suspends until the lifecycle is destroyed.
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            HomeStateCollector(fragment).collectState()
        }
    }
}
