package coroutines

import kotlinx.coroutines.Job

/** A running coroutine a screen keeps so that it can cancel it (cancel(null) from Java). */
interface CancellableTask : Job

/** [CancellableTask] over the [Job] that launch returned. */
class CancellableTaskImpl(job: Job) : CancellableTask, Job by job
