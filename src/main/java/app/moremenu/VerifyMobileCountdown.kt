/*
 * Counts from 30 down to 0 on VerifyMobileFragment's OTP binding. Each value is shown and then
 * held for one second before the next, because onEach suspends the sequential collect, so a full
 * run takes about 31 seconds.
 */
package app.moremenu

import com.dalnovex.majorcineplex.ui.moremenu.fragment.VerifyMobileFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class VerifyMobileCountdown(private val fragment: VerifyMobileFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        (FINAL_ELEMENT downTo 0).asFlow()
            .onEach { value -> VerifyMobileTickCollector(fragment).emit(value) }
            .collect()
    }
    private companion object {
        const val FINAL_ELEMENT = 30
    }
}
