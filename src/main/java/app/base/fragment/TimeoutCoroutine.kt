/*
 * Waits 60 seconds, then calls the view model's onActive; cancelling the scope during the delay
 * skips that call.
 */
package app.base.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class TimeoutCoroutine(private val viewModel: BaseViewModel<*>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(60000L)
        this.viewModel.onActive()
    }
}
