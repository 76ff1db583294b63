package app.analytics

import kotlin.coroutines.Continuation

/**
 * The genre screen's Braze update: a [FavoriteGenresAttributeUpdater] of the chosen genres, as its
 * click listener names it. Launched through AnalyticsTracker.launchTask; the completion is the
 * launcher's (callers pass null).
 */
class TrackGenresTask(
    tracker: AnalyticsTracker,
    genres: List<*>,
    completion: Continuation<*>?,
) : Function1<Continuation<Unit>, Any?> by FavoriteGenresAttributeUpdater(tracker, genres, completion)
