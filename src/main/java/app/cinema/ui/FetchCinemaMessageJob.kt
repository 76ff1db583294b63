package app.cinema.ui

import app.branch.BranchLinkGenerator
import app.util.shareText
import com.dalnovex.majorcineplex.ui.cinemas.fragment.BrowseCinemaFragment
import kotlinx.coroutines.CoroutineScope

class FetchCinemaMessageJob(
    private val fragment: BrowseCinemaFragment,
    private val cinemaCode: String,
    private val movieCode: String,
    private val showDate: String,
    private val sessionId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val shareUrl = (fragment.adapterLazy.value as BranchLinkGenerator)
            .generateShareUrl(
                cinemaCode,
                movieCode,
                showDate,
                sessionId,
                fragment.requireContext()
            )
        // A null share URL ends the job without sharing anything and without showing an error.
        if (shareUrl != null) {
            fragment.requireContext().shareText(shareUrl)
        }
    }
}
