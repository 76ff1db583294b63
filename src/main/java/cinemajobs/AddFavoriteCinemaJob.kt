package cinemajobs

import app.cinema.MembershipViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Adds a cinema the favourites picker selected to the user's favourite cinemas. The membership
 * view model's favourites observer then refreshes the marks. The completion is unused (callers
 * pass null).
 */
class AddFavoriteCinemaJob(
    private val viewModel: MembershipViewModel,
    private val cinemaId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.addFavourite(cinemaId)
    }
}
