package cinemajobs

import app.cinema.MembershipViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Removes a cinema the favourites picker deselected from the user's favourite cinemas. The
 * completion is unused (callers pass null).
 */
class RemoveFavoriteCinemaJob(
    private val viewModel: MembershipViewModel,
    private val cinemaId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.removeFavourite(cinemaId)
    }
}
