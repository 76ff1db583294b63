/*
 * Wraps a suspend lambda so that each invoke call runs it once.
 */
package analytics

import coroutines.CoroutineScopeCompat

class LongObserver(private val clickListener: suspend () -> Unit) {

    suspend operator fun invoke(scope: CoroutineScopeCompat) {

        clickListener.invoke()
    }
}
