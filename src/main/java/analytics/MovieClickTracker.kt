/*
 * Builds one analytics event for a movie click under the caller's event name. The event nests a
 * single item bundle that describes the movie, its list and up to four genres. The repository
 * lookup only decides whether the item is marked as featured; every other field comes from the
 * model and the constructor arguments. The class is a suspend function, so invoke runs the same
 * work as track.
 */
package analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import app.model.MovieDetailsModel
import kotlin.coroutines.Continuation

class MovieClickTracker(
    private val tracker: AnalyticsService,
    private val item: MovieDetailsModel,
    private val eventName: String,
    private val clickSource: String,
    private val listName: String,
) : suspend () -> Unit {

    /** The form Java callers build for AnalyticsService.launchTracking, with the completion (null) a compiled coroutine body takes. */
    constructor(tracker: AnalyticsService, item: MovieDetailsModel, eventName: String, clickSource: String, listName: String,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(tracker, item, eventName, clickSource, listName)

    override suspend fun invoke() = track()

    suspend fun track() {
        val movieEntity = tracker.movieRepository.getMovie(item.id)

        val movieBundle = Bundle().apply {
            putString("item_id", item.id)
            putString("item_name", item.title)
            // A list name like "Now_Showing" gives item_category "Now Showing", item_list_id
            // "now_showing" and item_list_name "now showing".
            putString("item_category", listName
                .replace("_"," "))
            putString("item_list_id", listName.lowercase())
            putString("item_list_name", listName
                .replace("_"," ").lowercase())

            movieEntity?.let { it -> if(it.isFeatured) putString("affiliation", "Featured") }

            // Genres map in order to item_category2 through item_category5, and any genre after
            // the fourth is left out.
            val genres = item.genres as List<String>
            if (genres.isNotEmpty()) {
                putString("item_category2", genres[0])
            }
            if (genres.size > 1) {
                putString("item_category3", genres[1])
            }
            if (genres.size > 2) {
                putString("item_category4", genres[2])
            }
            if (genres.size > 3) {
                putString("item_category5", genres[3])
            }
        }

        tracker.analytics.logEvent(
            eventName,
            bundleOf(
                "movie_id" to item.id,
                "movie_name" to item.title,
                "click_source" to clickSource,
                "items" to arrayListOf(movieBundle)

            ),
        )
    }
}
