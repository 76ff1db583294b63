package app.core.lambdas

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * Copies every value of [scaleFlow] into the state of [holder].
 */
class FloatValueUpdater(
    @JvmField
    val scaleFlow: StateFlow<Float>,
    @JvmField
    val holder: FloatStateHolder
) : suspend (CoroutineScope) -> Unit {

    /**
     * A StateFlow never completes, so this returns only through cancellation or a failure.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        scaleFlow.collect(DispatchingSuspendLambda(holder, 0))
    }
}
