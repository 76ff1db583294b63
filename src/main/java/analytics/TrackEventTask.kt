package analytics

import kotlin.coroutines.Continuation

/**
 * The genre screen's onboarding event: a [LogGenreFavourited] of the click source and the chosen
 * genres, as its click listener names it. Launched through AnalyticsService.launchTask; the
 * completion is the launcher's (callers pass null).
 */
class TrackEventTask(
    analytics: AnalyticsService,
    clickSource: String,
    genreNames: String,
    completion: Continuation<*>?,
) : Function1<Continuation<Unit>, Any?> by LogGenreFavourited(analytics, clickSource, genreNames, completion)
