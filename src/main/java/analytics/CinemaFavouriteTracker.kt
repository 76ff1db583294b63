package analytics

import android.os.Bundle
import cinemas.CinemaInfo
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class CinemaFavouriteTracker(
    private val cinemas: ArrayList<CinemaInfo>,
    private val tracker: AnalyticsService,
    private val clickSource: String,
) : suspend () -> Unit {

    /** The form the favourite cinemas picker builds; the completion is unused (it passes null). */
    constructor(
        cinemas: ArrayList<CinemaInfo>,
        tracker: AnalyticsService,
        clickSource: String,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(cinemas, tracker, clickSource)

    /** As a launch block (AnalyticsService.launch): sends the events, as [track] does. */
    override suspend fun invoke() = track()

    /**
     * Each cinema suspends 200 ms, including the last, so 5 cinemas take about 1 s. An empty list
     * sends nothing.
     */
    suspend fun track() {
        cinemas.forEach { cinema ->
            val cinemaBundle = Bundle().apply {
                putString("cinema_id", cinema.id)
                putString("cinema_name", cinema.name)
                putString("cinema_brand", cinema.brand)
                putString("click_source", clickSource)
            }

            tracker.analytics.logEvent("cinema_favourited", cinemaBundle)

            // One event per cinema, 200 ms apart
            delay(200L)
        }
    }
}
