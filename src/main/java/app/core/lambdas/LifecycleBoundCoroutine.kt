package app.core.lambdas

import android.view.View
import app.runtime.RecomposeBlock
import app.runtime.RecomposeRunner
import app.runtime.RecomposeStep
import app.runtime.clock.FrameClocks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext
import androidx.lifecycle.LifecycleOwner

/**
 * Runs [runner] while keeping the held float state in step with the context's flow,
 * then stops the update and removes [observer] from the lifecycle.
 */
class LifecycleBoundCoroutine(
    @JvmField
    val holderRef: kotlin.jvm.internal.y_2,
    @JvmField
    val runner: RecomposeRunner,
    @JvmField
    val lifecycleOwner: LifecycleOwner,
    @JvmField
    val observer: ViewLifecycleObserver,
    @JvmField
    val view: View
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var job: Job? = null
        try {
            // With no holder, no float updates are launched and only the runner's block runs.
            val holder = holderRef.a as FloatStateHolder?
            if (holder != null) {
                val scaleFlow: StateFlow<Float> = ContextFloatFlows.flowFor(view.context.applicationContext)
                // Seeds the current value first, so the state is correct before the collector's
                // first emission.
                holder.state.floatValue = scaleFlow.value
                job = scope.launch(block = FloatValueUpdater(scaleFlow, holder))
            } else {
                job = null
            }
            withContext(
                runner.effectContext,
                RecomposeBlock(runner, RecomposeStep(runner, null), FrameClocks.fromContext(coroutineContext), null)
            )
        } finally {
            // This runs on completion, failure or cancellation, so neither the update job nor the
            // lifecycle observer outlives the runner.
            job?.cancel(null)
            lifecycleOwner.lifecycle.c(observer)
        }
    }
}
