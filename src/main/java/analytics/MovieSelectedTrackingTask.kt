package analytics

import com.dalnovex.majorcineplex.ui.bravivel.adapter.model.FbMovieListModel
import kotlin.coroutines.Continuation

/**
 * The fast booking screen's tracking block for a picked movie ([SelectBraviVelMovieEvent]), in the
 * form [AnalyticsService.launchTracking] takes; [completion] is unused.
 */
class MovieSelectedTrackingTask(
    owner: AnalyticsService,
    movie: FbMovieListModel,
    index: Int,
    completion: Continuation<*>?,
) : suspend () -> Unit {
    private val event = SelectBraviVelMovieEvent(owner, movie, index)

    override suspend fun invoke() = event()
}
