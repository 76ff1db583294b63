/*
 * Runs an endless loop that builds a fresh ItemAnimationHandler on each pass, checks frame policy,
 * and passes the handler to an object taken from the coroutine context.
 */
package app.transition

import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class PollingCoroutine(
	val action: n0.o1_2,
	val owner: BookingDao,
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		// The same cell, starting at 1, goes to every handler and is read after each pass.
		val retryDelay = Ref.FloatRef().also {
			it.element = 1f
		}

		while (true) {
			val action = ItemAnimationHandler(this.action, this.owner, retryDelay, scope, 1)
			FramePolicyChecks.checkPolicy(coroutineContext[y1.b2_2.a])
			l6.f_2.g(coroutineContext).V(action)

			if (retryDelay.element == 0f) {
				// Paused: wait on the condition flow before polling frames again
				rs.e_2.u(cv.x0_2(n0.t3_2(u.y0_2(scope, 1), null)), ResumeCondition(2, null))
			}
		}
	}
}
