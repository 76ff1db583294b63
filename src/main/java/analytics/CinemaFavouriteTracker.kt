package analytics

import android.os.Bundle
import cinemas.CinemaInfo
import kotlinx.coroutines.delay

class CinemaFavouriteTracker(
    private val cinemas: ArrayList<CinemaInfo>,
    private val tracker: AnalyticsService,
    private val clickSource: String,
) {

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
