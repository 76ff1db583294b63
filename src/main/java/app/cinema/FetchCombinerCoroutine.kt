package app.cinema

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Starts the four background loads and both fetches, waits for the loads,
 * then dispatches the state built from the two fetch results.
 */
internal suspend fun BaseRequestHandler.fetchCombiner(): Unit = coroutineScope { ->
    val jobs = listOf(
        AppScope.appScope.async(dispatcherProvider.ioDispatcher) { resetJobContinuation() },
        AppScope.appScope.async(dispatcherProvider.ioDispatcher) { stopJobContinuation() },
        AppScope.appScope.async(dispatcherProvider.ioDispatcher) { awaitJobContinuation() },
        AppScope.appScope.async(dispatcherProvider.ioDispatcher) { startJobContinuation() }
    )
    // These fetches are children of this scope, so it returns only after both finish.
    val first = async { primaryFetch() }
    val second = async { secondaryFetch() }
    // The loads belong to AppScope, not this scope, so cancelling here leaves them running.
    jobs.awaitAll()
    dispatchRequest(
        DismissViewAction.AddressSuccessResult(
            StateUpdate(SigninState(first.hasNoItems(), second.hasNoItems()), 2)
        )
    )
}
