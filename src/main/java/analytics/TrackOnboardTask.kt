package analytics

import kotlin.coroutines.Continuation

/**
 * The member-link screens' onboarding event: an [OnboardingBeginLogger], as their click listeners
 * name it. Launched through AnalyticsService.launchTask; the completion is the launcher's (callers
 * pass null).
 */
class TrackOnboardTask(
    analytics: AnalyticsService,
    completion: Continuation<*>?,
) : Function1<Continuation<Unit>, Any?> by OnboardingBeginLogger(analytics, completion)
