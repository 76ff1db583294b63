/*
 * Creates a Branch short link for one movie at one cinema and passes the resulting URL to the
 * context's shareText. The class is also a suspend function of a CoroutineScope, so it can be
 * handed to launch directly, and that scope is ignored. The callback-based generateShortUrl call
 * is wrapped in suspendCancellableCoroutine, and run stays suspended until ShortUrlCallback
 * resumes it with a URL or null.
 */
package app.showtime.actions

import app.branch.BranchLinkGenerator
import app.branch.ShortUrlCallback
import app.model.MovieDetailsModel
import app.cinema.list.CinemaListModel
import app.util.shareText
import com.dalnovex.majorcineplex.ui.movieshowtime.fragment.ShowTimeFragment
import io.branch.referral.util.LinkProperties
import kotlinx.coroutines.suspendCancellableCoroutine
import app.branch.CallbackResumer

class ShareLinkJob(
    private val fragment: ShowTimeFragment,
    private val movie: MovieDetailsModel,
    private val cinemaItem: CinemaListModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val repository = fragment.linkGenerator
        val movieId = movie.id
        val cinemaId = cinemaItem.cinemaId
        // The context is taken before suspending because the link request needs it.
        val ctx = fragment.requireContext()
        val url = suspendCancellableCoroutine<String?> { continuation ->
            val shortUrlListener = ShortUrlCallback(continuation, 1)
            // The canonical identifier joins both ids, so movie 7 at cinema 3 gives
            // movie/7/cinema/3.
            val obj = BranchLinkGenerator.buildUniversalObject(repository, "movie/$movieId/cinema/$cinemaId", movie.title, movie.synopsis, movie.posterUrl)
            val params = LinkProperties()
                .setFeature("sharing")
                .addControlParameter("movieId", movieId)
                .addControlParameter("cinemaId", cinemaId)
                .addControlParameter("\$twitter_description", movie.synopsis)
                .addControlParameter("\$canonical_url", "https://cinema-app.example/movie/${movieId}")

            obj.generateShortUrl(ctx, params, shortUrlListener)
            continuation.invokeOnCancellation { }
        }
        // A null URL ends the job without sharing. The fragment must still be attached here, since
        // requireContext throws IllegalStateException otherwise.
        if (url != null) {
            fragment.requireContext().shareText(url)
        }
    }
}
