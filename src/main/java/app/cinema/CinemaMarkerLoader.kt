package app.cinema

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the favourites picker's cinemas without asking for the location (GPS off): the same load
 * the picker falls back to when no location is given, with the last known location, if any.
 * The completion is unused (callers pass null).
 */
class CinemaMarkerLoader(
    private val viewModel: MembershipViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        NearbyLoadCoroutine(viewModel, viewModel.currentLocation).run()
    }
}
