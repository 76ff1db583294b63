package app.cinema.ui

import app.util.shareText
import com.dalnovex.majorcineplex.ui.cinemas.fragment.BrowseCinemaFragment

class FetchCinemaMessageJob(
    private val fragment: BrowseCinemaFragment,
    private val cinemaCode: String,
    private val movieCode: String,
    private val showDate: String,
    private val sessionId: String
) {
    suspend operator fun invoke() {
        val shareUrl = fragment.adapterLazy.value
            .generateShareUrl(
                cinemaCode,
                movieCode,
                showDate,
                sessionId,
                fragment.requireContext()
            )
        // A null share URL ends the job without sharing anything and without showing an error.
        if (shareUrl != null) {
            shareText(fragment.requireContext(), shareUrl)
        }
    }
}
